/*
 * Lays out a sheet's top and bottom bars with SheetContentMeasurePolicy inside a SubcomposeLayout.
 * The same policy instance is kept until either content lambda changes.
 */
package app.ui.scaffold

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout

@Composable
fun SheetContentHost(
    modifier: Modifier,
    topBarContent: @Composable () -> Unit,
    bottomBarContent: @Composable () -> Unit,
) {
    val measurePolicy = remember(bottomBarContent, topBarContent) {
        SheetContentMeasurePolicy(bottomBarContent, topBarContent)
    }
    SubcomposeLayout(modifier = modifier, measurePolicy = measurePolicy)
}
