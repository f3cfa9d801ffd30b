/*
 * Deletes the message_history row whose message_id is bound to the single placeholder; an unknown
 * id deletes nothing.
 */
package chat.local.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteMessageStatement extends SharedSQLiteStatement {
    public DeleteMessageStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM message_history WHERE message_id = ?";
    }
}
