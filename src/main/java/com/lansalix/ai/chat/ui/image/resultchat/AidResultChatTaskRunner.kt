/*
 * Drives one result-chat task from creation to a final outcome. run either polls an existing
 * request id or calls executeChat, which collects the flux through awaitFlowResult into a
 * TaskOutcome. A Task outcome is handed to pollUntilDone, which loops over single polls until a
 * terminal status and, for finished images, calls prepareImageResult to fetch a local copy. All
 * steps of one execution share one AnswerTrackingSession, whose resultReported and ended flags
 * limit the result report and the wait-time record to once per session. Progress goes out through
 * emitAction while the returned ResultChatOutcome carries the end state; cancellations are always
 * rethrown, other exceptions become failure outcomes.
 */
package com.lansalix.ai.chat.ui.image.resultchat

import aid.resultchat.AidResultChatTaskRequest
import aid.resultchat.AnswerTrackingEvents
import aid.resultchat.AnswerTrackingSession
import aid.resultchat.ChatEventListener
import aid.resultchat.ErrorOrigin
import aid.resultchat.TaskExecution
import aid.resultchat.TrackReporter
import aid.resultchat.isForbiddenCode
import app.network.ApiException
import com.google.gson.JsonObject
import com.lansalix.ai.chat.AiChatApplication
import content.catalog.MediaResource
import kotlinx.coroutines.flow.Flow
import kotlin.jvm.internal.Ref
import app.network.ApiStatus
import java.util.concurrent.CancellationException

/**
 * The constructor defaults build the data source and the image store from the application
 * instance; the data source is used only to bind the three function fields below and is not kept
 * as a field.
 */
internal class AidResultChatTaskRunner(
    dataSource: ResultChatDataSource = ResultChatDataSource(),
    private val repository: AidResultLocalImageStore = AidResultLocalImageStore.Factory.create(AiChatApplication.getInstance())
) {
    /**
     * Bound once as function values so the rest of the class reaches the data source only through
     * them: fluxFactory creates the task stream, and the two poll functions fetch one status each
     * for plain and personalized requests.
     */
    private val fluxFactory: (AidResultChatTaskRequest) -> Flow<ResultChatState> = dataSource::createFlux
    private val pollOnce: suspend (String) -> ResultEvent = dataSource::pollOnce
    private val pollAssistantOnce: suspend (String) -> ResultEvent = dataSource::pollAssistantOnce
    // Runs between two polls of a pending request.
    private val resultHandler: suspend () -> Unit = { }
    /**
     * Poll budget for non-personalized requests only; personalized requests ignore it. With 100,
     * resultHandler runs at most 99 times, never after the last allowed poll.
     */
    private val maxPolls = 100
    /**
     * The same AnswerTrackingEvents object serves as the listener and, through the cast below, as
     * the reporter handed to each tracking session.
     */
    private val dispatcher: ChatEventListener = AnswerTrackingEvents
    private val scope = dispatcher as TrackReporter

    /**
     * Runs one chat task. When the [TaskExecution] already carries a request id, that request is
     * polled; otherwise the task is created through the flux first. Any failure other than a
     * cancellation becomes a transport failure outcome.
     */
    suspend fun run(
        chatSessionId: String,
        execution: TaskExecution,
        emitAction: suspend (ResultChatState2) -> Unit
    ): ResultChatOutcome? {
        // The request supplies the tracking params and the conversation id used by every report in
        // this run; the session start time is in whole seconds, which pollUntilDone later
        // subtracts from the current second count.
        val request = execution.request
        // One tracking session shared by every step of this execution.
        val tracking = AnswerTrackingSession(request.trackParams, System.currentTimeMillis() / 1000L, dispatcher, scope)
        return try {
            // The execution already carries a request id: poll it directly.
            val pollRequestId = execution.pollRequestId
            // When pollUntilDone yields null, the task is created afresh through executeChat,
            // reusing the same tracking session.
            if (pollRequestId != null) {
                pollUntilDone(
                    operation = request.operation,
                    isPersonalizedDesign = request.isPersonalizedDesign,
                    designWorkId = chatSessionId,
                    requestId = pollRequestId,
                    answerId = request.conversationId,
                    emitAction = emitAction,
                    tracking = tracking,
                ) ?: executeChat(chatSessionId, execution, emitAction, tracking)
            } else {
                // No request yet: create the task first.
                executeChat(chatSessionId, execution, emitAction, tracking)
            }
        } catch (e: CancellationException) {
            // Rethrown so a coroutine cancellation is never turned into a Transport failure
            // outcome.
            throw e
        } catch (e: Exception) {
            // Catches what escapes the inner handlers, such as an exception from the first
            // PollingState emit; requestId is the execution's poll id, so it is null for a run
            // that had to create its task.
            ResultChatOutcome.FailureOutcome(
                e.message,
                null,
                execution.pollRequestId,
                ChatFailureType.Transport,
                request.conversationId
            )
        }
    }

    /**
     * Creates the task through the flux and maps its first result: a text or an error ends the
     * run here, a task is polled until it settles.
     */
    private suspend fun executeChat(
        chatSessionId: String,
        execution: TaskExecution,
        emitAction: suspend (ResultChatState2) -> Unit,
        tracking: AnswerTrackingSession
    ): ResultChatOutcome? {
        val request = execution.request
        // awaitFlowResult throws only on cancellation, so every other path goes through one of the
        // three TaskOutcome branches below.
        return when (val outcome = awaitFlowResult(request, tracking) { emitAction(it) }) {
            // The reported conversation id falls back to the request's when the result carries none.
            is TaskOutcome.Text -> {
                val onResultConversationId = outcome.conversationId ?: request.conversationId
                // Only a non-null status code triggers a report; a text result without a code is
                // returned unreported.
                outcome.statusCode?.toString()?.let { code ->
                    // The result is reported only once per session.
                    if (!tracking.resultReported) {
                        tracking.resultReported = true
                        tracking.reporter.onResult(tracking.trackParams, code, onResultConversationId, outcome.requestId)
                    }
                }
                ResultChatOutcome.TextOutcome(
                    operation = outcome.operation,
                    statusCode = outcome.statusCode,
                    content = outcome.content.orEmpty(),
                    requestId = outcome.requestId,
                    conversationId = onResultConversationId
                )
            }
            // Only an error that came with a response is reported.
            is TaskOutcome.Error -> {
                val reportConversationId = outcome.conversationId ?: request.conversationId
                // Transport and closed errors skip the report but still produce an outcome. The
                // code falls back from the status code as text, to the message passed through
                // kotlin.text.StringsKt.Z with 100, to "unknown".
                if (outcome.origin == ErrorOrigin.RESPONSE) {
                    val code = outcome.statusCode?.toString()
                        ?: outcome.message?.let { it.take(100) }
                        ?: "unknown"
                    tracking.report(code, reportConversationId)
                }
                // Forbidden codes map to Billing, every other creation error to Create; requestId
                // is null because no task id was obtained.
                val failureType = if (isForbiddenCode(outcome.statusCode)) {
                    ChatFailureType.Billing
                } else {
                    ChatFailureType.Create
                }
                ResultChatOutcome.FailureOutcome(
                    message = outcome.message,
                    statusCode = outcome.statusCode,
                    requestId = null,
                    reason = failureType,
                    conversationId = reportConversationId
                )
            }
            is TaskOutcome.Task -> {
                val onResultConversationId = outcome.conversationId ?: request.conversationId
                pollUntilDone(
                    outcome.operation,
                    request.isPersonalizedDesign,
                    chatSessionId,
                    outcome.requestId,
                    onResultConversationId,
                    emitAction,
                    tracking
                )
            }
        }
    }

    /**
     * Result of collecting the flux; at most one is stored per collection, and executeChat maps
     * each kind to a ResultChatOutcome or to polling.
     */
    sealed interface TaskOutcome {
        data class Task(
            val requestId: String,
            /** Backend conversation id carried by the task event, if any. */
            val conversationId: String?,
            val operation: JsonObject?
        ) : TaskOutcome
        /** A text result: carries the message content. */
        data class Text(
            val content: String?,
            val statusCode: Int?,
            val requestId: String?,
            /** Backend conversation id carried by the task event, if any. */
            val conversationId: String?,
            val operation: JsonObject?
        ) : TaskOutcome
        /**
         * Terminal error. [origin] tells whether it came with a response, from a transport
         * failure, or from a flux that closed without any result.
         */
        data class Error(
            val message: String?,
            val statusCode: Int?,
            /** Backend conversation id carried by the task event, if any. */
            val conversationId: String?,
            val operation: JsonObject?,
            val origin: ErrorOrigin
        ) : TaskOutcome
    }

    /**
     * Collects the chat flux and returns the outcome the collector stored. A close without any
     * outcome is [TaskOutcome.Error] with `ErrorOrigin.CLOSED`, a thrown exception one with
     * `ErrorOrigin.TRANSPORT`.
     */
    private suspend fun awaitFlowResult(
        request: AidResultChatTaskRequest,
        tracking: AnswerTrackingSession,
        emitAction: suspend (ResultChatState2) -> Unit
    ): TaskOutcome {
        return try {
            // Mutable holder shared with the emitter, which writes the outcome while collecting;
            // it stays null if the flux completes without one.
            val result = Ref.ObjectRef<TaskOutcome?>()
            val flow = fluxFactory(request)
            val emitter = AidResultChatTaskRunnerEmitter<ResultChatState>(tracking, { state -> state.toProgress()?.let { emitAction(it) } }, result, this)
            flow.collect(emitter)
            // Example: a flux that emits only progress states and then completes leaves element
            // null, giving a CLOSED error that carries the request's conversation id.
            result.element ?: TaskOutcome.Error(null, null, request.conversationId, null, ErrorOrigin.CLOSED)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Only an ApiException supplies a status code; any other exception yields an error
            // with a null code.
            TaskOutcome.Error(e.message, (e as? ApiException)?.statusCode, request.conversationId, null, ErrorOrigin.TRANSPORT)
        }
    }

    /**
     * Polls a request until it settles. Non-personalized requests stop after [maxPolls] polls,
     * personalized ones poll until they reach a terminal status.
     */
    private suspend fun pollUntilDone(
        operation: JsonObject?,
        isPersonalizedDesign: Boolean,
        designWorkId: String,
        requestId: String,
        answerId: String?,
        emitAction: suspend (ResultChatState2) -> Unit,
        tracking: AnswerTrackingSession
    ): ResultChatOutcome? {
        // Show the polling placeholder carrying the request id.
        emitAction(ResultChatState2.PollingState(requestId = requestId, conversationId = answerId, operation = operation))
        // Counts pending polls only; every other outcome returns from inside the loop, so the
        // counter rises only on the pending branch.
        var polls = 0
        // Non-personalized is bounded by maxPolls; personalized polls until it reaches a terminal status.
        while (isPersonalizedDesign || polls < maxPolls) {
            try {
                // Personalized requests use the assistant poll; each call yields either a Failure
                // or an Event.
                val event = if (isPersonalizedDesign) pollAssistantOnce(requestId) else pollOnce(requestId)
                // A Failure event is reported with the same code fallback as creation errors, but
                // a non-forbidden one counts as Transport rather than Create.
                if (event is ResultEvent.Failure) {
                    val code = event.statusCode?.toString()
                        ?: event.message?.let { it.take(100) }
                        ?: "unknown"
                    tracking.report(code, answerId)
                    val failureType = if (isForbiddenCode(event.statusCode)) {
                        ChatFailureType.Billing
                    } else {
                        ChatFailureType.Transport
                    }
                    return ResultChatOutcome.FailureOutcome(
                        message = event.message,
                        statusCode = event.statusCode,
                        requestId = requestId,
                        reason = failureType,
                        conversationId = answerId
                    )
                }
                // Any non-Failure event is cast to Event; a cast failure throws and is caught
                // below, ending the loop through failureOf.
                val pollEvent = event as ResultEvent.Event
                val content = pollEvent.content
                val resultOperation = pollEvent.operation
                val status = pollEvent.status
                val imageUrl = pollEvent.imageUrl
                val isError = pollEvent.isError
                val message = pollEvent.message
                val ret = pollEvent.ret
                // The first polled event records how long the session waited.
                if (!tracking.ended) {
                    tracking.ended = true
                    // Elapsed whole seconds since the session start, e.g. a start of 1000 and a
                    // current value of 1012 store 12.
                    tracking.startedAt = System.currentTimeMillis() / 1000L - tracking.startTime
                }
                val statusCode = pollEvent.statusCode
                // With ret 200 the status decides the outcome; the checks run in order, so a
                // personalized status 11 wins over every later check.
                if (ret == 200) {
                    // Personalized status 11 ends as PollingBusiness with the fixed code 40129,
                    // using the message or, when that is null, the content.
                    if (isPersonalizedDesign && status == 11) {
                        return ResultChatOutcome.FailureOutcome(
                            message = message ?: content,
                            statusCode = 40129,
                            requestId = requestId,
                            reason = ChatFailureType.PollingBusiness,
                            conversationId = answerId
                        )
                    }
                    // A finished personalized result without an image is a text result.
                    if (isPersonalizedDesign && ApiStatus.isDone(pollEvent) && !isError && imageUrl.isEmpty()) {
                        return ResultChatOutcome.TextOutcome(
                            operation = resultOperation ?: operation,
                            statusCode = ret,
                            content = content,
                            requestId = requestId,
                            conversationId = answerId
                        )
                    }
                    // Example: a finished, non-error event with a URL reports ret 200 once and
                    // then prepares the image; the polled operation replaces the input one only
                    // when it is non-null.
                    if (ApiStatus.isDone(pollEvent) && !isError && imageUrl.isNotEmpty()) {
                        // The result is reported only once per session.
                        if (!tracking.resultReported) {
                            tracking.resultReported = true
                            tracking.reporter.onResult(tracking.trackParams, ret.toString(), answerId, requestId)
                        }
                        return prepareImageResult(resultOperation ?: operation, designWorkId, requestId, content, 200, imageUrl, answerId, emitAction)
                    }
                    if (ApiStatus.isPending(pollEvent) && !isError) {
                        // Not ready yet: wait before the next poll unless the budget is used up.
                        if (isPersonalizedDesign || polls + 1 < maxPolls) {
                            resultHandler()
                        }
                        polls++
                        continue
                    }
                    // Status 6 for any request, or a retryable status for a non-personalized one,
                    // is a Sensitive failure; its code is 40126 for personalized requests and 200
                    // otherwise.
                    if ((status == 6) || (!isPersonalizedDesign && ApiStatus.isTimeout(pollEvent))) {
                        return ResultChatOutcome.FailureOutcome(
                            message = message ?: content,
                            statusCode = if (isPersonalizedDesign) 40126 else 200,
                            requestId = requestId,
                            reason = ChatFailureType.Sensitive,
                            conversationId = answerId
                        )
                    }
                    // Reached when ret is 200 but no earlier check matched; without an image this
                    // is PollingBusiness, with one it falls through to the generic report below.
                    if (imageUrl.isEmpty()) {
                        return ResultChatOutcome.FailureOutcome(
                            message = content,
                            statusCode = 200,
                            requestId = requestId,
                            reason = ChatFailureType.PollingBusiness,
                            conversationId = answerId
                        )
                    }
                } else if (isForbiddenCode(statusCode)) {
                    // A non-200 poll with a forbidden status code returns Billing without a
                    // report; any other non-200 code falls through to the report.
                    return ResultChatOutcome.FailureOutcome(
                        message = null,
                        statusCode = statusCode,
                        requestId = requestId,
                        reason = ChatFailureType.Billing,
                        conversationId = answerId
                    )
                }
                // Any other polling business failure.
                tracking.report(pollEvent.ret.toString(), answerId)
                // The report and the failure use ret as the code, so a ret of 200 that fell
                // through is reported as 200 with PollingBusiness unless it counts as forbidden.
                val failureType = if (isForbiddenCode(pollEvent.ret)) {
                    ChatFailureType.Billing
                } else {
                    ChatFailureType.PollingBusiness
                }
                return ResultChatOutcome.FailureOutcome(
                    message = pollEvent.message ?: pollEvent.content,
                    statusCode = pollEvent.ret,
                    requestId = requestId,
                    reason = failureType,
                    conversationId = answerId
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Exceptions from a poll, the cast or prepareImageResult end the loop at once; a
                // failed poll is never retried.
                return failureOf(e, requestId, answerId, tracking)
            }
        }
        // Non-personalized budget exhausted without a terminal result.
        return ResultChatOutcome.FailureOutcome(
            message = null,
            statusCode = 40300,
            requestId = requestId,
            reason = ChatFailureType.Timeout,
            conversationId = answerId
        )
    }

    /**
     * Emits a DownloadingState with a media resource built from the URL, then asks the image store
     * to prepare a local copy under the design work id. The outcome is returned either way, with
     * localUri null unless prepare gives a ReadyResult.
     */
    private suspend fun prepareImageResult(
        operation: JsonObject?,
        designWorkId: String,
        requestId: String,
        content: String,
        statusCode: Int?,
        imageUrl: String,
        answerId: String?,
        emitAction: suspend (ResultChatState2) -> Unit
    ): ResultChatOutcome {
        val resource = MediaResource.ResourceFactory.create(null, imageUrl)
        emitAction(
            ResultChatState2.DownloadingState(
                content,
                requestId,
                statusCode,
                resource,
                answerId,
                operation
            )
        )
        // A failed preparation still yields an image outcome, without the local image.
        val localUri = try {
            (repository.prepare(designWorkId, resource) as? ImageResult.Ready)?.imageReference
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
        // Carries the same content, code, request id, resource, answer id and operation as the
        // emitted DownloadingState, plus the local reference.
        return ResultChatOutcome.ImageOutcome(
            content,
            statusCode,
            requestId,
            resource,
            localUri,
            answerId,
            operation
        )
    }

    /** Maps a polling exception to a failure outcome and reports its code. */
    private fun failureOf(e: Exception, requestId: String, answerId: String?, tracking: AnswerTrackingSession): ResultChatOutcome {
        // Same code fallback as elsewhere: the ApiException status code as text, else the message
        // passed through kotlin.text.StringsKt.Z with 100, else "unknown".
        val statusCode = (e as? ApiException)?.statusCode
        val code = statusCode?.toString()
            ?: e.message?.let { it.take(100) }
            ?: "unknown"
        tracking.report(code, answerId)
        // Only forbidden codes become Billing; every other polling exception is Transport, and
        // requestId keeps the polled id so the caller can match the failure to its request.
        val failureType = if (isForbiddenCode(statusCode)) {
            ChatFailureType.Billing
        } else {
            ChatFailureType.Transport
        }
        return ResultChatOutcome.FailureOutcome(
            message = e.message,
            statusCode = statusCode,
            requestId = requestId,
            reason = failureType,
            conversationId = answerId
        )
    }

}

/**
 * What a flux state shows while the task runs: streamed text as a StreamingState. Done and Error
 * states end the run through the task outcome and show nothing by themselves.
 */
private fun ResultChatState.toProgress(): ResultChatState2? = when (this) {
    is ResultChatState.Streaming -> ResultChatState2.StreamingState(operation, statusCode, content, requestId, conversationId)
    else -> null
}
