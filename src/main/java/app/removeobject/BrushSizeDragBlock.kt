/*
 * Turns one touch gesture into size updates. The press calls onPreview(true) and sets the size at
 * the touch point, each later event sets it again, and onPreview(false) follows when the gesture
 * ends.
 */
package app.removeobject

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.unit.dp

internal suspend fun AwaitPointerEventScope.brushSizeDrag(
    onPreview: State<(Boolean) -> Unit>,
    onSizeChange: State<(Float) -> Unit>,
) {
    val down = awaitFirstDown()
    onPreview.value(true)
    // Horizontal inset of the track on each side
    val edge = 9.dp.toPx()
    updateBrushSize(edge, onSizeChange, down.position.x)
    try {
        do {
            val event = awaitPointerEvent(PointerEventPass.Main)
            // Only the first pointer drives the value, and the loop runs until no pointer is still
            // pressed.
            val change = event.changes.first()
            updateBrushSize(edge, onSizeChange, change.position.x)
            change.consume()
        } while (event.changes.any { it.pressed })
    } finally {
        onPreview.value(false)
    }
}

// Maps a horizontal pointer position on the track to a brush size from 10 to 100
private fun AwaitPointerEventScope.updateBrushSize(
    edge: Float,
    onSizeChange: State<(Float) -> Unit>,
    x: Float,
) {
    val trackWidth = size.width - edge * 2
    // For example, a width of 200 px with edge 18 px gives a trackWidth of 164, so x = 100 yields
    // 82 / 164 = 0.5 and a size of 55. Touches beyond either inset clamp to 10 or 100, and the 1
    // px floor prevents dividing by zero or by a negative width.
    onSizeChange.value(((x - edge) / trackWidth.coerceAtLeast(1f)).coerceIn(0f, 1f) * 90f + 10f)
}
