/*
 * Shows the soft keyboard for the layout's input field; nothing happens when the layout has no
 * keyboard helper.
 */
package app.chat.input

import com.lansalix.ai.chat.ui.view.ChatDefaultInputLayout

class KeyboardShowRunnable(private val inputLayout: ChatDefaultInputLayout) : Runnable {
    override fun run() {
        inputLayout.softKeyboardHelper?.showKeyboard(inputLayout.binding.etInput)
    }
}
