/*
 * Closes the upload-install dialog on click with dismissAllowingStateLoss, which dismisses without
 * throwing even after the host's state has been saved.
 */
package dialoglisteners;

import android.view.View;

import com.lansalix.ai.chat.ui.dialog.remind.UploadInstallDialog;

public final class UploadInstallDismissListener implements View.OnClickListener {
    public final UploadInstallDialog dialog;

    public UploadInstallDismissListener(UploadInstallDialog uploadInstallDialog) {
        this.dialog = uploadInstallDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.dismissAllowingStateLoss();
    }
}
