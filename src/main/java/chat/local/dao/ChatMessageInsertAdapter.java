/*
 * Writes one GenerateResultChatMessageEntity into generate_result_chat_message. c() supplies an
 * insert-or-replace statement with sixteen placeholders, and e() binds the entity's fields to them
 * in column order. ChatMessageDaoImpl2.insert gets a statement from the base class, calls e() to
 * fill it, runs it and hands the statement back, so every bind index here must match the column
 * list exactly.
 */
package chat.local.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.lansalix.ai.chat.local.entity.GenerateResultChatMessageEntity;

public final class ChatMessageInsertAdapter extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        // Placeholder positions 1 to 16 follow the column list. The first is wrapped in nullif, so
        // an id of 0 is stored as NULL instead of 0. OR REPLACE makes SQLite drop any existing row
        // that conflicts on a unique key before the new row goes in.
        return "INSERT OR REPLACE INTO `generate_result_chat_message` (`id`,`history_message_id`,`source_message_id`,`source_request_id`,`session_id`,`conversation_id`,`type`,`tool`,`origin_image_path`,`current_image_path`,`current_image_url`,`message_content`,`last_task_request_id`,`applied_msg_id`,`created_at`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object value) {
        // The cast assumes the caller passes a GenerateResultChatMessageEntity; any other object
        // fails here with a ClassCastException.
        GenerateResultChatMessageEntity entity = (GenerateResultChatMessageEntity) value;
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.historyMessageId);
        // Each nullable string field follows the same pattern: a null value takes the G0 branch
        // for its index, otherwise c0 receives the value at that same index.
        if (entity.sourceMessageId == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.sourceMessageId);
        }
        if (entity.sourceRequestId == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.sourceRequestId);
        }
        if (entity.sessionId == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.sessionId);
        }
        if (entity.conversationId == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.conversationId);
        }
        if (entity.type == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.type);
        }
        if (entity.tool == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entity.tool);
        }
        if (entity.originImagePath == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, entity.originImagePath);
        }
        if (entity.currentImagePath == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, entity.currentImagePath);
        }
        if (entity.currentImageUrl == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, entity.currentImageUrl);
        }
        if (entity.messageContent == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, entity.messageContent);
        }
        if (entity.lastTaskRequestId == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, entity.lastTaskRequestId);
        }
        if (entity.appliedMsgId == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, entity.appliedMsgId);
        }
        // Both timestamps are primitive long fields, so they always go through p0 with no null
        // check.
        statement.bindLong(15, entity.createdAt);
        statement.bindLong(16, entity.updatedAt);
    }

    public ChatMessageInsertAdapter(RoomDatabase database) {
        super(database);
    }
}
