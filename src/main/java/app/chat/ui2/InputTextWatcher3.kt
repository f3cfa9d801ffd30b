/*
 * Keeps the dialog's send button in step with its input: after each edit, the button is enabled
 * only if the text holds something other than spaces and line breaks.
 */
package app.chat.ui2

import android.text.Editable
import android.text.TextWatcher

class InputTextWatcher3(private val dialog: TextInputDialogFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Only spaces and newlines are removed, so " \n" becomes empty and disables the button,
        // while " a" becomes "a" and enables it.
        dialog.updateSendButton(
            dialog.binding.inputEdit.text.toString()
                .replace(" ", "")
                .replace("\n", "")
                .isNotEmpty()
        )
    }
}
