/*
 * The state of the history chat screen: which stored history it shows and under what title.
 * HistoryChatLoader writes both before the restore runs; the restore (HistoryChatDataContinuation)
 * hands the history's row id to the chat list, so later saves of the chat update that row.
 */
package com.lansalix.ai.chat.ui.activity

import androidx.lifecycle.ViewModel

class HistoryChatViewModel : ViewModel() {
    val uiState = HistoryChatUiState()
}

class HistoryChatUiState {
    /** The row id of the stored history (the key_msg_id the screen was opened with). */
    @JvmField
    var lastTimestamp: Long = 0L

    /** The stored history's title (null when the message was not found). */
    @JvmField
    var title: String? = null
}
