/*
 * Loads the category list for categoryType off the main thread and posts it to the view model; a
 * null result leaves the current value unchanged.
 */
package app.filter

import com.lansalix.ai.chat.ui.apg.aifilter.getFilterCategory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadFilterCategoryCoroutine(private val categoryType: String, private val filterCategories: FilterListViewModel) {

    suspend fun invokeSuspend() {
        val filterList = withContext(Dispatchers.IO) {
            getFilterCategory(categoryType, null)
        }
        filterList?.let {
            filterCategories.filterCategories.postValue(it.categoryList)
        }
    }
}
