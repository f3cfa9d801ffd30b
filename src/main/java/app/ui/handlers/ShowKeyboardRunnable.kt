/*
 * Pushes optional new arguments and a show-keyboard flag into the main activity's chat fragment,
 * then has the fragment set up its views.
 */
package app.ui.handlers

import android.os.Bundle
import com.lansalix.ai.chat.ui.activity.MainActivity

class ShowKeyboardRunnable(
    val activity: MainActivity,
    val arguments: Bundle?,
    val showKeyboard: Boolean,
) : Runnable {

    override fun run() {
        runCatching {
            if (arguments != null) {
                activity.chatFragment?.arguments = arguments
            }
            val chatFragment = activity.chatFragment
            if (chatFragment != null) {
                // Existing arguments are kept; only this key changes.
                val fragmentArguments = chatFragment.arguments ?: Bundle()
                fragmentArguments.putBoolean(
                    "key_should_show_keyboard",
                    showKeyboard,
                )
                chatFragment.arguments = fragmentArguments
            }
        }
        // Runs outside runCatching, so views are set up even if the argument steps failed.
        activity.chatFragment?.setupViews()
    }
}
