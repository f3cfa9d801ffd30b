/*
 * Groups the sheet's maximum content height, its expand progress and its expanded height, all in
 * pixels.
 */
package app.ui.scaffold

data class SheetAnimationMetrics(
    val maxSheetContentHeightPx: Float,
    val sheetExpandProgress: Float,
    val expandedSheetHeightPx: Float,
)
