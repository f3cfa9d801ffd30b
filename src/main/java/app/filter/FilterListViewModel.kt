/*
 * Holds the filter category list that LoadFilterCategoryCoroutine posts into.
 */
package app.filter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class FilterListViewModel : ViewModel() {

    val filterCategories = MutableLiveData<List<FilterSubBean>>()

    /** Loads the styles of one filter category into filterCategories. */
    fun loadFilterCategory(categoryType: String) {
        viewModelScope.launch { LoadFilterCategoryCoroutine(categoryType, this@FilterListViewModel).invokeSuspend() }
    }
}
