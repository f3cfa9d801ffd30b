/*
 * Holds the progress values and the title bar alpha for one animation frame.
 */
package app.ui.scaffold

data class ContentScaleSlideAnimationState(
    val sheetExpandProgress: Float,
    val scaleSlideContentProgress: Float,
    val topCoverageProgress: Float,
    val titleBarAlpha: Float,
)
