/*
 * Passes answerResponse to postAnswer with false only when requestIds.isCurrent(requestId)
 * returns true; otherwise it does nothing.
 */
package app.chat.viewmodel

import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse

internal fun answerClosed(self: ChatViewModel, requestId: Long, answerResponse: GetAnswerResponse) {
    if (!self.requestIds.isCurrent(requestId)) return
    self.postAnswer(answerResponse, false, requestId)
}
