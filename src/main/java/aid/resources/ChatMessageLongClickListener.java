/*
 * A long-press handler for a chat history row. It passes the row's entity to the adapter's
 * itemListener.
 */
package aid.resources;

import android.view.View;

import com.lansalix.ai.chat.local.entity.ChatMessageEntity;
import com.lansalix.ai.chat.ui.history.type.EntityMoreFunction;

public final class ChatMessageLongClickListener implements View.OnLongClickListener {

    public final boolean enabled;
    public final ChatHistoryAdapter adapter;
    public final ChatMessageEntity entity;

    public ChatMessageLongClickListener(boolean z, ChatHistoryAdapter chatHistoryAdapter, ChatMessageEntity chatMessageEntity) {
        this.enabled = z;
        this.adapter = chatHistoryAdapter;
        this.entity = chatMessageEntity;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        // Returning false leaves the press unconsumed when long-press is disabled for the row or
        // the adapter is in selection mode.
        if (!this.enabled || this.adapter.showCheckboxes) {
            return false;
        }
        EntityMoreFunction entityMoreFunction = this.adapter.itemListener;
        if (entityMoreFunction != null) {
            entityMoreFunction.invoke(this.entity);
        }
        // The press is consumed even when itemListener is null.
        return true;
    }
}
