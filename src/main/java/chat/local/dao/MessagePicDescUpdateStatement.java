/*
 * Sets pic_desc for one message_id only when that row's model_type holds TYPE_PERSONALIZED_DESIGN;
 * a message of any other type is left unchanged.
 */
package chat.local.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class MessagePicDescUpdateStatement extends SharedSQLiteStatement {
    public MessagePicDescUpdateStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE message_history SET pic_desc = ? WHERE message_id = ? AND model_type = 'TYPE_PERSONALIZED_DESIGN'";
    }
}
