/*
 * Calls ProviderTheme.ThemedSurface again with everything captured at construction: the modifier,
 * the title, icon and bottom content, the changed flags and the defaults. The composer passed to n
 * is used for the call.
 */
package app.theme;

import androidx.compose.ui.d_2;

import c2.j_2;
import c2.u2_2;

import et.i0_2;

import k2.f_2;

import tt.p_2;

public final class ThemeLayoutLambda implements p_2 {
   public final d_2 modifier;
   public final f_2 titleContent;
   public final f_2 iconContent;
   public final f_2 bottomContent;
   public final int changed;
   /**
    * defaults goes to ThemedSurface unchanged, while changed first gets bit 0 set; for example,
    * changed = 6 is passed through u2_2.d as 7.
    */
   public final int defaults;

   public ThemeLayoutLambda(d_2 modifier, f_2 titleContent, f_2 iconContent, f_2 bottomContent, int changed, int defaults) {
      this.modifier = modifier;
      this.titleContent = titleContent;
      this.iconContent = iconContent;
      this.bottomContent = bottomContent;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object n(Object composerArg, Object changedArg) {
      j_2 composer = (j_2) composerArg;
      ((Integer) changedArg).getClass();
      int flags = u2_2.d(this.changed | 1);
      ProviderTheme.ThemedSurface(this.modifier, this.titleContent, this.iconContent, this.bottomContent, composer, flags, this.defaults);
      return i0_2.a;
   }
}
