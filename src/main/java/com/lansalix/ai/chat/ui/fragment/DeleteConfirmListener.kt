package com.lansalix.ai.chat.ui.fragment

import app.chat.support.logAnalyticsEvent
import com.lansalix.ai.chat.local.entity.ChatMessageEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Confirmation listener used when deleting a conversation from the recent list.
 */
class DeleteConfirmListener(
    private val fragment: RecentFragment,
    private val entity: ChatMessageEntity,
    private val dialog: ConfirmDialogFragment
) : ConfirmDialogFragment.DialogListener {
    override fun onConfirm() {
        logAnalyticsEvent(null, "ac_recents_history_deleted")
        // Deletion runs on the IO dispatcher in the recent view model's scope (row, then the
        // conversation's image files), followed by a reload of the history.
        fragment.viewModel.deleteHistoryMessage(entity)
        dialog.dismissAllowingStateLoss()
    }
}
