/*
 * Supplies the SQL that the DeleteAdapter base uses to remove a ChatMessageEntity's row by
 * message_id through one placeholder.
 */
package chat.local.dao;

import com.lansalix.ai.chat.local.entity.ChatMessageEntity;

import persistence.DeleteAdapter;
import persistence.SqlDatabase;

public final class MessageHistoryDeleteAdapter extends DeleteAdapter<ChatMessageEntity> {
    public MessageHistoryDeleteAdapter(SqlDatabase database) {
        super(database);
    }


    @Override
    public final String createQuery() {
        return "DELETE FROM `message_history` WHERE `message_id` = ?";
    }
}
