/*
 * Tells whether the screen holding the composable is visible: true when it resumes, false when it
 * pauses (OnLifecycleStateChanged); entering an already resumed screen reports true at once.
 */
package app.effects

import androidx.compose.runtime.Composable
import app.ui.compose.OnLifecycleStateChanged

@Composable
fun OnVisibilityChanged(onChanged: (Boolean) -> Unit) {
    OnLifecycleStateChanged(onStateChanged = onChanged)
}
