/*
 * Writes a ChatMessageEntity back over its message_history row, matched by message_id. The SET
 * columns and their bind indexes are those of MessageHistoryInsertAdapter, whose bind fills the
 * first ten placeholders; the eleventh is the row id of the WHERE clause. A row id that matches no
 * row changes nothing.
 */
package chat.local.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lansalix.ai.chat.local.entity.ChatMessageEntity;

public final class MessageHistoryUpdateAdapter extends EntityDeletionOrUpdateAdapter<ChatMessageEntity> {
    public final MessageHistoryInsertAdapter columns;

    public MessageHistoryUpdateAdapter(MessageHistoryInsertAdapter columns, RoomDatabase database) {
        super(database);
        this.columns = columns;
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `message_history` SET `message_title` = ?,`message_content` = ?,`message_date` = ?,`model_type` = ?,`pic_desc` = ?,`image_path` = ?,`time_stamps` = ?,`result_chat_applied_msg_id` = ?,`aid_desc` = ?,`message_id` = ? WHERE `message_id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, ChatMessageEntity entity) {
        columns.bind(statement, entity);
        statement.bindLong(11, entity.getRowId());
    }
}
