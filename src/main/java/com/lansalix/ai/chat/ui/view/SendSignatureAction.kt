package com.lansalix.ai.chat.ui.view

import com.lansalix.ai.chat.ui.fragment.ChatFragment

/**
 * Function to send the signature content to the chat fragment.
 */
class SendSignatureAction (private val content: String) : Function1<ChatFragment, Unit> {
    /**
     * The content is fixed at construction, so clearing the editor afterwards does not change the
     * prompt.
     */
    override fun invoke(fragment: ChatFragment) {
        fragment.sendPrompt(content)
    }
}
