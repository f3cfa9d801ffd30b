/*
 * Stops a session's running job, then saves the pending answer as SUCCESS, but only if that answer
 * is still the session's current commit.
 */
package aid.resultchat

import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatTaskCoordinator
import kotlinx.coroutines.Job

private suspend fun interruptSessionCoroutine(
    job: Job?,
    coordinator: AidResultChatTaskCoordinator,
    sessionId: String,
    pendingAnswer: AidResultChatCommitSnapshot,
) {
    job?.cancel()
    // Uses equals on the snapshot. If a newer commit replaced it in the meantime, this one is
    // dropped so it cannot overwrite the newer one.
    if (coordinator.commitEntries[sessionId] != pendingAnswer) {
        return
    }
    coordinator.persistCommit(
        sessionId,
        pendingAnswer,
        ExecutionContext.SUCCESS,
        false,
    )
}
