/*
 * Toggles a dislike on the video result's current chat item. Pressing dislike on an item that is
 * already disliked clears the vote; otherwise the dislike is tracked and recorded, and a feedback
 * dialog opens. Either way the chat item list is then saved through updateChatItem, and with no
 * current item nothing happens.
 */
package app.avg.result

import android.os.Bundle
import app.util.FeedbackTracker
import app.util.buildChatParams
import com.lansalix.ai.chat.ui.dialog.remind.FeedbackDialog
import com.lansalix.ai.chat.ui.result.VideoResultActivity

class DislikeAction(
    private val activity: VideoResultActivity,
) : Function0<Unit> {
    override operator fun invoke() {
        val voteState = this.activity.voteState
        val currentChat = this.activity.curChatItem
        if (currentChat != null) {
            // Compared with false, so an unvoted (null) or liked item goes to the else branch; for
            // example, isGood true becomes false.
            if (currentChat.getIsGood() == false) {
                voteState.value = null
                // Writes the vote state back to the item; if curChatItem has turned null by now,
                // this throws instead of skipping.
                this.activity.curChatItem?.setGood(voteState.value)
                    ?: throw UninitializedPropertyAccessException("lateinit property curChatItem has not been initialized")
            } else {
                FeedbackTracker.track(
                    buildChatParams(this.activity.curChatItem, this.activity.resultType),
                    "dislike",
                    "video",
                )
                voteState.value = false
                this.activity.curChatItem?.setGood(voteState.value)
                    ?: throw UninitializedPropertyAccessException("lateinit property curChatItem has not been initialized")

                val feedbackDialog = FeedbackDialog()
                val args = Bundle()
                args.putString("key_other_infor", "")
                feedbackDialog.arguments = args
                feedbackDialog.show(this.activity.supportFragmentManager, "")
                this.activity.recordVote(false)
                this.activity.hasDisliked = true
            }
            val chatItemList = this.activity.chatItemList
                ?: throw UninitializedPropertyAccessException("lateinit property chatItemList has not been initialized")
            this.activity.updateChatItem(chatItemList)
        }
    }
}
