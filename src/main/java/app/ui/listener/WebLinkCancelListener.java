/*
 * When the web-link dialog is cancelled by a back press or an outside touch, this clears the state
 * of the UploadViewModel returned by the dialog's viewModel.getValue(); dismissing the dialog in
 * code does not reach this listener.
 */
package app.ui.listener;

import android.content.DialogInterface;

import app.chat.viewmodel.UploadViewModel;

import com.lansalix.ai.chat.ui.dialog.bottom.WebLinkBottomDialog;

public final class WebLinkCancelListener implements DialogInterface.OnCancelListener {
    public final WebLinkBottomDialog dialog;

    public WebLinkCancelListener(WebLinkBottomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        this.dialog.getViewModel().clearState();
    }
}
