/*
 * Shows the dialog's ivDelete view while the text is non-empty and hides it otherwise, updated
 * after every edit.
 */
package dialoglisteners

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.ui.binding.PromptCreateEnsureAddBinding
import com.lansalix.ai.chat.ui.dialog.remind.PromptCreateEnsureAddDialog

class PromptCreateEnsureAddTextWatcher(private val dialog: PromptCreateEnsureAddDialog) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Do nothing
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Do nothing
    }

    override fun afterTextChanged(s: Editable?) {
        val binding = (dialog.binding as PromptCreateEnsureAddBinding)
        // A null Editable counts as empty. No trimming is done, so a single space already makes
        // the icon visible.
        binding.ivDelete.visibility = if (s.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }
}
