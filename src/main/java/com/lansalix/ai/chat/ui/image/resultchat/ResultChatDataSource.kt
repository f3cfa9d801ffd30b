/*
 * Holds the request builders, the event-source factory and the tracking hooks used by the
 * result-chat streams, and each of them can be replaced through the constructor. pollResult opens
 * one SSE poll and suspends until PollCallback resumes it with a single ResultEvent, or until the
 * caller's coroutine is cancelled.
 */
package com.lansalix.ai.chat.ui.image.resultchat

import aid.resultchat.AidResultChatTaskRequest
import aid.resultchat.CreateAidResultChatFluxRequest
import aid.resultchat.CreateAidResultChatPollRequest
import aid.resultchat.DeleteAidResultChatRef
import aid.resultchat.PersonalizedDesignPollRequestFunction
import aid.resultchat.TrackRequestAction
import aid.resultchat.TrackRetryAction
import app.chat.generate.TrackParams
import kotlinx.coroutines.suspendCancellableCoroutine
import app.network.NetworkUtils
import okhttp3.Request
import okhttp3.sse.EventSource
import okhttp3.sse.EventSources
import app.chat.support.ChatTurnHelper
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class ResultChatDataSource(
    internal val requestForFlux: (AidResultChatTaskRequest) -> Request = CreateAidResultChatFluxRequest,
    internal val requestByPollId: (String) -> Request = CreateAidResultChatPollRequest,
    internal val eventSourceFactory: EventSource.Factory = EventSources.createFactory(NetworkUtils.createClient()),
    internal val onStarted: (TrackParams, String) -> Unit = TrackRequestAction(),
    internal val onFailed: (TrackParams, String, String) -> Unit = TrackRetryAction(),
    internal val isPollComplete: suspend (String) -> Boolean = DeleteAidResultChatRef,
    internal val requestByFallbackId: (String) -> Request = PersonalizedDesignPollRequestFunction
) {

    /**
     * fallbackFlag makes the request come from requestByFallbackId instead of requestByPollId,
     * both built from the same pollId.
     */
    internal suspend fun pollResult(pollId: String, fallbackFlag: Boolean): ResultEvent {
        return suspendCancellableCoroutine { continuation ->
            val stepTracker = ChatTurnHelper.getOutputAlias("result_poll:$pollId")
            val builder = ResultChatBuilder()
            // This flag is shared by the callback and the cancel handler: once it is set, the
            // callback no longer resumes the continuation or reports anything.
            val cancelled = AtomicBoolean(false)
            val callback = PollCallback(cancelled, stepTracker, builder, continuation)
            val pollRequest = (if (fallbackFlag) requestByFallbackId else requestByPollId)(pollId)
            val eventSource = eventSourceFactory.newEventSource(pollRequest, callback)
            // On cancellation the handler sets the flag and cancels the event source, so a late
            // event cannot resume the cancelled continuation.
            continuation.invokeOnCancellation(PollCancelHandler(cancelled, eventSource))
        }
    }


    /**
     * Starts a task through its create-flux stream: the states the stream sends (text so far, the
     * task's request id once created, an error) as a flow, tracked as the request's answer.
     */
    internal fun createFlux(request: AidResultChatTaskRequest): Flow<ResultChatState> = callbackFlow {
        val tracker = ChatTurnHelper.getOutputAlias("result_answer:" + request.answerId)
        with(CreateFluxCoroutine(this@ResultChatDataSource, request, tracker)) { invoke() }
    }

    /** One poll of a created task. */
    internal suspend fun pollOnce(requestId: String): ResultEvent = pollResult(requestId, false)

    /** One poll of a personalized design's assistant task. */
    internal suspend fun pollAssistantOnce(requestId: String): ResultEvent = pollResult(requestId, true)

    /** Deletes the task created under this request id on the server; true when it is deleted. */
    suspend fun delete(requestId: String): Boolean = isPollComplete(requestId)
}
