/*
 * The two attention effects of the paywalls' subscribe button: a shimmer (the given slide image
 * sweeping across the button, left to right, again and again) and a shake (a short horizontal
 * wobble every so often). Each runs while its state is playing.
 */
package app.widget

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import kotlinx.coroutines.delay

class ShimmerState(val image: ImageBitmap) {
    var running by mutableStateOf(false)
        private set

    /** Position of the sweep, 0 (image left of the content) to 1 (image right of it). */
    internal val progress = Animatable(0f)

    fun setPlaying(playing: Boolean) {
        this.running = playing
    }
}

class ShakeState {
    var running by mutableStateOf(false)
        private set

    /** Horizontal offset of the content in pixels. */
    internal val offset = Animatable(0f)

    fun setPlaying(playing: Boolean) {
        this.running = playing
    }
}

@Composable
fun rememberShimmerState(image: ImageBitmap): ShimmerState {
    val state = remember(image) { ShimmerState(image) }
    LaunchedEffect(state, state.running) {
        while (state.running) {
            state.progress.snapTo(0f)
            state.progress.animateTo(1f, tween(durationMillis = 1500, easing = LinearEasing))
            delay(500)
        }
        state.progress.snapTo(0f)
    }
    return state
}

@Composable
fun rememberShakeState(): ShakeState {
    val state = remember { ShakeState() }
    LaunchedEffect(state, state.running) {
        while (state.running) {
            for (target in floatArrayOf(12f, -12f, 8f, -8f, 0f)) {
                state.offset.animateTo(target, tween(durationMillis = 60))
            }
            delay(1500)
        }
        state.offset.snapTo(0f)
    }
    return state
}

/** Draws the state's image over the content at the sweep's position while it plays. */
fun Modifier.shimmer(state: ShimmerState): Modifier = drawWithContent {
    drawContent()
    if (state.running) {
        val imageWidth = state.image.width.toFloat()
        val x = state.progress.value * (size.width + imageWidth) - imageWidth
        drawImage(state.image, topLeft = Offset(x, (size.height - state.image.height) / 2f))
    }
}

/** Moves the content sideways by the state's offset. */
fun Modifier.shake(state: ShakeState): Modifier = graphicsLayer { translationX = state.offset.value }
