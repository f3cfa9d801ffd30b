/*
 * Measures by taking the size straight from the constraints and defers all child work to a
 * placement lambda. The intrinsic-size overrides b, c, g and j delegate to l3.h0_2 helpers. i
 * builds the result through scope.j1 with a StackPlacementLambda. When placement runs, s1.m_2.d
 * turns the measurables and matchParentSize into a list of pairs, and each pair's placeable is
 * placed at its offset.
 */
package ui.field

/** Takes the minimum size of the constraints and places the children at their given offsets. */
internal class StackMeasurePolicy(
    private val matchParentSize: () -> Boolean,
) : l3.i0_2 {
    override fun b(scope: l3.n_2, measurables: List<*>, constraint: Int): Int =
        l3.h0_2.a(this, scope, measurables, constraint)

    override fun c(scope: l3.n_2, measurables: List<*>, constraint: Int): Int =
        l3.h0_2.c(this, scope, measurables, constraint)

    override fun g(scope: l3.n_2, measurables: List<*>, constraint: Int): Int =
        l3.h0_2.d(this, scope, measurables, constraint)

    override fun i(
        scope: l3.k0_2,
        measurables: List<l3.g0_2>,
        constraints: Long,
    ): l3.j0_2 {
        val width = k4.c_2.i(constraints)
        val height = k4.c_2.h(constraints)

        // The size is fixed before any child is looked at, so no child's size can change it.
        return scope.j1(
            width,
            height,
            emptyMap(), StackPlacementLambda(measurables, this)
        )
    }

    override fun j(scope: l3.n_2, measurables: List<*>, constraint: Int): Int =
        l3.h0_2.b(this, scope, measurables, constraint)

    private class StackPlacementLambda(
        private val measurables: List<l3.g0_2>,
        private val policy: StackMeasurePolicy,
    ) :
        (l3.c1_2.a_2) -> Unit {
        override fun invoke(scope: l3.c1_2.a_2) {
            // s1.m_2.d runs every time placement runs and receives the matchParentSize function
            // itself, not its result; a null list places nothing.
            val list = s1.m_2.d(measurables, policy.matchParentSize)
            if (list != null) {
                for (i in 0 until list.size) {
                    // Each entry must be a Pair of a placeable and an optional offset function;
                    // any other element makes these casts throw ClassCastException.
                    val entry = list[i] as Pair<*, *>
                    val placeable = entry.first as l3.c1_2
                    // A missing offset function places the child at 0L; otherwise the child goes
                    // to the packed Long from k4.l_2.a of the function's result.
                    val offsetProvider = entry.second as (() -> Any?)?
                    val pos: Long =
                        if (offsetProvider != null) (offsetProvider() as k4.l_2).a else 0L
                    l3.c1_2.a_2.e(scope, placeable, pos)
                }
            }
        }
    }
}
