/*
 * Measures the AI designer result screen's three slots (ResultLayout in AidResult.kt) inside its
 * SubcomposeLayout, top to bottom: the image card, the action bar and the designer panel. The bar
 * and the panel take the height they need; the image card gets what is left of a bounded height
 * (all of it when the height is unbounded). The last measured heights are kept here, so the
 * remembered state tells how the page was split on the latest pass. The floor-plan flag and the
 * density come in as the caller's cache keys; the split is the same for every function.
 */
package app.ui.callbacks

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density

class ResultLayoutState {
    var imageHeight: Int = 0
        private set
    var actionsHeight: Int = 0
        private set
    var designerHeight: Int = 0
        private set

    fun measure(
        scope: SubcomposeMeasureScope,
        constraints: Constraints,
        designer: @Composable () -> Unit,
        actions: @Composable () -> Unit,
        isFloorPlan: Boolean,
        density: Density,
        image: @Composable () -> Unit,
    ): MeasureResult = with(scope) {
        val width = constraints.maxWidth
        val loose = Constraints(minWidth = width, maxWidth = width)
        val actionPlaceables = subcompose(ResultSlot.ACTIONS, actions).map { it.measure(loose) }
        val designerPlaceables = subcompose(ResultSlot.DESIGNER, designer).map { it.measure(loose) }
        actionsHeight = actionPlaceables.sumOf { it.height }
        designerHeight = designerPlaceables.sumOf { it.height }
        val imageConstraints = if (constraints.hasBoundedHeight) {
            val left = (constraints.maxHeight - actionsHeight - designerHeight).coerceAtLeast(0)
            Constraints(minWidth = width, maxWidth = width, maxHeight = left)
        } else {
            loose
        }
        val imagePlaceables = subcompose(ResultSlot.IMAGE, image).map { it.measure(imageConstraints) }
        imageHeight = imagePlaceables.sumOf { it.height }
        val total = imageHeight + actionsHeight + designerHeight
        val height = if (constraints.hasBoundedHeight) {
            total.coerceIn(constraints.minHeight, constraints.maxHeight)
        } else {
            total.coerceAtLeast(constraints.minHeight)
        }
        layout(width, height) {
            var y = 0
            for (placeable in imagePlaceables + actionPlaceables + designerPlaceables) {
                placeable.placeRelative(0, y)
                y += placeable.height
            }
        }
    }

    private enum class ResultSlot { IMAGE, ACTIONS, DESIGNER }
}
