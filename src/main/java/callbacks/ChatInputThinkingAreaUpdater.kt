/*
 * The thinking area of the chat input for the current model: show is the whole row, showAction
 * the deep thinking switch, showWebSearch the web search switch and thinkingTipRes the deep
 * thinking title.
 */
package callbacks

import com.lansalix.ai.chat.ui.view.ChatInputLayout

class ChatInputThinkingAreaUpdater(
    private val show: Boolean,
    private val showAction: Boolean,
    private val showWebSearch: Boolean,
    private val thinkingTipRes: Int,
) : (ChatInputLayout.State) -> ChatInputLayout.State {
    override fun invoke(state: ChatInputLayout.State): ChatInputLayout.State =
        state.copy(
            featuresVisible = show,
            thinkingVisible = showAction,
            webSearchVisible = showWebSearch,
            thinkingTitle = thinkingTipRes,
        )
}
