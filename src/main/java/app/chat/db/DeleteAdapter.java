/*
 * Deletes one message_history row by its message_id. MessageHistoryDao.delete acquires, binds and
 * runs this statement inside a transaction.
 */
package app.chat.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lansalix.ai.chat.local.entity.ChatMessageEntity;

public final class DeleteAdapter extends EntityDeletionOrUpdateAdapter<ChatMessageEntity> {
    public DeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `message_history` WHERE `message_id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, ChatMessageEntity entity) {
        // Only the id is bound, so the other fields are ignored, and an id with no row deletes
        // nothing.
        statement.bindLong(1, entity.messageId);
    }
}
