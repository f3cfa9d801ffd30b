/*
 * Zero-argument callback that clears the chat fragment's chat state when invoked.
 */
package app.callbacks

import com.lansalix.ai.chat.ui.fragment.ChatFragment

class ChatFragmentActionRef(private val outer: ChatFragment) : () -> Unit {
    override fun invoke(): Unit { outer.clearChatState() }
}
