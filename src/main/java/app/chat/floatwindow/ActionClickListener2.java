/*
 * Click listener with two roles chosen by type. Type 0 forwards the click to a
 * ChatActionButtonsView's listener as a click on its action button. Any other type handles a
 * PermissionRequiredDialog: it marks the dialog as returning from settings, launches the system
 * app-details settings screen through the camera action's settings launcher when a holder exists,
 * and dismisses the dialog.
 */
package app.chat.floatwindow;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lansalix.ai.chat.ui.dialog.remind.PermissionRequiredDialog;
import com.lansalix.ai.chat.ui.view.ChatActionButtonsView;
import app.selectphoto.CameraAction;
import selectphoto.PermissionHolder;

public final class ActionClickListener2 implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ActionClickListener2(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        boolean z = true;
        if (i != 0) {
            PermissionRequiredDialog permissionRequiredDialog = (PermissionRequiredDialog) this.target;
            // The flag is set first, so it is true even when no holder exists and no settings
            // screen opens.
            permissionRequiredDialog.resumedFromSettings = true;
            PermissionHolder permissionHolder = permissionRequiredDialog.holder;
            if (permissionHolder == null) {
                z = false;
            }
            if (z) {
                // Open the app's system settings page so the permission can be granted there
                CameraAction cameraAction = (CameraAction) permissionHolder.target;
                androidx.activity.result.ActivityResultLauncher settingsLauncher = cameraAction.settingsLauncher;
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The package URI names the package from cameraAction.fragment.g(), so the details
                // screen opens for that package.
                intent.setData(Uri.fromParts("package", cameraAction.fragment.g().getPackageName(), null));
                settingsLauncher.launch(intent);
            }
            // Dismissal happens whether or not settings were launched, with state loss allowed.
            permissionRequiredDialog.dismissAllowingStateLoss();
            return;
        }
        ChatActionButtonsView chatActionButtonsView = (ChatActionButtonsView) this.target;
        ChatActionButtonsView.ActionListener actionListener = chatActionButtonsView.listener;
        // With no listener the click is ignored.
        if (actionListener != null) {
            actionListener.onItemClicked(chatActionButtonsView.binding.btnAction);
        }
    }
}
