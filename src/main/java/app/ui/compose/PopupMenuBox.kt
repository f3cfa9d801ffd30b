/*
 * A content with a menu anchored to it: menuContent is laid out over the content's top start,
 * moved by offset, so a dropdown it shows (PhotoDeleteSlot's delete menu) opens there. The menu's
 * open state belongs to the caller, who hands it to both slots.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpOffset

@Composable
fun PopupMenuBox(
    modifier: Modifier,
    menuContent: @Composable () -> Unit,
    offset: DpOffset,
    content: @Composable () -> Unit,
) {
    Box(modifier = modifier) {
        content()
        Box(modifier = Modifier.offset(offset.x, offset.y)) {
            menuContent()
        }
    }
}
