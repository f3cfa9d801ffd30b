/*
 * Sends the answer image for the item through ImageHelper.sendAnswerImage, using the
 * AnswerViewHolder's callback; with no callback the click does nothing.
 */
package app.chat;

import android.view.View;

import app.adapter.ChatActions;

import chat.ChatItem;

import app.util.ImageHelper;

public final class ItemSaveClickListener implements View.OnClickListener {
    public final AnswerViewHolder holder;
    public final ChatItem item;

    public ItemSaveClickListener(ChatItem item, AnswerViewHolder holder) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // Read at click time, so a callback set after this listener was built is still used.
        ChatActions.ChatItemCallback callback = this.holder.callback;
        if (callback != null) {
            ImageHelper.sendAnswerImage(callback, this.item);
        }
    }
}
