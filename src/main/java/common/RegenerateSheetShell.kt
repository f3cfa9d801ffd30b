/*
 * The modal sheet the regenerate flow shows its summary and panels in, under the name the
 * regenerate sheet (app/ui/callbacks/AidResultRegenerateSheetKt.kt) calls it by: the app's shared
 * picker sheet (GalleryPickerSheet: below the status bar, with the drag handle, onDismiss on every
 * dismiss request), and the photo picker sheet it opens (GalleryPickerDialog).
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package common

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import app.ui.compose.GalleryPickerSheet

@Composable
fun RegenerateSheetShell(
    sheetState: SheetState,
    onDismiss: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) = GalleryPickerSheet(sheetState, onDismiss, content)

/**
 * The photo picker sheet of the regenerate flow (camera, gallery, demo and recent photos of
 * galleryPickerClick): the app's GalleryPickerDialog.
 */
@Composable
fun GalleryPickerBottom(onDismiss: () -> Unit, galleryPickerClick: app.ui.compose.GalleryPickerClick) =
    app.ui.compose.GalleryPickerDialog(onDismiss, galleryPickerClick)
