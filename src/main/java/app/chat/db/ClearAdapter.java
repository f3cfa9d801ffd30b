/*
 * Supplies the parameterless statement that removes every row of message_history, which
 * MessageHistoryDao.clearAll runs.
 */
package app.chat.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ClearAdapter extends SharedSQLiteStatement {
    public ClearAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM message_history";
    }
}
