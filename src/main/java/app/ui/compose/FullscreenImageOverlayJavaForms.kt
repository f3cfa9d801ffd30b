/*
 * applyZoomAndPan in the form the transform gesture's callback (AnimatedFractionUpdate) calls it:
 * the pan as the packed Offset value.
 */
@file:JvmName("FullscreenImageOverlayKt")
@file:JvmMultifileClass
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.compose

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Offset

@JvmName("applyZoomAndPan")
fun applyZoomAndPanJavaForm(
    scale: MutableFloatState,
    offsetX: MutableFloatState,
    offsetY: MutableFloatState,
    widthPx: Float,
    containerWidthPx: Float,
    heightPx: Float,
    containerHeightPx: Float,
    pan: Long,
    zoom: Float,
) {
    applyZoomAndPan(scale, offsetX, offsetY, widthPx, containerWidthPx, heightPx, containerHeightPx, Offset(pan), zoom)
}
