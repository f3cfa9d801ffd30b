/*
 * Function object that passes a nullable index straight to the chat fragment's openDorraTra.
 */
package app.callbacks

import com.lansalix.ai.chat.ui.fragment.ChatFragment

class ChatFragmentIntegerFunction(private val fragment: ChatFragment) : (Int?) -> Unit {
    override fun invoke(index: Int?) {
        fragment.openDorraTra(index)
    }
}
