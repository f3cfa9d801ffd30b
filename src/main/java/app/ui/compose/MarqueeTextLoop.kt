/*
 * Runs one marquee loop. It first resets offset to 0 and stops there when enabled is false;
 * otherwise it animates offset forever from 0 to minus the text width plus the spaced gap,
 * restarting at 0 each cycle so the motion keeps a steady speed.
 */
package app.ui.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.ui.unit.dp
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

internal class MarqueeTextLoop(
    private val offset: Animatable<Float, AnimationVector1D>,
    private val density: androidx.compose.ui.unit.Density,
    private val velocity: Float,
    private val enabled: androidx.compose.runtime.MutableState<Boolean>,
    private val textWidth: androidx.compose.runtime.MutableFloatState,
    private val spacing: Float,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        offset.snapTo(0f)
        if (!enabled.value) return
        val textExtent = textWidth.floatValue
        val totalDistance = textExtent + with(density) { spacing.dp.toPx() }
        val targetValue = -totalDistance
        // The duration is the distance divided by velocity, in milliseconds. For example, a width
        // of 300 plus 100 from spacing in pixels at velocity 50 gives 400 / 50 * 1000 = 8000 ms.
        val durationMillis = ((totalDistance / velocity) * 1000).toInt()
        offset.animateTo(
            targetValue,
            infiniteRepeatable(
                animation = tween(
                    durationMillis = durationMillis,
                    easing = LinearEasing,
                ),
                repeatMode = RepeatMode.Restart,
            ),
        )
    }
}
