/*
 * Clears the text part of the chat input state: no content, no clear button, no counter. kind is
 * the decompiled lambda's case id; 0 is the only one.
 */
package actions

import com.lansalix.ai.chat.ui.view.ChatInputLayout

class ChatInputCleaner(private val kind: Int) : (ChatInputLayout.State) -> ChatInputLayout.State {
    override fun invoke(state: ChatInputLayout.State): ChatInputLayout.State =
        state.copy(
            inputHasContent = false,
            clearInputVisible = false,
            clearActionActive = false,
            counterVisible = false,
            counterText = "",
        )
}
