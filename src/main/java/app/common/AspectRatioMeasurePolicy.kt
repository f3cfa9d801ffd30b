/*
 * The size-change callback TellaViaContent puts on its primary button: it records the button's
 * measured height, in pixels, in layoutState, which the last step subtracts from the available
 * height to size its bottom padding. kind is the case index of the merged callback; the button's
 * height is case 1.
 */
package app.common

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.IntSize

class AspectRatioMeasurePolicy(
    val layoutState: MutableIntState,
    val kind: Int,
) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        layoutState.intValue = size.height
    }
}
