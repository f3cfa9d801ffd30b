/*
 * Passes each string it receives straight to the link input layout's actualSend.
 */
package app.chat.input

import com.lansalix.ai.chat.ui.view.ChatLinkInputLayout

class LinkSendForwarder(private val linkInputLayout: ChatLinkInputLayout) : Function1<String, Unit> {
    override fun invoke(s: String) {
        linkInputLayout.actualSend(s)
    }
}
