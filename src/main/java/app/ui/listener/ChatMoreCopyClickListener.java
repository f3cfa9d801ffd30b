/*
 * Handles the Copy row of the chat more-menu. It logs a copy event, passes the held message to the
 * host's onCopy callback when both exist, then dismisses the dialog.
 */
package app.ui.listener;

import android.view.View;

import chat.ChatAdapter;
import app.ui.callbacks2.AnalyticsLogger;

import com.lansalix.ai.chat.ui.dialog.bottom.ChatMoreBottomDialog;

public final class ChatMoreCopyClickListener implements View.OnClickListener {
    public final ChatMoreBottomDialog dialog;

    public ChatMoreCopyClickListener(ChatMoreBottomDialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // This is logged before the holder check, so the event is sent even when no message is
        // attached.
        AnalyticsLogger.logEvent("type", "qus", "ac_chatai_copy");
        ChatAdapter.ItemHolder information = this.dialog.getCallback();
        if (information != null) {
            if (information.host.callback != null) {
                information.host.callback.onCopy(information.item);
            }
        }
        this.dialog.dismissAllowingStateLoss();
    }
}
