/*
 * Empties message_history entirely: there is no WHERE clause and no argument, so every stored
 * message is removed.
 */
package chat.local.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteAllMessagesStatement extends SharedSQLiteStatement {
    public DeleteAllMessagesStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM message_history";
    }
}
