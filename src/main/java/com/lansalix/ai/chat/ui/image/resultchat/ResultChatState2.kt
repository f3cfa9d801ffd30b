/*
 * Describes the in-progress stages of a result chat: streamed text, polling once a request id is
 * known, and downloading an image that has been produced. Each state carries the conversation id
 * and operation forward so the next stage can build on them. Only StreamingState replaces the
 * generated hashCode, and it mixes the same five fields that the generated equals compares.
 */
package com.lansalix.ai.chat.ui.image.resultchat

import com.google.gson.JsonObject
import content.catalog.MediaResource

sealed interface ResultChatState2 {
    data class StreamingState(
        val operation: JsonObject?,
        val statusCode: Int?,
        val content: String,
        val requestId: String?,
        val conversationId: String?
    ) : ResultChatState2 {
        // Hash and text follow the content-first field order, not the constructor order.
        override fun hashCode(): Int {
            var result = content.hashCode()
            result = result * 31 + (requestId?.hashCode() ?: 0)
            result = result * 31 + (statusCode?.hashCode() ?: 0)
            result = result * 31 + (conversationId?.hashCode() ?: 0)
            result = result * 31 + (operation?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "Streaming(content=$content, requestId=$requestId, statusCode=$statusCode, " +
                "conversationId=$conversationId, operation=$operation)"
    }

    /**
     * PollingState needs a non-null requestId, and streamed content and status code are not kept
     * at this stage.
     */
    data class PollingState(
        val requestId: String,
        val conversationId: String?,
        val operation: JsonObject?
    ) : ResultChatState2 {
        override fun toString(): String =
            "Polling(requestId=$requestId, conversationId=$conversationId, operation=$operation)"
    }

    /**
     * Unlike the image outcome, no downloaded reference exists yet, only the source
     * imageReference.
     */
    data class DownloadingState(
        val content: String,
        val requestId: String,
        val statusCode: Int?,
        val imageReference: MediaResource,
        val conversationId: String?,
        val operation: JsonObject?
    ) : ResultChatState2 {
        override fun toString(): String =
            "Downloading(content=$content, requestId=$requestId, statusCode=$statusCode, " +
                "imageReference=$imageReference, conversationId=$conversationId, operation=$operation)"
    }
}
