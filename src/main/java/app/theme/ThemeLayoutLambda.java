/*
 * Calls ProviderTheme.ThemedSurface again with everything captured at construction: the modifier,
 * the title, icon and bottom content, the changed flags and the defaults. The composer passed to n
 * is used for the call.
 */
package app.theme;



import kotlin.Unit;


import kotlin.jvm.functions.Function2;

public final class ThemeLayoutLambda implements Function2 {
   public final androidx.compose.ui.Modifier modifier;
   public final androidx.compose.runtime.internal.ComposableLambda titleContent;
   public final androidx.compose.runtime.internal.ComposableLambda iconContent;
   public final androidx.compose.runtime.internal.ComposableLambda bottomContent;
   public final int changed;
   /**
    * defaults goes to ThemedSurface unchanged, while changed first gets bit 0 set; for example,
    * changed = 6 is passed through u2_2.d as 7.
    */
   public final int defaults;

   public ThemeLayoutLambda(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.internal.ComposableLambda titleContent, androidx.compose.runtime.internal.ComposableLambda iconContent, androidx.compose.runtime.internal.ComposableLambda bottomContent, int changed, int defaults) {
      this.modifier = modifier;
      this.titleContent = titleContent;
      this.iconContent = iconContent;
      this.bottomContent = bottomContent;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
      ((Integer) changedArg).getClass();
      int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      ProviderTheme.ThemedSurface(this.modifier, (Function2) this.titleContent, (Function2) this.iconContent, (kotlin.jvm.functions.Function3) this.bottomContent, composer, flags, this.defaults);
      return Unit.INSTANCE;
   }
}
