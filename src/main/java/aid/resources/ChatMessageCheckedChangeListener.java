/*
 * Handles a chat row's checkbox toggling. It records the new state on the row data, shows or hides
 * the selection mask, and calls the adapter's selectListener. Entities that
 * MessageExtensions.isActionable rejects are skipped entirely, so their checkbox state never
 * reaches isSelected.
 */
package aid.resources;

import android.view.View;
import android.widget.CompoundButton;

import app.chat.feature.MessageExtensions;

import com.lansalix.ai.chat.local.entity.ChatMessageEntity;
import com.lansalix.ai.chat.ui.history.type.RefreshFunction;

import app.ui.binding.ChatHistoryItemBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ChatMessageCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final ChatMessageEntity entity;
    public final ChatHistoryAdapter.ChatHistoryData data;
    public final ChatHistoryItemBinding binding;
    public final ChatHistoryAdapter adapter;

    public ChatMessageCheckedChangeListener(ChatMessageEntity chatMessageEntity, ChatHistoryAdapter.ChatHistoryData chatHistoryData, ChatHistoryItemBinding binding, ChatHistoryAdapter chatHistoryAdapter) {
        this.entity = chatMessageEntity;
        this.data = chatHistoryData;
        this.binding = binding;
        this.adapter = chatHistoryAdapter;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton buttonView, boolean z) {
        Intrinsics.checkNotNullParameter(buttonView, "<unused var>");
        if (MessageExtensions.isActionable(this.entity)) {
            this.data.isSelected = z;
            View view = this.binding.cover;
            ChatHistoryAdapter chatHistoryAdapter = this.adapter;
            // The mask is VISIBLE only when the adapter shows checkboxes and the box is
            // checked. Otherwise it is GONE; for example, a box checked while showCheckboxes
            // is false still hides the mask.
            view.setVisibility((!chatHistoryAdapter.showCheckboxes || !z) ? View.GONE : View.VISIBLE);
            // This runs after isSelected is written, so the callback sees the new state.
            RefreshFunction refreshFunction = this.adapter.selectListener;
            if (refreshFunction != null) {
                refreshFunction.invoke();
            }
        }
    }
}
