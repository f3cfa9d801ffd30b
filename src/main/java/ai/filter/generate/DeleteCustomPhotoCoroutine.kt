/*
 * The AI filter picker's delete of one recent custom photo (PromptSearchCallback kind 2 launches it
 * in the picker's lifecycle scope): the photo with this file path leaves the picker's cached list,
 * and the cache's change event reloads the gallery.
 */
package ai.filter.generate

import com.lansalix.ai.chat.ui.image.filter.AIFilterPickerActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class DeleteCustomPhotoCoroutine(
    private val filePath: String?,
    private val activity: AIFilterPickerActivity,
    // The decompiled call passes the lambda's completion (null for a new block); unused.
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.deleteCustomPhoto(filePath ?: return)
    }
}
