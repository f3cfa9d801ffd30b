/*
 * Cancels any running reload and load jobs of the design brief view model, then sets its state to
 * null.
 */
package com.lansalix.ai.chat.ui.image.resultchat

import aid.resultchat.AidDesignBriefViewModel

class CancelResultChatJobsAlt(private val viewModel: AidDesignBriefViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.reloadJob?.cancel()
        viewModel.loadJob?.cancel()
        viewModel.state.value = null
    }
}
