/*
 * Press state of a composable under the names the result and filter screens import it by; both
 * are app.press.onPressChanged (true on press, false on release or cancel).
 */
package gesture

import androidx.compose.ui.Modifier
import app.press.onPressChanged as pressChanged

fun Modifier.onPressChanged(onChange: (Boolean) -> Unit): Modifier = pressChanged(onChange)

fun Modifier.onPressChange(onChange: (Boolean) -> Unit): Modifier = pressChanged(onChange)
