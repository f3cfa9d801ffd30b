/*
 * Stops a session's running job, then saves the pending answer as SUCCESS, but only if that answer
 * is still the session's current commit.
 */
package aid.resultchat

import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatTaskCoordinator
import fu.t1_2

private suspend fun interruptSessionCoroutine(
    job: t1_2?,
    coordinator: AidResultChatTaskCoordinator,
    sessionId: String,
    pendingAnswer: AidResultChatCommitSnapshot,
) {
    job?.g0()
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
