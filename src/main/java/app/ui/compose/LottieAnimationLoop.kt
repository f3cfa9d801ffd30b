/*
 * Counts taps for the playback counter: each down followed by a real up adds one, and the loop
 * runs until its coroutine is cancelled.
 */
package app.ui.compose

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope

class LottieAnimationLoop(private val playbackCount: MutableIntState) {

    // Every completed tap bumps the playback counter
    suspend operator fun invoke(scope: PointerInputScope) {
        scope.awaitPointerEventScope {
            while (true) {
                // Neither the down nor the up is consumed, so other pointer handlers still receive
                // the tap; a cancelled gesture returns null and counts nothing.
                awaitFirstDown()
                val up = waitForUpOrCancellation(PointerEventPass.Main)
                if (up != null) {
                    playbackCount.intValue = playbackCount.intValue + 1
                }
            }
        }
    }
}
