/*
 * Adapts ChatLinkInputLayout.setLink into a (String) -> Unit callback, passing the string
 * unchanged.
 */
package app.chat.floatwindow

import com.lansalix.ai.chat.ui.view.ChatLinkInputLayout

class LinkSetterRef(private val receiver: ChatLinkInputLayout) : (String) -> Unit {

    override fun invoke(s: String) {
        receiver.setLink(s)
    }
}
