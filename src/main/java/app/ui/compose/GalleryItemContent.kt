/*
 * Renders one lazy-list row: it looks up the photo at the given index and shows it as a
 * PhotoItemView wired to the click handler's delete and click callbacks.
 */
package app.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.selectphoto.UserCustomPhoto

private class CustomPhotoItemContent(
    private val photos: List<UserCustomPhoto>,
    private val galleryPickerClick: GalleryPickerClick,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val photo = photos[index]
        PhotoItemView(
            photo = photo,
            onDelete = galleryPickerClick.onCustomPhotoDelete,
            onClick = galleryPickerClick.onCustomPhotoClick,
        )
    }
}
