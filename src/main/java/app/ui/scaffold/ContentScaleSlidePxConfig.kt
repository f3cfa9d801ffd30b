/*
 * Pixel sizes for the peek, the drag handle and the content paddings. The top spacing defaults to
 * zero.
 */
package app.ui.scaffold

data class ContentScaleSlidePxConfig(
    val peekHeightPx: Float,
    val sheetDragHandleHeightPx: Float,
    val topSpacingPx: Float = 0f,
    val scaleSlideContentTopPaddingPx: Float,
    val scaleSlideContentBottomPaddingPx: Float,
)
