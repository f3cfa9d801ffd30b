/*
 * Runs one of four chat-screen actions on click, chosen by the fixed action code: 0 toggles voice
 * input, 1 calls setupInputState, 2 sets chat mode 1 and hides the select panel, and any other
 * code hides the full-screen icon.
 */
package app.chat.ui2

import android.view.View
import app.binding.ChatScreenBinding
import com.lansalix.ai.chat.ui.fragment.ChatFragment

class ChatClickListener3 (val fragment: ChatFragment,  val action:Int):View.OnClickListener{

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                fragment.toggleVoiceInput(null, true)
            }
            1 -> {
                fragment.setupInputState()
            }
            2 -> {
                fragment.setChatMode(1)
                // The cast assumes the fragment's binding is a ChatScreenBinding; any other type
                // throws ClassCastException.
                val voiceModeTip = (fragment.binding as ChatScreenBinding).rlSelect
                voiceModeTip.visibility = View.GONE
            }
            else -> {
                (fragment.binding as ChatScreenBinding).ivFullScreen.visibility = View.GONE

            }
        }
    }

}
