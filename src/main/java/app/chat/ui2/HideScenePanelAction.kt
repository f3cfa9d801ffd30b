/*
 * Function object that hides ChatFragment's scene panel when invoked.
 */
package app.chat.ui2

import android.view.View
import com.lansalix.ai.chat.ui.fragment.ChatFragment

class HideScenePanelAction(
    private val controller: ChatFragment,
): () -> Unit {

    override fun invoke() {
        controller.binding.scenePanel.root.visibility = View.GONE
    }
}
