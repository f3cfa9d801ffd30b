/*
 * Click handler shared by two owners, chosen by kind. With 0 the owner is a WebSearchMoreAdapter
 * and its seeAllListener gets c(). Any other value means the owner is a PDFUploadBottomDialog: the
 * click logs an analytics event, switches several views of the dialog's PdfUploadDialogBinding,
 * and then hands the dialog's selected file to its UploadViewModel. A kind that does not match the
 * owner's type throws ClassCastException at the cast.
 */
package app.adapter;

import android.content.Context;
import android.view.View;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.dialog.bottom.PDFUploadBottomDialog;

import app.chat.floatwindow.ActionCallback;
import app.chat.support.AnalyticsUtils;
import app.chat.viewmodel.UploadViewModel;
import app.ui.binding.PdfUploadDialogBinding;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class PdfUploadClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public PdfUploadClickListener(Object owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                app.chat.floatwindow.ActionCallback actionCallback = ((WebSearchMoreAdapter) this.owner).seeAllListener;
                if (actionCallback != null) {
                    actionCallback.invoke();
                    break;
                }
                break;
            default:
                // Each view step that follows fetches the binding again through b_2.a on the
                // dialog and casts it to PdfUploadDialogBinding.
                // The file-choose box gets
                // the normal background and is disabled.
                PDFUploadBottomDialog pDFUploadBottomDialog = (PDFUploadBottomDialog) this.owner;
                // The event is logged first, with a "title" parameter taken from
                // ChatPopularType.titleOf(ChatPopularType.PdfType.INSTANCE), before any view changes.
                AnalyticsUtils.logSingleParamEvent("ac_chat_new_function_add", "title", ChatPopularType.titleOf(ChatPopularType.PdfType.INSTANCE));
                ((PdfUploadDialogBinding) pDFUploadBottomDialog.getBinding()).clUploading.setVisibility(View.VISIBLE);
                ((PdfUploadDialogBinding) pDFUploadBottomDialog.getBinding()).flContinue.setVisibility(View.GONE);
                ((PdfUploadDialogBinding) pDFUploadBottomDialog.getBinding()).ivFileDelete.setVisibility(View.GONE);
                ((PdfUploadDialogBinding) pDFUploadBottomDialog.getBinding()).layoutFileChoose.setBackground(pDFUploadBottomDialog.getResources().getDrawable(R.drawable.shape_bg_prompt_create_text_normal));
                ((PdfUploadDialogBinding) pDFUploadBottomDialog.getBinding()).layoutFileChoose.setEnabled(false);
                ((PdfUploadDialogBinding) pDFUploadBottomDialog.getBinding()).tvError.setVisibility(View.INVISIBLE);
                ((PdfUploadDialogBinding) pDFUploadBottomDialog.getBinding()).tvFileName.setTextColor(pDFUploadBottomDialog.getResources().getColor(R.color.white_A50));
                ((PdfUploadDialogBinding) pDFUploadBottomDialog.getBinding()).ivPdfFile.setImageResource(R.drawable.ic_pdf_file_gray);
                ((PdfUploadDialogBinding) pDFUploadBottomDialog.getBinding()).lavLoading.playAnimation();
                File file = pDFUploadBottomDialog.selectedFile;
                // The view changes above happen even when no file is chosen; only the upload
                // depends on selectedFile being non-null.
                if (file != null) {
                    UploadViewModel viewModel = pDFUploadBottomDialog.getViewModel();
                    // requireContext throws IllegalStateException when the dialog is not attached,
                    // so the upload starts only while it is attached.
                    Context requireContext = pDFUploadBottomDialog.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    // The context and file go to uploadFile with true as the third argument.
                    viewModel.uploadFile(requireContext, file, true);
                    break;
                }
                break;
        }
    }
}
