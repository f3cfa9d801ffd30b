/*
 * Replays AidResultKt.FeedbackDialog with the title, callbacks, visibility flag and modifier it
 * captured, serving as that composable's restart body. Only the composer is taken from the invoke
 * arguments; the second argument is not read.
 */
package app.ui.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScaffoldContent implements Function2 {
   public final String title;
   public final Function0 onBack;
   public final Function2 content;
   public final Function0 onAction;
   public final Function0 onSearch;
   public final Function0 onMore;
   public final Function0 onClose;
   public final boolean visible;
   public final Modifier modifier;

   public ScaffoldContent(String title, Function0 onBack, Function2 content, Function0 onAction, Function0 onSearch, Function0 onMore, Function0 onClose, boolean visible, Modifier modifier, int changed) {
      this.title = title;
      this.onBack = onBack;
      this.content = content;
      this.onAction = onAction;
      this.onSearch = onSearch;
      this.onMore = onMore;
      this.onClose = onClose;
      this.visible = visible;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // The flags always come from this constant rather than from changedArg, so every restart
      // reports the same value to FeedbackDialog.
      int changedFlags = RecomposeScopeImplKt.updateChangedFlags(100663297);
      AidResultKt.FeedbackDialog(this.title, this.onBack, this.content, this.onAction, this.onSearch, this.onMore, this.onClose, this.visible, this.modifier, composer, changedFlags);
      return Unit.INSTANCE;
   }
}
