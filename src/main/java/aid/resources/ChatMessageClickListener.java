/*
 * A click handler that passes the row's chat message entity to the adapter's itemListener. Unlike
 * the row's other handlers, it does not check selection mode.
 */
package aid.resources;

import android.view.View;

import com.lansalix.ai.chat.local.entity.ChatMessageEntity;
import com.lansalix.ai.chat.ui.history.type.EntityMoreFunction;

public final class ChatMessageClickListener implements View.OnClickListener {

    public final ChatHistoryAdapter adapter;
    public final ChatMessageEntity entity;

    public ChatMessageClickListener(ChatHistoryAdapter chatHistoryAdapter, ChatMessageEntity chatMessageEntity) {
        this.adapter = chatHistoryAdapter;
        this.entity = chatMessageEntity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // itemListener is read at click time; when it is null, the click is ignored.
        EntityMoreFunction entityMoreFunction = this.adapter.itemListener;
        if (entityMoreFunction != null) {
            entityMoreFunction.invoke(this.entity);
        }
    }
}
