/*
 * Deletes the stored answer whose snapshotId equals taskRequestId so the answer can be
 * regenerated, then upserts the session marked pending. If no such answer exists, the answer
 * counts as already removed and nothing is written.
 */
package com.lansalix.ai.chat.ui.image.resultchat

import aid.resultchat.AidResultChatCommitDecision
import aid.resultchat.ChatRepository
import chat.result.MessageRole

internal suspend fun ChatRepository.removeAnswerForRegenerate(
    sessionId: String,
    taskRequestId: String,
    questionId: String,
): CommitResult {
    val dao = messageDao
    val existing = dao.findBySessionId(sessionId) ?: return CommitResult.SessionMissing
    val currentMessages = existing.messages
    val targetAnswer = findAnswerByRequestId(taskRequestId, currentMessages)
    val decision =
        if (targetAnswer == null) {
            AidResultChatCommitDecision(
                result = CommitResult.AlreadyCommitted,
                updatedEntity = null,
            )
        } else {
            // The answer found must belong to questionId. A mismatch throws before anything is
            // written.
            require(targetAnswer.questionId == questionId)
            // filterNot drops every ANSWER with this snapshotId, not just the first one. Questions
            // that share the id are kept.
            val filtered = currentMessages.filterNot {
                it.role == MessageRole.ANSWER && it.snapshotId == taskRequestId
            }
            val updated = existing.withMessages(filtered)
            AidResultChatCommitDecision(
                result = CommitResult.Committed,
                updatedEntity = updated,
            )
        }

    decision.updatedEntity?.let { updatedEntity ->
        dao.upsert(updateResultStatus(updatedEntity, pending = true))
    }
    return decision.result
}
