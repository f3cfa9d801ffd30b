/*
 * Starts the prompt search when the keyboard sends the search action.
 */
package app.ui.handlers

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.lansalix.ai.chat.ui.activity.PromptSearchActivity

class PromptSearchEditorActionListener(val activity: PromptSearchActivity) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.performSearch()
            // Returning true marks the action as consumed. Any other action returns false so the
            // default editor handling still runs.
            true
        } else false
    }
}
