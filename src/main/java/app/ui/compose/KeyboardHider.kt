/*
 * Hides the soft keyboard for a Compose view. On SDK 28 and later it only clears focus without
 * forcing it; below that it asks InputMethodManager to hide input for the view's window.
 */
package app.ui.compose

import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.ui.focus.FocusManager

class KeyboardHider(
    private val focusManager: FocusManager,
    private val composeView: View,
    private val onHidden: androidx.compose.ui.focus.FocusRequester?,
) {
    fun hideKeyboard() {
        val view = composeView
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            focusManager.clearFocus(false)
            // Because of this early return, onHidden is called only on versions below 28.
            return
        }
        val inputMethodManager = (view.context.getSystemService("input_method") as InputMethodManager)
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        onHidden?.requestFocus()
    }
}
