/*
 * Puts a chosen title into the search box and immediately runs the search on it.
 */
package app.ui.handlers

import app.ui.binding.ActivityPromptSearchBinding
import com.lansalix.ai.chat.ui.activity.PromptSearchActivity

class PromptSearchTextCallback(val activity: PromptSearchActivity) : (String) -> Unit {
    override fun invoke(title: String) {
        (activity.binding as ActivityPromptSearchBinding).editSearch.apply {
            setText(title)
            // Moves the cursor to the end of the new text, for example to position 5 after
            // "hello".
            setSelection(this.text.length)
        }
        activity.performSearch()
    }
}
