/*
 * Bundles a gallery picker's callbacks for camera, gallery, demo items, recent photos and custom
 * photo pick or delete, with func as a string tag; each callback defaults to doing nothing.
 */
package app.ui.compose

import com.lansalix.ai.chat.ui.selectphoto.SelectPhotoItem
import app.selectphoto.UserCustomPhoto

data class GalleryPickerClick(
    val func: String = "",
    val onCameraClick: () -> Unit = {},
    val onGalleryClick: () -> Unit = {},
    val onDemoClick: (demo: SelectPhotoItem) -> Unit = {},
    val onRecentPhotoClick: (photoId: String) -> Unit = {},
    val onCustomPhotoClick: (customPhoto: UserCustomPhoto) -> Unit = {},
    val onCustomPhotoDelete: (customPhoto: UserCustomPhoto) -> Unit = {}
)
