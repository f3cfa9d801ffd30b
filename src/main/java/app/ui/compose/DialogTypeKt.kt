/*
 * Builds the gallery picker's modal bottom sheet. GalleryPickerDialog remembers a sheet state and
 * fills GalleryPickerSheet with GalleryPickerDialogContent, which receives the click handler and
 * any extra content. DialogText supplies a centred label for use inside it. The sheet takes its
 * background colour, and the label its text colour, from the app theme's current colours.
 */
@file:JvmName("DialogTypeKt")
@file:JvmMultifileClass

package app.ui.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.theme.ProviderTheme
import app.theme.Typography

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GalleryPickerSheet(
    sheetState: SheetState,
    onDismiss: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The sheet is padded below the status bar and shows the default drag handle, and onDismiss
    // runs on every dismiss request.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = Modifier.statusBarsPadding(),
        sheetState = sheetState,
        containerColor = ProviderTheme.LocalAppColors.current.sheetBackground,
        scrimColor = Color(0x99000000),
        dragHandle = { BottomSheetDefaults.DragHandle() },
        content = content,
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GalleryPickerDialog(
    onDismiss: () -> Unit,
    galleryPickerClick: GalleryPickerClick,
    content: (@Composable ColumnScope.() -> Unit)? = null,
) {
    GalleryPickerSheet(
        sheetState =
            rememberModalBottomSheetState(
                skipPartiallyExpanded = false
            ),
        onDismiss = onDismiss,
    ) {
        // content is passed on unchanged, null included.
        GalleryPickerDialogContent(galleryPickerClick, content)
    }
}

@Composable
fun DialogText(text: String) {
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth(),
        color = ProviderTheme.LocalAppColors.current.textPrimary,
        fontSize = 15.sp,
        fontFamily = Typography.poppinsMedium,
        textAlign = TextAlign.Center,
    )
}
