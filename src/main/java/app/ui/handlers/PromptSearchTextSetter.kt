package app.ui.handlers

import com.lansalix.ai.chat.ui.activity.PromptSearchActivity

/**
 * Handler for setting text into the search box and triggering search.
 */
class PromptSearchTextSetter(
    private val activity: PromptSearchActivity
) : (String) -> Unit {
    override fun invoke(it: String) {
        activity.binding.searchInput.apply {
            setText(it)
            // The cursor moves to the end of the new text before the search runs.
            setSelection(text.length)
        }
        activity.performSearch()
    }
}
