/*
 * GalleryPickerSheet in the form its decompiled restart lambda (GalleryPickerSheetRestart) calls
 * it: the sheet's content as a composable lambda over the sheet's column.
 */
@file:JvmName("DialogTypeKt")
@file:JvmMultifileClass

package app.ui.compose

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("GalleryPickerSheet")
fun GalleryPickerSheetJavaForm(sheetState: SheetState, onDismiss: () -> Unit, content: ComposableLambda) {
    GalleryPickerSheet(sheetState, onDismiss) { content.invoke(this, currentComposer, 0) }
}
