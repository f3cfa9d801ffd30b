/*
 * Supplies the statement that deletes all rows sharing one history_message_id;
 * deleteByHistoryMessageId binds and runs it.
 */
package chat.local.dao;

import c9.m_2;
import c9.v_2;

public final class ChatMessageDeleteQuery extends v_2 {
    @Override
    public final String c() {
        return "DELETE FROM generate_result_chat_message WHERE history_message_id = ?";
    }

    public ChatMessageDeleteQuery(m_2 database) {
        super(database);
    }
}
