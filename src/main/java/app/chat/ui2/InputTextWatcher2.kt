/*
 * Watches the InputDialogFragment input field and, after each edit, updates the delete icon and
 * whether sending is enabled.
 */
package app.chat.ui2

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.lansalix.ai.chat.ui.fragment.InputDialogFragment

class InputTextWatcher2(
    private val dialog: InputDialogFragment,
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val dialog = dialog
        // The delete icon appears for any text at all, even spaces only.
        dialog.binding.ivDelete.visibility = if (dialog.binding.inputField.text.length > 0) View.VISIBLE else View.GONE
        var text = dialog.binding.inputField.text.toString()
        // Sending is enabled only if text remains after removing spaces and newlines. For example,
        // " \n" disables it and " a" enables it; tabs are not removed.
        text = text.replace(" ", "", false).replace("\n", "", false)
        dialog.setSendEnabled(text.isNotEmpty())
    }
}
