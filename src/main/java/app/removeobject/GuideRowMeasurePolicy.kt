/*
 * Measures exactly two children: the guide card at index 0 and the arrow at index 1. The target
 * rectangle is given in this layout's coordinates. The layout always takes the incoming maximum
 * size. The card gets a fixed width and sits at the left or right edge depending on the manual
 * flag.
 */
package app.removeobject

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

// Places the guide card above an arrow that points at the top of the target area.
class GuideRowMeasurePolicy(
    private val area: Rect,
    private val manual: Boolean
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val padding = 16.dp.roundToPx()
        val spacing = 32.dp.roundToPx()
        // At density 1 with area.top 500, next is 452 and row is 444. The 32 px arrow then spans
        // 452 to 484, leaving 16 px above the area and 8 px between the card's bottom and the
        // arrow.
        val next = (area.top - padding - spacing).toInt()
        val row = next - 8.dp.roundToPx()
        val cap = 232.dp.roundToPx()
        val left = (constraints.maxWidth - padding * 2).coerceAtLeast(0)
        // The card width is capped at 232 dp and never exceeds the space left after 16 dp of
        // padding on each side.
        val size = minOf(cap, left)
        val short = (row - padding).coerceAtLeast(0)
        val tool = measurables[0].measure(Constraints(minWidth = size, maxWidth = size, maxHeight = short))
        val shortButton = measurables[1].measure(Constraints.fixed(spacing, spacing))
        return layout(constraints.maxWidth, constraints.maxHeight) {
            val toolX = if (manual) padding else constraints.maxWidth - padding - tool.width
            tool.placeRelative(toolX, row - tool.height)
            // The arrow is centred horizontally on the target.
            val arrowX = ((area.left + area.right) / 2).toInt() - spacing / 2
            shortButton.placeRelative(
                x = arrowX,
                y = next,
                zIndex = 1f
            )
        }
    }
}
