/*
 * Mirrors the dislike toggle for likes. Pressing like on a liked item clears the vote; otherwise a
 * like is tracked, true is stored on the item and the vote is recorded, and then the chat item
 * list is saved. Nothing happens without a current item.
 */
package app.avg.result

import app.util.FeedbackTracker
import app.util.buildChatParams
import com.lansalix.ai.chat.ui.result.VideoResultActivity

class LikeAction(
    private val activity: VideoResultActivity,
) : Function0<Unit> {
    override operator fun invoke() {
        val voteState = this.activity.voteState
        val currentChat = this.activity.curChatItem
        if (currentChat != null) {
            // Only true counts as already liked; null (no vote) or false goes to the else branch,
            // so a disliked item switches straight to liked.
            if (currentChat.getIsGood() == true) {
                voteState.value = null
                this.activity.curChatItem?.setGood(voteState.value)
                    ?: throw UninitializedPropertyAccessException("lateinit property curChatItem has not been initialized")
            } else {
                FeedbackTracker.track(
                    buildChatParams(this.activity.curChatItem, this.activity.resultType),
                    "like",
                    "video",
                )
                voteState.value = true
                this.activity.curChatItem?.setGood(true)
                    ?: throw UninitializedPropertyAccessException("lateinit property curChatItem has not been initialized")
                this.activity.recordVote(true)
                this.activity.hasLiked = true
            }
            val chatItemList = this.activity.chatItemList
                ?: throw UninitializedPropertyAccessException("lateinit property chatItemList has not been initialized")
            this.activity.updateChatItem(chatItemList)
        }
    }
}
