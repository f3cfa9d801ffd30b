/*
 * Toggles a dislike on the current result. When the vote is already false it clears it to null.
 * From null or true it reports a dislike event, sets the vote to false, opens FeedbackDialog,
 * sends the vote event and sets hasUnliked. Both branches copy the vote onto the current chat item
 * and end with updateChatItem.
 */
package com.lansalix.ai.chat.ui.result

import android.os.Bundle
import app.chat.support.EventTracker
import app.chat.support.InteractionContextFactory
import com.lansalix.ai.chat.ui.result.ResultMeta as MessageType
import com.lansalix.ai.chat.ui.dialog.remind.FeedbackDialog

internal class DislikeAction(val activity: AvgVideoResultActivity) :
    () -> Unit {
    override fun invoke() {
        val activity = activity
        if (activity.getVoteState() == false) {
            activity.setVoteState(null)
            // When there is no current chat item, the vote state still changes but no item is
            // written.
            activity.getCurrentChatItem()?.setGood(activity.getVoteState())
        } else {
            val resultType =
                if (activity.getItemState() is MessageType.VideoMeta) "video" else "image"
            EventTracker.reportEvent(
                InteractionContextFactory.messageContext(
                    activity.getCurrentChatItem(),
                    activity.currentFunc
                ),
                "dislike",
                resultType
            )
            activity.setVoteState(false)
            activity.getCurrentChatItem()?.setGood(activity.getVoteState())
            FeedbackDialog().apply {
                arguments = Bundle().apply {
                    putString(
                        "key_other_infor",
                        ""
                    )
                }
            }.show(activity.supportFragmentManager, "")
            activity.sendVoteEvent(false)
            activity.hasUnliked = true
        }
        activity.updateChatItem()
    }
}
