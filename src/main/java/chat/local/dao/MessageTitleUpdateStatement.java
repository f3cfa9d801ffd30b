/*
 * Statement that sets message_title for one message. The first placeholder is the new title and
 * the second is the message_id.
 */
package chat.local.dao;

import persistence.SharedStatement;
import persistence.SqlDatabase;

public final class MessageTitleUpdateStatement extends SharedStatement {
    public MessageTitleUpdateStatement(SqlDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE message_history SET message_title = ? WHERE message_id = ?";
    }
}
