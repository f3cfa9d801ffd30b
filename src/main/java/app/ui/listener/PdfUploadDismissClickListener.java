/*
 * Close button of the PDF upload dialog. It dismisses the dialog without throwing if state was
 * already saved, then clears the view model state, which is the same reset the cancel path
 * performs.
 */
package app.ui.listener;

import android.view.View;

import com.lansalix.ai.chat.ui.dialog.bottom.PDFUploadBottomDialog;

public final class PdfUploadDismissClickListener implements View.OnClickListener {
    public final PDFUploadBottomDialog dialog;

    public PdfUploadDismissClickListener(PDFUploadBottomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        PDFUploadBottomDialog pdfDialog = this.dialog;
        pdfDialog.dismissAllowingStateLoss();
        pdfDialog.getViewModel().clearState();
    }
}
