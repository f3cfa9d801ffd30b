/*
 * Upserts a message entity by session id through the repository DAO and returns the stored copy.
 */
package aid.resultchat

import com.lansalix.ai.chat.local.entity.GenerateResultChatMessageEntity

internal class SaveSessionCoroutine (
    private val repository: DatabaseAidResultChatSessionRepository,
    private val entity: GenerateResultChatMessageEntity,
) {
    suspend operator fun invoke() = with(repository.messageDao) {
        // If a row exists, the copy keeps that row's id and createdAt and is updated. Otherwise a
        // fresh copy is inserted and takes the id that insert returns.
        findBySessionId(entity.sessionId)
            ?.let { existing ->
                entity.copy(
                    id = existing.id,
                    createdAt = existing.createdAt,
                ).also { update(it) }
            }
            ?: entity.copy().also { newEntity ->
                newEntity.id = insert(newEntity)
            }
    }
}
