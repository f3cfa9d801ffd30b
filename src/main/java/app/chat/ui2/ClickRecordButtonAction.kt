/*
 * Reuses the chat screen's imageButton8 handling by simulating a click on it.
 */
package app.chat.ui2

import com.lansalix.ai.chat.ui.fragment.ChatFragment

class ClickRecordButtonAction(private val fragment: ChatFragment) : () -> Unit {
    override fun invoke() {
        fragment.binding.imageButton8.performClick()
    }
}
