/*
 * Handles a successful link upload from the YouTube URL dialog. When called through b with an
 * UploadLinkResponse, it logs a success event and fills in a missing title. It then opens
 * ChatActivity with the response and the link type 8, dismisses the dialog, and returns kotlin.Unit.INSTANCE.
 */
package app.ui.listener;

import android.content.Intent;

import app.adapter.ChatPopularType;
import app.chat.support.AnalyticsUtils;
import chat.ModelType;

import com.lansalix.ai.chat.network.bean.response.UploadLinkResponse;
import com.lansalix.ai.chat.ui.activity.ChatActivity;
import com.lansalix.ai.chat.ui.dialog.bottom.YouTubeUrlBottomDialog;
import com.safedk.android.utils.Logger;

public final class YouTubeUrlUploadCallback implements kotlin.jvm.functions.Function1 {
    public final YouTubeUrlBottomDialog dialog;

    public YouTubeUrlUploadCallback(YouTubeUrlBottomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object response) {
        UploadLinkResponse uploadLinkResponse = (UploadLinkResponse) response;

        AnalyticsUtils.logSingleParamEvent(
                "ac_chat_new_function_add_suc", "title",
                ChatPopularType.titleOf(
                        ChatPopularType.YoutubeType.INSTANCE));

        // fall back to the link url when the title is missing
        String linkTitle = uploadLinkResponse.getLinkTitle();
        // Example: a null or zero-length title is replaced with getLinkUrl(). The response object
        // itself is changed, so the caller's instance also sees the new title.
        boolean isTitleEmpty = true;
        if (linkTitle != null && linkTitle.length() != 0) {
            isTitleEmpty = false;
        }
        if (isTitleEmpty) {
            uploadLinkResponse.setLinkTitle(uploadLinkResponse.getLinkUrl());
        }

        // requireContext throws IllegalStateException if the dialog is detached, so this callback
        // must run while the dialog is still attached.
        Intent intent = new Intent(this.dialog.requireContext(), (Class<?>) ChatActivity.class);
        intent.putExtra("upload_link_response", uploadLinkResponse);

        ModelType.ChatModelTypeCompanion modelTypeCompanion = ModelType.ChatModelTypeCompanion;
        intent.putExtra("upload_link_type", 8);

        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/t;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
        } else {
            this.dialog.startActivity(intent);
        }

        // The dialog is dismissed only after startActivity, so it is still attached when the
        // activity is started from it.
        this.dialog.dismissAllowingStateLoss();

        return kotlin.Unit.INSTANCE;
    }
}
