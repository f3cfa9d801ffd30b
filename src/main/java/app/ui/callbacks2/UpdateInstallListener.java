/*
 * Listens to in-app update install states. When a download is ready, it records that an install is
 * pending. If an activity is in the foreground, it clears that flag again and shows an install
 * dialog whose install action wraps the stored update controller; with no current activity the
 * flag stays set.
 */
package app.ui.callbacks2;

import androidx.fragment.app.FragmentActivity;

import com.google.android.play.core.install.InstallState;
import com.lansalix.ai.chat.AiChatApplication;
import com.lansalix.ai.chat.constants.ConstantsKt;
import com.lansalix.ai.chat.ui.activity.MainActivity;
import com.lansalix.ai.chat.ui.dialog.remind.UploadInstallDialog;

import app.chat.floatwindow.ActionTask;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateInstallListener implements com.google.android.play.core.install.InstallStateUpdatedListener {
   public final com.google.android.play.core.appupdate.AppUpdateManager updateController;

   public UpdateInstallListener(com.google.android.play.core.appupdate.AppUpdateManager updateController) {
      this.updateController = updateController;
   }

   @Override
   public final void onStateUpdate(InstallState state) {
      boolean keyboardAdjustEnabled = MainActivity.keyboardAdjustEnabled;
      // 11: the update has been downloaded and waits to be installed
      if (state.installStatus() == 11) {
         ConstantsKt.setUpdateNeedInstall(true);
         AiChatApplication application = AiChatApplication.instance;
         // currentActivity is read again below, and checkNotNull asserts it there as well.
         if (AiChatApplication.AppHolder.getInstance().currentActivity != null) {
            // The flag is cleared before the dialog appears, since the dialog now handles the
            // pending install.
            ConstantsKt.setUpdateNeedInstall(false);
            UploadInstallDialog dialog = new UploadInstallDialog();
            dialog.onInstall = new ActionTask(this.updateController, 3);
            FragmentActivity currentActivity = AiChatApplication.AppHolder.getInstance().currentActivity;
            Intrinsics.checkNotNull(currentActivity);
            dialog.show(currentActivity.getSupportFragmentManager(), "");
         }
      }

   }
}
