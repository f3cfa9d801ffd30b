/*
 * Retries a link-answer request after a wait that grows with chatRetryCount.
 */
package com.lansalix.ai.chat.ui.viewmodel

import android.content.Context
import kotlinx.coroutines.delay
import pb.ChatMessage
import pb.ChatModelType

internal suspend fun ChatViewModel.linkAnswerRetryDelayCoroutine(
    from: Context,
    url: String,
    questionId: String,
    reset: String,
    planActivityId: String,
    planName: ChatModelType,
    history: List<ChatMessage>,
    sameGroup: Boolean,
    type: ChatModelType
) {
    // 2000 ms plus 1500 ms per earlier retry, capped at 10000: count 0 waits 2 s, count 4 waits 8
    // s, count 6 or more waits 10 s.
    val delayTime =
        minOf(2000L + chatRetryCount * 1500L, 10000L)
    delay(delayTime)
    // Incremented after the wait and before the new request, so the next retry waits longer.
    chatRetryCount++
    requestLinkAnswer(
        from,
        url,
        questionId,
        reset,
        planActivityId,
        planName,
        history,
        sameGroup,
        type
    )
}
