/*
 * Wraps a NewChatClickAction as a plain Kotlin function that calls it.
 */
package app.chat.ui2

import com.lansalix.ai.chat.ui.fragment.NewChatClickAction

class FragmentActionInvoker(private val action: NewChatClickAction) : () -> Unit {

    override fun invoke() {
        action()
    }
}
