/*
 * Rewrites every column of the message_history row whose message_id matches the entity.
 * MessageHistoryDao.update binds and runs it in a transaction.
 */
package app.chat.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lansalix.ai.chat.local.entity.ChatMessageEntity;

public final class UpdateAdapter extends EntityDeletionOrUpdateAdapter<ChatMessageEntity> {
    public UpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // OR ABORT stops this statement on a constraint conflict. An id with no row matches
        // nothing and changes nothing.
        return "UPDATE OR ABORT `message_history` SET `message_title` = ?,`message_content` = ?," +
                "`message_date` = ?,`message_id` = ? WHERE `message_id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, ChatMessageEntity entity) {
        if (entity.messageTitle == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.messageTitle);
        }

        if (entity.messageContent == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.messageContent);
        }

        if (entity.date == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.date);
        }

        // The same id fills both the SET value and the WHERE key, so the id itself never changes:
        // id 5 gives SET message_id = 5 WHERE message_id = 5.
        statement.bindLong(4, entity.messageId);
        statement.bindLong(5, entity.messageId);
    }
}
