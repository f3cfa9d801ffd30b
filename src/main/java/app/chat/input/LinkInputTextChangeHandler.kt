/*
 * Restyles the link input after each edit. Text that is empty or only whitespace hides the delete
 * icon, turns the right-side state off and uses the blue background; real text does the opposite.
 * The current text is then passed to the layout's input-changed listener, if one is set.
 */
package app.chat.input

import android.content.Context
import android.text.Editable
import android.view.View
import com.lansalix.ai.chat.R
import com.lansalix.ai.chat.ui.activity.ChatActivity
import com.lansalix.ai.chat.ui.view.ChatLinkInputLayout

class LinkInputTextChangeHandler(
    private val linkInputLayout: ChatLinkInputLayout,
    private val context: Context
) : Function1<Editable, Unit> {
    override fun invoke(message: Editable) {
        val imiMeMessage = linkInputLayout.binding.etInput.text
        val llSend = imiMeMessage.isEmpty() || imiMeMessage.trim().isEmpty()
        linkInputLayout.binding.ivChatDelete.visibility = if (llSend) View.GONE else View.VISIBLE
        linkInputLayout.setRightState(!llSend)
        linkInputLayout.binding.layoutInput.setBackgroundResource(
            if (llSend) R.drawable.shape_sign_in_blue else R.drawable.bg_24_white
        )
        if (!llSend && context is ChatActivity) {
        }
        val onInputChangedListener = linkInputLayout.onInputChangedListener
        onInputChangedListener?.invoke(linkInputLayout.binding.etInput.text.toString())
    }
}
