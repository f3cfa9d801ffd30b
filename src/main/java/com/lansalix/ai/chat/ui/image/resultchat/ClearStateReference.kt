/*
 * Resets the selection to index 0, then clears the input image in the UI state.
 */
package com.lansalix.ai.chat.ui.image.resultchat

import kotlinx.coroutines.flow.update

/** Resets the selected index and clears the input image in the UI state. */
class ClearStateReference(
    private val viewModel: ResultChatViewModel,
) : Function0<Unit> {

    override operator fun invoke() {
        viewModel.setSelectedIndex(0)
        // update retries on concurrent changes, so only inputImage changes and other fields keep
        // their latest values.
        viewModel.uiState.update { value ->
            value.copy(inputImage = null)
        }
    }
}
