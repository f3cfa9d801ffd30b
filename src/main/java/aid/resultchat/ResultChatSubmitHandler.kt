/*
 * A function object that forwards a submitted chat snapshot to the activity's openFeedback.
 */
package aid.resultchat

import chat.result.ChatSnapshot
import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatActivity

class ResultChatSubmitHandler(
    private val activity: AidResultChatActivity,
) : (ChatSnapshot) -> Unit {
    override fun invoke(snapshot: ChatSnapshot) {
        activity.openFeedback(snapshot)
    }
}
