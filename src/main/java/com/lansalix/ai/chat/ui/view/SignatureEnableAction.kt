package com.lansalix.ai.chat.ui.view

import com.lansalix.ai.chat.ui.fragment.ChatFragment

/**
 * Enables the send button while the chat fragment is idle and disables it otherwise.
 */
class SignatureEnableAction (private val layout: AagSignatureStyleLayout) : Function1<ChatFragment, Unit>{
    override fun invoke(fragment: ChatFragment) {
        // Send is disabled while the fragment answers or its adapter loads, regardless of the
        // subject text.
        if (fragment.isAnswering || fragment.chatAdapter.isLoading()) {
            layout.binding.ivAagSignatureSend.alpha = 0.2f
            layout.binding.ivAagSignatureSend.isClickable = false
        } else {
            layout.binding.ivAagSignatureSend.alpha = 1f
            layout.binding.ivAagSignatureSend.isClickable = true
        }
    }
}
