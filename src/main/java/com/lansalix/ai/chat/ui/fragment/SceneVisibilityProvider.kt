/*
 * Marks speech as pending, clicks imageButton8 and reports whether the scene panel is visible.
 * performClick runs the listener synchronously, so the result reflects any visibility change it
 * made.
 */
package com.lansalix.ai.chat.ui.fragment

import android.view.View
import chat.scene.SceneChatController

class SceneVisibilityProvider(private val fragment: ChatFragment, private val controller: SceneChatController) :
    () -> Boolean {
    override fun invoke(): Boolean {
        fragment.isSpeechPending = true
        controller.binding.imageButton8.performClick()
        return controller.binding.scenePanel.root.visibility == View.VISIBLE
    }
}
