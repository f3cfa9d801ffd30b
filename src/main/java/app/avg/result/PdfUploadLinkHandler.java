/*
 * Dispatches a one-argument callback by labelGroup. Group 0 forwards a display ratio to a video
 * player controller. Any other group handles a successful PDF link upload: it logs an event, names
 * the response after the selected file or the link, opens the chat screen with the response, and
 * dismisses the dialog. target must match its group's type or the cast throws.
 */
package app.avg.result;

import android.content.Intent;

import app.chat.support.EventLogger;

import com.lansalix.ai.chat.network.bean.response.UploadLinkResponse;
import com.lansalix.ai.chat.ui.activity.ChatActivity;
import com.lansalix.ai.chat.ui.dialog.bottom.PDFUploadBottomDialog;
import com.lansalix.ai.chat.ui.result.AvgVideoResultActivity;
import com.safedk.android.utils.Logger;

import app.adapter.ChatPopularType;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import chat.ModelType;

import video.VideoPlayerController;

public final class PdfUploadLinkHandler implements Function1 {
    public final int labelGroup;
    public final Object target;

    public PdfUploadLinkHandler(Object target, int labelGroup) {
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
                    VideoPlayerController controller = (VideoPlayerController) target;
                    // value must be a non-null Float; unboxing null throws.
                    float ratio = (Float) value;
                    AvgVideoResultActivity.Launcher launcher = AvgVideoResultActivity.Launcher;
                    controller.updateDisplayRatio(ratio);
                    return Unit.INSTANCE;
                }

            default:
                {
                    PDFUploadBottomDialog dialog = (PDFUploadBottomDialog) target;
                    UploadLinkResponse response = (UploadLinkResponse) value;
                    EventLogger.logEvent("ac_chat_new_function_add_suc", "title", ChatPopularType.titleOf(ChatPopularType.PdfType.INSTANCE));
                    File file = dialog.selectedFile;
                    // Example: a selected file "notes.pdf" gives that title; with no file, the
                    // response's link URL is used instead.
                    String linkTitle = file != null ? file.getName() : null;
                    if (linkTitle == null) {
                        linkTitle = response.getLinkUrl();
                    }

                    response.setLinkTitle(linkTitle);

                    // requireContext throws if the dialog is detached, which is why the activity
                    // starts before the dismissal below.
                    Intent intent = new Intent(dialog.requireContext(), ChatActivity.class);
                    intent.putExtra("upload_link_response", response);
                    ModelType.ChatModelTypeCompanion companion = ModelType.ChatModelTypeCompanion;
                    // The type value 7 travels with the response so the chat screen receives both
                    // extras.
                    intent.putExtra("upload_link_type", 7);
                    safeStartActivity(dialog, intent);
                    // Allowing state loss lets the dismissal go ahead even after the host has
                    // saved its state.
                    dialog.dismissAllowingStateLoss();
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
