/*
 * Reacts to expand-state pairs by telling the fragment whether the chat is hidden, and shows the
 * scene list only in that case.
 */
package com.lansalix.ai.chat.ui.fragment

import android.view.View
import chat.scene.SceneChatController

class SceneVisibilityUpdater(private val fragment: ChatFragment, private val controller: SceneChatController) :
    (Pair<Boolean, Boolean>) -> Unit {
    override fun invoke(state: Pair<Boolean, Boolean>) {
        val expanded = state.second
        // Hidden is true only when both flags are false. For example, (false, false) with
        // recyclerVisible true shows rvScene, while (true, false) hides it.
        val hidden = !expanded && !state.first
        fragment.onExpandStateChanged(hidden)
        controller.binding.rvScene.visibility =
            if (hidden && controller.recyclerVisible) View.VISIBLE else View.GONE
    }
}
