/*
 * Holds explore categories as LiveData; getAllCategory loads the merged prompt categories from
 * PromptUtils on the given dispatcher and publishes them to observers.
 */
package chat.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lansalix.ai.chat.bean.ExploreCategory
import com.lansalix.ai.chat.utils.PromptUtils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class ExploreViewModel : ViewModel() {
    val categories = MutableLiveData<List<ExploreCategory>>()

    fun getAllCategory(context: Context,dispatcher: CoroutineDispatcher) {
        viewModelScope.launch(dispatcher) {
            // The LiveData value setter must run on the main thread, so dispatcher has to be a
            // main dispatcher.
            categories.value = PromptUtils.mergePromptCategories(context)
        }
    }

}
