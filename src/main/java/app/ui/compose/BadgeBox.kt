/*
 * A box with an optional badge drawn over its top-end corner (the selector cards'
 * ConditionalSurface, app/jaltaren/SelectorComponents.kt, passes a red "new" dot or no badge).
 * Without a badge only the content is drawn.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun BadgeBox(
    modifier: Modifier = Modifier,
    badge: (@Composable () -> Unit)?,
    content: @Composable () -> Unit,
) {
    Box(modifier) {
        content()
        if (badge != null) {
            Box(Modifier.align(Alignment.TopEnd)) { badge() }
        }
    }
}
