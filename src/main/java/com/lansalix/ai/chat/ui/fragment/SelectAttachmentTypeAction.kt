/*
 * Sets the model for an attachment choice with keyboard resizing off. When there is input, it also
 * removes a trailing guide item from the chat list.
 */
package com.lansalix.ai.chat.ui.fragment

import chat.MessageType
import app.chat.ui.ModelType
import chat.scene.SceneChatController

class SelectAttachmentTypeAction(
    private val controller: SceneChatController,
    private val fragment: ChatFragment
) : (Int) -> Unit {
    override fun invoke(type: Int) {
        controller.binding.chatLayout.enableResize = false
        // 7, 8 and 9 select the attachment source; anything else keeps the current model
        val model = when (type) {
            7 -> ModelType.TYPE_PDF
            8 -> ModelType.TYPE_YOUTUBE
            9 -> ModelType.TYPE_WEBLINK
            else -> fragment.chatType
        }
        fragment.setCurrentModel(model)
        if (fragment.inputState.hasInput) {
            val adapter = fragment.chatAdapter
            val items = adapter.items
            if (items.lastOrNull()?.type == MessageType.TYPE_GUIDE) {
                // The index is taken before removal so notifyItemRemoved points at the row just
                // dropped; e.g. with five items, index 4 is removed.
                val lastIndex = items.lastIndex
                items.removeLast()
                adapter.notifyItemRemoved(lastIndex)
            }
        }
    }
}
