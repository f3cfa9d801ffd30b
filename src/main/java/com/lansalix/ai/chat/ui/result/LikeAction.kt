/*
 * Mirrors the dislike toggle for likes: a tap on an existing true vote clears it to null with no
 * event, while from null or false it reports "like" with a video or image type, stores true, sends
 * the vote event and sets hasLiked, always finishing with updateChatItem.
 */
package com.lansalix.ai.chat.ui.result

import app.chat.support.EventTracker
import app.chat.support.InteractionContextFactory
import com.lansalix.ai.chat.ui.result.ResultMeta as MessageType

internal class LikeAction(
    val activity: AvgVideoResultActivity,
) : () -> Unit {
    override fun invoke() {
        val activity = activity
        if (activity.getVoteState() == true) {
            activity.setVoteState(null)
            activity.getCurrentChatItem()?.setGood(activity.getVoteState())
        } else {
            val resultType = if (activity.getItemState() is MessageType.VideoMeta) {
                "video"
            } else {
                "image"
            }
            EventTracker.reportEvent(
                InteractionContextFactory.messageContext(activity.getCurrentChatItem(), activity.currentFunc),
                "like",
                resultType,
            )
            activity.setVoteState(true)
            activity.getCurrentChatItem()?.setGood(true)
            activity.sendVoteEvent(true)
            activity.hasLiked = true
        }
        activity.updateChatItem()
    }
}
