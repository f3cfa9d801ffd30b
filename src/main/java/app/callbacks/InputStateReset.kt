/*
 * The input reset of resetChat: the chat input goes back to its starting state (no text, no
 * photo, no file, no selected feature). kind is the decompiled lambda's case id; 0 is the only one.
 */
package app.callbacks

import com.lansalix.ai.chat.ui.view.ChatInputLayout

class InputStateReset(private val kind: Int) : (ChatInputLayout.State) -> ChatInputLayout.State {
    override fun invoke(state: ChatInputLayout.State): ChatInputLayout.State = ChatInputLayout.State()
}
