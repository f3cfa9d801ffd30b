package app.callbacks

import android.view.View
import com.lansalix.ai.chat.ui.fragment.ChatFragment
import com.lansalix.ai.chat.ui.view.ChatLinkInputLayout
import com.lansalix.ai.chat.ui.view.floatingVisibility
import com.lansalix.ai.chat.ui.view.prepareClickToInputState

/**
 * Run on the chat screen when the link input takes focus or its text box is tapped: a voice panel
 * still up is closed, so the screen goes back to typing (as ChatDefaultInputLayout does for the
 * default input).
 */
class InputLayoutResetter(@Suppress("unused") private val layout: ChatLinkInputLayout) : (ChatFragment) -> Unit {
    override fun invoke(fragment: ChatFragment) {
        if (fragment.floatingVisibility == View.VISIBLE) {
            fragment.prepareClickToInputState()
        }
    }
}
