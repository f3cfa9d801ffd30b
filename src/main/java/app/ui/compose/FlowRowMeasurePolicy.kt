/*
 * Measures a column whose first child fixes the width, measures the other children within that
 * width, then hands every height to the vertical arrangement and places each child with the
 * horizontal alignment. The first child is moved to the end of the list, so it takes the last slot
 * in the arrangement.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints

// Stacks the children vertically; the first child decides the width and is placed last.
internal class FlowRowMeasurePolicy(
    private val arrangement: Arrangement.Vertical,
    private val alignment: Alignment.Horizontal,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // Throws if there are no children, and the first child may come out narrower than minWidth
        // here.
        val firstPlaceable =
            measurables.first().measure(constraints.copy(minWidth = 0))
        val firstWidth = firstPlaceable.width.coerceIn(constraints.minWidth, constraints.maxWidth)
        val spacingPx = arrangement.spacing.roundToPx()
        // Later children are capped at the first child's unclamped width, not at firstWidth.
        val secondConstraints =
            constraints.copy(minWidth = 0, maxWidth = firstPlaceable.width)
        val placeables =
            measurables
                .drop(1)
                .map { it.measure(secondConstraints) }
                .plus(firstPlaceable)
        // The total is the heights plus one spacing per gap, clamped to the constraints; for
        // example, heights 10, 20 and 30 with 4px spacing give 60 + 2·4 = 68.
        val height =
            (placeables.sumOf { it.height } + spacingPx * (placeables.lastIndex.coerceAtLeast(0)))
                .coerceIn(constraints.minHeight, constraints.maxHeight)

        val heights = IntArray(placeables.size) { placeables[it].height }
        val stackPositions = IntArray(placeables.size)
        with(arrangement) {
            arrange(height, heights, stackPositions)
        }

        return layout(firstWidth, height, emptyMap()) {
            placeables.forEachIndexed { i, placeable ->
                val x = with(alignment) {
                    // Each child is aligned inside firstWidth, following the current layout
                    // direction.
                    align(placeable.width, firstWidth, this@measure.layoutDirection)
                }
                placeable.place(x, stackPositions[i])
            }
        }
    }
}
