/*
 * Describes a task the server creates. Absent fields become null, and absent token counts become
 * zero. model_id is read, or actual_model_id when only that key appears. The class also derives
 * one id and one text.
 */
package com.lansalix.ai.chat.network.bean.response

import com.google.gson.annotations.SerializedName

data class AgentV4CreatedTask(
    @SerializedName("conversation_id")
    val conversationId: String? = null,
    @SerializedName("msg_id")
    val msgId: String? = null,
    @SerializedName("request_id")
    val requestId: String? = null,
    val status: String? = null,
    val route: String? = null,
    @SerializedName("tool_name")
    val toolName: String? = null,
    val subscription: Boolean? = null,
    val content: String? = null,
    val answer: String? = null,
    @SerializedName("prompt_tokens")
    val promptTokens: Int = 0,
    @SerializedName("completion_tokens")
    val completionTokens: Int = 0,
    @SerializedName("sensitive")
    val sensitiveWords: List<String>? = null,
    @SerializedName(value = "model_id", alternate = ["actual_model_id"])
    val modelId: String? = null,
) {
    /**
     * Uses requestId unless it is null or blank, then msgId; when both are blank the result is
     * null.
     */
    val id: String?
        get() = requestId?.takeIf { !it.isBlank() } ?: msgId?.takeIf { !it.isBlank() }

    /**
     * Only null or empty content falls back to answer, so whitespace-only content is kept; when
     * both are null the result is an empty string.
     */
    val text: String
        get() = content?.takeIf { it.isNotEmpty() } ?: answer.orEmpty()
}
