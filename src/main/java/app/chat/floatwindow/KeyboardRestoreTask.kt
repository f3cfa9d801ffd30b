/*
 * Runnable that asks the view's softKeyboardHelper, when present, to show the keyboard for
 * etInput.
 */
package app.chat.floatwindow

import com.lansalix.ai.chat.ui.view.ChatDefaultInputLayout

/**
 * 恢复键盘显示
 */
class KeyboardRestoreTask(
    private val view: ChatDefaultInputLayout,
) : Runnable {
    override fun run() {
        view.softKeyboardHelper?.showKeyboard(
            view.binding.etInput
        )
    }
}
