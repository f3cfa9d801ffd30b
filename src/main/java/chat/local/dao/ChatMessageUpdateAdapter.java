/*
 * Rewrites an existing generate_result_chat_message row from a GenerateResultChatMessageEntity,
 * matched by its id. c() gives the UPDATE text with seventeen placeholders, and e() binds all
 * sixteen columns plus the id again for the WHERE clause. ChatMessageDaoImpl2.update fills and
 * runs the statement, then returns it to the base class. If no row has that id, nothing changes.
 */
package chat.local.dao;

import c9.e_2;
import c9.m_2;

import com.lansalix.ai.chat.local.entity.GenerateResultChatMessageEntity;

public final class ChatMessageUpdateAdapter extends e_2<GenerateResultChatMessageEntity> {
    @Override
    public final String c() {
        // With OR ABORT, a constraint conflict ends this statement in SQLite rather than replacing
        // the other row. Unlike the insert, id is bound as given, with no nullif.
        return "UPDATE OR ABORT `generate_result_chat_message` SET `id` = ?,`history_message_id` = ?,`source_message_id` = ?,`source_request_id` = ?,`session_id` = ?,`conversation_id` = ?,`type` = ?,`tool` = ?,`origin_image_path` = ?,`current_image_path` = ?,`current_image_url` = ?,`message_content` = ?,`last_task_request_id` = ?,`applied_msg_id` = ?,`created_at` = ?,`updated_at` = ? WHERE `id` = ?";
    }

    public final void e(i9.f_2 statement, Object entity) {
        GenerateResultChatMessageEntity message = (GenerateResultChatMessageEntity) entity;
        statement.p0(1, message.id);
        statement.p0(2, message.historyMessageId);
        // Null handling matches the insert adapter: a null string takes the G0 branch for its
        // index, otherwise c0 binds the value.
        if (message.sourceMessageId == null) {
            statement.G0(3);
        } else {
            statement.c0(3, message.sourceMessageId);
        }
        if (message.sourceRequestId == null) {
            statement.G0(4);
        } else {
            statement.c0(4, message.sourceRequestId);
        }
        if (message.sessionId == null) {
            statement.G0(5);
        } else {
            statement.c0(5, message.sessionId);
        }
        if (message.conversationId == null) {
            statement.G0(6);
        } else {
            statement.c0(6, message.conversationId);
        }
        if (message.type == null) {
            statement.G0(7);
        } else {
            statement.c0(7, message.type);
        }
        if (message.tool == null) {
            statement.G0(8);
        } else {
            statement.c0(8, message.tool);
        }
        if (message.originImagePath == null) {
            statement.G0(9);
        } else {
            statement.c0(9, message.originImagePath);
        }
        if (message.currentImagePath == null) {
            statement.G0(10);
        } else {
            statement.c0(10, message.currentImagePath);
        }
        if (message.currentImageUrl == null) {
            statement.G0(11);
        } else {
            statement.c0(11, message.currentImageUrl);
        }
        if (message.messageContent == null) {
            statement.G0(12);
        } else {
            statement.c0(12, message.messageContent);
        }
        if (message.lastTaskRequestId == null) {
            statement.G0(13);
        } else {
            statement.c0(13, message.lastTaskRequestId);
        }
        if (message.appliedMsgId == null) {
            statement.G0(14);
        } else {
            statement.c0(14, message.appliedMsgId);
        }
        statement.p0(15, message.createdAt);
        statement.p0(16, message.updatedAt);
        // Parameter 17 is the WHERE id and repeats the value bound at position 1, so the row is
        // found by its id and keeps it. For example, an entity with id 42 binds 42 at both 1 and
        // 17.
        statement.p0(17, message.id);
    }

    public ChatMessageUpdateAdapter(m_2 database) {
        super(database);
    }
}
