/*
 * Holds LiveData for prompt search results, suggestions and recent searches, plus a history
 * manager. Only searchResults is filled by the code here. searchPrompt loads the merged prompt
 * categories on the IO dispatcher and flattens their subcategories. It keeps those whose name or
 * description contains the query, ignoring case, and posts that list.
 */
package chat.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lansalix.ai.chat.bean.ExploreCategory
import com.lansalix.ai.chat.bean.ExploreSubCategory
import com.lansalix.ai.chat.utils.PromptSearchHistoryManager
import com.lansalix.ai.chat.utils.PromptUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PromptSearchViewModel : ViewModel() {

    val searchResults = MutableLiveData<List<ExploreSubCategory>>()
    val suggestions = MutableLiveData<List<String>>()
    val recentSearches = MutableLiveData<List<String>>() // 最近搜索历史
    val historyManager = PromptSearchHistoryManager() // 历史管理工具

    /**
     * 全量模糊搜索，匹配 categoryName 或 desc 包含搜索词
     */
    fun searchPrompt(context: Context, query: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val allCategories = PromptUtils.mergePromptCategories(context) as MutableList<ExploreCategory>

            val allSubCategories = mutableListOf<ExploreSubCategory>()
            for (category in allCategories) {
                allSubCategories.addAll(category.subCategories)
            }

            val results = allSubCategories.filter {
                it.categoryName.contains(query, ignoreCase = true) ||
                        it.desc.contains(query, ignoreCase = true)
            }

            // postValue is used because this coroutine runs off the main thread. If searches post
            // faster than the main thread reads them, observers may see only the latest list.
            searchResults.postValue(results)
        }
    }
}
