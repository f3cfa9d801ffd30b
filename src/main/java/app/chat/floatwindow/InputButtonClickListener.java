/*
 * Forwards a click by type to one of two optional callbacks: type 0 to a chat input layout's
 * onScenesClick, other types to an upload install dialog's onInstallClick. A null callback makes
 * the click do nothing.
 */
package app.chat.floatwindow;

import android.view.View;

import com.lansalix.ai.chat.ui.dialog.remind.UploadInstallDialog;
import com.lansalix.ai.chat.ui.view.ChatInputLayout;

public final class InputButtonClickListener implements View.OnClickListener {
   public final int type;
   public final Object target;

   /**
    * target must be the class that the chosen type casts to, or the click throws
    * ClassCastException.
    */
   public InputButtonClickListener(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void onClick(View it) {
      switch (this.type) {
         case 0: {
            kotlin.jvm.functions.Function0<kotlin.Unit> onScenesClick = ((ChatInputLayout) this.target).onKeyboardRequested;
            if (onScenesClick != null) {
               onScenesClick.invoke();
            }
            return;
         }
         default: {
            kotlin.jvm.functions.Function0<kotlin.Unit> onInstallClick = ((UploadInstallDialog) this.target).onInstall;
            if (onInstallClick != null) {
               onInstallClick.invoke();
            }
            return;
         }
      }
   }
}
