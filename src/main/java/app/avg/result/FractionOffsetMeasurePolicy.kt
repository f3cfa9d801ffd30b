/*
 * Measures one child with the incoming constraints, then takes the full max width and places the
 * child so that its centre sits at fraction of that width.
 */
package app.avg.result

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * Takes the full available width and centres the single child on [fraction] of it.
 */
class FractionOffsetMeasurePolicy(
    val fraction: Float,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // first() throws on an empty child list, and no child after the first is ever measured.
        val placeable = measurables.first().measure(constraints)
        // This is the x offset. For example, maxWidth 400, fraction 0.5 and a 100 px child give
        // 200 - 50 = 150.
        val w = (constraints.maxWidth * fraction).toInt() - placeable.width / 2
        val maxWidth = constraints.maxWidth
        val height = placeable.height
        val alignmentLines = emptyMap<AlignmentLine, Int>()
        return layout(maxWidth, height, alignmentLines) { PlaceableLayoutBlock(placeable, w).invoke(this) }
    }
}
