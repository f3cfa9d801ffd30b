/*
 * Forwards an image path only in MathMaster mode. It marks the fragment as waiting and stores the
 * path, then clicks imageButton13 so that button's handler runs with these fields already set.
 * Other modes ignore the call.
 */
package com.lansalix.ai.chat.ui.fragment

import chat.scene.ChatMode
import chat.scene.SceneChatController

class MathInputHandler(private val fragment: ChatFragment, private val controller: SceneChatController) :
    (String) -> Unit {
    override fun invoke(imagePath: String) {
        if (fragment.getInputState().chatMode == ChatMode.MathMaster) {
            fragment.isWaitingReply = true
            fragment.pendingImagePath = imagePath
            controller.binding.imageButton13.performClick()
        }
    }
}
