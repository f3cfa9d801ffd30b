/*
 * Launches the dialog's filePickerLauncher with FileTypeUtils.supportedMimeTypes as the accepted
 * types. If no activity can handle the request, the ActivityNotFoundException is caught and a
 * document_picker_unavailable toast is shown, so the click ends with a message rather than an
 * uncaught exception.
 */
package app.ui.listener;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.view.View;

import app.chat.support.FileTypeUtils;
import app.chat.support.ToastUtils;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.dialog.bottom.PDFUploadBottomDialog;

public final class PdfUploadPickClickListener implements View.OnClickListener {
    public final PDFUploadBottomDialog dialog;

    public PdfUploadPickClickListener(PDFUploadBottomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        PDFUploadBottomDialog pdfDialog = this.dialog;
        try {
            pdfDialog.getFilePickerLauncher().launch(FileTypeUtils.supportedMimeTypes);
        } catch (ActivityNotFoundException e) {
            kotlin.Lazy mainHandler = ToastUtils.mainHandler;
            // requireContext throws IllegalStateException if the dialog is detached, so this
            // fallback depends on the click arriving while the dialog is attached.
            Context context = pdfDialog.requireContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            String docPickerUnavailable = pdfDialog.getString(R.string.document_picker_unavailable);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(docPickerUnavailable, "getString(...)");
            ToastUtils.showToastInternal(context, 0, docPickerUnavailable);
        }
    }
}
