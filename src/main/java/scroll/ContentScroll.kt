/*
 * Vertical scrolling of a screen's content column: the state is remembered across recompositions,
 * and the modifier scrolls the content with it.
 */
package scroll

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A scroll state that starts at the top. */
@Composable
fun rememberContentScrollState(): ScrollState = rememberScrollState()

/** Scrolls this content vertically with state. */
fun Modifier.contentScroll(state: ScrollState): Modifier = verticalScroll(state)
