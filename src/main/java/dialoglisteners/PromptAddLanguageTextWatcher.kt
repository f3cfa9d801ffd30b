/*
 * Enables the dialog's done button only when the input holds something besides spaces and
 * newlines, rechecked after every edit.
 */
package dialoglisteners

import android.text.Editable
import android.text.TextWatcher
import app.ui.binding.PromptAddLanguageBinding
import com.lansalix.ai.chat.ui.dialog.remind.PromptAddLanguageDialog

class PromptAddLanguageTextWatcher(private val dialog: PromptAddLanguageDialog) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Do nothing
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Do nothing
    }

    override fun afterTextChanged(s: Editable?) {
        val editText = (dialog.binding as PromptAddLanguageBinding).etContent
        // Reads the binding's input rather than s. For example, " \n " strips to "" and disables
        // done, but tabs are kept.
        val editTextString = editText.text.toString().replace(" ", "").replace("\n", "")

        dialog.updateDoneButton(editTextString.isNotEmpty())
    }
}
