/*
 * Supplies the statement that deletes all rows sharing one history_message_id;
 * deleteByHistoryMessageId binds and runs it.
 */
package chat.local.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ChatMessageDeleteQuery extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM generate_result_chat_message WHERE history_message_id = ?";
    }

    public ChatMessageDeleteQuery(RoomDatabase database) {
        super(database);
    }
}
