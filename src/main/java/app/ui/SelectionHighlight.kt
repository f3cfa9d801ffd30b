/*
 * The selection state of a remove-object tool button or object thumbnail, handed to its content
 * the way activeBorder hands a state to borderWith (Active while selected, else Inactive).
 */
package app.ui

import androidx.compose.runtime.Composable
import app.ui.border.activeBorder

@Composable
fun SelectionHighlight(selected: Boolean, content: @Composable () -> Unit) {
    activeBorder(selected, content)
}
