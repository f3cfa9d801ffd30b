/*
 * Measures by taking the size straight from the constraints and defers all child work to a
 * placement lambda; the intrinsic sizes are MeasurePolicy's defaults. measure builds the result
 * through layout with a StackPlacementLambda. When placement runs, s1.m_2.d
 * turns the measurables and matchParentSize into a list of pairs, and each pair's placeable is
 * placed at its offset.
 */
package ui.field

/** Takes the minimum size of the constraints and places the children at their given offsets. */
internal class StackMeasurePolicy(
    private val matchParentSize: () -> Boolean,
) : androidx.compose.ui.layout.MeasurePolicy {
    override fun androidx.compose.ui.layout.MeasureScope.measure(
        measurables: List<androidx.compose.ui.layout.Measurable>,
        constraints: androidx.compose.ui.unit.Constraints,
    ): androidx.compose.ui.layout.MeasureResult {
        val width = constraints.minWidth
        val height = constraints.minHeight

        // The size is fixed before any child is looked at, so no child's size can change it.
        return layout(
            width,
            height,
            emptyMap(), StackPlacementLambda(measurables, this)
        )
    }

    private class StackPlacementLambda(
        private val measurables: List<androidx.compose.ui.layout.Measurable>,
        private val policy: StackMeasurePolicy,
    ) :
        (androidx.compose.ui.layout.Placeable.PlacementScope) -> Unit {
        override fun invoke(scope: androidx.compose.ui.layout.Placeable.PlacementScope) {
            // s1.m_2.d runs every time placement runs and receives the matchParentSize function
            // itself, not its result; a null list places nothing.
            val list = s1.m_2.d(measurables, policy.matchParentSize)
            if (list != null) {
                for (i in 0 until list.size) {
                    // Each entry must be a Pair of a placeable and an optional offset function;
                    // any other element makes these casts throw ClassCastException.
                    val entry = list[i] as Pair<*, *>
                    val placeable = entry.first as androidx.compose.ui.layout.Placeable
                    // A missing offset function places the child at 0L; otherwise the child goes
                    // to the packed Long from androidx.compose.ui.unit.IntOffset.a of the function's result.
                    val offsetProvider = entry.second as (() -> Any?)?
                    val pos: Long =
                        if (offsetProvider != null) (offsetProvider() as androidx.compose.ui.unit.IntOffset).a else 0L
                    with(scope) { placeable.place(androidx.compose.ui.unit.IntOffset(pos)) }
                }
            }
        }
    }
}
