/*
 * Posts a fetched answer to ChatViewModel only if requestId is still current, dropping responses
 * for requests that are no longer current.
 */
package app.chat.viewmodel

import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse

internal class AnswerUpdateTask(
    private val owner: ChatViewModel,
    private val requestId: Long,
    private val response: GetAnswerResponse,
) {
    operator fun invoke() {
        if (!owner.requestIds.isCurrent(requestId)) return
        owner.postAnswer(response, false, requestId)
    }
}
