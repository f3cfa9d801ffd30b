/*
 * Passes the item to ImageHelper.invokeWithDefaults through the holder's listener, with binding,
 * callbacks and path left null; with no listener the click does nothing.
 */
package app.chat;

import android.view.View;

import app.adapter.ChatActions;

import chat.ChatItem;

import app.util.ImageHelper;

public final class AnswerExportClickListener implements View.OnClickListener {
    public final ImageViewHolder holder;
    public final ChatItem item;

    public AnswerExportClickListener(ImageViewHolder holder, ChatItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        ChatActions.ChatItemCallback listener = this.holder.listener;
        if (listener != null) {
            // Same arguments as AnswerShareClickListener, so export and share reach the listener
            // in the same way.
            ImageHelper.invokeWithDefaults(listener, this.item, null, null, 0, null, 30);
        }
    }
}
