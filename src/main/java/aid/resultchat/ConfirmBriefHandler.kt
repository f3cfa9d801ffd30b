/*
 * Confirm action that force-clears focus, hides the software keyboard if a controller was given,
 * and only then runs onConfirm.
 */
package aid.resultchat

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * 确认简报操作
 */
internal class ConfirmBriefHandler(
    private val keyboardController: SoftwareKeyboardController?,
    private val focusManager: FocusManager,
    private val onConfirm: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        focusManager.clearFocus(force = true)
        keyboardController?.hide()
        onConfirm()
    }
}
