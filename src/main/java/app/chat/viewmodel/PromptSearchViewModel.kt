/*
 * Searches prompt styles on the IO dispatcher. The merged categories are flattened into one list
 * of subcategories, filtered on name or description, and posted to searchResults; suggestions,
 * recentSearches and the history manager are not used here.
 */
package app.chat.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lansalix.ai.chat.bean.ExploreCategory
import com.lansalix.ai.chat.bean.ExploreSubCategory
import com.lansalix.ai.chat.utils.PromptSearchHistoryManager
import app.chat.support.PromptRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PromptSearchViewModel : ViewModel() {
    val searchResults = MutableLiveData<List<ExploreSubCategory>>()
    val suggestions = MutableLiveData<List<String>>()
    val recentSearches = MutableLiveData<List<String>>()
    @JvmField
    val searchHistoryManager = PromptSearchHistoryManager()

    fun searchPrompt(context: Context, searchContent: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val categories = PromptRepository.mergeCategories(context) as MutableList<ExploreCategory>
            val subCategories: MutableList<ExploreSubCategory> = ArrayList()
            // Subcategories keep the order of their categories, and the filter keeps that order
            // too.
            for (category in categories) {
                subCategories.addAll(category.subCategories)
            }
            // The match is a case-insensitive substring test, so an empty search content matches
            // every subcategory.
            val result = subCategories.filter {
                it.categoryName.contains(searchContent, true) || it.desc.contains(searchContent, true)
            }
            // postValue is needed because this runs off the main thread.
            searchResults.postValue(result)
        }
    }


}
