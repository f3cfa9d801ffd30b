/*
 * Compose lambda that redraws the popular screen by calling the activity's renderContent with the
 * supplied Composer. The changed argument is not read; the flags passed on are computed by a
 * helper from the constant 1.
 */
package app.ui.callbacks2;

import androidx.compose.runtime.Composer;

import com.lansalix.ai.chat.ui.activity.ChatPopularAllActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PopularAllTopBar implements Function2 {
   public final ChatPopularAllActivity activity;

   public PopularAllTopBar(ChatPopularAllActivity activity, int flags) {
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
      this.activity.renderContent(composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
