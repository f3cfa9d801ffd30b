/*
 * Stores one generate-result conversation, keeping its snapshots as a JSON list in messageContent
 * and reading them through a shared Gson. withMessages returns a copy with new JSON and a fresh
 * updatedAt, and sets conversationId from getAnswerText. getAnswerText prefers a stored
 * conversationId, and otherwise takes the one on the newest answer snapshot that has it.
 */
package com.lansalix.ai.chat.local.entity

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import chat.result.ChatSnapshot
import chat.result.MessageRole

data class GenerateResultChatMessageEntity(
    var id: Long,
    val historyMessageId: Long,
    val sourceMessageId: String,
    val sourceRequestId: String,
    val sessionId: String,
    val conversationId: String?,
    val type: String,
    val tool: String,
    val originImagePath: String,
    val currentImagePath: String,
    val currentImageUrl: String?,
    val messageContent: String,
    val lastTaskRequestId: String?,
    val appliedMsgId: String?,
    val createdAt: Long,
    val updatedAt: Long,
) {

    fun getMessages(): List<ChatSnapshot> {
        // Empty content, or content that fails to parse, yields an empty list instead of throwing.
        if (messageContent.isEmpty()) return emptyList()
        return runCatching {
            gson.fromJson<List<ChatSnapshot>>(
                messageContent,
                object : TypeToken<List<ChatSnapshot>>() {}.type
            )
        }.getOrElse { emptyList() }
    }

    fun withMessages(messages: List<ChatSnapshot>): GenerateResultChatMessageEntity {
        return copy(
            conversationId = getAnswerText(),
            messageContent = gson.toJson(messages),
            updatedAt = System.currentTimeMillis()
        )
    }

    fun getAnswerText(): String? {
        conversationId?.takeIf { it.isNotEmpty() }?.let { return it }
        val lastMessage = getMessages()
            .asReversed()
            .firstOrNull { it.role == MessageRole.ANSWER && !it.conversationId.isNullOrEmpty() }
        return lastMessage?.conversationId
    }

    companion object {
        val gson: Gson = Gson()
    }
}
