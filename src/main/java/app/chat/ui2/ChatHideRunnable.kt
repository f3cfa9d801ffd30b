/*
 * Hides the fragment's scene panel first and then calls onHideComplete, so that callback runs with
 * the panel already gone.
 */
package app.chat.ui2

import android.view.View
import com.lansalix.ai.chat.ui.fragment.ChatFragment

class ChatHideRunnable(
    private val fragment: ChatFragment
) : Runnable {

    override fun run() {
        with(fragment.binding) {
            scenePanel.root.visibility = View.GONE
            fragment.onHideComplete()
        }
    }
}
