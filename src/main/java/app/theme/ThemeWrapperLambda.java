/*
 * Calls ProviderTheme.ThemedContent again with the captured isDark flag, content and changed
 * value, using the composer passed to n.
 */
package app.theme;


import kotlin.Unit;


import kotlin.jvm.functions.Function2;

public final class ThemeWrapperLambda implements Function2 {
   public final boolean isDark;
   public final androidx.compose.runtime.internal.ComposableLambda content;
   public final int changed;

   public ThemeWrapperLambda(boolean isDark, androidx.compose.runtime.internal.ComposableLambda content, int changed) {
      this.isDark = isDark;
      this.content = content;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
      ((Integer) changedArg).getClass();
      // Bit 0 is set on the stored value before u2_2.d. For example, 4 becomes 5, and an odd value
      // such as 7 stays 7.
      int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      ProviderTheme.ThemedContent(this.isDark, (kotlin.jvm.functions.Function2) this.content, composer, flags);
      return Unit.INSTANCE;
   }
}
