/*
 * The feature panel is open: its close button shows in place of the add button.
 */
package actions

import com.lansalix.ai.chat.ui.view.ChatInputLayout

class FeaturePanelStateUpdater : (ChatInputLayout.State) -> ChatInputLayout.State {
    override fun invoke(state: ChatInputLayout.State): ChatInputLayout.State =
        state.copy(closeFeaturesVisible = true, addVisible = false)
}
