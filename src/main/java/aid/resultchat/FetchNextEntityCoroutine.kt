/*
 * Appends the snapshot to the entity's answers inside the repository's result-chat transaction,
 * resolving the lazy repository on first use.
 */
package aid.resultchat

import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatViewModel
import chat.result.ChatSnapshot
import com.lansalix.ai.chat.local.entity.GenerateResultChatMessageEntity

/**
 * Updates the stored result chat [messageId] with [message] and returns the updated entity.
 */
internal suspend inline fun AidResultChatViewModel.fetchNextEntity(
    messageId: String,
    message: ChatSnapshot,
) = messageRepositoryLazy.value.transactResultChat(messageId) {
    it + message
}

/** fetchNextEntity as a suspend function value: appends entry to the stored chat sessionId. */
internal class FetchNextEntityCoroutine(
    private val viewModel: AidResultChatViewModel,
    private val sessionId: String,
    private val entry: ChatSnapshot,
) : suspend () -> GenerateResultChatMessageEntity? {
    override suspend fun invoke(): GenerateResultChatMessageEntity? = viewModel.fetchNextEntity(sessionId, entry)
}
