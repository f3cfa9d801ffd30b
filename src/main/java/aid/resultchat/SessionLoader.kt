/*
 * Loads a session entity on the IO dispatcher, then seeds the view model's messages, pending task
 * and UI state from it. After that it starts two collectors of the session's task state. One
 * collector updates the task state and handles a terminal execution that arrives while
 * presentation is pending. The other feeds streaming message updates unless subscription prompts
 * are hidden. Calling loadSession again cancels and replaces both jobs.
 */
package aid.resultchat

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.lansalix.ai.chat.local.entity.GenerateResultChatMessageEntity
import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private class EntityLoader(
    private val viewModel: AidResultChatViewModel,
    private val request: AidResultChatArgs,
) {
    suspend fun load(): GenerateResultChatMessageEntity =
        viewModel.billingClient.value.resolve(request)
}

class SessionLoader(
    private val viewModel: AidResultChatViewModel,
    private val request: AidResultChatArgs,
) {
    suspend fun loadSession() {
        val state = viewModel.uiState
        val entity = try {
            withContext(Dispatchers.IO) {
                EntityLoader(viewModel, request).load()
            }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            Log.e("AidResultChat", "Failed to load Aid result chat session", error)
            state.update { current ->
                current.copy(
                    errorMessage = "Unable to load chat history.",
                )
            }
            // On failure no collectors are started and the entity in the state is left as it was.
            return
        }

        val sessionId = entity.sessionId
        val initialTaskState = viewModel.sessionManager.getTaskState(sessionId)
        viewModel.persistentMessages = entity.messages
        viewModel.pendingTask = AnswerContentParser.reduceTaskState(
            pendingTask = viewModel.pendingTask,
            newTaskState = initialTaskState,
            force = true,
        )
        state.update {
            viewModel.computeState(
                current = it.copy(
                    entity = entity,
                    taskState = initialTaskState,
                    initialMaterialButton = when (request.aidFunc) {
                        AidFunc.WALL_PAINT -> OptionItem.WALL
                        AidFunc.FLOOR_PAINT -> OptionItem.FLOOR
                        else -> null
                    },
                ),
            )
        }

        // Cancelling the previous job first keeps a repeated load from leaving two collectors
        // writing the same state.
        viewModel.requestJob?.cancel()
        viewModel.requestJob = viewModel.viewModelScope.launch {
            viewModel.sessionManager
                .observeTaskState(sessionId)
                .onEach { taskState ->
                    val current = state.value
                    val terminalExecutionId =
                        taskState.executionId.takeIf { TerminalStateUtils.isFinished(taskState.phase) }
                    // Example: phase SUCCESS, executionId "e1", presentation pending and not
                    // interrupted gives true. Then "e1" is recorded, the session manager is told
                    // and the interrupt control is hidden.
                    val shouldKeepPresentationInterrupt =
                        terminalExecutionId != null &&
                            current.isPresentationPending &&
                            !current.isPresentationInterrupted
                    val nextTaskState = AnswerContentParser.reduceTaskState(
                        pendingTask = viewModel.pendingTask,
                        newTaskState = taskState,
                        force = true,
                    )
                    viewModel.pendingTask = nextTaskState
                    if (shouldKeepPresentationInterrupt) {
                        // Once an interrupted execution ID is recorded, later qualifying updates
                        // return here and skip the state update below.
                        if (viewModel.terminalInterruptedExecutionId != null) return@onEach
                        viewModel.terminalInterruptedExecutionId = terminalExecutionId
                        viewModel.sessionManager.onPresentationInterrupted(sessionId, terminalExecutionId)
                    }
                    // An active task clears the interrupted flag; an inactive one keeps it.
                    state.update {
                        viewModel.computeState(
                            it.copy(
                                taskState = taskState,
                                isPresentationInterrupted = if (taskState.isActive) false else it.isPresentationInterrupted,
                                showInterruptControl = if (shouldKeepPresentationInterrupt) false else it.showInterruptControl,
                            ),
                        )
                    }
                }
                .launchIn(this)
        }

        viewModel.messageJob?.cancel()
        viewModel.messageJob = viewModel.viewModelScope.launch {
            viewModel.sessionManager
                .observeTaskState(sessionId)
                .onEach { taskState ->
                    if (!TerminalStateUtils.isFinished(taskState.phase)) {
                        // Any phase other than SUCCESS or FAILED clears the revealed execution ID,
                        // even when prompts are hidden.
                        viewModel.terminalTypewriterRevealedExecutionId = null
                    }
                    // While subscription prompts are hidden, streaming message updates are dropped
                    // entirely.
                    if (viewModel.hideSubscriptionPrompts) return@onEach
                    state.update {
                        StreamingMessageConverter.updateFromTaskState(viewModel, sessionId, it, taskState)
                    }
                }
                .launchIn(this)
        }

        // The pending billing request is retried only after both collectors are running.
        if (viewModel.hideSubscriptionPrompts) {
            viewModel.retryPendingBillingRequest()
        }
    }
}
