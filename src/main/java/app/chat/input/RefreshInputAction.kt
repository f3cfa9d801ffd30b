package app.chat.input

import com.lansalix.ai.chat.ui.fragment.ChatFragment
import com.lansalix.ai.chat.ui.view.AagInputLayout

class RefreshInputAction(
    private val inputLayout: AagInputLayout
) : Function1<ChatFragment, Unit> {

    /**
     * The same step as the layout's requestChatFragment: the chat scrolls to the bottom.
     */
    override fun invoke(chatFragment: ChatFragment) {
        chatFragment.scrollToBottom()
    }
}
