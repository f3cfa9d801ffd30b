/*
 * Builds a colour scheme and a typography, then hands both, with the captured content, to MaterialThemeKt.MaterialTheme.
 * When isDark is true, the dark scheme is used, otherwise the light one, each with its default colours. The typography starts from the current Typography read
 * through the composer, and only its large body style is replaced by one that uses
 * Typography.poppinsRegular. When composer.shouldExecute returns false, nothing is built and composer.skipToGroupEnd() runs
 * instead.
 */
package app.theme;



import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;

public final class ThemeSurfaceLambda implements Function2 {
   public final boolean isDark;
   public final androidx.compose.runtime.internal.ComposableLambda content;

   public ThemeSurfaceLambda(boolean isDark, androidx.compose.runtime.internal.ComposableLambda content) {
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
         ColorScheme colorScheme;
         if (this.isDark) {
            androidx.compose.runtime.ProvidableCompositionLocal localColorScheme = androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();
            // Every slot takes the dark scheme default; the primary color doubles as the surface tint.
            colorScheme = app.ui.compose.JvmCompose.darkColorScheme();
         } else {
            // In the light case no colour is overridden here; every slot comes from the light scheme defaults.
            colorScheme = app.ui.compose.JvmCompose.lightColorScheme();
         }

         // The current typography is read through composer.consume, so every style except the large body
         // one carries over from whatever value is in effect above this point.
         Typography typography = composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography());
         TextStyle bodyStyle;
         // Only the font family is given as Typography.poppinsRegular; the size, colour and other
         // leading arguments are zero or null.
         bodyStyle = app.ui.compose.JvmCompose.TextStyle(0L, 0L, null, app.theme.Typography.poppinsRegular, 0, 16777183);
         // The large body style is the one style not copied; bodyStyle takes its place as the tenth
         // argument below.
         TextStyle displayLarge = typography.getDisplayLarge();
         TextStyle displayMedium = typography.getDisplayMedium();
         TextStyle displaySmall = typography.getDisplaySmall();
         TextStyle headlineLarge = typography.getHeadlineLarge();
         TextStyle headlineMedium = typography.getHeadlineMedium();
         TextStyle headlineSmall = typography.getHeadlineSmall();
         TextStyle titleLarge = typography.getTitleLarge();
         TextStyle titleMedium = typography.getTitleMedium();
         TextStyle titleSmall = typography.getTitleSmall();
         TextStyle bodyMedium = typography.getBodyMedium();
         TextStyle bodySmall = typography.getBodySmall();
         TextStyle labelLarge = typography.getLabelLarge();
         TextStyle labelMedium = typography.getLabelMedium();
         TextStyle labelSmall = typography.getLabelSmall();
         // Same typography as the current one, with the app font on the large body style.
         MaterialThemeKt.MaterialTheme(colorScheme, null, new Typography(displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium,
               headlineSmall, titleLarge, titleMedium, titleSmall, bodyStyle, bodyMedium, bodySmall, labelLarge,
               labelMedium, labelSmall), (Function2) this.content, composer, 0, 2);
      } else {
         // No scheme or typography is built on this path, and content is not invoked from here.
         composer.skipToGroupEnd();
      }

      // The same kotlin.Unit.INSTANCE is returned from both branches.
      return kotlin.Unit.INSTANCE;
   }
}
