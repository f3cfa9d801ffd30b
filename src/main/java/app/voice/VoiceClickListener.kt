/*
 * The voice chat button of a restored history chat (historyChatData sets it on the title bar's
 * voice button when the chat's model is a chat model and no scene is set). Kind 1, the only kind
 * built, opens voice chat from the history chat screen's chat fragment, as the button does on the
 * chat screen (ChatFragment.showVoiceChatDialog, which asks for the microphone first).
 */
package app.voice

import android.view.View
import com.lansalix.ai.chat.ui.activity.HistoryChatActivity

class VoiceClickListener(private val activity: HistoryChatActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 1) {
            activity.chatFragment.showVoiceChatDialog()
        }
    }
}
