/*
 * Places a content panel and an optional second child inside a box that fills the incoming
 * constraints. Both are inset 16dp from the start. The second child is forced to the full inset
 * width. The panel is pushed down so that it and the reserved area beneath it end at the bottom
 * edge.
 */
package app.removeobject

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

object PopupMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        val padding = 16.dp.roundToPx()
        val contentWidth = (constraints.maxWidth - padding * 2).coerceAtLeast(0)
        val panelPlaceable = measurables[0].measure(
            Constraints(
                maxWidth = contentWidth,
                maxHeight = constraints.maxHeight,
            ),
        )
        val previewPlaceable = measurables.getOrNull(1)?.measure(
            Constraints(
                minWidth = contentWidth,
                maxWidth = contentWidth,
            ),
        )
        // the area below the panel is at least 72dp high
        val adviceWidth = maxOf(72.dp.roundToPx(), previewPlaceable?.height ?: 0)
        // At density 1 with maxHeight 600, a 200-high panel and no second child, this gives 600 -
        // 72 - 200 = 328. A panel taller than the space left clamps to 0.
        val panelMoveOffset = (constraints.maxHeight - adviceWidth - panelPlaceable.height)
            .coerceAtLeast(0)
        return layout(
            constraints.maxWidth,
            constraints.maxHeight,
        ) {
            panelPlaceable.placeRelative(padding, panelMoveOffset)
            previewPlaceable?.placeRelative(padding, panelMoveOffset + panelPlaceable.height)
        }
    }
}
