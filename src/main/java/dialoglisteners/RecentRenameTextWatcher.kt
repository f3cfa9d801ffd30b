/*
 * After every edit, shows the clear button whenever the input has any text. Enables done only when
 * text remains after removing spaces and newlines.
 */
package dialoglisteners

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.ui.binding.RecentRenameBinding
import com.lansalix.ai.chat.ui.dialog.remind.RecentRenameDialog

class RecentRenameTextWatcher(private val dialog: RecentRenameDialog) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Do nothing
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Do nothing
    }

    override fun afterTextChanged(s: Editable?) {
        val binding = (dialog.binding as RecentRenameBinding)
        val content = binding.etContent.text

        binding.ivDelete.visibility = if (content.isEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }

        // The two checks differ: an input of "  " shows the clear button but keeps done disabled.
        dialog.updateDoneButton(
            binding.etContent.text.toString().replace(" ", "").replace("\n", "").isNotEmpty()
        )
    }
}
