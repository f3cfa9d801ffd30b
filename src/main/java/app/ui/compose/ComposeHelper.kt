/*
 * Lays out leading and trailing content through a subcompose measure policy (OverlayLayout): the
 * leading content is measured first and overlays the trailing one, whose bottom padding is the
 * leading content's height.
 */
package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints

@Composable
fun ComposableContent(modifier: Modifier, leading: androidx.compose.runtime.internal.ComposableLambda, trailing: androidx.compose.runtime.internal.ComposableLambda) {
    // The measure policy is created once and kept across recompositions
    val content = remember { OverlayLayout(leading, trailing) }
    @Suppress("UNCHECKED_CAST")
    SubcomposeLayout(modifier, content as SubcomposeMeasureScope.(Constraints) -> MeasureResult)
}
