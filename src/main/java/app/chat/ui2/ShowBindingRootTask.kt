/*
 * Makes the fragment's scene panel visible when run; 0 is View.VISIBLE.
 */
package app.chat.ui2

import app.binding.ChatScreenBinding
import com.lansalix.ai.chat.ui.fragment.ChatFragment

class ShowBindingRootTask(
    private val fragment: ChatFragment
) : Runnable {
    override fun run() {
        val view = (fragment.binding as ChatScreenBinding)
            .scenePanel
            .root
        view.visibility = 0
    }
}
