/*
 * Run when the scan dialog opens from the feature panel: the panel's close button goes and the
 * add button comes back.
 */
package app.callbacks

import com.lansalix.ai.chat.ui.view.ChatInputLayout

class ResetInputStateUpdate : (ChatInputLayout.State) -> ChatInputLayout.State {
    override fun invoke(state: ChatInputLayout.State): ChatInputLayout.State =
        state.copy(closeFeaturesVisible = false, addVisible = true)
}
