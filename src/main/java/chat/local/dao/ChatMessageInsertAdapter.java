/*
 * Writes one GenerateResultChatMessageEntity into generate_result_chat_message. c() supplies an
 * insert-or-replace statement with sixteen placeholders, and e() binds the entity's fields to them
 * in column order. ChatMessageDaoImpl2.insert gets a statement from the base class, calls e() to
 * fill it, runs it and hands the statement back, so every bind index here must match the column
 * list exactly.
 */
package chat.local.dao;

import c9.f_2;
import c9.m_2;

import com.lansalix.ai.chat.local.entity.GenerateResultChatMessageEntity;

public final class ChatMessageInsertAdapter extends f_2 {
    @Override
    public final String c() {
        // Placeholder positions 1 to 16 follow the column list. The first is wrapped in nullif, so
        // an id of 0 is stored as NULL instead of 0. OR REPLACE makes SQLite drop any existing row
        // that conflicts on a unique key before the new row goes in.
        return "INSERT OR REPLACE INTO `generate_result_chat_message` (`id`,`history_message_id`,`source_message_id`,`source_request_id`,`session_id`,`conversation_id`,`type`,`tool`,`origin_image_path`,`current_image_path`,`current_image_url`,`message_content`,`last_task_request_id`,`applied_msg_id`,`created_at`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void e(i9.f_2 statement, Object value) {
        // The cast assumes the caller passes a GenerateResultChatMessageEntity; any other object
        // fails here with a ClassCastException.
        GenerateResultChatMessageEntity entity = (GenerateResultChatMessageEntity) value;
        statement.p0(1, entity.id);
        statement.p0(2, entity.historyMessageId);
        // Each nullable string field follows the same pattern: a null value takes the G0 branch
        // for its index, otherwise c0 receives the value at that same index.
        if (entity.sourceMessageId == null) {
            statement.G0(3);
        } else {
            statement.c0(3, entity.sourceMessageId);
        }
        if (entity.sourceRequestId == null) {
            statement.G0(4);
        } else {
            statement.c0(4, entity.sourceRequestId);
        }
        if (entity.sessionId == null) {
            statement.G0(5);
        } else {
            statement.c0(5, entity.sessionId);
        }
        if (entity.conversationId == null) {
            statement.G0(6);
        } else {
            statement.c0(6, entity.conversationId);
        }
        if (entity.type == null) {
            statement.G0(7);
        } else {
            statement.c0(7, entity.type);
        }
        if (entity.tool == null) {
            statement.G0(8);
        } else {
            statement.c0(8, entity.tool);
        }
        if (entity.originImagePath == null) {
            statement.G0(9);
        } else {
            statement.c0(9, entity.originImagePath);
        }
        if (entity.currentImagePath == null) {
            statement.G0(10);
        } else {
            statement.c0(10, entity.currentImagePath);
        }
        if (entity.currentImageUrl == null) {
            statement.G0(11);
        } else {
            statement.c0(11, entity.currentImageUrl);
        }
        if (entity.messageContent == null) {
            statement.G0(12);
        } else {
            statement.c0(12, entity.messageContent);
        }
        if (entity.lastTaskRequestId == null) {
            statement.G0(13);
        } else {
            statement.c0(13, entity.lastTaskRequestId);
        }
        if (entity.appliedMsgId == null) {
            statement.G0(14);
        } else {
            statement.c0(14, entity.appliedMsgId);
        }
        // Both timestamps are primitive long fields, so they always go through p0 with no null
        // check.
        statement.p0(15, entity.createdAt);
        statement.p0(16, entity.updatedAt);
    }

    public ChatMessageInsertAdapter(m_2 database) {
        super(database);
    }
}
