/*
 * The chat input's state while an answer streams in: the interrupt button shows in place of send.
 * AnswerUpdateRunnable hands it to the fragment's updateChatInput for the first text chunk (the
 * state's locked flag keeps it from being applied again), as onAnsweringChanged(true) does.
 */
package app.callbacks

import com.lansalix.ai.chat.ui.view.ChatInputLayout

class ChatInputStreamingLambda : (ChatInputLayout.State) -> ChatInputLayout.State {
    override fun invoke(state: ChatInputLayout.State): ChatInputLayout.State =
        state.copy(interruptVisible = true, sendVisible = false)
}
