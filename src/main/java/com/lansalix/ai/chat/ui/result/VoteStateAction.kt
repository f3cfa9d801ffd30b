/*
 * Reassigns the player state with a copy of itself and loads the stored like and dislike flags
 * into the activity's vote state; curChatItem must already be initialized.
 */
package com.lansalix.ai.chat.ui.result

internal class VoteStateAction(private val activity: VideoResultActivity) {
    fun invoke() {
        val videoController = activity.videoController
        val videoViewModel = videoController.state
        videoViewModel.state.value = videoViewModel.state.value.copy()
        activity.likedState.value = activity.curChatItem.isGood == true
        activity.dislikedState.value = activity.curChatItem.isGood == false
    }

}
