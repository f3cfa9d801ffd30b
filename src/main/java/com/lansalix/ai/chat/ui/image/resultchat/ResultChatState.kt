/*
 * Models one result-chat reply as it streams, finishes or fails; every state carries the text so
 * far plus optional request, status, conversation and operation data.
 */
package com.lansalix.ai.chat.ui.image.resultchat

import aid.resultchat.ErrorOrigin
import com.google.gson.JsonObject

sealed interface ResultChatState {

    data class Streaming(
        val content: String,
        val requestId: String? = null,
        val statusCode: Int? = null,
        val conversationId: String? = null,
        val operation: JsonObject? = null
    ) : ResultChatState

    data class Done(
        val content: String,
        val requestId: String? = null,
        val statusCode: Int? = null,
        val conversationId: String? = null,
        val operation: JsonObject? = null,
    ) : ResultChatState

    /**
     * Unlike the other states, an error must name its origin, and it keeps the message apart from
     * the accumulated content.
     */
    data class Error(
        val content: String,
        val requestId: String? = null,
        val statusCode: Int? = null,
        val message: String? = null,
        val conversationId: String? = null,
        val operation: JsonObject? = null,
        val origin: ErrorOrigin,
    ) : ResultChatState
}
