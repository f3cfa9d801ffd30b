/*
 * Drives a pulsing scale animation gated by a Compose boolean state. setRunning flips the flag,
 * and each call to runAnimation either snaps back to the start scale or pulses between the two
 * scales until it is cancelled or fails.
 */
package app.ui.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException

class BreathController(
    val startScale: Float,
    val endScale: Float
) {

    /**
     * With the defaults the scale pulses from 1.0 to 1.2, and each leg takes 300 ms.
     */
    constructor() : this(DEFAULT_START_SCALE, DEFAULT_END_SCALE)

    companion object {
        private const val DEFAULT_START_SCALE = 1.0f
        private const val DEFAULT_END_SCALE = 1.2f
        private const val DURATION_MILLIS = 300
    }

    @JvmField
    val scaleAnimatable = Animatable(startScale)
    @JvmField
    val runningState = mutableStateOf(false)

    internal suspend fun runAnimation(scope: CoroutineScope) {
        // Throws at once if the scope is already cancelled, before the animatable is touched.
        scope.ensureActive()
        // A stopped controller resets to startScale, so the next run begins from rest.
        if (!runningState.value) {
            scaleAnimatable.snapTo(startScale)
            return
        }
        try {
            scaleAnimatable.snapTo(startScale)
            // Pulses between both scales until cancelled
            scaleAnimatable.animateTo(
                endScale,
                infiniteRepeatable(tween(DURATION_MILLIS, easing = LinearEasing), RepeatMode.Reverse)
            )
        } catch (e: CancellationException) {
            // Rethrown so cancellation still reaches the caller; on the JVM this is the same type
            // that coroutines use for cancellation.
            throw e
        } catch (e: Throwable) {
            // Any other failure clears the running flag and leaves the scale wherever it stopped.
            setRunning(false)
        }
    }

    fun setRunning(value: Boolean) {
        runningState.value = value
    }
}
