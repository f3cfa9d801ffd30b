package aid.resultchat

import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatTaskCoordinator
import kotlinx.coroutines.Job

/**
 * Passes one execution of a session, with its intent, job and first-attempt flag, to the
 * coordinator's runExecution and suspends until that call returns.
 */
private suspend fun launchSubmissionCoroutine(
    coordinator: AidResultChatTaskCoordinator,
    sessionId: String,
    executionId: String,
    intent: AidResultChatTaskIntent,
    job: Job,
    isFirstAttempt: Boolean,
) {
    coordinator.runExecution(sessionId, executionId, intent, job, isFirstAttempt)
}
