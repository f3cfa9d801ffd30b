/*
 * Removes the chosen PDF from the upload dialog and returns the dialog to its empty look. The
 * delete icon, file icon and file name are hidden, the upload icon and choose-file hint are shown
 * again, the error hint is cleared, the input background returns to normal, and the upload button
 * is disabled.
 */
package app.ui.listener;

import android.view.View;

import app.ui.binding.PdfUploadDialogBinding;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.dialog.bottom.PDFUploadBottomDialog;

public final class PdfUploadResetClickListener implements View.OnClickListener {
    public final PDFUploadBottomDialog dialog;

    public PdfUploadResetClickListener(PDFUploadBottomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        PDFUploadBottomDialog pdfDialog = this.dialog;

        View removeIcon = ((PdfUploadDialogBinding) pdfDialog.getBinding()).ivFileDelete;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(removeIcon, "ivFileDelete");
        // GONE takes these views out of the layout, so the upload icon and hint shown below take
        // their place.
        removeIcon.setVisibility(View.GONE);

        View fileIcon = ((PdfUploadDialogBinding) pdfDialog.getBinding()).ivPdfFile;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fileIcon, "ivPdfFile");
        fileIcon.setVisibility(View.GONE);

        View fileNameView = ((PdfUploadDialogBinding) pdfDialog.getBinding()).tvFileName;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fileNameView, "tvFileName");
        fileNameView.setVisibility(View.GONE);

        View uploadIcon = ((PdfUploadDialogBinding) pdfDialog.getBinding()).ivUploadFile;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(uploadIcon, "ivUploadFile");
        uploadIcon.setVisibility(View.VISIBLE);

        View hintView = ((PdfUploadDialogBinding) pdfDialog.getBinding()).tvChooseFile;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(hintView, "tvChooseFile");
        hintView.setVisibility(View.VISIBLE);

        ((PdfUploadDialogBinding) pdfDialog.getBinding()).tvError.setVisibility(View.INVISIBLE);

        // The error hint above is set INVISIBLE rather than GONE, which keeps its space so the
        // layout height does not jump when an error appears again.
        android.graphics.drawable.Drawable normalBg = pdfDialog.getResources().getDrawable(R.drawable.shape_bg_prompt_create_text_normal);
        ((PdfUploadDialogBinding) pdfDialog.getBinding()).layoutFileChoose.setBackground(normalBg);

        // The upload button is disabled because no file remains selected after this reset.
        pdfDialog.disableUploadButton();
    }
}
