/*
 * Pairs the settings screen with its clear-history confirmation dialog; onClear is what the
 * dialog's confirm button runs.
 */
package com.lansalix.ai.chat.ui.activity

import androidx.lifecycle.viewModelScope
import app.chat.support.AnalyticsUtils
import app.chat.viewmodel.ClearAllMessagesCoroutine
import com.lansalix.ai.chat.ui.dialog.remind.ClearHistoryEnsureDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ClearHistoryConfirm(val activity: SettingsActivity, val dialog: ClearHistoryEnsureDialog) {
    /**
     * Logs the deletion, then deletes every chat message on the settings screen's view model
     * scope with the IO dispatcher, so the work goes on after the dialog closes.
     */
    fun onClear() {
        AnalyticsUtils.logEventWithCommonParams(null, "ac_recents_history_deleted")
        val viewModel = activity.viewModel
        viewModel.viewModelScope.launch(Dispatchers.IO) { ClearAllMessagesCoroutine(viewModel).run() }
    }
}
