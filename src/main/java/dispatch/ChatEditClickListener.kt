package dispatch

import android.view.View
import app.callbacks.InputLayoutResetter
import com.lansalix.ai.chat.constants.Constants
import com.lansalix.ai.chat.ui.view.ChatLinkInputLayout

/**
 * A tap on an input's text box tells the chat screen (InputLayoutResetter), which closes a voice
 * panel still up. Kind names the input; the link input (1) is the one that sets it.
 */
class ChatEditClickListener(private val layout: ChatLinkInputLayout, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        Constants.invokeChatFragmentMethod(layout.context, InputLayoutResetter(layout))
    }
}
