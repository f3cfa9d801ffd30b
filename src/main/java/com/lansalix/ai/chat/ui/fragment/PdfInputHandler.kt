/*
 * Checks no chat mode. It marks the fragment as waiting, stores the path as currentTitle and
 * clicks imageButton13.
 */
package com.lansalix.ai.chat.ui.fragment

import chat.scene.SceneChatController

class PdfInputHandler(private val fragment: ChatFragment, private val controller: SceneChatController) :
    (String) -> Unit {
    override fun invoke(imagePath: String) {
        fragment.isWaitingReply = true
        fragment.currentTitle = imagePath
        controller.binding.imageButton13.performClick()
    }
}
