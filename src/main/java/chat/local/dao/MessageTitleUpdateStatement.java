/*
 * Statement that sets message_title for one message. The first placeholder is the new title and
 * the second is the message_id.
 */
package chat.local.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class MessageTitleUpdateStatement extends SharedSQLiteStatement {
    public MessageTitleUpdateStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE message_history SET message_title = ? WHERE message_id = ?";
    }
}
