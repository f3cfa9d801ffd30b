/*
 * Handles two click targets chosen by type: type 0 asks a file input layout to start adding a
 * file, and any other type dismisses a reward dialog.
 */
package app.chat.floatwindow;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.lansalix.ai.chat.ui.dialog.remind.RewardDialog;
import com.lansalix.ai.chat.ui.view.ChatFileInputLayout;

public final class FileInputClickListener implements View.OnClickListener {
   public final int type;
   public final Object target;

   public FileInputClickListener(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void onClick(View it) {
      switch (this.type) {
         case 0: {
            ChatFileInputLayout layout = (ChatFileInputLayout) this.target;
            // Adding is requested only when no file is selected and no upload is running, so taps
            // during an upload or with a file already chosen are ignored.
            if (layout.getChooseFile() == null && !layout.sending) {
               kotlin.jvm.functions.Function0<kotlin.Unit> onAddFileClick = layout.getOnChooseFileClickedListener();
               if (onAddFileClick != null) {
                  onAddFileClick.invoke();
               }
            }
            return;
         }
         default: {
            DialogFragment dialog = (RewardDialog) this.target;
            dialog.dismiss();
            return;
         }
      }
   }
}
