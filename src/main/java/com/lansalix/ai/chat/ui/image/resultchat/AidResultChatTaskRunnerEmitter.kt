/*
 * Acts as a flow collector that hands every result-chat state to the supplied emit action and
 * turns terminal states into a task outcome, which it stores in a shared reference. The caller
 * reads that reference after collection ends. The first value collected also marks the tracking
 * session as ended and stamps its startedAt field, and later values skip that step. Streaming
 * states are only passed on, while Done and Error states each overwrite the stored outcome, so the
 * last terminal state collected is the one kept.
 */
package com.lansalix.ai.chat.ui.image.resultchat

import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatTaskRunner.TaskOutcome
import aid.resultchat.AnswerTrackingSession
import core.ErrorOrigin
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each `ResultChatState` to the emit action and records the matching `TaskOutcome`.
 */
internal class AidResultChatTaskRunnerEmitter<T>(
        private val runState: AnswerTrackingSession,
        private val emitAction: suspend (ResultChatState) -> Unit,
        private val resultHolder: Ref.ObjectRef<TaskOutcome?>,
        taskRunner: AidResultChatTaskRunner
) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Every value must be a ResultChatState, because any other type fails this cast with a
        // ClassCastException.
        emit(value as ResultChatState)
    }

    suspend fun emit(response: ResultChatState) {
        // Setting ended to true means this block runs only once, on the first state collected.
        if (!runState.ended) {
            runState.ended = true
            val startElapsed = runState.startTime
            val now = System.currentTimeMillis()
            // The current time is taken in whole seconds and startTime is subtracted from it. For
            // example, now = 5,999 ms gives 5 s, and a startTime of 2 stores 3.
            runState.startedAt = now / 1000 - startElapsed
        }
        // The action runs before any outcome is recorded, so Streaming states and terminal states
        // all reach it.
        emitAction(response)
        when (response) {
            is ResultChatState.Streaming -> {}
            is ResultChatState.Done -> {
                val content = response.content
                val requestId = response.requestId
                val statusCode = response.statusCode
                val conversationId = response.conversationId
                val operation = response.operation
                val outcome =
                    if (!requestId.isNullOrEmpty() && statusCode == 200) {
                        TaskOutcome.Task(requestId, conversationId, operation)
                    } else if (statusCode == 40117 || statusCode == 40118) {
                        TaskOutcome.Text(content, statusCode, requestId, conversationId, operation)
                    } else if (statusCode != null && statusCode != 200) {
                        TaskOutcome.Error(
                                content,
                                statusCode,
                                conversationId,
                                null,
                                ErrorOrigin.RESPONSE
                        )
                    } else {
                        // This branch is reached with a null status, or with a 200 status and no
                        // requestId, and then the content alone decides between Text and Error.
                        if (content.isNotEmpty()) {
                            TaskOutcome.Text(
                                    content,
                                    statusCode,
                                    requestId,
                                    conversationId,
                                    operation
                            )
                        } else {
                            TaskOutcome.Error(
                                    content,
                                    statusCode,
                                    conversationId,
                                    null,
                                    ErrorOrigin.RESPONSE
                            )
                        }
                    }

                resultHolder.element = outcome
            }
            is ResultChatState.Error -> {
                // The content falls back to the message, and then to an empty string, when it is
                // empty.
                val content = response.content.ifEmpty { response.message ?: "" }
                val requestId = response.requestId
                val statusCode = response.statusCode
                val conversationId = response.conversationId
                val operation = response.operation
                val errorOrigin = response.origin
                val outcome =
                    if (statusCode == 40117 || statusCode == 40118) {
                        TaskOutcome.Text(content, statusCode, requestId, conversationId, operation)
                    } else {
                        // The message is preferred over the content. Unlike the Done branch, the
                        // operation and the response's own origin are passed through.
                        TaskOutcome.Error(
                                response.message ?: content,
                                statusCode,
                                conversationId,
                                operation,
                                errorOrigin
                        )
                    }

                resultHolder.element = outcome
            }
        }
    }
}
