/*
 * Builds a colour scheme and a typography, then hands both, with the captured content, to d1_2.a.
 * When isDark is true, the scheme is put together colour by colour from the b2.a_2 constants.
 * Otherwise j0_2.e() supplies the whole scheme. The typography starts from the current g6_2 read
 * through the composer, and only its large body style is replaced by one that uses
 * Typography.poppinsRegular. When composer.s returns false, nothing is built and composer.H() runs
 * instead.
 */
package app.theme;



import kotlin.jvm.functions.Function2;

import w3.g0_2;

import z1.d1_2;
import z1.g6_2;
import z1.h6_2;
import z1.i0_2;
import z1.j0_2;

public final class ThemeSurfaceLambda implements Function2 {
   public final boolean isDark;
   public final androidx.compose.runtime.internal.ComposableLambdaImpl content;

   public ThemeSurfaceLambda(boolean isDark, androidx.compose.runtime.internal.ComposableLambdaImpl content) {
      this.isDark = isDark;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
      int changed = (Integer) changedArg;
      // Bit 0 of changed is passed, along with whether the low two bits differ from 2. For
      // example, changed = 2 passes 0 and false, and changed = 3 passes 1 and true.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         i0_2 colorScheme;
         if (this.isDark) {
            androidx.compose.runtime.ProvidableCompositionLocal localColorScheme = j0_2.a_5;
            long primary = b2.a_2.t;
            long onPrimary = b2.a_2.j;
            long primaryContainer = b2.a_2.u;
            long onPrimaryContainer = b2.a_2.k;
            long inversePrimary = b2.a_2.e;
            long secondary = b2.a_2.w;
            long onSecondary = b2.a_2.l;
            long secondaryContainer = b2.a_2.x;
            long onSecondaryContainer = b2.a_2.m;
            long tertiary = b2.a_2.H;
            long onTertiary = b2.a_2.p;
            long tertiaryContainer = b2.a_2.I;
            long onTertiaryContainer = b2.a_2.q;
            // Each colour is read into a local first and then passed by position, so the
            // constructor's argument order decides which slot each colour fills.
            long background = b2.a_2.a;
            long onBackground = b2.a_2.g;
            long surface = b2.a_2.y;
            long onSurface = b2.a_2.n;
            long surfaceVariant = b2.a_2.G;
            long onSurfaceVariant = b2.a_2.o;
            long inverseSurface = b2.a_2.f;
            long inverseOnSurface = b2.a_2.d;
            long error = b2.a_2.b;
            long onError = b2.a_2.h;
            long errorContainer = b2.a_2.c;
            long onErrorContainer = b2.a_2.i;
            long outline = b2.a_2.r;
            long outlineVariant = b2.a_2.s;
            long scrim = b2.a_2.v;
            long surfaceBright = b2.a_2.z;
            long surfaceContainer = b2.a_2.A;
            long surfaceContainerHigh = b2.a_2.B;
            long surfaceContainerHighest = b2.a_2.C;
            long surfaceContainerLow = b2.a_2.D;
            long surfaceContainerLowest = b2.a_2.E;
            // surfaceDim is read last but is passed right after surfaceBright in the constructor
            // call below. Argument order, not read order, fixes its slot.
            long surfaceDim = b2.a_2.F;
            // The primary color doubles as the surface tint.
            colorScheme = new i0_2(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary,
                  onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer,
                  onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant,
                  primary, inverseSurface, inverseOnSurface, error, onError, errorContainer, onErrorContainer, outline,
                  outlineVariant, scrim, surfaceBright, surfaceDim, surfaceContainer, surfaceContainerHigh,
                  surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest);
         } else {
            // In the light case no colour is overridden here; every slot comes from j0_2.e().
            colorScheme = j0_2.e();
         }

         // The current typography is read through composer.d, so every style except the large body
         // one carries over from whatever value is in effect above this point.
         g6_2 typography = (g6_2) composer.consume(h6_2.a_5);
         g0_2 bodyStyle;
         // Only the font family is given as Typography.poppinsRegular; the size, colour and other
         // leading arguments are zero or null.
         bodyStyle = new g0_2(0L, 0L, null, Typography.poppinsRegular, 0L, null, 0, 0L, null, 16777183);
         // typography.j is the one style not copied; bodyStyle takes its place as the tenth
         // argument below.
         g0_2 displayLarge = typography.a;
         g0_2 displayMedium = typography.b;
         g0_2 displaySmall = typography.c;
         g0_2 headlineLarge = typography.d;
         g0_2 headlineMedium = typography.e;
         g0_2 headlineSmall = typography.f;
         g0_2 titleLarge = typography.g;
         g0_2 titleMedium = typography.h;
         g0_2 titleSmall = typography.i;
         g0_2 bodyMedium = typography.k;
         g0_2 bodySmall = typography.l;
         g0_2 labelLarge = typography.m;
         g0_2 labelMedium = typography.n;
         g0_2 labelSmall = typography.o;
         // Same typography as the current one, with the app font on the large body style.
         d1_2.a(colorScheme, null, new g6_2(displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium,
               headlineSmall, titleLarge, titleMedium, titleSmall, bodyStyle, bodyMedium, bodySmall, labelLarge,
               labelMedium, labelSmall), this.content, composer, 0);
      } else {
         // No scheme or typography is built on this path, and content is not invoked from here.
         composer.skipToGroupEnd();
      }

      // The same et.i0_2.a is returned from both branches.
      return kotlin.Unit.INSTANCE;
   }
}
