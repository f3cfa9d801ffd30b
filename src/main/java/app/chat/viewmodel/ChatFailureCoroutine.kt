/*
 * Posts a failed answer response to the chat view model, unless a newer request has replaced
 * reqId.
 */
package app.chat.viewmodel

import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse

internal class ChatFailureCoroutine(
    private val viewModel: ChatViewModel,
    private val reqId: Long,
    private val response: GetAnswerResponse
) {

    fun run() {
        if (!viewModel.reqIdGuard.isCurrent(reqId)) return
        viewModel.postAnswer(response, acked = false, reqId = reqId)
    }
}
