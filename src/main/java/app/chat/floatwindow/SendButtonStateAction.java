/*
 * Enables the logo layout's send button at full opacity only when enabled is true and the fragment
 * passed to b is not answering; otherwise it disables the button.
 */
package app.chat.floatwindow;

import android.view.View;

import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import com.lansalix.ai.chat.ui.view.AagLogoStyleLayout;

public final class SendButtonStateAction implements kotlin.jvm.functions.Function1 {
   public final boolean enabled;
   public final AagLogoStyleLayout layout;

   public SendButtonStateAction(boolean enabled, AagLogoStyleLayout layout) {
      this.enabled = enabled;
      this.layout = layout;
   }

   @Override
   public final Object invoke(Object it) {
      ChatFragment fragment = (ChatFragment) it;
      boolean enabled = this.enabled;
      AagLogoStyleLayout layout = this.layout;
      if (enabled && !fragment.isAnswering) {
         View sendView = layout.binding.ivAagLogoSend;
         sendView.setEnabled(true);
         sendView.setAlpha(1.0F);
      } else {
         layout.binding.ivAagLogoSend.setEnabled(false);
         // Dimming to 0.2 is skipped while the sending animation is visible, so the alpha is left
         // unchanged during sending.
         if (layout.binding.lavAagLogoCheckLoading2.getVisibility() != View.VISIBLE) {
            layout.binding.ivAagLogoSend.setAlpha(0.2F);
         }
      }
      return kotlin.Unit.INSTANCE;
   }
}
