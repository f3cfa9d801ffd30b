/*
 * Pixel sizes for the sheet layout. computeScaleSlideLayout returns an all-zero frame when any
 * width, title bar or top padding field here is not finite.
 */
package app.ui.scaffold

data class SheetLayoutPxConfig(
    val landscapeMaxWidthPx: Float,
    val portraitMaxWidthPx: Float,
    val titleBarHeightPx: Float,
    val topSpacingPx: Float = 0f,
    val scaleSlideContentTopPaddingPx: Float,
    val scaleSlideContentBottomPaddingPx: Float,
    val sheetDragHandleHeightPx: Float,
    val peekHeightPx: Float,
)
