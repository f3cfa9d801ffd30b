/*
 * Reports a failed event. getErrorMessage posts the mapped message first, and only after it
 * returns is an answer carrying "#!error--" published.
 */
package com.alvatra.keyboard.Util

import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse

class EventErrorHandler(
    private val repository: KeyboardChatRepository,
    private val code: Int
) {
    suspend fun run() {
        repository.getErrorMessage(code)
        repository.answerResults.setValue(
                Pair(
                    GetAnswerResponse(
                        answer = "#!error--",
                    ),
                    false
                )
            )
    }
}
