/*
 * Handles explore-list events on the prompt search screen. Opening a category starts its screen,
 * then records it as a recent prompt. Deleting one reruns the search with the current keywords and
 * removes the recent entry. Binding a top bar keeps a single visible delete view.
 */
package app.ui.handlers

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.chat.support.ExploreCategoryItem
import app.chat.support.ExploreUtils
import app.chat.ui.ExploreAdapter
import chat.viewmodel.removeRecentPrompt
import chat.viewmodel.saveRecentPrompt
import com.lansalix.ai.chat.constants.setDeletedBySearch
import com.lansalix.ai.chat.ui.activity.PromptSearchActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PromptSearchCallback(private val recyclerView: RecyclerView, private val activity: PromptSearchActivity) : ExploreAdapter.ExploreListener {

    override fun onCategoryClick(item: ExploreCategoryItem) {
        // The recent prompt is saved only inside the callback, after the intent has been started,
        // and on the IO dispatcher.
        ExploreUtils.openExploreItem(item, recyclerView.context, false) { intent ->
            activity.startActivity(intent)
            val subCategory = item.subCategory
            activity.viewModel.viewModelScope.launch(Dispatchers.IO) {
                saveRecentPrompt(subCategory)
            }
        }
    }

    override fun onRefresh() {}

    override fun onTopBarBound(view: ConstraintLayout) {
        // The previous top bar is hidden before being replaced, so at most one delete view tracked
        // here stays visible.
        activity.deleteView?.let { it.visibility = View.GONE }
        activity.deleteView = view
    }

    override fun onCategoryDelete(item: ExploreCategoryItem) {
        setDeletedBySearch(true)
        if (recyclerView.context != null) {
            // keywords!! throws if the search has no keywords yet.
            activity.viewModel.searchPrompt(recyclerView.context, activity.keywords!!)
        }
        val subCategory = item.subCategory
        activity.viewModel.viewModelScope.launch(Dispatchers.IO) {
            removeRecentPrompt(subCategory)
        }
    }
}
