/*
 * Holds the filter category list that LoadFilterCategoryCoroutine posts into.
 */
package app.filter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class FilterListViewModel : ViewModel() {

    val filterCategories = MutableLiveData<List<FilterSubBean>>()
}
