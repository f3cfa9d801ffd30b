/*
 * Stops a visible streaming answer. It turns off the output flag tied to the answer's snapshot,
 * cancels the task job, and rewrites the pending task as idle with the answer marked INTERRUPTED.
 * Under the task store's lock, if the store still tracks this task for the session, it moves the
 * task into the committing state and queues a commit coroutine behind the session's previous job.
 */
package com.lansalix.ai.chat.ui.image.resultchat

import aid.resultchat.CommitRequest
import aid.resultchat.CommitTaskCoroutine
import aid.resultchat.ExecutionContext
import app.chat.support.ChatTurnHelper
import chat.result.GenerationStatus

/**
 * Interrupts the streaming answer of the pending task, resets the task to idle and,
 * if the store still tracks this task, queues the interrupted answer for committing.
 */
class CancelGenerationReference(
    private val viewModel: ResultChatViewModel,
) : Function0<Unit> {

    override operator fun invoke() {
        // No action while a submission is in progress, when nothing is pending, when the answer is
        // not streaming, or when there is no session or session id.
        if (viewModel.uiState.value.isSubmitting) return
        val presentation = viewModel.pendingTask ?: return
        if (!presentation.isStreamingVisible()) return
        val session = viewModel.uiState.value.entity ?: return
        val sessionId = session.sessionId ?: return
        val snapshotId = presentation.answerMessage?.getSnapshotId()
        if (snapshotId != null) {
            ChatTurnHelper.getOutputAlias(
                key = "result_answer:" + snapshotId,
            ).set(false)
        }
        // The job is cancelled before the answer is read, so the snapshot below cannot change
        // afterwards.
        viewModel.taskJob?.cancel()
        viewModel.taskJob = null
        val snapshot = presentation.currentAnswer()
        val interrupted =
            snapshot?.copy(status = GenerationStatus.INTERRUPTED)
        val originalText = presentation.originalText
        viewModel.pendingTask =
            presentation.copy(
                answerMessage = interrupted,
                executionContext = ExecutionContext.IDLE,
                inputText = originalText,
                errorMessage = null,
                displayText = originalText,
                history = presentation.history + presentation.pendingItems,
                progress = 0,
            )
        viewModel.lastTaskId = presentation.taskId
        val store = viewModel.taskStore
        // pendingTask was assigned just above, so this only fails if something else clears it in
        // between.
        val current = requireNotNull(viewModel.pendingTask)
        // Any failed guard makes the block return null, so commitJob is overwritten with null and
        // nothing is queued.
        viewModel.commitJob = synchronized(store) {
            val taskId = current.taskId
            // Only commit if the store still tracks this task for the session
            if (store.getTask(sessionId).taskId != taskId) return@synchronized null
            val request = current.request ?: return@synchronized null
            val answer = current.currentAnswer() ?: return@synchronized null
            val interruptedAnswer = answer.copy(status = GenerationStatus.INTERRUPTED)
            val commit = CommitRequest(taskId, request, current.payload, interruptedAnswer)
            // The task leaves the active, streaming and pending collections before it enters
            // committingTasks.
            store.activeTaskIds.remove(sessionId, taskId)
            store.streamingTasks.remove(sessionId)
            store.pendingInputs.remove(sessionId)
            // The session's current job is read before the new commit is enqueued and is handed to
            // that commit coroutine.
            val previousJob = store.taskQueue.currentJob(sessionId)
            store.committingTasks[sessionId] = commit
            store.taskStateFlow(sessionId).value = toTaskState(commit, ExecutionContext.COMMITTING)
            store.events.emitEvent(toTaskEvent(commit, sessionId, ExecutionContext.COMMITTING, null))
            store.taskQueue.enqueue(sessionId, CommitTaskCoroutine(previousJob, store, sessionId, commit))
        }
        // Runs whether or not a commit was queued.
        viewModel.refreshUiState()
    }
}
