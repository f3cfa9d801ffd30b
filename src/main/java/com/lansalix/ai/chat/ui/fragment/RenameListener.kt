package com.lansalix.ai.chat.ui.fragment

import app.chat.support.logAnalyticsEvent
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
) : InputDialogFragment.InputListener {
    override fun onConfirm(title: String) {
        logAnalyticsEvent(null, "ac_recents_history_renamed")
        // A new entity is built instead of editing the shown one; rowId is copied so the
        // update keeps the original id.
        val updated =
            entity.copy(messageTitle = title).apply {
                rowId = entity.rowId
            }
        // Runs on IO in the view model's scope, so it is cancelled if the view model is cleared.
        fragment.viewModel.viewModelScope.launch(Dispatchers.IO) { UpdateMessageJob(updated, fragment.viewModel)() }
        dialog.dismissAllowingStateLoss()
    }

    override fun onCancel() {
        dialog.dismissAllowingStateLoss()
    }
}
