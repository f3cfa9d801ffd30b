/*
 * Copies a chat message's text to the clipboard, trying its markdown text blocks first, then the
 * image reference's displayText, then its altText. If all three give an empty string, the method
 * returns before it touches the clipboard, logs anything or shows the toast.
 */
package aid.resultchat

import android.content.ClipData
import android.content.ClipboardManager
import app.chat.support.MarkdownBlocks
import app.chat.support.ToastUtils
import chat.result.ChatSnapshot
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatActivity

class ResultChatActionRows2(val activity: AidResultChatActivity) : (ChatSnapshot) -> Unit {
    override fun invoke(messageWithID: ChatSnapshot) {
        var text = MarkdownBlocks.extractTextBlocks(messageWithID.content)

        if (text.isEmpty()) {
            text = messageWithID.imageReference.displayText ?: ""
        }
        if (text.isEmpty()) {
            text = messageWithID.imageReference.altText ?: ""
        }
        if (text.isEmpty()) {
            return
        }
        val cm =
            activity.getSystemService("clipboard") as ClipboardManager
        cm.setPrimaryClip(ClipData.newPlainText(null, text))
        // The "copy" event is logged only after the clip has been set.
        activity.logAnswerEvent(messageWithID, "copy")
        val string = activity.getString(R.string.chat_copied)
        ToastUtils.showToast(activity, string)
    }
}
