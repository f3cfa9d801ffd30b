/*
 * Finishes a stream once it closes. It waits for the disclaimer type and drops everything if the
 * repository has moved to a newer generation. Otherwise it publishes an optional disclaimer tag
 * followed by the final response.
 */
package com.alvatra.keyboard.Util

import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Deferred

class ClosedEventHandler(
    private val disclaimerTypeSource: Deferred<String?>,
    private val generation: Int,
    private val repository: KeyboardChatRepository,
    private val disclaimerEnabled: Ref.BooleanRef,
    private val response: GetAnswerResponse
) {

    suspend fun run() {
        val disclaimerType = disclaimerTypeSource.await()

        // This is the inverse of toDisclaimerType. For example, "legal" gives "#!legal--", while
        // null from a failed lookup gives no tag.
        val disclaimerClosing = when (disclaimerType) {
            "medical" -> "#!medical--"
            "financial" -> "#!financial--"
            "legal" -> "#!legal--"
            else -> null
        }

        // Guard: NEW conversation was started while we were waiting — discard old result
        if (generation != repository.generation) return

        // The tag is sent before the final response, so observers receive it first.
        if (disclaimerEnabled.element && disclaimerClosing != null) {
            repository.answerResults.setValue(
                Pair(
                    GetAnswerResponse(
                        answer = disclaimerClosing,
                    ),
                    false
                )
            )
        }
        repository.answerResults.setValue(Pair(response, false))
    }
}
