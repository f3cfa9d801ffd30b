/*
 * Keeps the UrlInputSheet's input state in step with its text field. After every edit it clears
 * the error look, then shows the delete icon and enables submit, or hides it and disables submit.
 */
package app.chat.ui2

import android.text.Editable
import android.text.TextWatcher
import android.view.View

class InputTextWatcher(private val fragment: UrlInputSheet) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {


        with(fragment) {

            // Runs on every edit, so an error shown earlier is cleared as soon as the user types.
            binding.inputBackground.background = resources.getDrawable(2131232270)
            binding.errorText.visibility = View.INVISIBLE
            val text = binding.inputField.text.toString()
            // Because of trim(), input of only spaces, such as "   ", counts as empty and keeps
            // submit disabled.
            if (text.trim().isEmpty()) {
                binding.ivInputDelete.visibility = View.GONE
                disableSubmit()
            } else {
                binding.ivInputDelete.visibility = View.VISIBLE
                binding.submitButton.isEnabled = true
                binding.submitButton.alpha = 1.0f
            }
        }
    }
}
