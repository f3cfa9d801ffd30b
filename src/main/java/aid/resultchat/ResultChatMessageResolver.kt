/*
 * Finds or creates the stored result-chat entity for the launch arguments. Personalized-design
 * launches reuse a record found by history message or session id. Other launches first get design
 * params from the arguments or the remote source. They then save a new entity, return the existing
 * one unchanged, or merge the params into it in a transaction. toEntity builds a fresh entity
 * seeded with one INITIAL snapshot.
 */
package aid.resultchat

import com.lansalix.ai.chat.local.entity.GenerateResultChatMessageEntity
import java.util.UUID
import chat.result.ChatSnapshot
import chat.result.MessageRole
import app.theme.isPersonalizedDesign

internal class ResultChatMessageResolver(
    private val repository: ChatRepository,
    private val remoteSource: RestoreResultChatLambda,
) {

    suspend fun resolve(intent: AidResultChatArgs): GenerateResultChatMessageEntity? {
        val dao = repository.messageDao
        if (intent.isPersonalizedDesign) {
            // A positive historyMessageId selects lookup by history. A history match that is not
            // personalized is dropped, so a new entity gets saved.
            val existing = if (intent.historyMessageId > 0) {
                dao.findByHistoryMessage(
                    intent.historyMessageId,
                    intent.aidFunc.key
                )?.takeIf { it.isPersonalizedDesign }
            } else {
                dao.findBySessionId(intent.sessionId)
            }
            return existing ?: repository.saveResultMessage(intent.toEntity())
        }

        // The remote call happens only when the arguments carry no params.
        val designParams = intent.designParams ?: remoteSource(intent)
        val existing = dao.findByHistoryMessage(
            intent.historyMessageId,
            intent.aidFunc.key
        )
        if (existing == null) {
            val message = intent.copy(designParams = designParams)
            return repository.saveResultMessage(message.toEntity())
        }
        if (designParams == null) {
            return existing
        }
        // The transaction is keyed by the existing entity's sessionId. A null result falls back to
        // the unchanged entity.
        return repository.transactResultChat(
            messageId = existing.sessionId,
            transform = { messages ->
                messages.map { if (it.role == MessageRole.INITIAL) it.copy(designParams = designParams) else it }
            }
        ) ?: existing
    }

    companion object {

        fun AidResultChatArgs.toEntity(): GenerateResultChatMessageEntity {
            // A new random id per call gives every seeded snapshot a distinct message id.
            val messageId = UUID.randomUUID().toString()
            val message = ChatSnapshot(
                messageId,
                MessageRole.INITIAL,
                sourceNotice.orEmpty(),
                originImagePath,
                currentImage,
                designParams = designParams,
            )
            // The type label depends on the personalized flag, and both timestamps are read when
            // the entity is built.
            return GenerateResultChatMessageEntity(
                0L,
                historyMessageId,
                sourceMessageId,
                sourceRequestId,
                sessionId,
                null,
                if (isPersonalizedDesign) "PERSONALIZED_DESIGN" else "AID",
                aidFunc.key,
                originImagePath,
                currentImage.localPath.orEmpty(),
                currentImage.remoteUrl,
                "",
                null,
                null,
                System.currentTimeMillis(),
                System.currentTimeMillis(),
            ).withMessages(listOf(message))
        }
    }
}
