/*
 * Forwards one streamed answer to answerResults, always flagged false.
 */
package com.alvatra.keyboard.Util

import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse

class EventResponseHandler(
    private val repository: KeyboardChatRepository,
    private val response: GetAnswerResponse
) {
    suspend fun run() {
        repository.answerResults.setValue(Pair(response, false))
    }
}
