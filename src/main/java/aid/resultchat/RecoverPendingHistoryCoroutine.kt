/*
 * Commits all pending records in a single coordinator call, passing their session ids deduplicated
 * through a set. A failure is logged rather than thrown.
 */
package aid.resultchat

import android.util.Log
import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatTaskCoordinator
import java.util.concurrent.CancellationException

private class RecoverPendingHistoryCoroutine (
    private val coordinator: AidResultChatTaskCoordinator,
    private val pendingRecords: List<PendingResultRecord>,
) {
    suspend operator fun invoke() {
        try {
            coordinator.commitPendingEntries(
                sessionIds = pendingRecords.map(PendingResultRecord::sessionId)
                    .toSet(),
            )
        } catch (error: CancellationException) {
            // Cancellation is rethrown so the calling coroutine still stops; only other exceptions
            // go to the log.
            throw error
        } catch (error: Exception) {
            Log.e(
                "AidResultChatRecovery",
                "Unable to reconcile Design history status",
                error
            )
        }
    }
}
