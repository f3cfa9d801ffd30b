/*
 * The AI filter picker's photo list: the custom photos the user picked before for one picker key,
 * as the select-photo cache keeps them. load reads the cached list for the key and follows every
 * change the cache announces for it; reInsertCustomPhoto moves a photo to the newest place by
 * removing it from the cache and adding it again.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.selectphoto.UserCustomPhoto
import com.lansalix.ai.chat.ui.selectphoto.NewSelectPhotoBottomDialog
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class FilterViewModel : ViewModel() {

    /** The picker key whose cached photos are shown; empty until load runs. */
    private var key: String = ""

    private var changeJob: Job? = null

    private val _customPhotos = MutableStateFlow<List<UserCustomPhoto>>(emptyList())

    /** The cached custom photos of the loaded key, oldest first. */
    val customPhotos: StateFlow<List<UserCustomPhoto>> = _customPhotos.asStateFlow()

    /** Reads the cached photos of key and reloads them whenever the cache of that key changes. */
    fun load(key: String) {
        this.key = key
        _customPhotos.value = NewSelectPhotoBottomDialog.loadCachedSelections(key)
        changeJob?.cancel()
        changeJob = viewModelScope.launch {
            NewSelectPhotoBottomDialog.eventFlow.collect { event ->
                if (event.type == key) {
                    _customPhotos.value = NewSelectPhotoBottomDialog.loadCachedSelections(key)
                }
            }
        }
    }

    /** Moves the photo stored as (filePath, proportion) to the end of the loaded key's cache. */
    suspend fun reInsertCustomPhoto(filePath: String, proportion: String) {
        NewSelectPhotoBottomDialog.saveSelection(key, filePath, proportion)
    }

    /** Removes the photo with this file path from the loaded key's cache. */
    suspend fun deleteCustomPhoto(filePath: String) {
        NewSelectPhotoBottomDialog.removeSelectionCache(key, filePath)
    }
}
