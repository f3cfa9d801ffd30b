/*
 * Hides the scene chat's title, chat frame and top input area, sets the panel state to 0 and turns
 * web search off, then refreshes the chat layout.
 */
package com.lansalix.ai.chat.ui.fragment

import android.view.View
import chat.scene.ChatMode
import chat.scene.SceneChatController

class ChatTitleHider(private val fragment: ChatFragment, private val controller: SceneChatController) :
    () -> Unit {
    override fun invoke() {
        controller.binding.clTitleModel.run { visibility = View.GONE }
        controller.binding.flChat.run { visibility = View.GONE }
        fragment.setPanelState(0)
        controller.binding.layoutInputTop.run { visibility = View.GONE }
        fragment.setWebSearchEnabled(false)
        // Speech input is attached to the input field only in PDF mode.
        if (fragment.getInputState().chatMode == ChatMode.PDF)
            fragment.getSpeechController().attach(controller.binding.inputField)
        controller.binding.chatLayout.refresh()
    }
}
