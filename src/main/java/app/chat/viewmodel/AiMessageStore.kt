/*
 * The AI-message store that AnswerEventListener writes a streamed answer through, over the chat
 * message database (message_history): a row is read by its id, and its content is written back
 * together with the AI-message kind (ai_message_type) and the end flag (is_end). The calls come
 * from Dispatchers.Main, so each one moves its database work onto Dispatchers.IO.
 */
package app.chat.viewmodel

import chat.MessageType
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.local.ChatDatabase
import com.lansalix.ai.chat.local.entity.ChatMessageEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The kind of an AI message row; its kinds are the chat's message types. */
typealias AiMessageType = MessageType

/** Reads one stored message row by its id, or null when there is none. */
class GetMessageByIdCoroutine {
    suspend operator fun invoke(rowId: Long): ChatMessageEntity? = withContext(Dispatchers.IO) {
        ChatDatabase.getDatabase(AiChatApplication.instance).chatMessageDao().getMessageById(rowId)
    }
}

/**
 * Writes a message row's content with its AI-message kind. An answer that ended in an error is
 * over as well, so isError also marks the row as ended.
 */
class AddAiMessageCoroutine {
    suspend operator fun invoke(
        rowId: Long,
        content: String,
        aiMessageType: AiMessageType,
        isError: Boolean,
        isEnd: Boolean
    ) = withContext(Dispatchers.IO) {
        ChatDatabase.getDatabase(AiChatApplication.instance).chatMessageDao()
            .updateAiMessage(rowId, content, aiMessageType.name, isEnd || isError)
    }
}

/**
 * Saves entities against the row rowId. A copied entity does not carry the row id (it sits
 * outside the constructor), so it is set here. With replace the stored row is written over (its
 * content, AI-message kind and end flag); otherwise each entity goes in as a new row.
 */
class AddAiMessageListCoroutine {
    suspend operator fun invoke(
        rowId: Long,
        entities: List<ChatMessageEntity>,
        replace: Boolean
    ) = withContext(Dispatchers.IO) {
        val dao = ChatDatabase.getDatabase(AiChatApplication.instance).chatMessageDao()
        entities.forEach { entity ->
            if (replace) {
                entity.rowId = rowId
                dao.updateAiMessage(rowId, entity.messageContent, entity.aiMessageType?.name, entity.isEnd)
            } else {
                entity.rowId = ChatMessageEntity.insertToDB(entity)
                dao.updateAiMessage(entity.rowId, entity.messageContent, entity.aiMessageType?.name, entity.isEnd)
            }
        }
    }
}
