/*
 * Resets the chat screen when invoked as a no-argument function. It sets view state 1, hides the
 * dialog panel, reloads the question list and matches the flow setting to the current input state.
 */
package app.chat.ui2

import android.view.View
import app.binding.ChatScreenBinding
import com.lansalix.ai.chat.ui.fragment.ChatFragment

class ResetChatAction(private val fragment: ChatFragment) : Function0<Unit> {

    override fun invoke() {
        fragment.setViewState(1)
        (fragment.binding as ChatScreenBinding).dialogPanel.root.visibility = View.GONE
        fragment.refreshQuestions()
        fragment.setFlowEnabled(fragment.getInputState().isFlowEnabled())
    }
}
