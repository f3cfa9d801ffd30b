/*
 * Logs ac_chatai_copy with type qus, then asks the holder's callback to copy the item.
 */
package app.chat;

import android.view.View;

import app.adapter.ChatActions;

import chat.ChatItem;

import app.ui.callbacks2.AnalyticsLogger;

public final class CopyClickListener implements View.OnClickListener {
    public final AnswerViewHolder holder;
    public final ChatItem item;

    public CopyClickListener(ChatItem item, AnswerViewHolder holder) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        AnalyticsLogger.logEvent("type", "qus", "ac_chatai_copy");
        // Read at click time; when it is null, only the analytics event is sent.
        ChatActions.ChatItemCallback callback = this.holder.callback;
        if (callback != null) {
            callback.onCopy(this.item);
        }
    }
}
