/*
 * Holds a frame's pixel width, height, top and left offsets together.
 */
package app.ui.compose

internal data class LayoutFrameSpec(
    val widthPx: Float,
    val heightPx: Float,
    val topPx: Float,
    val leftPx: Float,
)
