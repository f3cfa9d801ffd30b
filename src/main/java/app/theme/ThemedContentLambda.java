/*
 * Calls ComposeProviderHost.ProviderContent again with the captured theme state and content, using
 * the composer it receives and the flag value from u2_2.d(49).
 */
package app.theme;


import kotlin.Unit;


import kotlin.jvm.functions.Function2;

public final class ThemedContentLambda implements Function2 {
   public final ComposeProvider themeState;
   public final androidx.compose.runtime.internal.ComposableLambda content;

   public ThemedContentLambda(ComposeProvider themeState, androidx.compose.runtime.internal.ComposableLambda content, int changed) {
      this.themeState = themeState;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
      ((Integer) changedArg).getClass();
      int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49);
      ComposeProviderHost.ProviderContent(this.themeState, (kotlin.jvm.functions.Function2) this.content, composer, flags);
      return Unit.INSTANCE;
   }
}
