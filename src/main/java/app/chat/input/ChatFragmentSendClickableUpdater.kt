/*
 * Turns the send button off while the fragment is answering or its chat adapter reports loading;
 * the adapter is checked only when one exists.
 */
package app.chat.input

import com.lansalix.ai.chat.ui.fragment.ChatFragment
import com.lansalix.ai.chat.ui.view.ChatDefaultInputLayout

class ChatFragmentSendClickableUpdater(
    private val inputLayout: ChatDefaultInputLayout
) : Function1<ChatFragment, Unit> {
    override fun invoke(fragment: ChatFragment) {
        val isAnswering = fragment.isAnswering ||
            (fragment.chatAdapter != null && fragment.requireChatAdapter().isLoading())
        inputLayout.setSendClickable(!isAnswering)
    }
}
