/*
 * The picture picker of the regenerate sheet's style reference (app/ui/callbacks/
 * AidResultRegenerateSheetKt.kt): the gallery picker dialog (camera, gallery, recent photos) with
 * the function's example references under it, drawn as the AI designer's see-all grid (chipGroup,
 * which marks a tapped example as seen under clickKey). Whatever is picked reaches the screen
 * through galleryPickerClick, an example as a remote recent photo (its url); the three callbacks
 * only close the picker: on dismiss, after camera/gallery/recent photo, after an example.
 */
package config

import aid.designer.compose.chipGroup
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.jaltaren.loadClickedItems
import app.ui.compose.GalleryPickerClick
import app.ui.compose.GalleryPickerDialog
import content.catalog.ReferenceEntity

@Composable
fun ImagePickerList(
    items: List<ReferenceEntity>,
    clickKey: String,
    galleryPickerClick: GalleryPickerClick,
    onDismiss: () -> Unit,
    onSourcePicked: () -> Unit,
    onReferencePicked: () -> Unit,
) {
    GalleryPickerDialog(
        onDismiss,
        galleryPickerClick.copy(
            onCameraClick = {
                galleryPickerClick.onCameraClick()
                onSourcePicked()
            },
            onGalleryClick = {
                galleryPickerClick.onGalleryClick()
                onSourcePicked()
            },
            onRecentPhotoClick = {
                galleryPickerClick.onRecentPhotoClick(it)
                onSourcePicked()
            },
        ),
    ) {
        val references = remember(items) { items.toMutableStateList() }
        chipGroup(references, Modifier.heightIn(max = 360.dp), clickKey, loadClickedItems(clickKey)) { reference ->
            galleryPickerClick.onRecentPhotoClick(reference.url)
            onReferencePicked()
        }
    }
}
