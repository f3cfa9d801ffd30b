/*
 * Hides the result chat dialog by copying the UI state with showDialog set to false.
 */
package com.lansalix.ai.chat.ui.image.resultchat

import kotlinx.coroutines.flow.update

class ResetResultChatState(private val viewModel: ResultChatViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.mutableUiState.update { it.copy(showDialog = false) }
    }
}
