/*
 * A piece of SelectorComponents.kt from another app version, kept here as it stood, out of the
 * build (see README): ReferencePickerSheet wraps a GalleryPickerClick of another shape (onCamera,
 * onGallery, onResult, onDenied); this version's GalleryPickerClick has onCameraClick,
 * onGalleryClick, onDemoClick, onRecentPhotoClick and the custom-photo callbacks, and nothing
 * calls ReferencePickerSheet (h5-imageresult2, 20:13).
 */
package app.jaltaren

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.compose.GalleryPickerClick
import app.ui.compose.GalleryPickerDialog
import content.catalog.RoomEntity

/**
 * Each gallery callback is wrapped so onPickReference runs first, then the caller's original
 * callback, then onDismiss; onDenied skips onPickReference and only forwards and dismisses.
 */
@Composable
fun ReferencePickerSheet(
    list: List<RoomEntity>,
    name: String,
    galleryPickerClick: GalleryPickerClick,
    onPickReference: () -> Unit,
    onDismiss: () -> Unit,
    onMore: () -> Unit
) = GalleryPickerDialog(
    onDismiss,
    galleryPickerClick.copy(
        onCamera = {
            onPickReference()
            galleryPickerClick.onCamera()
            onDismiss()
        },
        onGallery = {
            onPickReference()
            galleryPickerClick.onGallery()
            onDismiss()
        },
        onResult = {
            onPickReference()
            galleryPickerClick.onResult(it)
            onDismiss()
        },
        onDenied = {
            galleryPickerClick.onDenied(it)
            onDismiss()
        }
    )
) {
    // Tapping the title line calls onMore; the sheet stays open for that.
    Column {
        Text(text = name, modifier = Modifier.clickable(onClick = onMore))
        LazyRow {
            items(list) { room ->
                Box(
                    modifier = Modifier.clickable {
                        // A room tap counts as a reference pick and closes the dialog without
                        // calling any gallery callback.
                        onPickReference()
                        onDismiss()
                    }
                ) {
                    Text(text = room.name)
                }
            }
        }
    }
}
