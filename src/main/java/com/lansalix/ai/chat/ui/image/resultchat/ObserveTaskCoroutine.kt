/*
 * Collects the session's task-state flow from sessionManager for as long as the calling coroutine
 * runs, handing every state to the view model. When a state asks to open billing and carries an
 * event id, the matching pending error is removed and ApplyState.Billing is emitted.
 */
package com.lansalix.ai.chat.ui.image.resultchat

import aid.resultchat.AidResultChatTaskState
import kotlinx.coroutines.flow.FlowCollector

class ObserveTaskCoroutine(
    private val viewModel: AidResultChatViewModel,
    private val sessionId: String,
) {
    suspend operator fun invoke() {
        viewModel.sessionManager.getSessionStateFlow(sessionId).collect(TaskStateCollector(viewModel, sessionId))
    }

    private class TaskStateCollector(
        private val viewModel: AidResultChatViewModel,
        private val sessionId: String,
    ) : FlowCollector<AidResultChatTaskState> {
        override suspend fun emit(value: AidResultChatTaskState) {
            // The state is applied before the billing check, so it reaches the view model even
            // when no event follows.
            viewModel.applyTaskState(value)
            val errorEventId = value.eventId
            if (value.shouldAutoOpenBilling && errorEventId != null) {
                val sessionManager = viewModel.sessionManager
                // Only the first observer that clears the pending error emits the event
                val removed = synchronized(sessionManager) {
                    // removed is true only for the caller whose call actually took the entry out,
                    // and holding the sessionManager lock keeps these removals one at a time.
                    sessionManager.pendingErrors.remove(sessionId, errorEventId)
                }
                if (removed) {
                    viewModel.eventChannel.emit(ApplyState.Billing)
                }
            }
        }
    }
}
