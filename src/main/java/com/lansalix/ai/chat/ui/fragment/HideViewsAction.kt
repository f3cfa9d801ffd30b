/*
 * Hides the scene panel and the dialog panel in the scene controller's binding. Then, if the
 * fragment still has an activity, it switches that activity's window to resize when the soft
 * keyboard appears.
 */
package com.lansalix.ai.chat.ui.fragment

import android.view.View
import android.view.WindowManager
import kotlin.jvm.internal.Lambda
import chat.scene.SceneChatController

class HideViewsAction(
    private val sceneController: SceneChatController,
    private val fragment: ChatFragment
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val binding = sceneController.binding
        binding.scenePanel.root.visibility = View.GONE
        binding.dialogPanel.root.visibility = View.GONE

        val activity = fragment.activity
        if (activity != null) {
            activity.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }
}
