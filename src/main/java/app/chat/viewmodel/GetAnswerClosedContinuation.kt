/*
 * Posts a finished answer to the session only while its timestamp still marks the latest request,
 * so responses to older requests are dropped.
 */
package app.chat.viewmodel

import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse

class GetAnswerClosedContinuation(
    private val session: ChatViewModel,
    private val timestamp: Long, private val response: GetAnswerResponse
) {
    suspend operator fun invoke() {
        if (!session.requestIds.isLatest(timestamp)) return

        session.postAnswer(response, false, timestamp)
    }
}
