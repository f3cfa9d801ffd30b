/*
 * Handles the Share row of the chat message more-menu. It logs an analytics event chosen by the
 * message's model type, passes the message to the host's onShare callback when one is registered,
 * and closes the bottom dialog in every case.
 */
package app.ui.listener;

import android.os.Bundle;
import android.view.View;

import app.adapter.ChatPopularType;
import chat.ChatAdapter;
import app.chat.support.AnalyticsUtils;
import chat.ChatItem;
import chat.ModelType;

import com.lansalix.ai.chat.ui.dialog.bottom.ChatMoreBottomDialog;

public final class ChatMoreShareClickListener implements View.OnClickListener {
    public final ChatMoreBottomDialog dialog;

    public ChatMoreShareClickListener(ChatMoreBottomDialog bottomDialog) {
        this.dialog = bottomDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // callback is null when the dialog holds no message; then nothing is logged or shared, but
        // the dialog is still dismissed.
        ChatAdapter.ItemHolder information = this.dialog.getCallback();
        if (information != null) {
            ChatItem item = information.item;
            // Answers from the image model log an event with a title and with category and
            // res_title both fixed at "0". Every other model logs a share event with no bundle.
            if (item.getModelType() == ModelType.TYPE_GEMINI_2_5_IMAGE) {
                Bundle analytics = new Bundle();
                String analyticsName = ChatPopularType.titleOf(ChatPopularType.NanoBananaImageType.INSTANCE);
                analytics.putString("title", analyticsName);
                analytics.putString("category", "0");
                analytics.putString("res_title", "0");
                AnalyticsUtils.logEventWithCommonParams(analytics, "ac_chatai_ans_share_click");
            } else {
                AnalyticsUtils.logEventWithCommonParams((Bundle) null, "ac_chatai_msg_share");
            }

            if (information.host.callback != null) {
                information.host.callback.onShare(item);
            }
        }
        this.dialog.dismissAllowingStateLoss();
    }
}
