/*
 * Takes the entity held in the UI state and runs the chat request with it on the IO dispatcher.
 */
package com.lansalix.ai.chat.ui.image.resultchat

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import chat.result.ChatRequest

class SubmitResultChatMessage(private val viewModel: ResultChatViewModel) : (ChatRequest) -> Unit {
    override fun invoke(request: ChatRequest) {
        val entity = viewModel.mutableUiState.value.entity ?: return
        // The entity is cleared before launching, so a repeated call returns early at the null
        // check and each entity runs once.
        viewModel.mutableUiState.update { it.copy(entity = null) }
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.runTask(request, entity)
        }
    }
}
