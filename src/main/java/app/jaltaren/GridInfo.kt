/*
 * Holds a grid's column count and its column, row and title spacings, all in Dp, for layout code.
 */
package app.jaltaren

import androidx.compose.ui.unit.Dp

/**
 * 网格信息：列数及间距。
 */
data class GridInfo(
    val column: Int,
    val columnSpace: Dp,
    val rowSpace: Dp,
    val titleSpace: Dp
) {
    override fun toString(): String =
        "GridInfo(column=$column, columnSpace=$columnSpace, rowSpace=$rowSpace, title=, titleSpace=$titleSpace)"
}
