/*
 * Deletes a custom photo from the AI filter picker's list: the photo is identified by its file
 * path and removed, in the activity's lifecycle scope, from the select-photo cache of the key the
 * picker's view model loaded; the cache then announces the change and the list reloads. The kind
 * is the picker's entry index (2, the custom photo row).
 */
package handlers

import androidx.lifecycle.lifecycleScope
import app.selectphoto.UserCustomPhoto
import com.lansalix.ai.chat.ui.image.filter.AIFilterPickerActivity
import kotlinx.coroutines.launch

class IndexedHandler(private val activity: AIFilterPickerActivity, private val kind: Int) : (UserCustomPhoto) -> Unit {
    override fun invoke(customPhoto: UserCustomPhoto) {
        val filePath = customPhoto.filePath
        activity.lifecycleScope.launch {
            activity.viewModel.deleteCustomPhoto(filePath)
        }
    }
}
