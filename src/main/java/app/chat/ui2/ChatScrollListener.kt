/*
 * Turns off scrolling on the chat fragment's layout manager, then passes the given position to the
 * supplied callback.
 */
package app.chat.ui2

import com.lansalix.ai.chat.ui.fragment.ChatFragment

class ChatScrollListener(
    val chatFragment: ChatFragment,
    val onPositionChanged: ScrollCallback
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        chatFragment.layoutManager.isScrollEnabled = false
        onPositionChanged(position)
    }
}
