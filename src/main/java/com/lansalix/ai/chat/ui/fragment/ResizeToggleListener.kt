/*
 * Applies a resize flag. It stores the flag on the chat adapter as resetMindMapButtons and redraws
 * every question row, walking from the last row to the first. It then enables or disables resizing
 * on the chat layout to match.
 */
package com.lansalix.ai.chat.ui.fragment

import chat.MessageType
import kotlin.jvm.internal.Lambda
import chat.scene.SceneChatController

class ResizeToggleListener(private val chatFragment: ChatFragment, private val sceneController: SceneChatController) : Lambda<Unit>(1), kotlin.jvm.functions.Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        val chatAdapter = chatFragment.chatAdapter
        chatAdapter.resetMindMapButtons = value
        val items = chatAdapter.items
        for (i in items.indices.reversed()) {
            if (items[i].type == MessageType.TYPE_QUESTION) {
                chatAdapter.notifyItemChanged(i)
            }
        }
        sceneController.binding.chatLayout.setEnableResize(value)
    }
}
