/*
 * Shows an overlay's content only while it is visible (app/jaltaren/SelectorComponents.kt's
 * SelectableSurface passes its enabled flag): with false nothing of it is composed, so it neither
 * draws nor takes taps.
 */
package app.ui.overlay

import androidx.compose.runtime.Composable

@Composable
fun OverlayVisibility(visible: Boolean, content: @Composable () -> Unit) {
    if (visible) {
        content()
    }
}
