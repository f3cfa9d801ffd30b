/*
 * Speech input is shown: the voice button turns into the keyboard button that leads back to
 * typing.
 */
package actions

import app.chat.floatwindow.InputMode
import com.lansalix.ai.chat.ui.view.ChatInputLayout

class ShowSpeechInputState : (ChatInputLayout.State) -> ChatInputLayout.State {
    override fun invoke(state: ChatInputLayout.State): ChatInputLayout.State =
        state.copy(voiceMode = InputMode.KEYBOARD)
}
