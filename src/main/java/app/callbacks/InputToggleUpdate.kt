/*
 * The input toggle of an active scene: the scene's own input shows when the toggle opens and
 * hides when it closes.
 */
package app.callbacks

import com.lansalix.ai.chat.ui.fragment.ChatFragment
import com.lansalix.ai.chat.ui.view.ChatInputLayout

class InputToggleUpdate(
    private val fragment: ChatFragment,
    private val shouldOpen: Boolean,
) : (ChatInputLayout.State) -> ChatInputLayout.State {
    override fun invoke(state: ChatInputLayout.State): ChatInputLayout.State =
        state.copy(sceneInputVisible = shouldOpen)
}
