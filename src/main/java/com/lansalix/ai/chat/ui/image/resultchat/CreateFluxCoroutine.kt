/*
 * Bridges a server-sent event stream into a ProducerScope of ResultChatState values. invoke opens
 * an event source for the request, hands it a CreateFluxCallback that sends states into this
 * scope, and then suspends until the channel closes. The closed and notStarted flags are created
 * here and shared between the callback and the close action.
 */
package com.lansalix.ai.chat.ui.image.resultchat

import aid.resultchat.AidResultChatTaskRequest
import aid.resultchat.AnswerAccumulator
import aid.resultchat.CancelOrDispatchAction
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import app.chat.support.ChatStreamHandler

internal class CreateFluxCoroutine(
    private val dataSource: ResultChatDataSource,
    private val request: AidResultChatTaskRequest,
    private val tracker: ChatStreamHandler
) {
    suspend operator fun ProducerScope<ResultChatState>.invoke() {
        val accumulator = AnswerAccumulator()
        val closed = AtomicBoolean(false)
        val notStarted = AtomicBoolean(true)
        val listener = CreateFluxCallback(closed, notStarted, dataSource, request, tracker, accumulator, this)
        val eventSource = dataSource.eventSourceFactory
            .newEventSource(dataSource.requestForFlux(request), listener)
        // Keeps the producer alive until the callback closes the scope or the collector cancels,
        // and passes the shared closed flag to the action that runs then.
        awaitClose { CancelOrDispatchAction(0, closed, eventSource).invoke() }
    }
}
