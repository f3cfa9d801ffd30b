/*
 * Runs result-chat generations per session and keeps four views of each run in step: the in-memory
 * ResultChatSessionState flow, the active-execution and committing maps, the persisted
 * pending-task store, and the repository rows. A run starts through startRetry or launchRecovery.
 * It goes through publishPreparing and prepareAndGenerate into runGeneration, where remote
 * responses arrive via handleSubmitResponse, and ends in beginCommit or commitFinalState, which
 * both hand off to persistCommit. Each run is identified by a session id plus an execution id, and
 * state changes first check that this execution still owns the session, so a cleared or superseded
 * run cannot overwrite newer state. Map and store transitions happen under the manager's monitor,
 * while repository and network calls run outside it, and the pending tasks written at each phase
 * let recoverTask restart interrupted work.
 */
package com.lansalix.ai.chat.ui.image.resultchat

import com.lansalix.ai.chat.local.entity.GenerateResultChatMessageEntity
import app.start.GenerationSessionUpdate
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import app.chat.support.AnswerTracker
import app.chat.support.TrackEvent
import content.catalog.ImageRef
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import chat.result.ChatMessage
import chat.result.MessageRole
import chat.result.MessageStatus
import aid.resultchat.AidResultChatPendingStore
import aid.resultchat.ClearRetryableErrors
import aid.resultchat.CommittingResult
import aid.resultchat.GenerationRequest
import aid.resultchat.GenerationTask
import aid.resultchat.PendingResultTask
import aid.resultchat.PreparedRetryRequest
import aid.resultchat.RecoveryFailureReason
import aid.resultchat.ResultChatPhase
import aid.resultchat.ResultChatRemoteClient
import aid.resultchat.ResultChatRepository
import aid.resultchat.ResultChatRequestPreparer
import aid.resultchat.ResultChatSessionState
import aid.resultchat.RetryStaging
import aid.resultchat.SessionJobRegistry
import aid.resultchat.isActivePhase
import aid.resultchat.isNetworkErrorCode
import aid.resultchat.isRetryableCode
import aid.resultchat.isRetryableMessage
import aid.resultchat.isTerminalPhase
import aid.resultchat.parseAnswerContent
import aid.resultchat.AidResultChatCommitSnapshot
import aid.resultchat.AidResultChatPendingRecord
import aid.resultchat.AidResultChatRegenerateCommand
import aid.resultchat.AidResultChatTaskIntent
import aid.resultchat.AidResultChatTaskRequest
import aid.resultchat.AidResultChatTaskState
import aid.resultchat.AnswerContentParser
import aid.resultchat.ChatInputImage
import aid.resultchat.ChatRepository
import aid.resultchat.ExecutionContext
import aid.resultchat.PendingRecordStore
import aid.resultchat.SessionJobManager
import aid.resultchat.TaskExecution
import app.chat.generate.TrackParams
import app.chat.support.ChatStreamHandler
import app.chat.support.ChatTurnHelper
import com.lansalix.ai.chat.utils.ThinkingAnalyticsTurn
import app.chat.support.ThinkingAnalyticsTurnInput
import app.design.AidFunction
import chat.local.dao.ChatLocalDao
import chat.result.ChatDesignParams
import chat.result.ChatSnapshot
import chat.result.GenerationStatus
import com.google.gson.JsonObject
import content.catalog.MediaResource
import java.io.File
import kotlinx.coroutines.CoroutineScope

/**
 * Coordinates result-chat execution: request preparation, generation,
 * polling, result commit and recovery of pending tasks.
 */
class AidResultChatManager(
    val scope: kotlinx.coroutines.CoroutineScope,
    val repository: ResultChatRepository,
    val generator: ResultChatRequestPreparer,
    val remoteClient: ResultChatRemoteClient,
    val errorMessageMapper: (Int?) -> String,
    // ResultChatFactory passes the subscription check here (true when subscribed): a refused
    // (forbidden, see isNetworkErrorCode) answer may be retried only while not subscribed.
    val networkAvailability: () -> Boolean,
    val pendingStore: AidResultChatPendingStore,
    val commitCallback: suspend (String) -> Boolean
) {

    /**
     * Produces a fresh random UUID string on every call; used for execution ids, so two runs of
     * one session never share an id.
     */
    val idGenerator: () -> String = { UUID.randomUUID().toString() }

    /**
     * Launches and tracks one coroutine job per session. launch can return null, which startRetry
     * treats as a refused start, and clearSession uses removeJob to get the job it must wait for.
     */
    val activeWork = SessionJobRegistry(scope)
    /**
     * One state flow per session, created lazily by stateFlow. The shown methods never remove
     * entries, only reset their value to a default ResultChatSessionState, so observers keep the
     * same flow across runs.
     */
    val sessionStates = ConcurrentHashMap<String, MutableStateFlow<ResultChatSessionState>>()
    /**
     * Retry staging snapshot per session, set only by applyCommittedState when a failed run kept
     * its staging; startRetry and clearSession drop it.
     */
    val downloadedImageUris = ConcurrentHashMap<String, RetryStaging>()
    /**
     * Maps each session to the execution that currently owns it. A run may change state only while
     * its id is here, and the two-argument remove used everywhere means only the owning execution
     * can clear its own entry.
     */
    val activeExecutionIds = ConcurrentHashMap<String, String>()
    /**
     * Result currently being written to the repository for a session. While present,
     * isSessionActive reports the session busy and resumeGeneration and resumeCommit refuse to
     * start. Removal uses remove(key, value), so an older result cannot clear a newer one's entry.
     */
    val committingResultIds = ConcurrentHashMap<String, CommittingResult>()
    /**
     * Retry token of the last failed answer that may be retried. applyCommittedState sets it only
     * when retryAvailable and a token exist, while startRetry, clearSession and loadSession clear
     * it.
     */
    val fallbackMessageIds = ConcurrentHashMap<String, String>()

    /**
     * Callback for each response the remote client emits during runGeneration. Streaming and
     * polling responses only refresh the live state and pending task, while a completed image
     * response starts the commit with download enabled. The first check throws
     * CancellationException for a run that no longer owns the session, so late responses cannot
     * touch state.
     */
    suspend fun handleSubmitResponse(
        sessionId: String,
        executionId: String,
        request: GenerationRequest,
        response: SubmitResponse
    ) {
        ensureExecutionActive(sessionId, executionId)
        // This key is the same one runGeneration, failRequest and prepareAndGenerate use, so all
        // tracker events land on one tracked answer.
        val tracker = AnswerTracker.session("result_answer:" + request.answerMessageId)
        when (response) {
            is ResultChatState2.StreamingState -> {
                val text = response.text
                // The raw text is kept in the state and pending task, while only the parsed text
                // goes to the tracker and into displayContent.
                val parsed = parseAnswerContent(text)
                tracker.appendText(parsed.text)
                // Model and extra from the response override the request's values only when
                // non-null. The updated request is what gets stored in the pending task, so a
                // resumed generation reuses them.
                val updated = request.copy(
                    model = response.model ?: request.model,
                    extra = response.extra ?: request.extra
                )
                val answer = buildAnswer(updated, MessageStatus.STREAMING, text, response.requestId, response.code)
                updateActiveState(
                    sessionId,
                    executionId,
                    updated,
                    ResultChatSessionState(
                        executionId,
                        ResultChatPhase.STREAMING,
                        updated.question,
                        answer,
                        updated.replacedAnswerId,
                        false,
                        null
                    ),
                    text,
                    parsed.text
                )
            }
            is ResultChatState2.PollingState -> {
                // Links the answer tracker to the remote task id so poll events are attributed to
                // the same answer.
                AnswerTracker.bind(tracker, "result_poll:" + response.taskId)
                // Polling responses carry no text, so the content already accumulated in the
                // current state is carried over; it is empty when nothing arrived yet.
                val content = currentState(sessionId).answer?.content ?: ""
                val parsed = parseAnswerContent(content)
                val updated = request.copy(
                    model = response.model ?: request.model,
                    extra = response.extra ?: request.extra
                )
                val answer = buildAnswer(updated, MessageStatus.POLLING, content, response.taskId, 200)
                // The trailing true forces a pending-store write, so the remote task id needed to
                // resume polling is persisted even when it equals the previous one.
                updateActiveState(
                    sessionId,
                    executionId,
                    updated,
                    ResultChatSessionState(
                        executionId,
                        ResultChatPhase.POLLING,
                        updated.question,
                        answer,
                        updated.replacedAnswerId,
                        false,
                        null
                    ),
                    content,
                    parsed.text,
                    true
                )
            }
            is ResultChatState2.DownloadingState -> {
                tracker.setOutputTypes(1, setOf("image"))
                val answer = buildImageAnswer(
                    request,
                    MessageStatus.SUCCESS,
                    response.text,
                    response.requestId,
                    response.code,
                    response.image,
                    response.model ?: request.model,
                    response.extra ?: request.extra
                )
                // Download is requested, so on a successful write the execution is registered
                // again in DOWNLOADING. When the write throws or is rejected, beginCommit returns
                // false and the answer is parked in PENDING_COMMIT; the thrown
                // CancellationException keeps the caller from continuing as if the answer were
                // stored.
                if (!beginCommit(sessionId, executionId, request, answer, ResultChatPhase.DOWNLOADING, true)) {
                    throw CancellationException("Aid result chat Answer commit is pending")
                }
            }
        }
    }

    /** Restarts sessions whose last question is still in progress and has no pending task. */
    suspend fun resumePendingQuestions(activeSessionIds: Set<String>) {
        // Collects the launched recovery jobs so this call returns only after all of them have
        // finished.
        val jobs = ArrayList<Job>()
        for (entity in repository.dao.getAll()) {
            // Sessions the caller reports as active are skipped entirely.
            if (activeSessionIds.contains(entity.sessionId)) continue
            val question = entity.messages.lastOrNull { it.role == MessageRole.QUESTION } ?: continue
            // A first check without the lock; it is repeated inside the synchronized block below
            // because another caller may claim the session in between.
            if (pendingStore.all().any { it.sessionId == entity.sessionId } || isSessionActive(entity.sessionId)) {
                continue
            }
            // Re-reads the row so that a question appended since getAll is not confused with the
            // one found above.
            val latest = repository.dao.getBySessionId(entity.sessionId) ?: continue
            if (latest.messages.lastOrNull { it.role == MessageRole.QUESTION }?.id != question.id) continue
            // Question status codes: 1 = succeeded, 2 = in progress, 5 = not completed.
            val status = questionStatusOf(latest.messages)
            // Only an in-progress question is restarted; any other derived status is written back
            // as it is and the session is skipped.
            if (status != 2) {
                repository.updateQuestionStatus(entity.sessionId, question.id, status)
                continue
            }
            // The check and the pendingStore.add happen under the manager lock, so no startRetry
            // or launchRecovery can claim the session between them.
            val job = synchronized(this) {
                if (isSessionActive(latest.sessionId) ||
                    pendingStore.all().any { it.sessionId == latest.sessionId }
                ) {
                    return@synchronized null
                }
                // The recovered run answers under a newly generated message id.
                val answerId = UUID.randomUUID().toString()
                val retryRequest = buildRetryRequest(latest, question, answerId) ?: return@synchronized null
                // The task is stored before launching, because launchRecovery launches nothing
                // unless the store already contains it.
                val task = PendingResultTask(
                    sessionId = latest.sessionId,
                    executionId = idGenerator(),
                    phase = ResultChatPhase.PREPARING,
                    question = question,
                    answerMessageId = retryRequest.answerMessageId,
                    retryRequest = retryRequest
                )
                // Nothing is launched when the store refuses the task, and launchRecovery itself
                // may also return null.
                if (pendingStore.add(task)) launchRecovery(task) else null
            }
            if (job != null) jobs.add(job)
        }
        jobs.joinAll()
    }

    /**
     * Routes a stored pending task back into the step where it was interrupted. The task is
     * resumed only while its question is still the session's last question; if the row is gone or
     * a newer question exists, the task is abandoned.
     */
    suspend fun recoverTask(task: PendingResultTask) {
        val entity = repository.dao.getBySessionId(task.sessionId)
        if (entity != null) {
            val lastQuestion = entity.messages.lastOrNull { it.role == MessageRole.QUESTION }
            if (lastQuestion?.id == task.question.id) {
                val answer = entity.messages.firstOrNull {
                    it.role == MessageRole.ANSWER && it.id == task.answerMessageId
                }
                // A stored answer with this id means the work already finished, unless the task
                // holds an INTERRUPTED answer that differs from the stored one, which still has to
                // be written.
                val interrupted = task.answer?.status == MessageStatus.INTERRUPTED && answer != task.answer
                if (answer != null && !interrupted) {
                    abandonTask(task)
                    return
                }
                // Dispatch on the stored phase's declaration order.
                when (task.phase.ordinal) {
                    // The branches follow ResultChatPhase's ordinal values, so reordering or
                    // inserting enum constants changes which branch a stored task takes. These
                    // ordinals are not resumed: the task is dropped and the question status
                    // settled.
                    0, 7, 8, 9 -> abandonTask(task)
                    1 -> resumePreparing(task, entity)
                    // A task whose generation request was never stored goes back to preparation.
                    2 -> if (task.request != null) resumeGeneration(task) else resumePreparing(task, entity)
                    3 -> {
                        // Resumed only when both the remote task id and the accumulated content
                        // are non-blank. They are wrapped in an INTERRUPTED answer so resumeCommit
                        // writes what had already arrived.
                        val taskId = task.taskId?.takeUnless { it.isBlank() }
                        val content = task.content.takeUnless { it.isBlank() }
                        if (taskId != null && content != null) {
                            resumeCommit(
                                task.copy(
                                    answer = ChatMessage(
                                        id = task.answerMessageId,
                                        role = MessageRole.ANSWER,
                                        content = content,
                                        questionId = task.question.id,
                                        taskId = taskId,
                                        status = MessageStatus.INTERRUPTED
                                    )
                                )
                            )
                        } else {
                            abandonTask(task)
                        }
                    }
                    4 -> resumeGeneration(task)
                    // These ordinals rely on the task's stored answer, so only the repository
                    // write is repeated.
                    5, 6 -> resumeCommit(task)
                    else -> throw NoWhenBranchMatchedException()
                }
                return
            }
        }
        // Reached when the session row is gone or a newer question has been asked since the task
        // was stored.
        abandonTask(task)
    }

    /**
     * Body of the job that startRetry launches. It writes the question, publishes PREPARING,
     * completes the caller's deferred with Started, and then prepares and generates. Since a
     * CompletableDeferred completes only once, the return value of complete tells the generic
     * catch whether the failure came before or after the start was reported.
     */
    suspend fun runRetry(
        sessionId: String,
        executionId: String,
        request: PreparedRetryRequest,
        result: CompletableDeferred<RetryStartResult>,
        replaceExistingPlaceholder: Boolean
    ) {
        try {
            // yield throws CancellationException if the job was already cancelled, so no
            // repository work starts for a cancelled retry.
            yield()
            val replacedAnswerId = request.replacedAnswerId
            // When a placeholder is replaced, the old answer is reset first; a Rejected reset ends
            // the start as Failed(null) without appending the question.
            if (replaceExistingPlaceholder && replacedAnswerId != null) {
                val reset = repository.resetAnswer(sessionId, replacedAnswerId, request.question.id)
                when (reset) {
                    CommitResult.Committed, CommitResult.AlreadyCommitted -> Unit
                    CommitResult.SessionMissing -> {
                        // Completion and release happen under the lock, as in
                        // completeStartFailure, so no new start can claim the session between
                        // them.
                        synchronized(this) {
                            result.complete(ExecutionStatus.CommitFailedStatus(null))
                            releaseExecution(sessionId, executionId)
                        }
                        return
                    }
                }
            }
            // AlreadyApplied is handled like Applied, so repeating the append for the same
            // question still proceeds.
            val appended = repository.appendQuestion(sessionId, request.question)
            when (appended) {
                CommitResult.Committed, CommitResult.AlreadyCommitted -> {
                    publishPreparing(sessionId, executionId, request)
                    // The caller learns the execution id before generation begins.
                    result.complete(ExecutionStatus.AcceptedStatus(executionId))
                    // Stops here if cancelled after Started was reported, before any preparation
                    // work.
                    coroutineContext.ensureActive()
                    prepareAndGenerate(sessionId, executionId, request)
                }
                CommitResult.SessionMissing -> completeStartFailure(sessionId, executionId, result)
            }
        } catch (e: CancellationException) {
            // complete does nothing if Started was already delivered. Release is skipped while
            // this execution's result is committing, so the committing state and its pending task
            // stay in place.
            result.complete(ExecutionStatus.CancelledStatus)
            if (!isCommitting(sessionId, executionId)) {
                releaseExecution(sessionId, executionId)
            }
            throw e
        } catch (e: Exception) {
            // True only if the start was never reported: the caller receives the exception and the
            // run is released. After Started, the failure is committed as an error answer, and a
            // run still in PREPARING is reported as an unavailable image.
            if (result.complete(ExecutionStatus.CommitFailedStatus(e))) {
                releaseExecution(sessionId, executionId)
            } else if (currentState(sessionId).phase == ResultChatPhase.PREPARING) {
                failImageUnavailable(sessionId, executionId, request)
            } else {
                failRequest(sessionId, executionId)
            }
        } finally {
            // Only personalized-design questions have their status synced when the run ends.
            if (request.isPersonalizedDesign) {
                syncQuestionStatus(sessionId, executionId, request.question.id)
            }
        }
    }

    /**
     * Restarts a stored task from preparation, rebuilding the retry request from the row when the
     * task has none. The session is claimed only if the pending task is still stored and no other
     * execution owns the session; otherwise it returns without touching the task.
     */
    suspend fun resumePreparing(task: PendingResultTask, entity: GenerateResultChatMessageEntity) {
        val request = task.retryRequest ?: buildRetryRequest(entity, task.question, task.answerMessageId)
        if (request == null) {
            abandonTask(task)
            return
        }
        synchronized(this) {
            if (!pendingStore.contains(task.sessionId, task.executionId) ||
                activeExecutionIds.containsKey(task.sessionId)
            ) {
                return
            }
            activeExecutionIds[task.sessionId] = task.executionId
            publishPreparing(task.sessionId, task.executionId, request)
        }
        try {
            if (request.isPersonalizedDesign) {
                // A personalized-design question is marked in progress (2) before the work starts.
                repository.updateQuestionStatus(task.sessionId, task.question.id, 2)
            }
            // reportAnalytics is switched off so a resumed run does not record a second
            // feature_task event.
            prepareAndGenerate(task.sessionId, task.executionId, request.copy(reportAnalytics = false))
        } catch (e: CancellationException) {
            if (!isCommitting(task.sessionId, task.executionId)) {
                releaseExecution(task.sessionId, task.executionId)
            }
            throw e
        } catch (e: Exception) {
            if (currentState(task.sessionId).phase == ResultChatPhase.PREPARING) {
                failImageUnavailable(task.sessionId, task.executionId, request)
            } else {
                failRequest(task.sessionId, task.executionId)
            }
        } finally {
            // Unlike runRetry, the status is synced here for every question type.
            syncQuestionStatus(task.sessionId, task.executionId, task.question.id)
        }
    }

    /**
     * Resumes generation from a stored GenerationRequest. The session is claimed only if the task
     * is still stored, no execution owns it and no commit is in flight. A polling task also needs
     * a non-blank remote task id, e.g. phase POLLING with a blank taskId is abandoned, as is any
     * other refusal.
     */
    suspend fun resumeGeneration(task: PendingResultTask) {
        val generationTask = synchronized(this) {
            if (pendingStore.contains(task.sessionId, task.executionId) &&
                !activeExecutionIds.containsKey(task.sessionId) &&
                !committingResultIds.containsKey(task.sessionId)
            ) {
                val request = task.request
                if (request != null) {
                    val taskId = task.taskId?.takeUnless { it.isBlank() }
                    // A polling task can only be resumed with its remote task id.
                    if (task.phase != ResultChatPhase.POLLING || taskId != null) {
                        activeExecutionIds[task.sessionId] = task.executionId
                        // A non-null taskId makes runGeneration continue polling that remote task
                        // instead of creating a new one.
                        return@synchronized GenerationTask(request, taskId)
                    }
                }
            }
            null
        }
        if (generationTask == null) {
            abandonTask(task)
            return
        }
        try {
            if (generationTask.request.isPersonalizedDesign) {
                repository.updateQuestionStatus(task.sessionId, task.question.id, 2)
            }
            runGeneration(task.sessionId, task.executionId, generationTask)
        } catch (e: CancellationException) {
            if (!isCommitting(task.sessionId, task.executionId)) {
                releaseExecution(task.sessionId, task.executionId)
            }
            throw e
        } catch (e: Exception) {
            // Non-cancellation failures turn the current answer into an error answer.
            failRequest(task.sessionId, task.executionId)
        } finally {
            syncQuestionStatus(task.sessionId, task.executionId, task.question.id)
        }
    }

    /**
     * Reports a rejected question append to the caller and frees the session, both under the lock
     * so no new start can slip in between.
     */
    @Synchronized
    fun completeStartFailure(
        sessionId: String,
        executionId: String,
        result: CompletableDeferred<RetryStartResult>
    ) {
        result.complete(ExecutionStatus.CommitFailedStatus(null))
        releaseExecution(sessionId, executionId)
    }

    /**
     * Executes one remote generation. It records the task on the session row, then publishes
     * CREATING or POLLING depending on whether a remote task id exists. Next it calls the remote
     * client with handleSubmitResponse as the per-response callback, and finally turns the final
     * outcome into a committed answer.
     */
    suspend fun runGeneration(sessionId: String, executionId: String, task: GenerationTask) {
        // A null result means the session row no longer exists; the exception goes to the caller's
        // failure path.
        if (repository.updateSession(sessionId, GenerationSessionUpdate(task, 3)) == null) {
            throw IllegalStateException("Chat session no longer exists")
        }
        val request = task.request
        val phase = if (task.taskId == null) ResultChatPhase.CREATING else ResultChatPhase.POLLING
        val answer = ChatMessage(
            id = request.answerMessageId,
            role = MessageRole.ANSWER,
            questionId = request.question.id,
            taskId = task.taskId,
            status = if (task.taskId == null) MessageStatus.CREATING else MessageStatus.POLLING
        )
        // forcePersist stores the pending task even when the task id did not change, so the
        // request is on disk for resumeGeneration.
        updateActiveState(
            sessionId,
            executionId,
            request,
            ResultChatSessionState(executionId, phase, request.question, answer, request.replacedAnswerId),
            forcePersist = true
        )
        val outcome = remoteClient.generate(sessionId, task) { response ->
            handleSubmitResponse(sessionId, executionId, task.request, response)
        }
        // Throws CancellationException if the execution no longer owns the session after the
        // remote call, so the outcome is not applied.
        ensureExecutionActive(sessionId, executionId)
        val tracker = AnswerTracker.session("result_answer:" + request.answerMessageId)
        when (outcome) {
            is ResultChatOutcome.TextOutcome -> {
                tracker.appendText(outcome.text)
                tracker.finish()
                beginCommit(
                    sessionId,
                    executionId,
                    request,
                    buildAnswer(
                        request,
                        MessageStatus.SUCCESS,
                        outcome.text,
                        outcome.requestId,
                        outcome.code,
                        outcome.model ?: request.model,
                        outcome.extra ?: request.extra
                    ),
                    ResultChatPhase.SUCCESS,
                    false
                )
            }
            is ResultChatOutcome.ImageOutcome -> {
                tracker.setOutputTypes(1, setOf("image"))
                val preview = outcome.preview
                // A missing preview marks the tracked answer failed but still finishes it; the
                // answer then uses outcome.image.
                if (preview == null) {
                    tracker.fail()
                }
                tracker.finish()
                // A preview without a URL is treated like a missing one when building the answer.
                val usablePreview = if (preview != null && preview.url != null) preview else null
                beginCommit(
                    sessionId,
                    executionId,
                    request,
                    buildImageAnswer(
                        request,
                        MessageStatus.SUCCESS,
                        outcome.text,
                        outcome.requestId,
                        outcome.code,
                        usablePreview ?: outcome.image,
                        outcome.model ?: request.model,
                        outcome.extra ?: request.extra
                    ),
                    ResultChatPhase.SUCCESS,
                    false
                )
            }
            is ResultChatOutcome.FailureOutcome -> {
                val reason = outcome.reason
                val code = outcome.code
                // Local failures are tracked without an error code.
                tracker.fail(if (reason != ChatFailureType.Transport) code else null)
                val networkAvailable = networkAvailability()
                // Keep the staging snapshot only for network failures while offline.
                val staging = if (reason == ChatFailureType.Billing && code != null &&
                    isNetworkErrorCode(code) && !networkAvailable
                ) {
                    // Example: an Http failure with a network error code while
                    // networkAvailability() returns false keeps task.staging, and the same failure
                    // while online keeps nothing.
                    task.staging
                } else {
                    null
                }
                // retryable depends only on isRetryableCode and connectivity, while retryAvailable
                // below also needs a non-null network error code, so the two flags can differ.
                val failedAnswer = buildAnswer(
                    request,
                    MessageStatus.ERROR,
                    errorMessageMapper(code),
                    outcome.requestId,
                    outcome.code,
                    outcome.model ?: request.model,
                    request.extra
                ).copy(retryable = isRetryableCode(code) && !networkAvailable)
                val retryAvailable = code != null && isNetworkErrorCode(code) && !networkAvailable &&
                    isRetryableCode(code)
                // A fresh random retry token is attached; applyCommittedState stores it only when
                // retryAvailable is true.
                commitFinalState(
                    sessionId,
                    executionId,
                    ResultChatSessionState(
                        executionId,
                        ResultChatPhase.FAILED,
                        request.question,
                        failedAnswer,
                        request.replacedAnswerId,
                        retryAvailable,
                        UUID.randomUUID().toString()
                    ),
                    staging
                )
            }
        }
    }

    /**
     * Reading a session that was never seen creates its default flow.
     */
    fun currentState(sessionId: String): ResultChatSessionState {
        return stateFlow(sessionId).value
    }

    /**
     * Kotlin's getOrPut on a ConcurrentMap uses putIfAbsent, so every caller of a session gets the
     * same flow instance.
     */
    fun stateFlow(sessionId: String): MutableStateFlow<ResultChatSessionState> {
        return sessionStates.getOrPut(sessionId) { MutableStateFlow(ResultChatSessionState()) }
    }

    /** Drops all local execution state of the session and waits for its running job. */
    suspend fun clearSession(sessionId: String) {
        // Collects every execution id the session is known by, whether owning, committing or shown
        // in state, so each one's pending task is removed.
        val job = synchronized(this) {
            val executionIds = buildSet {
                activeExecutionIds[sessionId]?.let { add(it) }
                committingResultIds[sessionId]?.executionId?.let { add(it) }
                sessionStates[sessionId]?.value?.executionId?.let { add(it) }
            }
            activeExecutionIds.remove(sessionId)
            committingResultIds.remove(sessionId)
            for (executionId in executionIds) {
                pendingStore.remove(sessionId, executionId)
            }
            downloadedImageUris.remove(sessionId)
            fallbackMessageIds.remove(sessionId)
            stateFlow(sessionId).value = ResultChatSessionState()
            // removeJob hands back the registered job. join suspends, so it runs after the
            // synchronized block.
            activeWork.removeJob(sessionId)
        }
        job?.join()
    }

    /**
     * Frees the session only if this execution still owns it; a stale execution id changes
     * nothing, so a late release cannot wipe a newer run's pending task or state.
     */
    @Synchronized
    fun releaseExecution(sessionId: String, executionId: String) {
        if (activeExecutionIds.remove(sessionId, executionId)) {
            pendingStore.remove(sessionId, executionId)
            stateFlow(sessionId).value = ResultChatSessionState()
        }
    }

    /**
     * Drops a pending task that is not resumed, doing nothing if the store no longer holds it. The
     * question status is then recomputed from the stored messages, with in progress turned into
     * not completed: a derived 2 is stored as 5, while 1 stays 1.
     */
    suspend fun abandonTask(task: PendingResultTask) {
        synchronized(this) {
            if (!pendingStore.contains(task.sessionId, task.executionId)) return
            activeExecutionIds.remove(task.sessionId, task.executionId)
            // The committing entry is removed only when it belongs to this task's execution.
            committingResultIds[task.sessionId]
                ?.takeIf { it.executionId == task.executionId }
                ?.let { committingResultIds.remove(task.sessionId, it) }
            stateFlow(task.sessionId).value = ResultChatSessionState()
            pendingStore.remove(task.sessionId, task.executionId)
        }
        val entity = repository.dao.getBySessionId(task.sessionId)
        val status = questionStatusOf(entity?.messages ?: emptyList())
        repository.updateQuestionStatus(task.sessionId, task.question.id, if (status == 2) 5 else status)
    }

    /**
     * Moves an active execution into COMMITTING. Ownership passes from the execution id to the
     * committing result, and state and pending task switch in one locked step before persistCommit
     * writes the answer. Throws CancellationException if the execution already lost the session,
     * and otherwise returns persistCommit's result.
     */
    suspend fun beginCommit(
        sessionId: String,
        executionId: String,
        request: GenerationRequest,
        answer: ChatMessage,
        phase: ResultChatPhase,
        download: Boolean
    ): Boolean {
        val result = synchronized(this) {
            if (!activeExecutionIds.remove(sessionId, executionId)) {
                throw CancellationException("Aid result chat execution is no longer active")
            }
            val committing = CommittingResult(executionId, request.question, request.replacedAnswerId, answer)
            committingResultIds[sessionId] = committing
            stateFlow(sessionId).value = toSessionState(committing, ResultChatPhase.COMMITTING)
            // The pending task is force-written with the finished answer so recoverTask can redo
            // the write if the process stops.
            pendingStore.update(toPendingTask(committing, sessionId, ResultChatPhase.COMMITTING, request), true)
            committing
        }
        return persistCommit(sessionId, result, phase, download)
    }

    /**
     * Writes the answer and settles the commit. Write exceptions and Rejected park the answer in
     * PENDING_COMMIT and return false, and cancellation does the same before rethrowing. On
     * Applied or AlreadyApplied it returns true only if this result is still the session's
     * committing entry, since clearSession or abandonTask may have removed it meanwhile.
     */
    suspend fun persistCommit(
        sessionId: String,
        result: CommittingResult,
        phase: ResultChatPhase,
        download: Boolean
    ): Boolean {
        val outcome = try {
            repository.commitAnswer(sessionId, result.replacedAnswerId, result.answer)
        } catch (e: CancellationException) {
            markPendingCommit(sessionId, result)
            throw e
        } catch (e: Exception) {
            markPendingCommit(sessionId, result)
            return false
        }
        return when (outcome) {
            CommitResult.Committed, CommitResult.AlreadyCommitted -> synchronized(this) {
                if (!committingResultIds.remove(sessionId, result)) {
                    false
                } else {
                    pendingStore.remove(sessionId, result.executionId)
                    // With download, the execution id is registered again and a DOWNLOADING task
                    // is stored without a request.
                    if (download) {
                        // The execution stays active while the result image is downloaded.
                        activeExecutionIds[sessionId] = result.executionId
                        pendingStore.add(toPendingTask(result, sessionId, ResultChatPhase.DOWNLOADING, null))
                    }
                    // Publishes the requested phase, e.g. SUCCESS after a text answer, or
                    // COMMITTING from commitFinalState, which then replaces it with the final
                    // state.
                    stateFlow(sessionId).value = toSessionState(result, phase)
                    true
                }
            }
            CommitResult.SessionMissing -> {
                markPendingCommit(sessionId, result)
                false
            }
        }
    }

    /**
     * Ends the run with a fixed error answer under the request's answer id. It is used when no
     * source could be prepared, and passes no staging, so no retry snapshot is kept.
     */
    suspend fun failImageUnavailable(sessionId: String, executionId: String, request: PreparedRetryRequest) {
        val answer = ChatMessage(
            id = request.answerMessageId,
            role = MessageRole.ANSWER,
            content = "Image file is not available.",
            questionId = request.question.id,
            status = MessageStatus.ERROR
        )
        commitFinalState(
            sessionId,
            executionId,
            ResultChatSessionState(
                executionId,
                ResultChatPhase.FAILED,
                request.question,
                answer,
                request.replacedAnswerId
            ),
            null
        )
    }

    /**
     * Turns the answer in the current state into an error answer with its image and task id
     * cleared, keeping the retry flags and token. Without an answer in the state, commitFinalState
     * finds nothing to commit and returns.
     */
    suspend fun failRequest(sessionId: String, executionId: String) {
        val state = stateFlow(sessionId).value
        state.answer?.id?.let {
            AnswerTracker.session("result_answer:$it").fail()
        }
        val failedAnswer = state.answer?.copy(
            content = "Unable to complete request.",
            image = ImageRef(null, null),
            taskId = null,
            status = MessageStatus.ERROR
        )
        commitFinalState(
            sessionId,
            executionId,
            ResultChatSessionState(
                executionId,
                ResultChatPhase.FAILED,
                state.question,
                failedAnswer,
                state.replacedAnswerId,
                state.retryAvailable,
                state.retryToken,
                "Unable to complete request."
            ),
            null
        )
    }

    /**
     * Resets the visible state only when it still belongs to the given execution and has a
     * terminal phase, and reports whether it did, so a newer run's state is never dismissed.
     */
    @Synchronized
    fun dismissSettledState(sessionId: String, executionId: String): Boolean {
        val flow = sessionStates[sessionId] ?: return false
        val state = flow.value
        if (state.executionId == executionId && isTerminalPhase(state.phase)) {
            flow.value = ResultChatSessionState()
            return true
        }
        return false
    }

    /**
     * Throws CancellationException, which coroutines treat as cancellation rather than an error,
     * when another execution or none owns the session.
     */
    @Synchronized
    fun ensureExecutionActive(sessionId: String, executionId: String) {
        if (activeExecutionIds[sessionId] != executionId) {
            throw CancellationException("Aid result chat execution is no longer active")
        }
    }

    /**
     * A session is busy if an execution owns it, a commit is in flight, or its registered job is
     * still active; the job map is read under the registry's own lock.
     */
    fun isSessionActive(sessionId: String): Boolean {
        if (!activeExecutionIds.containsKey(sessionId) && !committingResultIds.containsKey(sessionId)) {
            val jobActive = synchronized(activeWork) {
                activeWork.jobs[sessionId]?.isActive == true
            }
            if (!jobActive) return false
        }
        return true
    }

    /**
     * Compares execution ids, so it is true only while this run's own result is being written.
     */
    fun isCommitting(sessionId: String, executionId: String): Boolean {
        return committingResultIds[sessionId]?.executionId == executionId
    }

    /**
     * Publishes PREPARING for a stored task and launches recoverTask as the session's job. Returns
     * null if the task is no longer stored, the session is busy, or activeWork.launch returns
     * null.
     */
    @Synchronized
    fun launchRecovery(task: PendingResultTask): Job? {
        if (!pendingStore.contains(task.sessionId, task.executionId)) return null
        if (isSessionActive(task.sessionId)) return null
        stateFlow(task.sessionId).value = ResultChatSessionState(
            executionId = task.executionId,
            phase = ResultChatPhase.PREPARING,
            question = task.question,
            replacedAnswerId = task.replacedAnswerId
        )
        return activeWork.launch(task.sessionId) { recoverTask(task) }
    }

    /**
     * Entry point for a user retry. Under the lock it checks that the session is idle, drops the
     * previous staging and retry token, registers a new execution id and launches runRetry.
     * Returns false when busy or when no job is launched, and in that case the registration is
     * undone.
     */
    @Synchronized
    fun startRetry(
        sessionId: String,
        request: PreparedRetryRequest,
        result: CompletableDeferred<RetryStartResult>,
        replaceExistingPlaceholder: Boolean
    ): Boolean {
        if (isSessionActive(sessionId)) return false
        downloadedImageUris.remove(sessionId)
        fallbackMessageIds.remove(sessionId)
        val executionId = idGenerator()
        // Registered before launching so runRetry passes its ownership checks from the first step.
        activeExecutionIds[sessionId] = executionId
        val job = activeWork.launch(sessionId) {
            runRetry(sessionId, executionId, request, result, replaceExistingPlaceholder)
        }
        if (job == null) {
            activeExecutionIds.remove(sessionId, executionId)
            return false
        }
        return true
    }

    /**
     * Parks a commit that could not be written. The execution gives up ownership while the
     * committing entry stays, and the pending task is force-written as PENDING_COMMIT so recovery
     * can repeat the write. Ignored when another result has replaced this one.
     */
    @Synchronized
    fun markPendingCommit(sessionId: String, result: CommittingResult) {
        if (committingResultIds[sessionId] != result) return
        activeExecutionIds.remove(sessionId, result.executionId)
        stateFlow(sessionId).value = toSessionState(result, ResultChatPhase.PENDING_COMMIT)
        pendingStore.update(toPendingTask(result, sessionId, ResultChatPhase.PENDING_COMMIT, null), true)
    }

    /**
     * Writes the question status implied by the current phase: 2 while active, 1 on SUCCESS,
     * otherwise 5. It skips when the state shows another execution, but still writes when the
     * state has been reset to IDLE, as after releaseExecution.
     */
    suspend fun syncQuestionStatus(sessionId: String, executionId: String, questionId: String) {
        val state = currentState(sessionId)
        val phase = state.phase
        if (state.executionId != executionId && phase != ResultChatPhase.IDLE) return
        val status = if (isActivePhase(phase)) 2 else if (phase == ResultChatPhase.SUCCESS) 1 else 5
        // NonCancellable lets the write complete even when called from a finally block of a
        // cancelled job.
        withContext(NonCancellable) {
            repository.updateQuestionStatus(sessionId, questionId, status)
        }
    }

    /**
     * Commits a terminal state through the same COMMITTING path as beginCommit, and applies the
     * full state with its retry flags and staging only after the write succeeded. Nothing happens
     * if the state lacks a question or answer, or if the execution no longer owns the session.
     */
    suspend fun commitFinalState(
        sessionId: String,
        executionId: String,
        state: ResultChatSessionState,
        staging: RetryStaging?
    ) {
        val result = synchronized(this) {
            val question = state.question
            val answer = state.answer
            if (question != null && answer != null && activeExecutionIds.remove(sessionId, executionId)) {
                val committing = CommittingResult(executionId, question, state.replacedAnswerId, answer)
                committingResultIds[sessionId] = committing
                stateFlow(sessionId).value = toSessionState(committing, ResultChatPhase.COMMITTING)
                pendingStore.update(toPendingTask(committing, sessionId, ResultChatPhase.COMMITTING, null), true)
                committing
            } else {
                null
            }
        } ?: return
        // COMMITTING stays the published phase so applyCommittedState can recognize this run and
        // replace it with the final state.
        if (persistCommit(sessionId, result, ResultChatPhase.COMMITTING, false)) {
            applyCommittedState(sessionId, executionId, state, staging)
        }
    }

    /**
     * Builds a GenerationRequest from a prepared retry request. The preparer resolves local,
     * source and mask files from the stored session, and a missing row or an Unavailable result
     * fails the run as image unavailable. Analytics run inside runCatching, so any failure there
     * is swallowed and generation still proceeds.
     */
    suspend fun prepareAndGenerate(sessionId: String, executionId: String, request: PreparedRetryRequest) {
        val entity = repository.dao.getBySessionId(sessionId)
        val prepared = if (entity == null) {
            ChatImageResult.Unavailable(RecoveryFailureReason.NO_RECOVERY_SOURCE, null)
        } else {
            generator.prepare(entity, request.background, request.question)
        }
        when (prepared) {
            is ChatImageResult.Ready -> {
                if (request.reportAnalytics) {
                    val session = prepared.entity
                    runCatching {
                        // Keys come only from non-blank ids and a positive history id, e.g. a
                        // historyId of 0 adds no history key.
                        val requestKey = session.requestId.takeUnless { it.isBlank() }?.let { "request:$it" }
                        val historyKey = session.historyId.takeIf { it > 0L }?.let { "history:$it" }
                        val sessionKey = session.sessionId.takeUnless { it.isBlank() }?.let { "result_chat:$it" }
                        val conversationId = AnswerTracker.resolveConversationId(
                            session.sessionId,
                            listOfNotNull(requestKey, historyKey, sessionKey)
                        )
                        val featureName = if (request.isPersonalizedDesign) {
                            "Personalized Design"
                        } else {
                            AnswerTracker.featureName(request.feature.type)
                        }
                        // Counts the question's images plus one when a background or background
                        // color is set, e.g. two images and a background color give 3.
                        val imageCount = (request.question.images ?: emptyList()).size +
                            if (request.background == null && request.backgroundColor == null) 0 else 1
                        val hasImage = imageCount > 0
                        val featureType = if (!request.isPersonalizedDesign) request.feature.type else null
                        val inputTypes = buildSet {
                            if (!request.prompt.isBlank()) add("text")
                            if (hasImage) add("image")
                        }
                        val event = TrackEvent(
                            "feature_task",
                            featureName,
                            inputTypes,
                            request.prompt,
                            imageCount,
                            featureName,
                            null,
                            true,
                            null,
                            featureType
                        )
                        // At least 1, so a session without any question message still counts one.
                        val questionCount = session.messages
                            .count { it.role == MessageRole.QUESTION }
                            .toLong()
                            .coerceAtLeast(1L)
                        AnswerTracker.bind(
                            AnswerTracker.track(AnswerTracker.createTask(conversationId, event, questionCount)),
                            "result_answer:" + request.answerMessageId
                        )
                    }.onFailure { error ->
                        runCatching { error.message }
                    }
                }
                // A backdrop marked as having an image but lacking its image reference counts as
                // one more image against the limit.
                val pendingBackdrop =
                    if (request.question.backdrop.hasImage && request.question.backdropImage == null) 1 else 0
                // At most ten images including that backdrop, and every image needs a URL. require
                // throws IllegalArgumentException, which runRetry and resumePreparing handle as a
                // failure.
                require((request.question.images ?: emptyList()).size + pendingBackdrop <= 10)
                require((request.question.images ?: emptyList()).all { it.url != null })
                val background = prepared.background
                val localFile = prepared.localFile
                // A prepared background replaces the question's image.
                val question = if (background != null) {
                    request.question.copy(image = background.image)
                } else {
                    request.question
                }
                // The preparer's local image takes precedence; otherwise one is built from the
                // local file path.
                val localImage = prepared.localImage
                    ?: localFile?.let { ImageRef.fromPath(it.absolutePath, null) }
                val finalQuestion = question.copy(localImage = localImage, hasLocalImage = prepared.hasLocalImage)
                // Missing local and source files become empty paths, while a missing mask stays
                // null.
                val generationRequest = GenerationRequest(
                    finalQuestion,
                    request.answerMessageId,
                    request.prompt,
                    localFile?.absolutePath ?: "",
                    prepared.sourceFile?.absolutePath ?: "",
                    prepared.maskFile?.absolutePath,
                    prepared.hasLocalImage,
                    request.feature,
                    request.templateId,
                    prepared.entity.model ?: request.model,
                    request.backgroundColor,
                    request.aspectRatio,
                    request.highQuality,
                    request.replacedAnswerId,
                    null,
                    request.isPersonalizedDesign,
                    prepared.entity.messages.firstOrNull { it.role == MessageRole.INITIAL }?.initialSettings
                )
                // The staging snapshot holds the request without replacedAnswerId; runGeneration
                // keeps it only for offline network failures.
                val staging = RetryStaging(request.copy(replacedAnswerId = null))
                runGeneration(sessionId, executionId, GenerationTask(generationRequest, staging = staging))
            }
            is ChatImageResult.Unavailable -> failImageUnavailable(sessionId, executionId, request)
        }
    }

    /**
     * Applies the final state only if the session still shows this execution in COMMITTING, which
     * means persistCommit succeeded and nothing reset the session since. It also stores the
     * staging snapshot and sets or clears the retry token.
     */
    @Synchronized
    fun applyCommittedState(
        sessionId: String,
        executionId: String,
        state: ResultChatSessionState,
        staging: RetryStaging?
    ) {
        val current = stateFlow(sessionId).value
        if (current.executionId == executionId && current.phase == ResultChatPhase.COMMITTING) {
            if (staging != null) {
                downloadedImageUris[sessionId] = staging
            }
            val retryToken = state.retryToken
            if (state.retryAvailable && retryToken != null) {
                fallbackMessageIds[sessionId] = retryToken
            } else {
                fallbackMessageIds.remove(sessionId)
            }
            stateFlow(sessionId).value = state
        }
    }

    /**
     * Shows PREPARING and stores a PREPARING pending task carrying the retry request, only for the
     * owning execution. check throws IllegalStateException if the store refuses the task.
     */
    @Synchronized
    fun publishPreparing(sessionId: String, executionId: String, request: PreparedRetryRequest) {
        if (activeExecutionIds[sessionId] != executionId) return
        val state = ResultChatSessionState(
            executionId = executionId,
            phase = ResultChatPhase.PREPARING,
            question = request.question,
            replacedAnswerId = request.replacedAnswerId
        )
        stateFlow(sessionId).value = state
        check(
            pendingStore.add(
                PendingResultTask(
                    sessionId = sessionId,
                    executionId = executionId,
                    phase = state.phase,
                    question = request.question,
                    answerMessageId = request.answerMessageId,
                    replacedAnswerId = request.replacedAnswerId,
                    retryRequest = request
                )
            )
        )
    }

    /**
     * Updates the visible state and pending task while an execution runs. It is ignored for a
     * non-owning execution and once the state has reached DOWNLOADING, so late stream or poll
     * events cannot move a downloading result back.
     */
    @Synchronized
    fun updateActiveState(
        sessionId: String,
        executionId: String,
        request: GenerationRequest,
        state: ResultChatSessionState,
        content: String = state.answer?.content ?: "",
        displayContent: String = content,
        forcePersist: Boolean = false
    ) {
        if (activeExecutionIds[sessionId] != executionId) return
        val previous = stateFlow(sessionId).value
        if (previous.phase == ResultChatPhase.DOWNLOADING) return
        stateFlow(sessionId).value = state
        val taskId = state.answer?.taskId
        val task = PendingResultTask(
            sessionId = sessionId,
            executionId = executionId,
            phase = state.phase,
            question = request.question,
            answerMessageId = request.answerMessageId,
            replacedAnswerId = request.replacedAnswerId,
            request = request,
            taskId = taskId,
            content = content,
            displayContent = displayContent
        )
        // Without a forced write, persist only when the remote task id changed.
        val persist = if (!forcePersist) {
            // Example: a previous task id of null and a new id t1 passes persist true; t1 again on
            // the next chunk passes false. Blank ids compare as null.
            taskId?.takeUnless { it.isBlank() } != previous.answer?.taskId?.takeUnless { it.isBlank() }
        } else {
            true
        }
        pendingStore.update(task, persist)
    }

    /**
     * Repeats an interrupted repository write using the answer stored in the task. The session is
     * claimed only when the task is still stored and nothing owns it or is committing for it. An
     * ERROR answer settles as FAILED and any other as SUCCESS, and the question status is synced
     * afterwards.
     */
    suspend fun resumeCommit(task: PendingResultTask) {
        val answer = task.answer
        if (answer == null) {
            abandonTask(task)
            return
        }
        val executionId = task.executionId
        val result = CommittingResult(executionId, task.question, task.replacedAnswerId, answer)
        val sessionId = task.sessionId
        synchronized(this) {
            if (!pendingStore.contains(sessionId, executionId)) return
            if (activeExecutionIds.containsKey(sessionId) || committingResultIds.containsKey(sessionId)) return
            committingResultIds[sessionId] = result
            stateFlow(sessionId).value = toSessionState(result, ResultChatPhase.COMMITTING)
            pendingStore.update(toPendingTask(result, sessionId, ResultChatPhase.COMMITTING, null), true)
        }
        val phase = if (answer.status == MessageStatus.ERROR) ResultChatPhase.FAILED else ResultChatPhase.SUCCESS
        persistCommit(task.sessionId, result, phase, false)
        syncQuestionStatus(task.sessionId, task.executionId, task.question.id)
    }

    /**
     * Loads a session for display. Stored messages matched by isRetryableMessage are cleared
     * through ClearRetryableErrors, and a terminal in-memory state whose answer matches is reset
     * along with its retry token. Returns null when the row is missing or the update yields none.
     */
    suspend fun loadSession(sessionId: String): GenerateResultChatMessageEntity? {
        var entity = repository.dao.getBySessionId(sessionId) ?: return null
        if (entity.messages.any { isRetryableMessage(it) }) {
            entity = repository.updateSession(sessionId, ClearRetryableErrors()) ?: return null
        }
        synchronized(this) {
            val state = stateFlow(sessionId).value
            if (isTerminalPhase(state.phase)) {
                val answer = state.answer
                if (answer != null && isRetryableMessage(answer)) {
                    stateFlow(sessionId).value = ResultChatSessionState()
                    fallbackMessageIds.remove(sessionId)
                }
            }
        }
        return entity
    }

    /*
     * The names the view models (ResultChatViewModel, AidResultViewModel) call the manager by.
     */

    /** The session's current state. */
    fun getSessionState(sessionId: String): ResultChatSessionState = currentState(sessionId)

    /** The session's state as a flow. */
    fun getSessionStateFlow(sessionId: String): MutableStateFlow<ResultChatSessionState> = stateFlow(sessionId)

    /** Clears a settled run's state; false when the state shows another run or one still going. */
    fun cancelExecution(sessionId: String, executionId: String): Boolean =
        dismissSettledState(sessionId, executionId)

    /** The retry token of each session's refused (subscription-needing) answer. */
    val pendingErrors: ConcurrentHashMap<String, String>
        get() = fallbackMessageIds

    /** The request held back from each session's refused run, to run again once subscribed. */
    val pendingRequests: ConcurrentHashMap<String, RetryStaging>
        get() = downloadedImageUris

    fun hasActiveRequest(sessionId: String): Boolean = isSessionActive(sessionId)

    /**
     * The screen has shown the end of this execution (its presentation is no longer pending):
     * the settled state is dismissed unless a newer run owns the session.
     */
    fun onTerminalState(sessionId: String, executionId: String): Boolean =
        dismissSettledState(sessionId, executionId)

    /** Starts a run of the request for the session; false when the session is busy. */
    fun enqueueTask(
        sessionId: String,
        request: PreparedRetryRequest,
        result: CompletableDeferred<RetryStartResult>,
        replaceExistingPlaceholder: Boolean,
    ): Boolean = startRetry(sessionId, request, result, replaceExistingPlaceholder)

    /** Loads the session with its refused answers removed (see loadSession). */
    suspend fun removeSubscriptionPrompts(sessionId: String): GenerateResultChatMessageEntity? =
        loadSession(sessionId)

    /**
     * Ends a run the user stopped: the answer shown so far (INTERRUPTED) is written in place of the
     * run. Under the lock the execution hands the session to a committing result; then its job is
     * cancelled (a cancelled run whose result is committing keeps that state, see runRetry) and the
     * write goes through persistCommit once the job has ended. Does nothing and returns null when
     * the execution no longer owns the session or its state holds no question.
     */
    fun interruptExecution(sessionId: String, executionId: String, answer: ChatMessage): Job? {
        val result = synchronized(this) {
            if (activeExecutionIds[sessionId] != executionId) return null
            val state = currentState(sessionId)
            val question = state.question ?: return null
            activeExecutionIds.remove(sessionId, executionId)
            val committing = CommittingResult(executionId, question, state.replacedAnswerId, answer)
            committingResultIds[sessionId] = committing
            stateFlow(sessionId).value = toSessionState(committing, ResultChatPhase.COMMITTING)
            pendingStore.update(toPendingTask(committing, sessionId, ResultChatPhase.COMMITTING, null), true)
            committing
        }
        val running = activeWork.removeJob(sessionId)
        return scope.launch {
            running?.join()
            persistCommit(sessionId, result, ResultChatPhase.SUCCESS, false)
            syncQuestionStatus(sessionId, executionId, result.question.id)
        }
    }
}

/*
 * The members above are written with the manager's own names for members of the shared
 * result-chat classes (see aid.resultchat.AidResultChatManagerTypes); these map them.
 */

private val AidResultChatTaskState.retryAvailable: Boolean get() = shouldAutoOpenBilling
private val AidResultChatTaskState.retryToken: String? get() = eventId

private val ChatSnapshot.id: String get() = snapshotId
private val ChatSnapshot.taskId: String? get() = taskRequestId
private val ChatSnapshot.status: GenerationStatus? get() = state
private val ChatSnapshot.images: List<MediaResource?>? get() = attachments
/** The question's own image; backdropImage is the material chosen instead of it. */
private val ChatSnapshot.backdrop: MediaResource get() = imageReference
private val ChatSnapshot.backdropImage: Int? get() = materialId
private val ChatSnapshot.initialSettings: ChatDesignParams? get() = designParams
private val MediaResource.hasImage: Boolean get() = hasSource()
private val MediaResource?.url: String? get() = this?.pathOrUrl

private fun ChatSnapshot.copy(
    content: String = this.content,
    image: MediaResource = imageReference,
    taskId: String? = taskRequestId,
    status: GenerationStatus? = state,
    localImage: MediaResource? = requestImageReference,
    hasLocalImage: Boolean? = requestReference,
    retryable: Boolean? = requiresSubscription,
): ChatSnapshot = copy(
    content = content,
    imageReference = image,
    taskRequestId = taskId,
    state = status,
    requestImageReference = localImage,
    requestReference = hasLocalImage,
    requiresSubscription = retryable,
)

private fun MediaResource.Companion.fromPath(localPath: String?, remoteUrl: String?): MediaResource =
    MediaResource.ResourceFactory.create(localPath, remoteUrl)

private val AidResultChatPendingRecord.answerMessageId: String get() = answerId
private val AidResultChatPendingRecord.retryRequest: AidResultChatTaskIntent? get() = intent
private val AidResultChatPendingRecord.taskId: String? get() = remoteRequestId
private val AidResultChatPendingRecord.content: String get() = receivedContent
private val AidResultChatPendingRecord.answer: ChatSnapshot? get() = commitAnswer
private fun AidResultChatPendingRecord.copy(answer: ChatSnapshot?): AidResultChatPendingRecord =
    copyWithCommitAnswer(answer)

/** A pending record under the manager's names: taskId is the remote request id. */
private fun PendingResultTask(
    sessionId: String,
    executionId: String,
    phase: ExecutionContext,
    question: ChatSnapshot,
    answerMessageId: String,
    replacedAnswerId: String? = null,
    retryRequest: AidResultChatTaskIntent? = null,
    request: AidResultChatTaskRequest? = null,
    taskId: String? = null,
    content: String = "",
    displayContent: String = content,
): AidResultChatPendingRecord = AidResultChatPendingRecord(
    sessionId = sessionId,
    executionId = executionId,
    phase = phase,
    question = question,
    answerId = answerMessageId,
    replacedAnswerId = replacedAnswerId,
    request = request,
    remoteRequestId = taskId,
    receivedContent = content,
    stableContent = displayContent,
    intent = retryRequest,
)

private val AidResultChatTaskIntent.answerMessageId: String get() = answerId
private val AidResultChatTaskIntent.background: ChatInputImage? get() = inputImage
private val AidResultChatTaskIntent.reportAnalytics: Boolean get() = trackTurnSubmit
private val AidResultChatTaskIntent.feature: AidFunction get() = aidFunc
private val AidResultChatTaskIntent.templateId: String get() = requestId
private val AidResultChatTaskIntent.model: String? get() = conversationId
private val AidResultChatTaskIntent.backgroundColor: Int? get() = materialId
private val AidResultChatTaskIntent.aspectRatio: TrackParams get() = trackParams
private val AidResultChatTaskIntent.highQuality: Boolean get() = regenerate
private fun AidResultChatTaskIntent.copy(reportAnalytics: Boolean): AidResultChatTaskIntent =
    copy(trackTurnSubmit = reportAnalytics)
private val AidFunction.type: String get() = key

private val AidResultChatTaskRequest.answerMessageId: String get() = answerId
private val AidResultChatTaskRequest.model: String? get() = conversationId
private val AidResultChatTaskRequest.extra: JsonObject? get() = operation
private fun AidResultChatTaskRequest.copy(model: String?, extra: JsonObject?): AidResultChatTaskRequest =
    copy(conversationId = model, operation = extra)

private val TaskExecution.taskId: String? get() = pollRequestId
private val TaskExecution.staging: AidResultChatRegenerateCommand? get() = billingRegenerateCommand
private fun GenerationTask(
    request: AidResultChatTaskRequest,
    taskId: String? = null,
    staging: AidResultChatRegenerateCommand?,
): TaskExecution = TaskExecution(request, taskId, staging)

private fun PendingRecordStore.all(): List<AidResultChatPendingRecord> = pendingRecords
private fun PendingRecordStore.add(record: AidResultChatPendingRecord): Boolean = isPending(record)
private fun PendingRecordStore.contains(sessionId: String, executionId: String): Boolean =
    isSameSession(sessionId, executionId)
private fun PendingRecordStore.remove(sessionId: String, executionId: String): Boolean =
    isSameAnswer(sessionId, executionId)
private fun PendingRecordStore.update(record: AidResultChatPendingRecord, persist: Boolean): Boolean =
    markRecord(record, persist)

private fun SessionJobManager.launch(sessionId: String, block: suspend CoroutineScope.() -> Unit): Job? =
    startSession(sessionId, block)
private fun SessionJobManager.removeJob(sessionId: String): Job? = cancel(sessionId)

private val ChatRepository.dao: ChatLocalDao get() = messageDao
private fun ChatLocalDao.getAll(): List<GenerateResultChatMessageEntity> = findPersonalizedDesignSessions()
private fun ChatLocalDao.getBySessionId(sessionId: String): GenerateResultChatMessageEntity? =
    findBySessionId(sessionId)
private suspend fun ChatRepository.updateQuestionStatus(sessionId: String, questionId: String, status: Int) =
    setResultField(sessionId, questionId, status)
private suspend fun ChatRepository.updateSession(
    sessionId: String,
    transform: (List<ChatSnapshot>) -> List<ChatSnapshot>,
): GenerateResultChatMessageEntity? = transactResultChat(sessionId, transform)
private suspend fun ChatRepository.resetAnswer(sessionId: String, answerId: String, questionId: String): CommitResult =
    removeAnswerForRegenerate(sessionId, answerId, questionId)
private suspend fun ChatRepository.appendQuestion(sessionId: String, question: ChatSnapshot): CommitResult =
    commitQuestion(sessionId, question)

private val ChatImageResult.Ready.background: ChatInputImage? get() = inputImage
private val ChatImageResult.Ready.localFile: File? get() = imageFile
private val ChatImageResult.Ready.sourceFile: File? get() = originFile
private val ChatImageResult.Ready.maskFile: File? get() = referImageFile
private val ChatImageResult.Ready.localImage: MediaResource? get() = requestImage
private val ChatImageResult.Ready.hasLocalImage: Boolean get() = isReference

private val GenerateResultChatMessageEntity.requestId: String get() = sourceRequestId
private val GenerateResultChatMessageEntity.historyId: Long get() = historyMessageId
private val GenerateResultChatMessageEntity.model: String? get() = conversationId

private suspend fun ResultChatRequestPreparer.prepare(
    entity: GenerateResultChatMessageEntity,
    input: ChatInputImage?,
    question: ChatSnapshot?,
): ChatImageResult = invoke(entity, input, question)
private suspend fun ResultChatRemoteClient.generate(
    sessionId: String,
    task: TaskExecution,
    onResponse: suspend (ResultChatState2) -> Unit,
): ResultChatOutcome = invoke(sessionId, task, onResponse)
    // A run that ends without any outcome counts as a transport failure of the task.
    ?: ResultChatOutcome.FailureOutcome(
        null,
        null,
        task.pollRequestId,
        ChatFailureType.Transport,
        task.request.conversationId,
    )

private fun ChatTurnHelper.session(key: String): ChatStreamHandler = getOutputAlias(key)
private fun ChatTurnHelper.bind(output: ChatStreamHandler, key: String) = storeOutputAlias(output, key)
private fun ChatTurnHelper.resolveConversationId(fallback: String, candidates: List<String>): String =
    resolveSessionId(fallback, candidates)
private fun ChatTurnHelper.featureName(function: String): String? = resolveFunctionName(function)
private fun ChatTurnHelper.createTask(conversationId: String, input: ThinkingAnalyticsTurnInput, count: Long) =
    startTurn(conversationId, input, count)
private fun ChatTurnHelper.track(turn: ThinkingAnalyticsTurn?): ChatStreamHandler = outputFromTurn(turn)
private fun ChatStreamHandler.appendText(text: String) = handleTextContent(text)
private fun ChatStreamHandler.setOutputTypes(count: Int, types: Set<String>) = reportMedia(count, types.toList())
private fun ChatStreamHandler.fail(code: Int? = null) = reportError(code)
private fun ChatStreamHandler.finish() = updateStreamState(false)

private val ResultChatState2.StreamingState.text: String get() = content
private val ResultChatState2.StreamingState.code: Int? get() = statusCode
private val ResultChatState2.StreamingState.model: String? get() = conversationId
private val ResultChatState2.StreamingState.extra: JsonObject? get() = operation
private val ResultChatState2.PollingState.taskId: String get() = requestId
private val ResultChatState2.PollingState.model: String? get() = conversationId
private val ResultChatState2.PollingState.extra: JsonObject? get() = operation
private val ResultChatState2.DownloadingState.text: String get() = content
private val ResultChatState2.DownloadingState.code: Int? get() = statusCode
private val ResultChatState2.DownloadingState.image: MediaResource get() = imageReference
private val ResultChatState2.DownloadingState.model: String? get() = conversationId
private val ResultChatState2.DownloadingState.extra: JsonObject? get() = operation

private val ResultChatOutcome.TextOutcome.text: String get() = content
private val ResultChatOutcome.TextOutcome.code: Int? get() = statusCode
private val ResultChatOutcome.TextOutcome.model: String? get() = conversationId
private val ResultChatOutcome.TextOutcome.extra: JsonObject? get() = operation
private val ResultChatOutcome.ImageOutcome.text: String get() = content
private val ResultChatOutcome.ImageOutcome.code: Int? get() = statusCode
private val ResultChatOutcome.ImageOutcome.preview: MediaResource? get() = downloadedImageReference
private val ResultChatOutcome.ImageOutcome.image: MediaResource get() = imageReference
private val ResultChatOutcome.ImageOutcome.model: String? get() = conversationId
private val ResultChatOutcome.ImageOutcome.extra: JsonObject? get() = operation
private val ResultChatOutcome.FailureOutcome.code: Int? get() = statusCode
private val ResultChatOutcome.FailureOutcome.model: String? get() = conversationId

/** A streaming, polling or error answer to the request, with the request's image reference left empty. */
private fun buildAnswer(
    request: AidResultChatTaskRequest,
    status: GenerationStatus,
    content: String?,
    taskId: String?,
    code: Int?,
    model: String? = request.conversationId,
    extra: JsonObject? = request.operation,
): ChatSnapshot = request.buildAnswerMessageWithDefaults(status, content, taskId, code, model, extra)

/** A finished image answer to the request. */
private fun buildImageAnswer(
    request: AidResultChatTaskRequest,
    status: GenerationStatus,
    content: String?,
    taskId: String?,
    code: Int?,
    image: MediaResource,
    model: String?,
    extra: JsonObject?,
): ChatSnapshot = request.buildAnswerMessage(status, content, taskId, code, image, model, extra)

private fun toSessionState(result: AidResultChatCommitSnapshot, phase: ExecutionContext): AidResultChatTaskState =
    result.toRetryRequest(phase)

/** The pending record of a committing answer; the request is kept only where one is given. */
private fun toPendingTask(
    result: AidResultChatCommitSnapshot,
    sessionId: String,
    phase: ExecutionContext,
    request: AidResultChatTaskRequest?,
): AidResultChatPendingRecord {
    val parsed = AnswerContentParser.parseAnswer(result.answer.content)
    return AidResultChatPendingRecord(
        sessionId = sessionId,
        executionId = result.executionId,
        phase = phase,
        question = result.question,
        answerId = result.answer.snapshotId,
        replacedAnswerId = result.replacedAnswerId,
        request = request,
        remoteRequestId = result.answer.taskRequestId,
        receivedContent = result.answer.content,
        stableContent = parsed.stableContent,
        commitAnswer = result.answer,
    )
}

private fun questionStatusOf(messages: List<ChatSnapshot>): Int = computeStatusCode(messages)

private fun buildRetryRequest(
    entity: GenerateResultChatMessageEntity,
    question: ChatSnapshot,
    answerId: String,
): AidResultChatTaskIntent? = buildStreamingTask(entity, question, answerId)

/** What the remote client reports while a task runs (streamed text, polling, the finished image). */
typealias SubmitResponse = ResultChatState2

/** How a retry start ended: accepted under an execution id, cancelled, or failed to commit. */
typealias RetryStartResult = ExecutionStatus
