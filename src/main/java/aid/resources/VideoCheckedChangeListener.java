/*
 * Copies a video row's checkbox state into its data and mask, then calls the video adapter's
 * detailListener.
 */
package aid.resources;

import android.view.View;
import android.widget.CompoundButton;

import com.lansalix.ai.chat.ui.history.type.ReloadAction;

import kotlin.jvm.internal.Intrinsics;

public final class VideoCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final ChatHistoryAdapter.ChatHistoryData data;
    public final View mask;
    public final VideoHistoryRecyclerAdapter adapter;

    public VideoCheckedChangeListener(ChatHistoryAdapter.ChatHistoryData chatHistoryData, View view, VideoHistoryRecyclerAdapter videoHistoryRecyclerAdapter) {
        this.data = chatHistoryData;
        this.mask = view;
        this.adapter = videoHistoryRecyclerAdapter;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton buttonView, boolean z) {
        Intrinsics.checkNotNullParameter(buttonView, "<unused var>");
        this.data.isSelected = z;
        // The mask follows only the checked state, with no selection-mode check: checked gives 0
        // (visible) and unchecked gives 8 (gone).
        this.mask.setVisibility(z ? 0 : 8);
        // This runs after isSelected is written, so the listener sees the updated state.
        ReloadAction reloadAction = this.adapter.detailListener;
        if (reloadAction != null) {
            reloadAction.invoke();
        }
    }
}
