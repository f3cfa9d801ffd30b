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
    @JvmField var id: Long,
    @JvmField val historyMessageId: Long,
    @JvmField val sourceMessageId: String,
    @JvmField val sourceRequestId: String,
    @JvmField val sessionId: String,
    @JvmField val conversationId: String?,
    @JvmField val type: String,
    @JvmField val tool: String,
    @JvmField val originImagePath: String,
    @JvmField val currentImagePath: String,
    @JvmField val currentImageUrl: String?,
    @JvmField val messageContent: String,
    @JvmField val lastTaskRequestId: String?,
    @JvmField val appliedMsgId: String?,
    @JvmField val createdAt: Long,
    @JvmField val updatedAt: Long,
) {

    val messages: List<ChatSnapshot> get() {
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
            messageContent = gson.toJson(messages),
            updatedAt = System.currentTimeMillis()
        ).let { it.copy(conversationId = it.answerText) }
    }

    val answerText: String? get() {
        conversationId?.takeIf { it.isNotEmpty() }?.let { return it }
        val lastMessage = messages
            .asReversed()
            .firstOrNull { it.role == MessageRole.ANSWER && !it.conversationId.isNullOrEmpty() }
        return lastMessage?.conversationId
    }

    companion object {
        val gson: Gson = Gson()
    }
}
