/*
 * The start buttons' two effects. rememberSlideState and slideOverlay sweep a shine image across
 * the element from left to right, pass after pass, while its SlideController runs;
 * rememberBreathScale and withBreathEffect make the element pulse between its BreathController's
 * two scales while that runs. Each controller is switched with setRunning, and its animation
 * starts again whenever that flag changes.
 */
package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.toSize
import kotlin.math.roundToInt

@Composable
fun rememberSlideState(image: ImageBitmap): SlideController = remember(image) { SlideController(image) }

/** The same, for a shine given as a painter: it is drawn once into a bitmap of its own size. */
@Composable
fun rememberSlideState(painter: Painter): SlideController {
    val density = LocalDensity.current
    val image = remember(painter, density) {
        val size = painter.intrinsicSize
        // An ARGB_8888 Bitmap as ImageBitmap(w, h) makes, built through android.graphics.Bitmap
        // (Robolectric's bitmaps give none for ImageBitmap's colour-space form).
        val bitmap = android.graphics.Bitmap.createBitmap(
            size.width.roundToInt().coerceAtLeast(1), size.height.roundToInt().coerceAtLeast(1), android.graphics.Bitmap.Config.ARGB_8888
        ).asImageBitmap()
        CanvasDrawScope().draw(density, LayoutDirection.Ltr, Canvas(bitmap), size) {
            with(painter) { draw(size) }
        }
        bitmap
    }
    return rememberSlideState(image)
}

@Composable
fun rememberBreathScale(): BreathController = remember { BreathController() }

/** Draws the shine over the content at the controller's offset, scaled to the element's height. */
fun Modifier.slideOverlay(controller: SlideController): Modifier = composed {
    LaunchedEffect(controller, controller.running.value) {
        controller.runAnimation(this)
    }
    val measured = controller.size.value
    val scaled = remember(controller, measured) { controller.getScaledImage() }
    onSizeChanged { controller.size.value = it.toSize() }
        .drawWithContent {
            drawContent()
            drawImage(scaled, topLeft = Offset(controller.offset.value, 0f))
        }
}

fun Modifier.withBreathEffect(controller: BreathController): Modifier = composed {
    LaunchedEffect(controller, controller.runningState.value) {
        controller.runAnimation(this)
    }
    graphicsLayer {
        scaleX = controller.scaleAnimatable.value
        scaleY = controller.scaleAnimatable.value
    }
}
