/*
 * Permission result callback for the photo picker dialog: it receives a Boolean and opens the
 * camera through the dialog only when that value is true; false does nothing.
 */
package app.ui.listener;

import com.lansalix.ai.chat.ui.dialog.bottom.SelectPhotoBottomDialog;

public final class PhotoPermissionCallback implements androidx.activity.result.ActivityResultCallback {
    public final SelectPhotoBottomDialog dialog;

    public PhotoPermissionCallback(SelectPhotoBottomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onActivityResult(Object o) {
        Boolean result = (Boolean) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "it");
        if (result.booleanValue()) {
            this.dialog.launchCamera();
        }
    }
}
