/*
 * Runs an endless pointer-input loop that turns each finished tap into an increment of the retry
 * counter and a reset of the loading flag. It ends only when the pointer-input coroutine is
 * cancelled.
 */
package app.ui.compose

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope

class CoilImageLoader(
    private val maxRetryCount: MutableIntState,
    private val isLoading: MutableState<Boolean>
) {

    // Every completed tap bumps the retry counter and clears the loading flag
    suspend operator fun invoke(scope: PointerInputScope) {
        scope.awaitPointerEventScope {
            while (true) {
                // Consuming the down keeps other gesture handlers from also acting on it.
                awaitFirstDown().consume()
                val up = waitForUpOrCancellation(PointerEventPass.Main)
                // A null up means the gesture was cancelled or the pointer left the bounds, so
                // nothing changes.
                if (up != null) {
                    up.consume()
                    maxRetryCount.intValue = maxRetryCount.intValue + 1
                    isLoading.value = false
                }
            }
        }
    }
}
