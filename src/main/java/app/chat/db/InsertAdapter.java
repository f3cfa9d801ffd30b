/*
 * Writes a chat message into message_history. EntityInsertionAdapter.insert binds it through bind
 * and runs the statement, and MessageHistoryDao.insert wraps that in a transaction.
 */
package app.chat.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lansalix.ai.chat.local.entity.ChatMessageEntity;

public final class InsertAdapter extends EntityInsertionAdapter {
    public InsertAdapter(RoomDatabase database) {
        super(database);
    }

    // A message id of 0 is stored as NULL so that the database assigns a new id.
    @Override
    public final String createQuery() {
        // OR REPLACE makes an insert whose id already exists overwrite that row instead of
        // failing.
        return "INSERT OR REPLACE INTO `message_history` (`message_title`,`message_content`," +
                "`message_date`,`message_id`) VALUES (?,?,?,nullif(?, 0))";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        // A value that is not a ChatMessageEntity throws ClassCastException here.
        ChatMessageEntity message = (ChatMessageEntity) value;
        // Each null text field is bound as SQL NULL rather than through bindString.
        if (message.messageTitle == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, message.messageTitle);
        }

        if (message.messageContent == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, message.messageContent);
        }

        if (message.date == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, message.date);
        }

        // An id of 0 becomes NULL through nullif, while an id of 7 replaces row 7.
        statement.bindLong(4, message.messageId);
    }
}
