/*
 * Lets the design brief view model's reload be passed as a no-argument callback.
 */
package com.lansalix.ai.chat.ui.image.resultchat

import aid.resultchat.AidDesignBriefViewModel

class ReleaseResultChatJobs(private val viewModel: AidDesignBriefViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.reload()
    }
}
