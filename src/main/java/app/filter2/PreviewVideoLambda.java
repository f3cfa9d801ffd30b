/*
 * Same shape as the overlay callback: the scope goes to n_2.e, then composer.skipToGroupEnd() runs only when
 * composer.shouldExecute returns false, and nothing else happens.
 */
package app.filter2;


import kotlin.Unit;


import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public final class PreviewVideoLambda implements Function3 {
   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      androidx.compose.foundation.layout.BoxScope scope = (androidx.compose.foundation.layout.BoxScope) scopeArg;
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
      int changed = (Integer) changedArg;
      Intrinsics.checkNotNullParameter(scope, "$this$ExoPlayerPreviewVideo");
      // For changed = 16, this passes 0 and false; for changed = 1, it passes 1 and true.
      if (!composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
