/*
 * The bottom sheet the style transfer screen shows its reference categories in: a modal sheet
 * with the given state, dismissed through onDismiss, drawing content in its column.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package dialog

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable

@Composable
fun ReferenceCategorySheet(
    sheetState: SheetState,
    onDismiss: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState, content = content)
}
