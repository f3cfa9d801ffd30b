/*
 * Each call hands the chat layout a fresh SceneVisibilityUpdater as its expand listener, bound to
 * the same fragment and controller.
 */
package com.lansalix.ai.chat.ui.fragment

import chat.scene.SceneChatController

class ExpandListenerSetter(private val fragment: ChatFragment, private val controller: SceneChatController) :
    () -> Unit {
    override fun invoke() {
        controller.binding.chatLayout.setExpandListener(SceneVisibilityUpdater(fragment, controller))
    }
}
