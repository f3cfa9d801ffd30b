/*
 * Makes the send button usable again (enabled and clickable), as after a prompt has been put into
 * the input. kind is the decompiled lambda's case id; 0 is the only one.
 */
package app.callbacks

import com.lansalix.ai.chat.ui.view.ChatInputLayout

class EnableInput2(private val kind: Int) : (ChatInputLayout.State) -> ChatInputLayout.State {
    override fun invoke(state: ChatInputLayout.State): ChatInputLayout.State =
        state.copy(sendEnabled = true, sendClickable = true)
}
