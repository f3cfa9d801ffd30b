/*
 * Stores result chats and their chat-history rows through two DAOs of one ChatDatabase, and runs
 * each multi-step write inside Room's withTransaction with its own block object.
 * updateResultStatus mirrors a personalized-design result into a history row. It finds or creates
 * the row, refreshes its flags, writes the status code into picDesc and stamps updatedAt. It then
 * inserts the row and returns a copy that carries the insert's returned id as historyMessageId.
 */
package aid.resultchat

import androidx.room.withTransaction
import chat.ModelType
import app.theme.isPersonalizedDesign
import chat.local.dao.ChatLocalDao
import chat.local.dao.ChatMessageDao
import chat.result.MessageRole
import com.lansalix.ai.chat.local.ChatDatabase
import com.lansalix.ai.chat.local.entity.ChatMessageEntity
import com.lansalix.ai.chat.local.entity.GenerateResultChatMessageEntity
import com.lansalix.ai.chat.ui.image.resultchat.computeStatusCode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ChatRepository(    private val database: ChatDatabase) {

    private val aidResultChatDao: ChatLocalDao = this.database.generateResultDao

    /** The result-chat DAO, as the transaction bodies (UpdateMessagesContinuation and the others) read it. */
    internal val messageDao: ChatLocalDao
        get() = aidResultChatDao

    private val chatDao: ChatMessageDao = this.database.chatMessageDao

    suspend fun saveResultMessage(entity: GenerateResultChatMessageEntity): Long {
        return this.database.withTransaction(SaveSessionCoroutine(this, entity, null))
    }

    suspend fun updateResultStatus(
        messageList: GenerateResultChatMessageEntity,
        hasSvg: Boolean
    ): GenerateResultChatMessageEntity {

        // Non-personalized results are returned unchanged, without any database access.
        if (!messageList.isPersonalizedDesign) {
            return messageList
        } else {
            val userQuestions = messageList.messages
                .filter { it.role != MessageRole.INITIAL }

            // INITIAL messages are ignored, and if no QUESTION remains among the rest, nothing is
            // written.
            val firstQuestion = userQuestions.firstOrNull { it.role == MessageRole.QUESTION } ?: return messageList

            val chatIndex =
                chatDao.getByHistoryMessageId(messageList.historyMessageId)

            // A new row takes at most the first 100 characters of the first question, plus an
            // English-locale timestamp.
            val chat = chatIndex ?: ChatMessageEntity(
                question = firstQuestion.content.take(100),
                answer = "",
                timeStamps = SimpleDateFormat(
                    "MM/dd/yyyy hh:mm a",
                    Locale.ENGLISH
                ).format(Date()),
                modelType = ModelType.TYPE_PERSONALIZED_DESIGN
            )

            updateStatusFlags(chat, userQuestions)

            val status = userQuestions.computeStatusCode()

            // A stored status of 2 is only overwritten when forced or when it is missing.
            if (hasSvg || status != 2 || chat.picDesc == null) {
                // Example: a computed 3 always replaces the stored value, while a computed 2 with
                // hasSvg false leaves a stored "1" as it is.
                chat.picDesc = status.toString()
            }

            chat.updatedAt = System.currentTimeMillis()

            return messageList.copy(
                historyMessageId = chatDao.insert(chat)
            )
        }
    }

    suspend fun setResultField(
        entityId: String,
        questionId: String,
        i: Int
    ) {
        database.withTransaction(
            UpdateDesignTaskStatusContinuation(this, entityId, questionId, i, null)
        )
    }

    suspend fun transactResultChat(
        messageId: String,
        transform: (GenerateResultChatMessageEntity?) -> GenerateResultChatMessageEntity?
    ): GenerateResultChatMessageEntity? {

        return database.withTransaction(
            UpdateMessagesContinuation(this, messageId, transform, null)
        )
    }
}
