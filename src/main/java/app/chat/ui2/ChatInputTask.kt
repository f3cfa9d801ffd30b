/*
 * Runs one of three input-panel actions on a ChatFragment, chosen by the type code. Codes 0 and 1
 * hide the dialog panel, set the soft-input mode and refresh the input state. Code 1 also switches
 * to page 1 unless page 2 is showing, then moves the cursor to the end. Any other code clears the
 * adapter's voice buttons.
 */
package app.chat.ui2

import app.binding.ChatScreenBinding
import com.lansalix.ai.chat.ui.fragment.ChatFragment

class ChatInputTask(
    private val fragment: ChatFragment,
    private val type: Int
) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val view = (fragment.binding as ChatScreenBinding)
                    .dialogPanel
                    .root
                // 8 is View.GONE, so the panel takes no space in the layout.
                view.visibility = 8
                fragment.activity?.let { activity ->
                    val window = activity.window
                    // 16 is SOFT_INPUT_ADJUST_RESIZE, so the window resizes to fit above the
                    // keyboard.
                    window?.setSoftInputMode(16)
                }
                fragment.refreshInputState()
            }

            1 -> {
                fragment.activity?.let { activity ->
                    val window = activity.window
                    window?.setSoftInputMode(16)
                }
                (fragment.binding as ChatScreenBinding)
                    .dialogPanel
                    .root
                    .visibility = 8
                if (fragment.pageIndex != 2) {
                    fragment.switchPage(1)
                }
                fragment.refreshInputState()
                // Put the cursor at the end of the input
                (fragment.binding as ChatScreenBinding)
                    .inputField
                    .setSelection(
                        (fragment.binding as ChatScreenBinding).inputField.length()
                    )
            }
            else -> {
                fragment.chatAdapter.clearAndRefreshVoiceButtons()
            }
        }

    }
}
