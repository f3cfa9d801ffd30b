/*
 * Handles the Action row of the chat more-menu. It passes the held message to the host's onAction
 * callback when both are present and always dismisses the dialog; unlike the other more-menu rows,
 * it logs no analytics event.
 */
package app.ui.listener;

import android.view.View;

import chat.ChatAdapter;
import chat.ChatItem;

import com.lansalix.ai.chat.ui.dialog.bottom.ChatMoreBottomDialog;

public final class ChatMoreActionClickListener implements View.OnClickListener {
    public final ChatMoreBottomDialog dialog;

    public ChatMoreActionClickListener(ChatMoreBottomDialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        ChatAdapter.ItemHolder information = this.dialog.getCallback();
        if (information != null) {
            ChatItem item = information.item;

            if (information.host.callback != null) {
                information.host.callback.onAction(item);
            }
        }
        this.dialog.dismissAllowingStateLoss();
    }
}
