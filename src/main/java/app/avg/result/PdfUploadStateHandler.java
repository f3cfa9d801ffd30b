/*
 * Applies an upload status to one of two targets, chosen by labelGroup. Group 0 copies a Boolean
 * into a video result activity's generating flag. Any other group first puts a PDF upload dialog
 * into its common error layout, then adjusts the upload button, error message or billing flow for
 * the given status code. A status outside the listed codes leaves only the common error layout
 * applied. The views are this version's PDF sheet's (app.ui.binding.PdfUploadDialogBinding, as
 * PDFUploadBottomDialog names them): the file row's delete icon stands for the file row, and the
 * file-choose box, whose background the dialog also switches, for the content box.
 */
package app.avg.result;

import android.content.Intent;

import com.lansalix.ai.chat.AiChatApplication;
import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.constants.Constants;
import com.lansalix.ai.chat.ui.dialog.bottom.PDFUploadBottomDialog;
import com.lansalix.ai.chat.ui.dialog.remind.LinkParsingLimitedDialog;
import com.lansalix.ai.chat.ui.result.AvgVideoResultActivity;
import com.safedk.android.utils.Logger;

import app.ui.binding.PdfUploadDialogBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.view.View;

public final class PdfUploadStateHandler implements Function1 {
    public final int labelGroup;
    public final Object target;

    public PdfUploadStateHandler(Object target, int labelGroup) {
        this.labelGroup = labelGroup;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        int labelGroup = this.labelGroup;
        Object target = this.target;
        switch (labelGroup) {
            case 0:
                {
                    AvgVideoResultActivity activity = (AvgVideoResultActivity) target;
                    Boolean it = (Boolean) value;
                    AvgVideoResultActivity.Launcher launcher = AvgVideoResultActivity.Launcher;
                    // The value is forwarded as it is, including null.
                    activity.getGeneratingState().setValue(it);
                    return Unit.INSTANCE;
                }

            default:
                {
                    PDFUploadBottomDialog dialog = (PDFUploadBottomDialog) target;
                    // The views below are changed for every status, null included: the uploading
                    // layout is hidden, the button, file row and error text are shown, and the
                    // content box is re-enabled with an error background.
                    Integer uploadStatus = (Integer) value;
                    ((PdfUploadDialogBinding) dialog.getBinding()).clUploading.setVisibility(View.GONE);
                    ((PdfUploadDialogBinding) dialog.getBinding()).flContinue.setVisibility(View.VISIBLE);
                    ((PdfUploadDialogBinding) dialog.getBinding()).ivFileDelete.setVisibility(View.VISIBLE);
                    ((PdfUploadDialogBinding) dialog.getBinding()).layoutFileChoose
                            .setBackground(dialog.getResources().getDrawable(R.drawable.shape_bg_prompt_create_text_error));
                    ((PdfUploadDialogBinding) dialog.getBinding()).layoutFileChoose.setEnabled(true);
                    ((PdfUploadDialogBinding) dialog.getBinding()).tvError.setVisibility(View.VISIBLE);
                    ((PdfUploadDialogBinding) dialog.getBinding()).tvFileName
                            .setTextColor(dialog.getResources().getColor(R.color.white));
                    ((PdfUploadDialogBinding) dialog.getBinding()).ivPdfFile
                            .setImageResource(R.drawable.ic_pdf_file);
                    ((PdfUploadDialogBinding) dialog.getBinding()).lavLoading.cancelAnimation();
                    // Statuses 4 and 1 both re-enable the button at full opacity and show the
                    // upload-failed message.
                    final int UPLOAD_FAILED = 4;
                    if (uploadStatus != null && uploadStatus == UPLOAD_FAILED || (uploadStatus != null && uploadStatus == 1)) {
                        ((PdfUploadDialogBinding) dialog.getBinding()).flContinue.setEnabled(true);
                        ((PdfUploadDialogBinding) dialog.getBinding()).flContinue.setAlpha(1.0F);
                        ((PdfUploadDialogBinding) dialog.getBinding()).tvError
                                .setText(dialog.getString(R.string.msg_error_pdf_upload_failed));
                    }
                    final int PDF_PARSING = 3;
                    // Statuses 3 and 2 disable the button through the dialog and show the
                    // parsing-failed message instead.
                    if (uploadStatus != null && uploadStatus == PDF_PARSING || (uploadStatus != null && uploadStatus == 2)) {
                        dialog.disableUploadButton();
                        ((PdfUploadDialogBinding) dialog.getBinding()).tvError
                                .setText(dialog.getString(R.string.msg_error_pdf_parsing_failed));
                    }
                    final int LIMIT = 5;
                    // Status 5 hides the error text while keeping its space and
                    // restores the normal background set above.
                    if (uploadStatus != null && uploadStatus == LIMIT) {
                        ((PdfUploadDialogBinding) dialog.getBinding()).tvError
                                .setVisibility(View.INVISIBLE);
                        ((PdfUploadDialogBinding) dialog.getBinding()).layoutFileChoose
                                .setBackground(dialog.getResources()
                                        .getDrawable(R.drawable.shape_bg_prompt_create_text_normal));
                        AiChatApplication instance = AiChatApplication.instance;
                        kotlin.Pair billingResult = AiChatApplication.AppHolder.getInstance().getBillingViewModel().billingState.getValue();
                        // A null billing state counts as false.
                        boolean notMember = billingResult != null ? ((Boolean) billingResult.getFirst()).booleanValue() : false;
                        // A false value opens the billing intent for "pdf"; true shows
                        // LinkParsingLimitedDialog inside the dialog's child fragment manager.
                        if (!notMember) {
                            safeStartActivity(dialog, Constants.INSTANCE.getBillingIntent(dialog.getContext(), "pdf"));
                        } else {
                            new LinkParsingLimitedDialog()
                                    .show(dialog.getChildFragmentManager(), "LinkParsingLimitedDialogFragment");
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    // Logs the call before starting the activity; a null intent is ignored.
    public static void safeStartActivity(androidx.fragment.app.Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/t;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }
}
