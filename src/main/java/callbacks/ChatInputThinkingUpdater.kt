/*
 * The deep thinking switch of the chat input follows the fragment's thinking mode.
 */
package callbacks

import com.lansalix.ai.chat.ui.fragment.ChatFragment
import com.lansalix.ai.chat.ui.view.ChatInputLayout

class ChatInputThinkingUpdater(private val fragment: ChatFragment) : (ChatInputLayout.State) -> ChatInputLayout.State {
    override fun invoke(state: ChatInputLayout.State): ChatInputLayout.State =
        state.copy(thinkingSelected = fragment.isAlreadyThinkingInput)
}
