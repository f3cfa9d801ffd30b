/*
 * Handles a tap on a simple video row. In selection mode it toggles the checkbox; otherwise it
 * reports the row's entity with the fixed type 5.
 */
package aid.resources;

import android.view.View;

import com.lansalix.ai.chat.ui.history.type.VideoMessageClickHandler;

import databinding.ItemHistoryVideoSimpleBinding;

public final class VideoItemClickListener implements View.OnClickListener {

    public final VideoHistoryRecyclerAdapter adapter;
    public final ItemHistoryVideoSimpleBinding binding;
    public final ChatHistoryAdapter.ChatHistoryData data;

    public VideoItemClickListener(VideoHistoryRecyclerAdapter videoHistoryRecyclerAdapter, ItemHistoryVideoSimpleBinding binding, ChatHistoryAdapter.ChatHistoryData chatHistoryData) {
        this.adapter = videoHistoryRecyclerAdapter;
        this.binding = binding;
        this.data = chatHistoryData;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // performClick routes selection through the checkbox's change listener instead of opening
        // the item.
        if (this.adapter.showCheckboxes) {
            this.binding.checkBox.performClick();
            return;
        }
        // Unlike VideoChatClickListener, the type does not depend on the message status. A null
        // selectionListener makes the tap a no-op.
        VideoMessageClickHandler videoMessageClickHandler = this.adapter.selectionListener;
        if (videoMessageClickHandler != null) {
            videoMessageClickHandler.invoke(this.data.entity, 5);
        }
    }
}
