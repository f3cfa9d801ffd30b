/*
 * Updates the URL dialog as the user types. Every edit resets the field background and hides the
 * error text. A blank trimmed input hides the clear icon and calls disableSendButton, while any
 * other input shows the icon and enables the send button at full opacity.
 */
package app.chat.ui2

import android.text.Editable
import android.text.TextWatcher
import android.view.View

class InputStateWatcher(
    private val fragment: UrlInputDialog,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
    override fun afterTextChanged(s: Editable?) {
        fragment.binding.etReward.setBackground(fragment.resources.getDrawable(2131232270))
        fragment.binding.tvError.visibility= View.INVISIBLE
        // Because of the trim, input made only of spaces counts as empty.
        if(fragment.binding.etInput.text.toString().trim().isEmpty())
        {
            fragment.binding.ivClear.visibility= View.GONE
            fragment.disableSendButton()
        }
        else{
            fragment.binding.ivClear.visibility= View.VISIBLE

            fragment.binding.tvSend.isEnabled=true
            fragment.binding.tvSend.alpha=1f

        }

    }
}
