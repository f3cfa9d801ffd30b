/*
 * Sends the item's answer image through ImageHelper.sendAnswerImage, using the holder's image
 * callback; with no callback the click does nothing.
 */
package app.chat;

import android.view.View;

import app.adapter.ChatActions;

import chat.ChatItem;

import app.util.ImageHelper;

public final class ItemActionClickListener implements View.OnClickListener {
    public final ImageMessageViewHolder holder;
    public final ChatItem item;

    public ItemActionClickListener(ChatItem item, ImageMessageViewHolder holder) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // The callback is read at click time, so one set after this listener was built is still
        // used.
        ChatActions.ChatItemCallback imageCallback = this.holder.getImageCallback();
        if (imageCallback != null) {
            ImageHelper.sendAnswerImage(imageCallback, this.item);
        }
    }
}
