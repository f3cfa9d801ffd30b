/*
 * Logs ac_mindmap_create_save, then sends the answer image through the ImageViewHolder's listener
 * with ImageHelper.sendAnswerImage.
 */
package app.chat;

import android.view.View;

import app.chat.support.AnalyticsUtils;

import app.adapter.ChatActions;

import chat.ChatItem;

import app.util.ImageHelper;

public final class AnswerSaveClickListener implements View.OnClickListener {
    public final ImageViewHolder holder;
    public final ChatItem item;

    public AnswerSaveClickListener(ImageViewHolder holder, ChatItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        AnalyticsUtils.logEventWithCommonParams(null, "ac_mindmap_create_save");
        // The event is logged before this check, so it is recorded even when no listener is set.
        ChatActions.ChatItemCallback listener = this.holder.listener;
        if (listener != null) {
            ImageHelper.sendAnswerImage(listener, this.item);
        }
    }
}
