/*
 * Models the final outcome of a result chat as one of three records: a text reply, an image reply
 * holding both its image reference and an optional downloaded copy, or a failure with its reason.
 * TextOutcome and FailureOutcome replace the generated hashCode and toString, while equals stays
 * the one generated over the constructor properties. Each hand-written hash must therefore mix
 * exactly the fields that equals compares, so that equal values still hash alike.
 */
package com.lansalix.ai.chat.ui.image.resultchat

import com.google.gson.JsonObject
import content.catalog.MediaResource

sealed interface ResultChatOutcome {
    data class TextOutcome(
        val operation: JsonObject?,
        val statusCode: Int?,
        val content: String,
        val requestId: String?,
        val conversationId: String?
    ) : ResultChatOutcome {
        // Hash and text follow the content-first field order, not the constructor order.
        override fun hashCode(): Int {
            // Each nullable field adds 0 when null, and the five fields mixed here are the same
            // five that the generated equals compares.
            var result = content.hashCode()
            result = result * 31 + (statusCode?.hashCode() ?: 0)
            result = result * 31 + (requestId?.hashCode() ?: 0)
            result = result * 31 + (conversationId?.hashCode() ?: 0)
            result = result * 31 + (operation?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "Text(content=$content, statusCode=$statusCode, requestId=$requestId, " +
                "conversationId=$conversationId, operation=$operation)"
    }

    /**
     * This class keeps the generated equals and hashCode over all seven properties; only the
     * printed label is customised.
     */
    data class ImageOutcome(
        val content: String,
        val statusCode: Int?,
        val requestId: String,
        val imageReference: MediaResource,
        val downloadedImageReference: MediaResource?,
        val conversationId: String?,
        val operation: JsonObject?
    ) : ResultChatOutcome {
        override fun toString(): String =
            "Image(content=$content, statusCode=$statusCode, requestId=$requestId, " +
                "imageReference=$imageReference, downloadedImageReference=$downloadedImageReference, " +
                "conversationId=$conversationId, operation=$operation)"
    }

    data class FailureOutcome(
        val message: String?,
        val statusCode: Int?,
        val requestId: String?,
        val reason: ChatFailureType,
        val conversationId: String?
    ) : ResultChatOutcome {
        // A failure never carries an operation; it is hashed and printed as null.
        override fun hashCode(): Int {
            var result = message?.hashCode() ?: 0
            result = result * 31 + (statusCode?.hashCode() ?: 0)
            result = result * 31 + (requestId?.hashCode() ?: 0)
            result = result * 31 + reason.hashCode()
            result = result * 31 + (conversationId?.hashCode() ?: 0)
            // The final multiply is the slot for the null operation, since adding its zero hash
            // would change nothing.
            return result * 31
        }

        override fun toString(): String =
            "Failure(message=$message, statusCode=$statusCode, requestId=$requestId, reason=$reason, " +
                "conversationId=$conversationId, operation=null)"
    }
}
