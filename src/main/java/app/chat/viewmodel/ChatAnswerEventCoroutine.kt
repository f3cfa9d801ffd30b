/*
 * Delivers an answer to the chat view model, but only while its request id is still the current
 * one.
 */
package app.chat.viewmodel

import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse

internal class ChatAnswerEventCoroutine(
    private val viewModel: ChatViewModel,
    private val reqId: Long,
    private val answer: GetAnswerResponse
) {
    fun run() {
        if (!viewModel.reqIdGuard.isCurrent(reqId)) return
        viewModel.postAnswer(answer, acked = false, reqId = reqId)
    }
}
