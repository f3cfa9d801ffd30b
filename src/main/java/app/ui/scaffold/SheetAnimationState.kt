/*
 * Holds the observable float states that the sheet animation reads and writes, plus a
 * ConstraintRatio state. All of them start at zero, and Compose re-runs whatever read a state when
 * that state is written.
 */
package app.ui.scaffold

import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf

@Stable
class SheetAnimationState {
    val contentScaleAnimatable = mutableFloatStateOf(0f)
    val scaleSlideAnimatable = mutableFloatStateOf(0f)
    val topCoverageAnimatable = mutableFloatStateOf(0f)
    val titleBarAlphaAnimatable = mutableFloatStateOf(0f)
    val peekHeightAnimatable = mutableFloatStateOf(0f)
    val dragHandleAnimatable = mutableFloatStateOf(0f)
    val bottomPaddingAnimatable = mutableFloatStateOf(0f)
    val topPaddingAnimatable = mutableFloatStateOf(0f)
    val stateHolder = mutableStateOf(ConstraintRatio(0))

    /** The sheet's measured height in px, written from its size (app/avg/result MultiActionLambda kind 1). */
    @JvmField
    val sheetHeight = mutableFloatStateOf(0f)
}
