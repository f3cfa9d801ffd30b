/*
 * The forms of the chat screen and link input members that the input callbacks of this package call:
 * the chat list (requireChatAdapter), the send of a finished text (sendPrompt) and the link input's
 * send after its pre-send check (actualSend).
 */
package app.chat.input

import app.adapter.ChatActions
import com.lansalix.ai.chat.ui.fragment.ChatFragment
import com.lansalix.ai.chat.ui.view.ChatLinkInputLayout

/** The chat list of the screen; it throws while the list is not set up, as requireAdapter does. */
fun ChatFragment.requireChatAdapter(): ChatActions = requireAdapter()

/** Sends the text as the user's question, as the input's send button does. */
fun ChatFragment.sendPrompt(text: String) {
    sendQuestion(question = text)
}

/** Sends the text through the link input (its send listener), after the pre-send check passed it on. */
fun ChatLinkInputLayout.actualSend(text: String) {
    sendInput(text)
}
