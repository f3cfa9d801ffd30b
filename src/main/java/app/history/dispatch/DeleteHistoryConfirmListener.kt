/*
 * Handles the confirm button of the delete-history dialog for one chat entity, where the
 * fragment's isEntityStarred check decides whether deletion goes ahead.
 */
package app.history.dispatch

import app.chat.support.AnalyticsUtils
import app.chat.support.ToastUtils
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.local.entity.ChatMessageEntity
import com.lansalix.ai.chat.ui.dialog.remind.DeleteHistoryEnsureDialog
import com.lansalix.ai.chat.ui.history.type.HistoryTypeChatFragment

internal class DeleteHistoryConfirmListener(
    private val fragment: HistoryTypeChatFragment,
    private val entity: ChatMessageEntity,
    private val dialog: DeleteHistoryEnsureDialog
) : DeleteHistoryEnsureDialog.ConfirmListener {

    override fun onConfirm() {
        val isStarred = fragment.isEntityStarred(entity)
        // When the check fails, the dialog closes and a toast from a string resource is shown
        // instead, with no event logged and nothing deleted.
        if (!isStarred) {
            dialog.dismissAllowingStateLoss()
            ToastUtils.showToastResource(dialog.requireContext(), R.string.design_chat_busy, 0)
            return
        }
        AnalyticsUtils.logEventWithCommonParams(null, "ac_recents_history_deleted")
        // The event is logged before the view model deletes the one-item list, and the dialog
        // closes only after that.
        fragment.pageViewModel.deleteHistoryMessages(listOf(entity))
        dialog.dismissAllowingStateLoss()
    }
}
