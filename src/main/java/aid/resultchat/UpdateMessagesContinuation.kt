/*
 * Loads one stored message by id and replaces its message list with the output of transform. The
 * result goes through updateResultStatus with false and is written back. Returns the saved entity,
 * or null when no row has that id.
 */
package aid.resultchat

import chat.result.ChatSnapshot
import com.lansalix.ai.chat.local.entity.GenerateResultChatMessageEntity

internal class UpdateMessagesContinuation(
    private val repository: DatabaseAidResultChatSessionRepository,
    private val messageId: String,
    private val transform: (List<ChatSnapshot>) -> List<ChatSnapshot>
) : suspend () -> GenerateResultChatMessageEntity? {
    suspend operator override fun invoke(): GenerateResultChatMessageEntity? {
        val messageDao = repository.messageDao
        val result = messageDao.findById(messageId) ?: return null
        val updated = repository.updateResultStatus(
            messageEntity = result.withMessages(
                messages = transform(result.messages)
            ),
            false
        )
        messageDao.update(updated)
        return updated
    }

}
