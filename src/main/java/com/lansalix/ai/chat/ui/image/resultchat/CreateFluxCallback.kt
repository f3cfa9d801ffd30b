/*
 * Turns the server-sent events of one flux request into ResultChatState values on the producer
 * channel. Each event's payload is parsed and merged into a shared AnswerAccumulator, so every
 * state sent carries the whole answer so far. The closed flag lets at most one terminal state
 * (Done or Error) be sent and the channel closed once, whichever of onClosed, onEvent or onFailure
 * gets there first. notStarted makes the start or failure tracking fire at most once per request.
 */
package com.lansalix.ai.chat.ui.image.resultchat

import aid.resultchat.AidResultChatTaskRequest
import aid.resultchat.AnswerAccumulator
import aid.ErrorOrigin
import com.lansalix.ai.chat.network.bean.response.AgentStreamEventType
import com.lansalix.ai.chat.network.bean.response.AgentStreamParser
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.channels.ProducerScope
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import app.chat.support.ChatStreamHandler

internal class CreateFluxCallback(
    private val closed: AtomicBoolean,
    private val notStarted: AtomicBoolean,
    private val dataSource: ResultChatDataSource,
    private val request: AidResultChatTaskRequest,
    private val tracker: ChatStreamHandler,
    private val accumulator: AnswerAccumulator,
    private val scope: ProducerScope<ResultChatState>
): EventSourceListener() {
    override fun onClosed(eventSource: EventSource) {
        // Winning the flag here means the stream ended without a DONE or ERROR event, so the
        // partial answer is sent as an Error tagged CLOSED.
        if (closed.compareAndSet(false, true)) {
            scope.trySend(
                ResultChatState.Error(
                    accumulator.content.toString(), accumulator.text, accumulator.index,
                    null, accumulator.type, accumulator.arguments, ErrorOrigin.CLOSED
                )
            )
            scope.close(null)
        }
    }

    override fun onEvent(eventSource: EventSource, id: String?, type: String?, data: String) {
        // Events that arrive after a terminal state are dropped, so no state follows Done or
        // Error.
        if (closed.get()) return

        // Only the first event of the stream is reported as the start of the request
        if (notStarted.compareAndSet(true, false)) {
            dataSource.onStarted(
                request.trackParams,
                "https://api.service.example/" +
                    (if (request.isPersonalizedDesign) "api/v2/assistant" else "api/v4/createFlux")
            )
        }
        // Every raw payload goes to the tracker before parsing, including payloads the parser
        // rejects.
        tracker.reportErrorResponse(data)

        // Payloads the parser cannot read are skipped without emitting anything.
        val parsed = AgentStreamParser.parsePayload(data) ?: return
        // When the payload names no event type, the SSE type field decides it.
        val resolvedEvent = if (parsed.type == AgentStreamEventType.UNKNOWN) {
            parsed.copy(type = AgentStreamEventType.from(type))
        } else {
            parsed
        }
        // Merge the event into the running answer; empty values keep the earlier ones
        val contentBuilder = accumulator.content
        if (resolvedEvent.content.isNotEmpty()) {
            contentBuilder.append(resolvedEvent.content)
        }
        // Fields are only overwritten when the new value is present: an empty requestId, a null
        // statusCode, an empty operation object or an empty conversationId keeps the earlier
        // value. For example, statusCode 200 followed by null leaves index at 200.
        accumulator.text = resolvedEvent.requestId.takeIf { it.isNotEmpty() } ?: accumulator.text
        accumulator.index = resolvedEvent.statusCode ?: accumulator.index
        accumulator.arguments = resolvedEvent.operation?.takeIf { it.size() > 0 } ?: accumulator.arguments
        accumulator.type = resolvedEvent.conversationId.takeIf { it.isNotEmpty() } ?: accumulator.type
        // The snapshots are taken after the merge, so Done, Error and Streaming all reflect this
        // event.
        val content = contentBuilder.toString()
        val text = accumulator.text
        val index = accumulator.index
        val answerType = accumulator.type
        val arguments = accumulator.arguments

        when (resolvedEvent.type) {
            AgentStreamEventType.DONE -> {
                // The flag stops a racing onClosed or onFailure from also sending a terminal
                // state.
                if (closed.compareAndSet(false, true)) {
                    scope.trySend(ResultChatState.Done(content, text, index, answerType, arguments))
                    scope.close()
                }

                return
            }

            AgentStreamEventType.ERROR -> {
                if (closed.compareAndSet(false, true)) {
                    scope.trySend(
                        ResultChatState.Error(
                            content,
                            text,
                            index,
                            resolvedEvent.errorMessage,
                            answerType,
                            arguments,
                            ErrorOrigin.RESPONSE
                        )
                    )
                    scope.close()
                }

                return
            }

            // Non-terminal events fall through to the streaming check below.
            AgentStreamEventType.STREAMING, AgentStreamEventType.UNKNOWN -> Unit
        }

        // A Streaming state goes out only when there is answer content, or when index is 200 and
        // text is non-blank. For example, empty content with index 200 and text "r1" still emits a
        // state, while empty content with index 500 emits nothing.
        if (content.isNotEmpty() ||
            (index == 200 && text != null && !text.isBlank())
        ) {
            scope.trySend(ResultChatState.Streaming(content, text, index, answerType, arguments))
        }
    }

    override fun onFailure(eventSource: EventSource, t: Throwable?, response: Response?) {
        // The failure is handled only if no terminal state has been sent yet.
        if (closed.compareAndSet(false, true)) {
            tracker.reportError(response?.code, t)
            // Retry tracking runs only if the stream failed before its first event. Its reason is
            // the HTTP code, else the first 100 characters of the error message, else "unknown",
            // so a 503 response yields "503".
            if (notStarted.compareAndSet(true, false)) {
                dataSource.onFailed(
                    request.trackParams,
                    "https://api.service.example/" +
                        (if (request.isPersonalizedDesign) "api/v2/assistant" else "api/v4/createFlux"),
                    response?.code?.toString() ?: t?.message?.take(100) ?: "unknown"
                )
            }
            // An HTTP code from the response replaces the accumulated index in the Error state.
            val index = response?.code ?: accumulator.index
            val failureMessage = t?.message
            scope.trySend(
                ResultChatState.Error(
                    accumulator.content.toString(), accumulator.text, index, failureMessage,
                    accumulator.type, accumulator.arguments, ErrorOrigin.TRANSPORT
                )
            )
            scope.close()
        }
    }
}
