/*
 * Wraps the coordinator so that a pending record, possibly null, is recovered by invoking this
 * object.
 */
package aid.resultchat

import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatTaskCoordinator

private class RecoverPendingRecordCoroutine (
    private val coordinator: AidResultChatTaskCoordinator,
) {
    suspend operator fun invoke(
        record: PendingResultRecord?,
    ) = coordinator.recoverPendingRecord(record)
}
