/*
 * Folds streamed agent events into a conversation id, text and image URL, then judges the result.
 * Feed append each event in order; once a DONE event is stored, further appends throw, and
 * isSuccessful needs that DONE event.
 */
package com.lansalix.ai.chat.network.bean.response

import java.io.IOException

class AgentV4PollState {
    var conversationId: String = ""
        private set
    private val content = StringBuilder()
    var imageUrl: String = ""
        private set
    private var finalEvent: AgentStreamEvent? = null
    private var error: AgentStreamEvent? = null

    fun append(event: AgentStreamEvent): String {
        check(finalEvent == null) { "The SSE response has already ended" }
        if (!event.conversationId.isBlank()) conversationId = event.conversationId
        if (event.type == AgentStreamEventType.ERROR) error = event
        if (event.type == AgentStreamEventType.DONE) finalEvent = event
        if (!event.url.isBlank() && event.ret == 200 && event.status == 1) imageUrl = event.url
        // After any ERROR event, later STREAMING tokens are dropped, so text stops at the error.
        val token = if (
            error == null &&
            event.type == AgentStreamEventType.STREAMING &&
            event.ret == 200 &&
            event.status == 1
        ) event.content else ""
        content.append(token)
        return token
    }

    fun text(): String = content.toString()

    @Throws(IOException::class)
    fun isSuccessful(): Boolean {
        val done = finalEvent ?: throw IOException("Agent SSE closed without done")
        // Status 1 returns true, 3 or 4 return false; anything else, a non-200 ret or a stored
        // error throws.
        if (done.ret == 200 && error == null && done.status in listOf(1, 3, 4)) return done.status == 1
        throw AgentV4Failure(
            done.ret,
            error?.errorMessage?.takeIf { !it.isBlank() } ?: "Agent task status ${done.status}",
            done.status.takeIf { it != 0 } ?: error?.status ?: 0,
        )
    }
}
