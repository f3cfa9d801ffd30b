/*
 * Makes the input layout's send button clickable exactly when the fragment passed to b is not
 * answering, so sending is blocked while a reply is in progress.
 */
package app.chat.floatwindow;

import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import com.lansalix.ai.chat.ui.view.AagInputLayout;

public final class SendClickableAction implements kotlin.jvm.functions.Function1 {
   public final AagInputLayout inputLayout;

   public SendClickableAction(AagInputLayout inputLayout) {
      this.inputLayout = inputLayout;
   }

   @Override
   public final Object invoke(Object it) {
      ChatFragment fragment = (ChatFragment) it;
      boolean clickable = !fragment.isAnswering;
      this.inputLayout.setSendClickable(clickable);
      return kotlin.Unit.INSTANCE;
   }
}
