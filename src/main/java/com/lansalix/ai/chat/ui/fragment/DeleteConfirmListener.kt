package com.lansalix.ai.chat.ui.fragment

import analytics.logAnalyticsEvent
import com.lansalix.ai.chat.local.entity.ChatMessageEntity
import com.lansalix.ai.chat.ui.viewmodel.DeleteHistoryMessageJob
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
        // Deletion runs on the IO dispatcher in GlobalScope, so it is not cancelled when this
        // fragment or dialog goes away.
        GlobalScope.launch(Dispatchers.IO, block = DeleteHistoryMessageJob(entity, fragment.viewModel, null))
        dialog.dismissAllowingStateLoss()
    }
}
