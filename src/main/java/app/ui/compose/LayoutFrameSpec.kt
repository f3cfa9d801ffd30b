/*
 * Holds a frame's pixel width, height, top and left offsets together.
 */
package app.ui.compose

internal data class LayoutFrameSpec(
    @JvmField
    val widthPx: Float,
    @JvmField
    val heightPx: Float,
    @JvmField
    val topPx: Float,
    @JvmField
    val leftPx: Float,
)
