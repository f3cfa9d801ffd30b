/*
 * Shows an image full screen on black and lets the user pinch to zoom and drag it, with a close
 * button on top and an optional caller-supplied slot at the bottom. FullscreenImageOverlay builds
 * the layered screen and hands the image to ZoomableImage. ZoomableImage keeps scale and offset in
 * remembered float states, which its gesture handlers write and its graphics layer reads. Both
 * gesture modes go through applyZoomAndPan, which keeps the scale between 1 and 4 and keeps the
 * image from being dragged past its edges.
 */
@file:JvmName("FullscreenImageOverlayKt")
@file:JvmMultifileClass

package app.ui.compose

import android.annotation.SuppressLint
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.theme.ProviderTheme
import coil.compose.AsyncImage
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Draws nothing unless data is a non-empty String. When content is null it calls itself once
 * inside ProviderTheme(true) with an empty content lambda, so the second call takes the layout
 * branch.
 */
@Composable
fun FullscreenImageOverlay(
    data: Any?,
    modifier: Modifier = Modifier,
    content: (@Composable () -> Unit)? = null,
    onDismiss: () -> Unit
) {
    val imagePath = data as? String
    if (imagePath.isNullOrEmpty()) {
        return
    }

    // The back handler is only registered after the data check passes, so back presses are not
    // intercepted when nothing is shown.
    BackHandler(onBack = onDismiss)

    if (content == null) {
        ProviderTheme.ThemedContent(true) { FullscreenImageOverlay(data, modifier, {}, onDismiss) }
    } else {
        Box(
            modifier = modifier
                .fillMaxSize()
                .background(Color.Black)
                // Swallows clicks so they don't reach what lies beneath the overlay
                .noRippleClickable(onClick = {})
        ) {
            // With the default transientZoom of false, the zoom and pan stay in place after the
            // fingers lift.
            ZoomableImage(
                data = data,
                modifier = Modifier.fillMaxSize()
            )

            // zIndex 10 keeps the close bar drawn above the image even while it is scaled up over
            // the whole screen.
            Box(
                modifier = Modifier
                    .statusBarsPadding()
                    .zIndex(10f)
            ) {
                TitleBarWithLeading(title = "") {
                    IconButton(onClick = onDismiss) {
                        Icon(Icons.Filled.Close, contentDescription = null)
                    }
                }
            }

            // The bottom slot sits above the image and is inset from the navigation bar plus 16dp
            // at the sides and 24dp vertically.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .navigationBarsPadding()
                    .padding(horizontal = 16.dp, vertical = 24.dp)
                    .zIndex(10f),
                contentAlignment = Alignment.BottomCenter
            ) {
                content()
            }
        }
    }
}

/**
 * Shows an image that can be pinch-zoomed and panned; when transientZoom is true the zoom springs
 * back on release and onZoomChanged reports when a zoom starts and ends.
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun ZoomableImage(
    data: Any?,
    modifier: Modifier,
    transientZoom: Boolean = false,
    onZoomChanged: (Boolean) -> Unit = {}
) {
    val imagePath = data as? String
    if (imagePath.isNullOrEmpty()) return

    // Keying on imagePath resets the zoom and pan when a new image is shown; the aspect ratio
    // stays at 1 until the load reports its real size.
    val imageAspectRatio = remember(imagePath) { mutableFloatStateOf(1f) }
    val scale = remember(imagePath) { mutableFloatStateOf(1f) }
    val offsetX = remember(imagePath) { mutableFloatStateOf(0f) }
    val offsetY = remember(imagePath) { mutableFloatStateOf(0f) }

    val density = LocalDensity.current
    val onZoomChangedState = rememberUpdatedState(onZoomChanged)

    BoxWithConstraints(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        val containerWidth = with(density) { maxWidth.toPx() }
        val containerHeight = with(density) { maxHeight.toPx() }
        val ratio = imageAspectRatio.floatValue
        // Works out the on-screen size of the fitted image, for example a 1080x1920 container with
        // ratio 1.5 gives 1080x720, and ratio 0.5 gives 960x1920 because the container is wider
        // than the image.
        val fitsHeight = containerWidth / containerHeight > ratio
        val imageWidth = if (fitsHeight) containerHeight * ratio else containerWidth
        val imageHeight = if (fitsHeight) containerHeight else containerWidth / ratio

        AsyncImage(
            model = data,
            contentDescription = null,
            contentScale = ContentScale.Fit,
            onSuccess = { state ->
                val size = state.painter.intrinsicSize
                if (size.width > 0f && size.height > 0f) {
                    // The size check avoids dividing by zero; setting the ratio triggers
                    // recomposition, so the pan limits use the real image size.
                    imageAspectRatio.floatValue = size.width / size.height
                }
            },
            modifier = Modifier
                .fillMaxSize()
                .pointerInput(transientZoom, imageWidth, imageHeight, containerWidth, containerHeight) {
                    // Using the sizes as keys restarts the gesture handler whenever the fitted
                    // bounds change, so it never clamps with stale values.
                    if (!transientZoom) {
                        detectTransformGestures { _, pan, zoom, _ ->
                            applyZoomAndPan(
                                scale, offsetX, offsetY,
                                imageWidth, containerWidth, imageHeight, containerHeight,
                                pan, zoom
                            )
                        }
                    } else {
                        // Pinch zoom that springs back once all fingers are lifted
                        coroutineScope {
                            // Holds the running spring-back, so a new pinch can cancel it before
                            // it writes to the state again.
                            var resetJob: Job? = null
                            try {
                                awaitEachGesture {
                                    // Reads events in the Initial pass, before handlers in the
                                    // Main pass, and accepts a down that was already consumed.
                                    awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
                                    var zooming = false
                                    while (true) {
                                        val event = awaitPointerEvent(PointerEventPass.Initial)
                                        // A zoom starts only once two fingers are pressed. Before
                                        // that, nothing is consumed, so single-finger input still
                                        // reaches other handlers.
                                        if (!zooming) {
                                            val pressedCount = event.changes.count { it.pressed }
                                            if (pressedCount >= 2) {
                                                resetJob?.cancel()
                                                onZoomChangedState.value(true)
                                                zooming = true
                                            }
                                        }
                                        if (zooming) {
                                            // The centroid is Unspecified when no pointers are
                                            // pressed, so the pan falls back to zero instead of
                                            // subtracting an undefined point.
                                            val centroid = event.calculateCentroid(useCurrent = true)
                                            val pan = if (centroid == Offset.Unspecified) {
                                                Offset.Zero
                                            } else {
                                                centroid - event.calculateCentroid(useCurrent = false)
                                            }
                                            val currentSize = event.calculateCentroidSize(useCurrent = true)
                                            val previousSize = event.calculateCentroidSize(useCurrent = false)
                                            // The zoom is the ratio of the finger spread, for
                                            // example 200px to 220px gives 1.1; a zero spread
                                            // gives 1 to avoid dividing by zero.
                                            val zoom = if (currentSize == 0f || previousSize == 0f) 1f else currentSize / previousSize
                                            applyZoomAndPan(
                                                scale, offsetX, offsetY,
                                                imageWidth, containerWidth, imageHeight, containerHeight,
                                                pan, zoom
                                            )
                                            // Consuming every change once zooming keeps the pinch
                                            // from also driving scrolling or clicks elsewhere.
                                            event.changes.forEach { it.consume() }
                                        }
                                        // When the last finger lifts, the spring interpolates
                                        // linearly from the values captured at release; for
                                        // example a scale of 2.5 at progress 0.4 becomes 2.5 - 1.5
                                        // * 0.4 = 1.9. The break ends this gesture, and
                                        // awaitEachGesture then waits for the next down.
                                        if (!event.changes.any { it.pressed }) {
                                            if (zooming) {
                                                onZoomChangedState.value(false)
                                                val startScale = scale.floatValue
                                                val startOffsetX = offsetX.floatValue
                                                val startOffsetY = offsetY.floatValue
                                                resetJob = launch {
                                                    animate(
                                                        initialValue = 0f,
                                                        targetValue = 1f,
                                                        animationSpec = spring(
                                                            dampingRatio = Spring.DampingRatioNoBouncy,
                                                            stiffness = Spring.StiffnessMedium
                                                        )
                                                    ) { value, _ ->
                                                        scale.floatValue = startScale + (1f - startScale) * value
                                                        offsetX.floatValue = startOffsetX * (1f - value)
                                                        offsetY.floatValue = startOffsetY * (1f - value)
                                                    }
                                                }
                                            }
                                            break
                                        }
                                    }
                                }
                            } finally {
                                // Runs when the handler is cancelled, for example when the keys
                                // change or the image leaves composition. It stops the spring,
                                // puts the image back to unzoomed and reports false so callers are
                                // not left in a zoomed state.
                                resetJob?.cancel()
                                scale.floatValue = 1f
                                offsetX.floatValue = 0f
                                offsetY.floatValue = 0f
                                onZoomChangedState.value(false)
                            }
                        }
                    }
                }
                .graphicsLayer {
                    // Reading the states inside graphicsLayer applies each change at draw time,
                    // scaling around the centre by default.
                    scaleX = scale.floatValue
                    scaleY = scale.floatValue
                    translationX = offsetX.floatValue
                    translationY = offsetY.floatValue
                }
        )
    }
}

/**
 * Multiplies the scale by zoom and clamps it to between 1 and 4. At or below 1.001 it snaps to
 * exactly 1 and clears the offsets. Otherwise each offset may move at most half the overflow, so
 * an edge can meet the container but not pass it. For example, a width of 1080 in a 1080 container
 * at scale 2 gives maxX = (2160 - 1080) / 2 = 540. A height of 720 in a 1920 container gives 1440
 * - 1920 < 0, so maxY is 0 and vertical drag is blocked.
 */
fun applyZoomAndPan(scale: MutableFloatState, offsetX: MutableFloatState, offsetY: MutableFloatState, widthPx: Float, containerWidthPx: Float, heightPx: Float, containerHeightPx: Float, pan: Offset, zoom: Float) {
    val newScale = (scale.floatValue * zoom).coerceIn(1f, 4f)
    if (newScale <= 1.001f) {
        scale.floatValue = 1f
        offsetX.floatValue = 0f
        offsetY.floatValue = 0f
    } else {
        scale.floatValue = newScale
        val maxX = ((widthPx * newScale - containerWidthPx) / 2f).coerceAtLeast(0f)
        val maxY = ((heightPx * newScale - containerHeightPx) / 2f).coerceAtLeast(0f)
        val candidateX = offsetX.floatValue + pan.x
        offsetX.floatValue = candidateX.coerceIn(-maxX, maxX)
        val candidateY = offsetY.floatValue + pan.y
        offsetY.floatValue = candidateY.coerceIn(-maxY, maxY)
    }
}
