/*
 * Loads the merged explore categories from PromptRepository in viewModelScope and posts them to
 * categories. loadCategories runs on the IO dispatcher, while fetchCategories runs on whatever
 * dispatcher the caller passes.
 */
package app.chat.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat.support.PromptRepository
import com.lansalix.ai.chat.bean.ExploreCategory
import com.lansalix.ai.chat.bean.ExploreSubCategory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ExploreViewModel : ViewModel() {
    val categories = MutableLiveData<List<ExploreCategory>>()

    fun loadCategories(context: Context) {
        fetchCategories(context, Dispatchers.IO)
    }

    /**
     * postValue allows the result to be published from whatever thread the given dispatcher uses.
     */
    fun fetchCategories(context: Context, dispatcher: CoroutineDispatcher) {
        viewModelScope.launch(dispatcher) {
            categories.postValue(PromptRepository.mergeCategories(context))
        }
    }

    /**
     * Removes a custom prompt from the saved custom categories, the list the prompt-creation
     * screen adds it to. The caller reloads the categories afterwards.
     */
    fun deleteSubCategory(subCategory: ExploreSubCategory) {
        val saved = PromptRepository.loadCustomCategories()
        saved.forEach { category -> category.subCategories.removeAll { it.id == subCategory.id } }
        PromptRepository.saveCustomCategories(saved)
    }
}
