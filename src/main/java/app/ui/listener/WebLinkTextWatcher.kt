/*
 * On every edit, clears the web-link sheet's error styling and sets the clear and confirm buttons
 * from the trimmed URL text.
 */
package app.ui.listener

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.ui.binding.WebLinkBinding
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.dialog.bottom.WebLinkBottomDialog

class WebLinkTextWatcher(private val dialog: WebLinkBottomDialog) : TextWatcher {

    override fun afterTextChanged(s: Editable) {
        (dialog.binding as WebLinkBinding).apply {
            clEnter.background = dialog.resources.getDrawable(R.drawable.shape_bg_prompt_create_text_normal)
            tvError.visibility = View.INVISIBLE
            val text = etEnterUrl.text.toString().trim()
            // Whitespace-only input counts as empty; the confirm button's state is then left to
            // the dialog's updateContinueButton instead of being set here.
            if (text.isEmpty()) {
                ivInputDelete.visibility = View.GONE
                dialog.updateContinueButton()
                return
            }

            // Any non-blank text enables the confirm button at full opacity; the text is not
            // checked as a URL here.
            ivInputDelete.visibility = View.VISIBLE
            flContinue.isEnabled = true
            flContinue.alpha = 1f
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
