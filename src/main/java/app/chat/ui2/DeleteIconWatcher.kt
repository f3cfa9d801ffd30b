/*
 * Shows the dialog's clear-text icon while the watched text is non-empty and hides it otherwise; a
 * null Editable counts as empty.
 */
package app.chat.ui2

import android.text.Editable
import android.text.TextWatcher
import android.view.View

class DeleteIconWatcher(
    private val dialog: TextInputDialog
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // No action needed
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // No action needed
    }

    override fun afterTextChanged(s: Editable?) {
        dialog.binding.clearText.visibility =
            if (s?.isNotEmpty() == true) View.VISIBLE else View.GONE
    }
}
