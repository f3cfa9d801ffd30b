/*
 * Passes a response to postAnswer only while requestId is still active in the view model's
 * requestIds.
 */
package app.chat.viewmodel

import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse

suspend fun ChatViewModel.FailureReportCoroutine(requestId: Long, response: GetAnswerResponse) {
    if (!requestIds.isActive(requestId)) {
        return
    }
    postAnswer(response, false, requestId)
}
