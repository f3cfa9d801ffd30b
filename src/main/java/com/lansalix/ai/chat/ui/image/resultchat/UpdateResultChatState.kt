/*
 * Stores the given selection in the design brief state by copying it. While that state is null,
 * the update leaves it null.
 */
package com.lansalix.ai.chat.ui.image.resultchat

import kotlinx.coroutines.flow.update
import aid.resultchat.AidDesignBriefSelection
import aid.resultchat.AidDesignBriefViewModel

class UpdateResultChatState(private val viewModel: AidDesignBriefViewModel) : (AidDesignBriefSelection) -> Unit {
    override fun invoke(selection: AidDesignBriefSelection) {
        viewModel.state.update { it?.copy(selection = selection) }
    }
}
