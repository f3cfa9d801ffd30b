/*
 * Runnable that calls responseWorker on the given chat fragment whenever run.
 */
package app.callbacks

import com.lansalix.ai.chat.ui.fragment.ChatFragment

class FragmentRunnable(val fragment: ChatFragment) : Runnable {
    override fun run() {
        fragment.responseWorker()
    }
}
