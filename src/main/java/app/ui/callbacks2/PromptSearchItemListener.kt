/*
 * Reacts to actions on prompt items in the search results list: opening an item, deleting it, and
 * tracking which item's custom-button view is current. A delete first marks the deletion as coming
 * from search and reruns the current search to refresh the list. It then removes the item's
 * category from recent prompts in a coroutine on the IO dispatcher, in the view model's scope.
 */
package app.ui.callbacks2

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ExploreAdapter
import app.chat.support.ExploreCategoryItem
import app.chat.support.ExploreUtils
import app.chat.viewmodel.RemoveRecentPromptContinuation
import com.lansalix.ai.chat.constants.setDeletedBySearch
import com.lansalix.ai.chat.ui.activity.PromptSearchActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PromptSearchItemListener(
    val recyclerView: RecyclerView,
    val activity: PromptSearchActivity
) : ExploreAdapter.OnExploreActionListener {

    override fun onCreateClick() {
    }

    override fun onSubCategoryClick(item: ExploreCategoryItem) {
        ExploreUtils.openItem(
            item,
            recyclerView.context,
            false,
            PromptSearchCallback(0, activity, item)
        )
    }

    override fun onSubCategoryDeleted(item: ExploreCategoryItem) {
        setDeletedBySearch(true)
        val context = recyclerView.context
        if (context != null) {
            // searchKeyword must be set before any delete, since the non-null assertion throws
            // otherwise.
            activity.viewModel.searchPrompt(recyclerView.context, activity.searchKeyword!!)
        }
        val category = item.category
        activity.viewModel.viewModelScope.launch(Dispatchers.IO, block = RemoveRecentPromptContinuation(category, null))
    }

    override fun onCustomButtonClick(view: View) {
        // The previously tracked view is hidden before the new one is stored, so this listener
        // never leaves two tracked views visible.
        activity.deleteView?.let {
            it.visibility = View.GONE
        }
        activity.deleteView = view
    }
}
