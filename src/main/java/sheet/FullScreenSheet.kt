/*
 * The full-screen sheet the regenerate sheet's prompt panel opens in (BottomActionBar in
 * app/ui/callbacks/AidResultRegenerateSheetKt.kt): an expanded modal sheet that stops the given
 * offset below the top of the screen. Its host asks it to close by setting dismissRequested (a
 * back press or the close control); the sheet then slides away and reports onDismiss, as it does
 * when it is swiped away or the scrim is tapped.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package sheet

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.ProviderTheme.LocalAppColors

/** How far below the top of the screen, in dp, the full-screen sheet stops. */
@JvmInline
value class SheetOffset(val top: Int)

@Composable
fun FullScreenSheet(
    modifier: Modifier,
    dismissRequested: Boolean,
    offset: SheetOffset,
    onDismiss: () -> Unit,
    content: @Composable () -> Unit,
) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    LaunchedEffect(dismissRequested) {
        if (dismissRequested) {
            sheetState.hide()
            onDismiss()
        }
    }
    val colors = LocalAppColors.current
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier.padding(top = offset.top.dp),
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 30.dp, topEnd = 30.dp),
        containerColor = colors.sheetBackground,
        scrimColor = colors.scrim,
    ) {
        content()
    }
}
