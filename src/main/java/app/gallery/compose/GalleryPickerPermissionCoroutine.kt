/*
 * Drops the cached selection for the item's file path under the config's custom photo type.
 */
package app.gallery.compose

import com.lansalix.ai.chat.ui.selectphoto.NewSelectPhotoBottomDialog
import app.photo.PhotoItem

internal suspend fun GalleryPickerPermissionCoroutine(
    config: ApeGalleryPickerConfig,
    item: PhotoItem
) {
    NewSelectPhotoBottomDialog.removeSelectionCache(config.customPhotoType, item.getFilePath())
}
