/*
 * While the activity is resumed, collects the view model's UI state flow and reports finished
 * executions to the session manager on each emission. The nested collector re-reads the view
 * model's current state and stops when there is no entity or session ID. It reports the task's
 * execution ID only when the phase is SUCCESS or FAILED and no presentation is pending.
 */
package aid.resultchat

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatActivity
import kotlinx.coroutines.flow.FlowCollector

class TerminalStateObserver(private val activity: AidResultChatActivity) {
    suspend fun observeDisplayedTerminalState() {
        // Collection is cancelled when the activity drops below RESUMED and starts again each time
        // it returns.
        activity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            activity.resultChatViewModel.uiStateFlow.collect(
                TerminalStateSaver(activity),
            )
        }
    }

    private class TerminalStateSaver(
        private val activity: AidResultChatActivity,
    ) : FlowCollector<AidResultChatUiState> {
        // Reads the view model's current state rather than the emitted value.
        override suspend fun emit(value: AidResultChatUiState) {
            val viewModel = activity.resultChatViewModel
            val state = viewModel.uiState.value
            val entity = state.entity ?: return
            val sessionId = entity.sessionId ?: return

            val taskState = state.taskState
            val terminalExecutionId =
                if (!state.isPresentationPending && TerminalStateUtils.isFinished(taskState.phase)) {
                    taskState.executionId
                } else {
                    null
                }

            terminalExecutionId?.let { executionId ->
                viewModel.sessionManager.onTerminalState(
                    sessionId,
                    executionId,
                )
            }
        }
    }
}
