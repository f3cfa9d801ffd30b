/*
 * Collects the events of one poll stream into a ResultChatBuilder and resumes the waiting
 * continuation once with the built ResultEvent. A DONE or ERROR event, the stream closing, or a
 * transport failure can each finish the poll. The finished flag, shared with PollCancelHandler,
 * lets only the first of these resume the continuation and cancel the source.
 */
package com.lansalix.ai.chat.ui.image.resultchat

import com.lansalix.ai.chat.network.bean.response.AgentStreamEventType
import com.lansalix.ai.chat.network.bean.response.AgentStreamParser
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import app.chat.support.ChatStreamHandler

internal class PollCallback(
    private val finished: AtomicBoolean,
    private val tracker: ChatStreamHandler,
    private val builder: ResultChatBuilder,
    private val continuation: CancellableContinuation<ResultEvent>
): EventSourceListener() {
    override fun onClosed(eventSource: EventSource) {
        // A close without a terminal event still resumes with whatever has been gathered so far.
        val event = builder.build()
        if (finished.compareAndSet(false, true)) {
            continuation.resume(event)
            eventSource.cancel()
        }
    }

    override fun onEvent(eventSource: EventSource, id: String?, type: String?, data: String) {
        // Once finished, later events are ignored, so neither the builder nor the tracker sees
        // anything after the result.
        if (finished.get()) return
        tracker.reportErrorResponse(data)

        val parsed = AgentStreamParser.parsePayload(data) ?: return
        val resolvedEvent = if (parsed.type == AgentStreamEventType.UNKNOWN) {
            parsed.copy(type = AgentStreamEventType.from(type))
        } else {
            parsed
        }
        // done becomes true on the first ERROR event and stays true afterwards.
        builder.done = builder.done || resolvedEvent.type == AgentStreamEventType.ERROR
        // Only streaming chunks with status 1 and non-empty content add to buffer. For example, a
        // status 0 chunk is left out of buffer but still updates fallbackText.
        if (resolvedEvent.status == 1 && resolvedEvent.type == AgentStreamEventType.STREAMING &&
            resolvedEvent.content.isNotEmpty()
        ) {
            builder.buffer.append(resolvedEvent.content)
        }
        // Every field keeps its earlier value unless the event brings a non-empty or non-zero one,
        // so a ret of 0 leaves width unchanged.
        builder.fallbackText = resolvedEvent.content.ifEmpty { builder.fallbackText }
        builder.code = resolvedEvent.statusCode ?: builder.code
        builder.width = resolvedEvent.ret.takeIf { it != 0 } ?: builder.width
        builder.height = resolvedEvent.status.takeIf { it != 0 } ?: builder.height
        builder.model = resolvedEvent.url.ifEmpty { builder.model }
        builder.extras = resolvedEvent.operation?.takeIf { it.size() > 0 } ?: builder.extras
        // message is used over msg when it has text, and a blank result leaves url as it was.
        val messageText =
            if (!resolvedEvent.message.isNullOrBlank()) resolvedEvent.message else resolvedEvent.msg
        builder.url = messageText?.takeIf { !it.isNullOrBlank() } ?: builder.url
        val pollEvent = builder.build()
        // Media is reported only for a non-error event with ret 200, status 1 and a non-blank url.
        if (resolvedEvent.ret == 200 && resolvedEvent.status == 1 && !resolvedEvent.url.isNullOrBlank() && resolvedEvent.type != AgentStreamEventType.ERROR) {
            tracker.reportMedia(1, listOf("image"))
        }
        // The event is built before this check, so a DONE or ERROR result includes this event's
        // fields.
        if ((resolvedEvent.type == AgentStreamEventType.DONE || resolvedEvent.type == AgentStreamEventType.ERROR) &&
            finished.compareAndSet(false, true)
        ) {
            continuation.resume(pollEvent)
            eventSource.cancel()
        }
    }

    override fun onFailure(eventSource: EventSource, t: Throwable?, response: Response?) {
        // A failure that comes after the result was delivered, or after cancellation, is neither
        // tracked nor reported.
        if (finished.get()) return
        val statusCode = response?.code
        tracker.reportError(statusCode, t)
        // The throwable's message is used in preference to the HTTP reason phrase.
        val failureMessage = t?.message ?: response?.message
        val event = ResultEvent.Failure(failureMessage, statusCode)
        if (finished.compareAndSet(false, true)) {
            continuation.resume(event)
            eventSource.cancel()
        }
    }
}
