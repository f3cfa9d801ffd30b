/*
 * Holds one event from the agent stream with non-null defaults, and merges fields the server may
 * fill in different ways into a single error text and status code.
 */
package com.lansalix.ai.chat.network.bean.response

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

// Event parsed from the agent response stream.
data class AgentStreamEvent(
    val uid: String = "",
    @SerializedName("conversation_id")
    val conversationId: String = "",
    @SerializedName("request_id")
    val requestId: String = "",
    val ret: Int = 0,
    val type: AgentStreamEventType = AgentStreamEventType.UNKNOWN,
    val content: String = "",
    val msg: String = "",
    val message: String = "",
    val status: Int = 0,
    val url: String = "",
    val operation: JsonObject? = null,
) {
    /**
     * Takes message, then msg, then content, skipping blank values; for example, message "" and
     * msg "busy" gives "busy".
     */
    val errorMessage: String
        get() = message.ifBlank { msg.ifBlank { content } }

    /**
     * Prefers ret over status and treats zero as absent, so when both are zero the result is null.
     */
    val statusCode: Int?
        get() = ret.takeIf { it != 0 } ?: status.takeIf { it != 0 }
}
