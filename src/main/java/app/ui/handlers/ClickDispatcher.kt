package app.ui.handlers

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.chat.ui.LanguageAdapter
import app.chat.ui.LanguageItem
import com.lansalix.ai.chat.bean.ExploreCategory
import com.lansalix.ai.chat.ui.activity.PromptCreateActivity

// Item click handler shared by the prompt category adapter (action 0) and the language adapter
class ClickDispatcher(private val context: RecyclerView.Adapter<*>, private val item: Any, private val action: Int) : View.OnClickListener {
    /**
     * Casts context and item by action; a mismatched adapter or item throws ClassCastException.
     */
    override fun onClick(v: View) {
        when (action) {
            // Kind 0, a category row of another version's prompt screen adapter, stands in
            // ClickDispatcherOtherVersionKinds.kt, out of the build.
            else -> {
                val adapter = context as LanguageAdapter
                val item = item as LanguageItem
                // Both positions are looked up before selectedLanguage is replaced, so only the
                // old and new rows are redrawn.
                val oldPosition = adapter.languages.indexOf(adapter.selectedLanguage)
                val newPosition = adapter.languages.indexOf(item)
                adapter.selectedLanguage = item
                adapter.notifyItemChanged(oldPosition)
                adapter.notifyItemChanged(newPosition)
            }
        }
    }
}
