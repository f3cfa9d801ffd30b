/*
 * Lays out leading and trailing content through a subcompose measure policy.
 */
package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout

@Composable
fun ComposableContent(modifier: Modifier, leading: androidx.compose.runtime.internal.ComposableLambda, trailing: androidx.compose.runtime.internal.ComposableLambda) {
    // The measure policy is created once and kept across recompositions
    val content = remember { AidResultDraftState(leading, trailing) }
    SubcomposeLayout(modifier, content)
}
