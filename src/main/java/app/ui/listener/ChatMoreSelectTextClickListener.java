/*
 * Handles the Select text row of the chat more-menu. It logs an event, passes the held message to
 * the host's onSelectText callback, and always dismisses the dialog.
 */
package app.ui.listener;

import android.os.Bundle;
import android.view.View;

import chat.ChatAdapter;
import app.chat.support.AnalyticsUtils;

import com.lansalix.ai.chat.ui.dialog.bottom.ChatMoreBottomDialog;

public final class ChatMoreSelectTextClickListener implements View.OnClickListener {
    public final ChatMoreBottomDialog dialog;

    public ChatMoreSelectTextClickListener(ChatMoreBottomDialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // The event is sent with no extra bundle, before the holder check, so it is logged even
        // when no message holder is set.
        AnalyticsUtils.logEventWithCommonParams((Bundle) null, "ac_chatai_select_text");
        ChatAdapter.ItemHolder information = this.dialog.getCallback();
        if (information != null) {
            if (information.host.callback != null) {
                information.host.callback.onSelectText(information.item);
            }
        }
        this.dialog.dismissAllowingStateLoss();
    }
}
