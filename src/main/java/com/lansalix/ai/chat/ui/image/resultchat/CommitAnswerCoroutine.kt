/*
 * Writes a finished or failed answer snapshot into a stored chat session. It loads the session by
 * id and checks the snapshot's role and state. It then either replaces an existing answer, matched
 * first by the snapshot's own id and then by the caller's taskRequestId, or appends the answer.
 * Finally it upserts the session with the pending flag cleared. If the identical answer is already
 * stored with the same request id, nothing is written, and the returned CommitResult says which
 * case happened.
 */
package com.lansalix.ai.chat.ui.image.resultchat

import aid.resultchat.AidResultChatCommitDecision
import aid.resultchat.ChatRepository
import app.chat.support.ChatUiUtils
import chat.result.ChatSnapshot
import chat.result.GenerationStatus
import chat.result.MessageRole

internal suspend fun ChatRepository.commitAnswer(
    sessionId: String,
    taskRequestId: String?,
    answer: ChatSnapshot,
): CommitResult {
    val dao = messageDao
    val existing = dao.findBySessionId(sessionId) ?: return CommitResult.SessionMissing
    val existingTaskRequestId = existing.lastTaskRequestId
    // Both require calls throw before any write. Only ANSWER snapshots in a terminal or ERROR
    // state get past them.
    require(answer.role == MessageRole.ANSWER)
    require(
        ChatUiUtils.isTerminal(answer.state) ||
            answer.state == GenerationStatus.ERROR,
    )
    // A terminal answer must carry a non-blank taskRequestId of its own, and that id becomes the
    // session's lastTaskRequestId. An ERROR answer keeps the id already stored.
    val resolvedTaskRequestId = if (ChatUiUtils.isTerminal(answer.state)) {
        requireNotNull(answer.taskRequestId?.takeIf { it.isNotBlank() })
    } else {
        existingTaskRequestId
    }

    val snapshotId = answer.snapshotId
    val currentMessages = existing.messages
    // The commit is skipped only when the stored answer equals the incoming one and
    // lastTaskRequestId would stay the same. If either differs, the session is rewritten.
    val decision =
        if (
            findAnswerByRequestId(snapshotId, currentMessages) == answer &&
            existingTaskRequestId == resolvedTaskRequestId
        ) {
            AidResultChatCommitDecision(
                result = CommitResult.AlreadyCommitted,
                updatedEntity = null,
            )
        } else {
            val messages = when {
                findAnswerByRequestId(snapshotId, currentMessages) != null ->
                    currentMessages.map {
                        if (it.role == MessageRole.ANSWER && it.snapshotId == snapshotId) answer else it
                    }

                // As a fallback, an answer stored under the caller's taskRequestId is replaced in
                // place, even though the new snapshotId differs, and list order is kept. With no
                // match in either branch, the answer is appended.
                taskRequestId != null &&
                    findAnswerByRequestId(taskRequestId, currentMessages) != null ->
                    currentMessages.map {
                        if (it.role == MessageRole.ANSWER && it.snapshotId == taskRequestId) answer else it
                    }

                else -> currentMessages + answer
            }
            // A non-empty conversationId overwrites answerText. A null or empty one keeps the
            // previous value.
            val updated = existing.withMessages(messages).copy(
                conversationId = answer.conversationId?.takeIf { it.isNotEmpty() } ?: existing.answerText,
                lastTaskRequestId = resolvedTaskRequestId,
            )
            AidResultChatCommitDecision(
                result = CommitResult.Committed,
                updatedEntity = updated,
            )
        }

    // Only a Committed decision carries an entity, so AlreadyCommitted never touches the database.
    decision.updatedEntity?.let { updatedEntity ->
        dao.upsert(updateResultStatus(updatedEntity, pending = false))
    }
    return decision.result
}
