/*
 * Runs the same sequence as ConfirmBriefHandler: clears focus with force, hides the keyboard when
 * a controller exists, then calls onConfirm.
 */
package aid.resultchat

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class ConfirmBriefHandlerAlt(
    private val keyboardController: SoftwareKeyboardController?,
    private val focusManager: FocusManager,
    private val onConfirm: () -> Unit
) : () -> Unit {
    override fun invoke() {
        focusManager.clearFocus(force = true)
        keyboardController?.hide()
        onConfirm()
    }
}
