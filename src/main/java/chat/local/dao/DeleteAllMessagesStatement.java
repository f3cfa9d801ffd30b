/*
 * Empties message_history entirely: there is no WHERE clause and no argument, so every stored
 * message is removed.
 */
package chat.local.dao;

import persistence.SharedStatement;
import persistence.SqlDatabase;

public final class DeleteAllMessagesStatement extends SharedStatement {
    public DeleteAllMessagesStatement(SqlDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM message_history";
    }
}
