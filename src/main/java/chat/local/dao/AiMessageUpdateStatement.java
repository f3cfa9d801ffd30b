/*
 * Writes one message_history row's AI-message state: the content, the AI-message kind (a
 * MessageType name) and the end flag, for one message_id. Used by ChatMessageDaoImpl.updateAiMessage.
 */
package chat.local.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class AiMessageUpdateStatement extends SharedSQLiteStatement {
    public AiMessageUpdateStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE message_history SET message_content = ?, ai_message_type = ?, is_end = ? WHERE message_id = ?";
    }
}
