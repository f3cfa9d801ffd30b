/*
 * Supplies the SQL that the EntityDeletionOrUpdateAdapter base uses to remove a ChatMessageEntity's row by
 * message_id through one placeholder.
 */
package chat.local.dao;

import com.lansalix.ai.chat.local.entity.ChatMessageEntity;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

public final class MessageHistoryDeleteAdapter extends EntityDeletionOrUpdateAdapter<ChatMessageEntity> {
    public MessageHistoryDeleteAdapter(RoomDatabase database) {
        super(database);
    }


    @Override
    public final String createQuery() {
        return "DELETE FROM `message_history` WHERE `message_id` = ?";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, ChatMessageEntity entity) {
        statement.bindLong(1, entity.getRowId());
    }
}
