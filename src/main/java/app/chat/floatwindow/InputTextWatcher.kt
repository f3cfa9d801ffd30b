/*
 * Forwards every finished text edit to the layout's onInputChanged callback, passing the layout's
 * current inputSnapshot. Nothing is sent while the layout's ignoreTextChanges flag is true.
 */
package app.chat.floatwindow

import android.text.Editable
import android.text.TextWatcher
import com.lansalix.ai.chat.ui.view.ChatInputLayout

class InputTextWatcher(
    private val layout: ChatInputLayout,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        if (!layout.ignoreTextChanges) {
            layout.onInputChanged?.invoke(layout.inputSnapshot)
        }
    }
}
