/*
 * Fills the caller's photo list from the cached selections for the click handler's func.
 */
package app.ui.compose

import app.selectphoto.UserCustomPhoto
import com.lansalix.ai.chat.ui.selectphoto.NewSelectPhotoBottomDialog

internal class GalleryPhotosLoader(
    private val photos: MutableList<UserCustomPhoto>,
    private val galleryPickerClick: GalleryPickerClick,
) {
    fun load() {
        // Appends without clearing the list first.
        photos.addAll(NewSelectPhotoBottomDialog.loadCachedSelections(galleryPickerClick.func).toList())
    }
}
