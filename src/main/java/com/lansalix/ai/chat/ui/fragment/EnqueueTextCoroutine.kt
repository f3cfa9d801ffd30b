/*
 * Splits a text chunk into one queued stream item per character so the consumer receives it piece
 * by piece. An empty chunk is queued as a single item.
 */
package com.lansalix.ai.chat.ui.fragment

import chat.ChatStreamChunk

internal fun enqueueText(
    sessionId: Long,
    fragment: ChatFragment,
    chunk: String,
    isThinking: Boolean,
) {
    val pendingActions = fragment.pendingActions
    if (chunk.isEmpty()) {
        if (fragment.chatViewModel.generationStateManager.isActive(sessionId)) {
            pendingActions.put(
                ChatStreamChunk(
                    sessionId = sessionId,
                    content = chunk,
                    isThinking = isThinking,
                ),
            )
        }
        return
    }

    for (character in chunk) {
        // Activity is checked again before each character, so a session that stops mid-chunk
        // queues only the characters that came before.
        if (!fragment.chatViewModel.generationStateManager.isActive(sessionId)) return
        pendingActions.put(
            ChatStreamChunk(
                sessionId = sessionId,
                content = character.toString(),
                isThinking = isThinking,
            ),
        )
    }
}
