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
import chat.result.ChatSnapshot
import content.catalog.MediaResource
import com.lansalix.ai.chat.local.ChatDatabase
import com.lansalix.ai.chat.local.entity.ChatMessageEntity
import com.lansalix.ai.chat.local.entity.GenerateResultChatMessageEntity
import com.lansalix.ai.chat.ui.image.resultchat.computeStatusCode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ChatRepository(    private val database: ChatDatabase) {

    private val aidResultChatDao: ChatLocalDao = this.database.generateResultDao()

    /** The result-chat DAO, as the transaction bodies (UpdateMessagesContinuation and the others) read it. */
    internal val messageDao: ChatLocalDao
        get() = aidResultChatDao

    private val chatDao: ChatMessageDao = this.database.chatMessageDao()

    suspend fun saveResultMessage(entity: GenerateResultChatMessageEntity): GenerateResultChatMessageEntity {
        return this.database.withTransaction { SaveSessionCoroutine(this, entity).invoke() }
    }

    suspend fun updateResultStatus(
        messageEntity: GenerateResultChatMessageEntity,
        pending: Boolean
    ): GenerateResultChatMessageEntity {

        // Non-personalized results are returned unchanged, without any database access.
        if (!messageEntity.isPersonalizedDesign) {
            return messageEntity
        } else {
            val userQuestions = messageEntity.messages
                .filter { it.role != MessageRole.INITIAL }

            // INITIAL messages are ignored, and if no QUESTION remains among the rest, nothing is
            // written.
            val firstQuestion = userQuestions.firstOrNull { it.role == MessageRole.QUESTION } ?: return messageEntity

            val chatIndex =
                chatDao.getMessageById(messageEntity.historyMessageId)

            // A new row takes at most the first 100 characters of the first question, plus an
            // English-locale timestamp.
            val chat = chatIndex ?: ChatMessageEntity(
                messageTitle = firstQuestion.content.take(100),
                messageContent = "",
                date = SimpleDateFormat(
                    "MM/dd/yyyy hh:mm a",
                    Locale.ENGLISH
                ).format(Date()),
                modelType = ModelType.TYPE_PERSONALIZED_DESIGN
            )

            updateStatusFlags(chat, userQuestions)

            val status = userQuestions.computeStatusCode()

            // A stored status of 2 is only overwritten when forced or when it is missing.
            if (pending || status != 2 || chat.picDesc == null) {
                // Example: a computed 3 always replaces the stored value, while a computed 2 with
                // pending false leaves a stored "1" as it is.
                chat.picDesc = status.toString()
            }

            chat.timeStamps = System.currentTimeMillis()

            return messageEntity.copy(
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
        ) { updateDesignTaskStatus(entityId, questionId, i) }
    }

    suspend fun transactResultChat(
        messageId: String,
        transform: (List<ChatSnapshot>) -> List<ChatSnapshot>
    ): GenerateResultChatMessageEntity? {

        return database.withTransaction(
            UpdateMessagesContinuation(this, messageId, transform)
        )
    }

    /** The chat-history DAO, where a personalized design's status row lives (updateDesignTaskStatus). */
    internal val resultDao: ChatMessageDao
        get() = chatDao

    /**
     * Refreshes the flags of a personalized design's history row from its questions: the row is a
     * personalized design and lists the images the questions carried.
     */
    private fun updateStatusFlags(chat: ChatMessageEntity, questions: List<ChatSnapshot>) {
        chat.modelType = ModelType.TYPE_PERSONALIZED_DESIGN
        chat.imagePathList = questions
            .flatMap { it.attachments.orEmpty() }
            .mapNotNull { it?.pathOrUrl }
    }

    /**
     * Mirrors a design result into its history row as updateResultStatus does; force writes the
     * status even while the question is in progress. A missing entity syncs nothing.
     */
    suspend fun syncDesignHistory(
        entity: GenerateResultChatMessageEntity?,
        force: Boolean,
    ): GenerateResultChatMessageEntity? = entity?.let { updateResultStatus(it, force) }

    /**
     * Stores newly prepared origin and current images on the chat messageId (its paths, its URL and
     * its INITIAL messages) in one transaction; null when no chat has that id.
     */
    suspend fun updatePreparedImages(
        messageId: String,
        originImage: MediaResource,
        currentImage: MediaResource,
    ): GenerateResultChatMessageEntity? =
        database.withTransaction { UpdatePreparedImagesContinuation(this, messageId, originImage, currentImage).invoke() }
}
