/*
 * Calls ProviderTheme.ThemedContent again with the captured isDark flag, content and changed
 * value, using the composer passed to n.
 */
package app.theme;

import c2.j_2;
import c2.u2_2;

import et.i0_2;

import k2.f_2;

import tt.p_2;

public final class ThemeWrapperLambda implements p_2 {
   public final boolean isDark;
   public final f_2 content;
   public final int changed;

   public ThemeWrapperLambda(boolean isDark, f_2 content, int changed) {
      this.isDark = isDark;
      this.content = content;
      this.changed = changed;
   }

   @Override
   public final Object n(Object composerArg, Object changedArg) {
      j_2 composer = (j_2) composerArg;
      ((Integer) changedArg).getClass();
      // Bit 0 is set on the stored value before u2_2.d. For example, 4 becomes 5, and an odd value
      // such as 7 stays 7.
      int flags = u2_2.d(this.changed | 1);
      ProviderTheme.ThemedContent(this.isDark, this.content, composer, flags);
      return i0_2.a;
   }
}
