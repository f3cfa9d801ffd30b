/*
 * The body of the aid generating page: the page only waits for its task, so the body is an empty
 * full-screen area in the scaffold, under the progress sheet the base class draws while generating.
 */
package aid.generate

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun GeneratingContent() {
    Box(Modifier.fillMaxSize())
}
