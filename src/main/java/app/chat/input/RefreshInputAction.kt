package app.chat.input

import com.lansalix.ai.chat.ui.fragment.ChatFragment
import com.lansalix.ai.chat.ui.view.AagInputLayout

class RefreshInputAction(
    private val inputLayout: AagInputLayout
) : Function1<ChatFragment, Unit> {

    /**
     * The fragment argument is unused. Only the input layout is reset.
     */
    override fun invoke(chatFragment: ChatFragment) {
        inputLayout.resetLayoutForInput()
    }
}
