/*
 * Appends a question snapshot to a stored session, at most once per snapshotId. If a question with
 * that id already exists, nothing is written and AlreadyCommitted is returned. Otherwise the
 * question goes at the end of the list and the session is upserted marked pending.
 */
package com.lansalix.ai.chat.ui.image.resultchat

import aid.resultchat.AidResultChatCommitDecision
import aid.resultchat.ChatRepository
import chat.result.ChatSnapshot
import chat.result.MessageRole

internal suspend fun ChatRepository.commitQuestion(
    sessionId: String,
    question: ChatSnapshot,
): CommitResult {
    val dao = messageDao
    val existing = dao.findBySessionId(sessionId) ?: return CommitResult.SessionMissing
    // A non-QUESTION snapshot throws here before any database write.
    require(question.role == MessageRole.QUESTION)

    val snapshotId = question.snapshotId
    val currentMessages = existing.messages

    val decision =
        if (currentMessages.any { it.role == MessageRole.QUESTION && it.snapshotId == snapshotId }) {
            AidResultChatCommitDecision(
                result = CommitResult.AlreadyCommitted,
                updatedEntity = null,
            )
        } else {
            val messages = currentMessages + question
            AidResultChatCommitDecision(
                result = CommitResult.Committed,
                updatedEntity = existing.withMessages(messages),
            )
        }

    decision.updatedEntity?.let { updatedEntity ->
        dao.upsert(updateResultStatus(updatedEntity, pending = true))
    }
    return decision.result
}
