package com.lansalix.ai.chat.ui.fragment

import analytics.logAnalyticsEvent
import androidx.lifecycle.viewModelScope
import com.lansalix.ai.chat.local.entity.ChatMessageEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import chat.viewmodel.UpdateMessageJob

/**
 * Input listener used when renaming a conversation from the recent list.
 */
class RenameListener(
    private val entity: ChatMessageEntity,
    private val fragment: RecentFragment,
    private val dialog: InputDialogFragment
) : InputDialogFragment.OnInputListener {
    override fun onConfirm(title: String) {
        logAnalyticsEvent(null, "ac_recents_history_renamed")
        // A new entity is built instead of editing the shown one; messageId is copied so the
        // update keeps the original id.
        val updated =
            ChatMessageEntity(entity.messageTitle, entity.messageContent, entity.date).apply {
                messageId = entity.messageId
                messageTitle = title
            }
        // Runs on IO in the view model's scope, so it is cancelled if the view model is cleared.
        fragment.viewModel.viewModelScope.launch(Dispatchers.IO, block = UpdateMessageJob(updated, fragment.viewModel, null))
        dialog.dismissAllowingStateLoss()
    }

    override fun onCancel() {
        dialog.dismissAllowingStateLoss()
    }
}
