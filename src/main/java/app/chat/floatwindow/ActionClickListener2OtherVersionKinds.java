/*
 * The types other than 0 of ActionClickListener2, kept here as they stood, out of the build (see
 * README): they read a PermissionRequiredDialog's resumedFromSettings flag and its
 * selectphoto.PermissionHolder (a class no file holds) and a CameraAction's private launcher and
 * fragment; this version's PermissionRequiredDialog has only a callback and a handled flag, and no
 * file builds the listener.
 */
package app.chat.floatwindow;

import android.content.Intent;
import android.net.Uri;

import com.lansalix.ai.chat.ui.dialog.remind.PermissionRequiredDialog;
import app.selectphoto.CameraAction;
import selectphoto.PermissionHolder;

final class ActionClickListener2OtherVersionKinds {
    final Object target;

    ActionClickListener2OtherVersionKinds(Object target) {
        this.target = target;
    }

    void onClick() {
        boolean z = true;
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
    }
}
