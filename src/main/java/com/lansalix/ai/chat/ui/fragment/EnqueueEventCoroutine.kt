/*
 * Queues the whole chunk as one stream item in the fragment's pending actions, and drops it when
 * the session's generation is not active.
 */
package com.lansalix.ai.chat.ui.fragment

import chat.ChatStreamChunk

internal fun enqueueEvent(
    sessionId: Long,
    fragment: ChatFragment,
    chunk: String,
    isThinking: Boolean,
) {
    val activeState = fragment.chatViewModel.generationStateManager
    if (!activeState.isActive(sessionId)) return

    fragment.pendingActions.put(
        ChatStreamChunk(
            sessionId = sessionId,
            content = chunk,
            isThinking = isThinking,
        ),
    )
}
