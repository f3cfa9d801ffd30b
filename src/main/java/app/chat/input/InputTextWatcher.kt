/*
 * Only afterTextChanged acts: after each edit, once the Editable holds the new text, it asks the
 * input layout to fit its height to the text; the other two callbacks are empty.
 */
package app.chat.input

import android.text.Editable
import android.text.TextWatcher
import com.lansalix.ai.chat.ui.view.ChatConstraintLayout

class InputTextWatcher(
    private val inputLayout: ChatConstraintLayout
) : TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {
        inputLayout.adjustHeightToText()
    }
}
