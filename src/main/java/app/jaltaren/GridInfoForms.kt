/*
 * GridInfo with a title spacing given as a plain number of dp (the regenerate sheet's grids,
 * app/ui/callbacks/AidResultRegenerateSheetKt.kt, pass 0 for "no title space").
 */
package app.jaltaren

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

fun GridInfo(column: Int, columnSpace: Dp, rowSpace: Dp, titleSpace: Int): GridInfo =
    GridInfo(column, columnSpace, rowSpace, titleSpace.dp)
