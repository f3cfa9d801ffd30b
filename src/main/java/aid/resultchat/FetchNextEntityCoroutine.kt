/*
 * Appends the snapshot to the entity's answers inside the repository's result-chat transaction,
 * resolving the lazy repository on first use.
 */
package aid.resultchat

import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatViewModel
import chat.result.ChatSnapshot

/**
 * Updates the stored result chat [messageId] with [message] and returns the updated entity.
 */
internal suspend inline fun AidResultChatViewModel.fetchNextEntity(
    messageId: String,
    message: ChatSnapshot,
) = messageRepositoryLazy.value.transactResultChat(messageId) {
    it.answers.add(message)
}
