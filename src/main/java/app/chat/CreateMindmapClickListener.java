/*
 * Starts mind-map creation from an answer. It logs ac_mindmap_create, hides the function bar and
 * the thinking header, and then calls onCreateMindmap on the holder's callback if one is set.
 */
package app.chat;

import android.view.View;

import app.chat.support.AnalyticsUtils;

import app.adapter.ChatActions;
import app.ui.binding.ChatAnswerItemBinding;

import chat.ChatItem;

public final class CreateMindmapClickListener implements View.OnClickListener {
    public final ChatAnswerItemBinding binding;
    public final AnswerViewHolder holder;
    public final ChatItem item;

    public CreateMindmapClickListener(ChatAnswerItemBinding binding, ChatItem item, AnswerViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        AnalyticsUtils.logEventWithCommonParams(null, "ac_mindmap_create");
        ChatAnswerItemBinding binding = this.binding;
        // Both views are set GONE even when no callback is set, so the bar disappears whether or
        // not creation proceeds.
        binding.functionBar.setVisibility(View.GONE);
        binding.thinkingHeader.setVisibility(View.GONE);
        ChatActions.ChatItemCallback callback = this.holder.callback;
        if (callback != null) {
            callback.onCreateMindmap(this.item);
        }
    }
}
