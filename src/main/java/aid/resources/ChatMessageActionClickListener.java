/*
 * Handles a tap on a chat history row. In selection mode it toggles the row checkbox if the row is
 * selectable. Otherwise it opens the message through the adapter's actionListener.
 */
package aid.resources;

import android.view.View;

import com.lansalix.ai.chat.local.entity.ChatMessageEntity;
import com.lansalix.ai.chat.ui.history.type.EntityOpenFunction;

import app.ui.binding.ChatHistoryItemBinding;

public final class ChatMessageActionClickListener implements View.OnClickListener {

    public final ChatHistoryAdapter adapter;
    public final boolean selectable;
    public final ChatHistoryItemBinding binding;
    public final ChatMessageEntity entity;

    public ChatMessageActionClickListener(ChatHistoryAdapter chatHistoryAdapter, boolean z, ChatHistoryItemBinding binding, ChatMessageEntity chatMessageEntity) {
        this.adapter = chatHistoryAdapter;
        this.selectable = z;
        this.binding = binding;
        this.entity = chatMessageEntity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.adapter.showCheckboxes) {
            // In selection mode, rows that are not selectable absorb the tap: they neither toggle
            // nor open.
            if (this.selectable) {
                this.binding.checkbox.performClick();
                return;
            }
            return;
        }
        // Opening happens only outside selection mode, and a null actionListener makes the tap a
        // no-op.
        EntityOpenFunction entityOpenFunction = this.adapter.actionListener;
        if (entityOpenFunction != null) {
            entityOpenFunction.invoke(this.entity);
        }
    }
}
