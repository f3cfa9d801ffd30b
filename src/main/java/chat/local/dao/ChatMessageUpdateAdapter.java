/*
 * Rewrites an existing generate_result_chat_message row from a GenerateResultChatMessageEntity,
 * matched by its id. c() gives the UPDATE text with seventeen placeholders, and e() binds all
 * sixteen columns plus the id again for the WHERE clause. ChatMessageDaoImpl2.update fills and
 * runs the statement, then returns it to the base class. If no row has that id, nothing changes.
 */
package chat.local.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import com.lansalix.ai.chat.local.entity.GenerateResultChatMessageEntity;

public final class ChatMessageUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    @Override
    public final String createQuery() {
        // With OR ABORT, a constraint conflict ends this statement in SQLite rather than replacing
        // the other row. Unlike the insert, id is bound as given, with no nullif.
        return "UPDATE OR ABORT `generate_result_chat_message` SET `id` = ?,`history_message_id` = ?,`source_message_id` = ?,`source_request_id` = ?,`session_id` = ?,`conversation_id` = ?,`type` = ?,`tool` = ?,`origin_image_path` = ?,`current_image_path` = ?,`current_image_url` = ?,`message_content` = ?,`last_task_request_id` = ?,`applied_msg_id` = ?,`created_at` = ?,`updated_at` = ? WHERE `id` = ?";
    }

    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
        GenerateResultChatMessageEntity message = (GenerateResultChatMessageEntity) entity;
        statement.bindLong(1, message.id);
        statement.bindLong(2, message.historyMessageId);
        // Null handling matches the insert adapter: a null string takes the G0 branch for its
        // index, otherwise c0 binds the value.
        if (message.sourceMessageId == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, message.sourceMessageId);
        }
        if (message.sourceRequestId == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, message.sourceRequestId);
        }
        if (message.sessionId == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, message.sessionId);
        }
        if (message.conversationId == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, message.conversationId);
        }
        if (message.type == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, message.type);
        }
        if (message.tool == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, message.tool);
        }
        if (message.originImagePath == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, message.originImagePath);
        }
        if (message.currentImagePath == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, message.currentImagePath);
        }
        if (message.currentImageUrl == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, message.currentImageUrl);
        }
        if (message.messageContent == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, message.messageContent);
        }
        if (message.lastTaskRequestId == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, message.lastTaskRequestId);
        }
        if (message.appliedMsgId == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, message.appliedMsgId);
        }
        statement.bindLong(15, message.createdAt);
        statement.bindLong(16, message.updatedAt);
        // Parameter 17 is the WHERE id and repeats the value bound at position 1, so the row is
        // found by its id and keeps it. For example, an entity with id 42 binds 42 at both 1 and
        // 17.
        statement.bindLong(17, message.id);
    }

    public ChatMessageUpdateAdapter(RoomDatabase database) {
        super(database);
    }
}
