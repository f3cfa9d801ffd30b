/*
 * Sends a question of the result chat: the task intent starts a run of the session through the
 * manager, and the block returns how the start went (accepted under an execution id, the session
 * busy, cancelled, or the question not stored).
 */
package aid.resultchat

import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatViewModel
import com.lansalix.ai.chat.ui.image.resultchat.ExecutionStatus
import kotlinx.coroutines.CompletableDeferred

internal class SubmitIntentContinuation(
    private val viewModel: AidResultChatViewModel,
    private val sessionId: String?,
    private val intent: AidResultChatTaskIntent,
) : suspend () -> ExecutionStatus {
    override suspend fun invoke(): ExecutionStatus {
        val id = sessionId ?: return ExecutionStatus.CommitFailedStatus(null)
        val result = CompletableDeferred<ExecutionStatus>()
        // A session that already runs something refuses the start.
        if (!viewModel.sessionManager.enqueueTask(id, intent, result, false)) {
            return ExecutionStatus.ActiveExecutionStatus
        }
        return result.await()
    }
}
