/*
 * Kind 0 of app.ui.handlers.ClickDispatcher, kept here as it stood, out of the build (see README):
 * a row click of the prompt screen's category list, written against another version's
 * PromptCreateActivity.PromptCategoryAdapter (selectedId and clickListener); no file holds that
 * adapter. This version's PromptCreateActivity.CategoryAdapter gives each row a
 * CategorySelectListener, and no file builds the dispatcher with kind 0.
 */
package app.ui.handlers

import androidx.recyclerview.widget.RecyclerView
import com.lansalix.ai.chat.bean.ExploreCategory
import com.lansalix.ai.chat.ui.activity.PromptCreateActivity

internal fun runClickDispatcherOtherVersionKind(context: RecyclerView.Adapter<*>, item: Any, action: Int) {
        when (action) {
            0 -> {
                val adapter = context as PromptCreateActivity.PromptCategoryAdapter
                val categoryId = item as ExploreCategory
                adapter.selectedId = categoryId.id
                adapter.clickListener?.onCategoryClick(categoryId.id, categoryId)
                // Full refresh so the previously selected category redraws unselected.
                adapter.notifyDataSetChanged()
            }
        }
}
