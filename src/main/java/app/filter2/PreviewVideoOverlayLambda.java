/*
 * A three-argument content callback that produces nothing of its own. It passes the scope to
 * n_2.e, then calls composer.skipToGroupEnd() only when composer.shouldExecute returns false.
 */
package app.filter2;


import kotlin.Unit;


import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public final class PreviewVideoOverlayLambda implements Function3 {
   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      androidx.compose.foundation.layout.BoxScope scope = (androidx.compose.foundation.layout.BoxScope) scopeArg;
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
      int changed = (Integer) changedArg;
      Intrinsics.checkNotNullParameter(scope, "$this$ExoPlayerPreviewVideo");
      // The second test is false only when bit 4 of changed is set and bit 0 is clear. For
      // example, changed = 16 gives false, while 17 gives true.
      if (!composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
