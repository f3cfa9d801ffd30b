/*
 * The chat input's state once an answer has ended (#!end-- or #!error--): the interrupt button
 * goes and send comes back, as onAnsweringChanged(false) does. AnswerUpdateRunnable hands it to the
 * fragment's updateChatInput.
 */
package app.callbacks

import com.lansalix.ai.chat.ui.view.ChatInputLayout

class ChatInputIdleLambda : (ChatInputLayout.State) -> ChatInputLayout.State {
    override fun invoke(state: ChatInputLayout.State): ChatInputLayout.State =
        state.copy(interruptVisible = false, sendVisible = true)
}
