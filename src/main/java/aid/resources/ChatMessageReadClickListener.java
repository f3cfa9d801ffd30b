/*
 * Handles a tap on a video row of the unread layout. Outside selection mode it hides the unread
 * dot, sets picDesc on the entity and reports the entity with type 1.
 */
package aid.resources;

import android.view.View;

import com.lansalix.ai.chat.ui.history.type.VideoMessageClickHandler;

import databinding.ItemHistoryVideoUnreadBinding;

public final class ChatMessageReadClickListener implements View.OnClickListener {

    public final VideoHistoryRecyclerAdapter adapter;
    public final ItemHistoryVideoUnreadBinding binding;
    public final ChatHistoryAdapter.ChatHistoryData data;

    public ChatMessageReadClickListener(VideoHistoryRecyclerAdapter videoHistoryRecyclerAdapter, ItemHistoryVideoUnreadBinding binding, ChatHistoryAdapter.ChatHistoryData chatHistoryData) {
        this.adapter = videoHistoryRecyclerAdapter;
        this.binding = binding;
        this.data = chatHistoryData;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.adapter.showCheckboxes) {
            this.binding.checkBox.performClick();
            return;
        }
        // 8 is View.GONE, so the dot disappears at once, without waiting for a rebind.
        this.binding.unreadDot.setVisibility(8);
        // This writes to the entity object held by the row data, so any later code that reads
        // picDesc from it sees "1".
        this.data.entity.setPicDesc("1");
        VideoMessageClickHandler videoMessageClickHandler = this.adapter.selectionListener;
        if (videoMessageClickHandler != null) {
            videoMessageClickHandler.invoke(this.data.entity, 1);
        }
    }
}
