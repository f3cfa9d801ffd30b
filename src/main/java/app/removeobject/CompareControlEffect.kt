/*
 * Adds a press-and-hold gesture that reports the held state through onChanged. Since pointerInput
 * restarts when visible or onChanged changes, a hidden control stops listening. The finally block
 * still reports false when that restart cancels a hold in progress.
 */
package app.removeobject

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput

/**
 * Reports true while a pointer is held down, and false once it is lifted
 * or the gesture is cancelled.
 */
internal fun Modifier.compareControlEffect(
    visible: Boolean,
    onChanged: (Boolean) -> Unit,
): Modifier =
    pointerInput(visible, onChanged) {
        if (visible) {
            awaitEachGesture {
                awaitFirstDown()
                onChanged(true)
                try {
                    waitForUpOrCancellation(PointerEventPass.Main)
                } finally {
                    onChanged(false)
                }
            }
        }
    }
