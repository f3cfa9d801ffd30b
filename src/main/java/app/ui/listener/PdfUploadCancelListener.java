/*
 * When the PDF upload dialog is cancelled by a back press or an outside touch, this clears its
 * view model's state; dismissing in code does not reach this listener.
 */
package app.ui.listener;

import android.content.DialogInterface;

import com.lansalix.ai.chat.ui.dialog.bottom.PDFUploadBottomDialog;

public final class PdfUploadCancelListener implements DialogInterface.OnCancelListener {
    public final PDFUploadBottomDialog dialog;

    public PdfUploadCancelListener(PDFUploadBottomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        this.dialog.getViewModel().clearState();
    }
}
