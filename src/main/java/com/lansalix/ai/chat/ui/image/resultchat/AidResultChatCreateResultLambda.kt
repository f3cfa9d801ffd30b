/*
 * Adapts a consumer of ResultChatState2 into a consumer of ResultChatState, forwarding only
 * Streaming states; every other state is dropped.
 */
package com.lansalix.ai.chat.ui.image.resultchat

// Maps streamed results: a successful one with a request id moves on to polling.
internal fun (suspend (ResultChatState2) -> Unit).trackChatState(): suspend (ResultChatState) -> Unit = { state ->
    if (state is ResultChatState.Streaming) {
        val requestId = state.requestId
        val statusCode = state.statusCode
        // Status 200 with a non-blank request id moves to polling and drops the content and
        // status. For example, 200 with an empty id, or 500 with any id, stays a StreamingState
        // copy.
        if (statusCode == 200 &&
            !requestId.isNullOrBlank()
        ) {
            invoke(
                ResultChatState2.PollingState(
                    requestId = requestId,
                    conversationId = state.conversationId,
                    operation = state.operation
                )
            )
        } else {
            invoke(
                ResultChatState2.StreamingState(
                    operation = state.operation,
                    statusCode = state.statusCode,
                    content = state.content,
                    requestId = state.requestId,
                    conversationId = state.conversationId
                )
            )
        }
    }
}
