/*
 * Listens to the editor in PromptReplaceContentActivity and hides the keyboard for inputView when
 * the Done action arrives.
 */
package app.ui.handlers

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.lansalix.ai.chat.ui.activity.PromptReplaceContentActivity
import app.binding.ConstraintEditScrollBinding

class ReplaceEditorActionListener(private val activity: PromptReplaceContentActivity, private val binding: ConstraintEditScrollBinding) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            activity.viewModel.hideKeyboard(binding.inputView)
        }
        // Returning false leaves the action unconsumed, so the TextView's default handling still
        // runs after the keyboard is hidden.
        return false
    }
}
