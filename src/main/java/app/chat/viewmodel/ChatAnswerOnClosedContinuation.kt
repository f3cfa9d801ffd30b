/*
 * Forwards a stored answer to the chat view model only while its message id is the latest.
 */
package app.chat.viewmodel

import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse

internal class ChatAnswerOnClosedContinuation(
    private val listener: ChatViewModel,
    private val messageId: Long,
    private val response: GetAnswerResponse,
) {
    operator fun invoke() {
        // Answers for superseded message ids are dropped silently.
        if (listener.requestIds.isLatest(messageId).not()) return
        listener.postAnswer(response, false, messageId)
    }
}
