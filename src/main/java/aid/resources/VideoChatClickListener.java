/*
 * Handles a tap on a video history row. In selection mode it forwards the tap to the row checkbox.
 * Otherwise it maps the message status to an open type and passes the entity and that type to the
 * adapter's selectionListener.
 */
package aid.resources;

import android.view.View;

import com.lansalix.ai.chat.ui.history.type.VideoMessageClickHandler;

import databinding.ItemHistoryVideoBinding;


public final class VideoChatClickListener implements View.OnClickListener {

    public final VideoHistoryRecyclerAdapter adapter;
    public final ItemHistoryVideoBinding binding;
    public final ChatHistoryAdapter.ChatHistoryData data;

    public VideoChatClickListener(VideoHistoryRecyclerAdapter videoHistoryRecyclerAdapter, ItemHistoryVideoBinding binding, ChatHistoryAdapter.ChatHistoryData chatHistoryData) {
        this.adapter = videoHistoryRecyclerAdapter;
        this.binding = binding;
        this.data = chatHistoryData;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // performClick toggles the checkbox, so selection goes through the checkbox's own change
        // listener and the item is not opened.
        if (this.adapter.showCheckboxes) {
            this.binding.checkBox.performClick();
            return;
        }
        ChatHistoryAdapter.ChatHistoryData chatHistoryData = this.data;
        // Status ordinal 3 opens with type 3, ordinal 6 with type 7, anything else with type 4.
        int ordinal = GenerateStatusKt.generationStatus(chatHistoryData.entity).ordinal();
        int i = 3;
        if (ordinal != 3) {
            i = ordinal != 6 ? 4 : 7;
        }
        // The listener is read from the adapter at click time. If none is set, the tap does
        // nothing after computing the type.
        VideoMessageClickHandler videoMessageClickHandler = this.adapter.selectionListener;
        if (videoMessageClickHandler != null) {
            videoMessageClickHandler.invoke(chatHistoryData.entity, i);
        }
    }
}
