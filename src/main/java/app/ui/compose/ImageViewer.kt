/*
 * The Java call forms of the full-screen image viewer (FullscreenImageOverlay.kt), under the
 * class the decompiled restart lambdas and pager page call it by: the overlay (ContentWrapper)
 * and the zoomable image (PagerPage, TextContentWrapper). Each hands over to the composable of
 * the same shape; the Java calls pass the optional arguments with a default mask.
 */
@file:JvmName("ImageViewer")

package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The image over black with its close button, the caller's bottom slot and back handling. */
@Composable
@JvmName("FullscreenImageOverlay")
fun FullscreenImageOverlayJavaForm(
    data: Any?,
    modifier: Modifier = Modifier,
    content: (@Composable () -> Unit)? = null,
    onDismiss: () -> Unit,
) {
    FullscreenImageOverlay(data, modifier, content, onDismiss)
}

/** The pinch-zoomable image; onZoomChanged reports a zoom's start and end. */
@Composable
@JvmName("ZoomableImage")
fun ZoomableImageJavaForm(
    data: Any?,
    modifier: Modifier,
    transientZoom: Boolean = false,
    onZoomChanged: (Boolean) -> Unit = {},
) {
    ZoomableImage(data, modifier, transientZoom, onZoomChanged)
}
