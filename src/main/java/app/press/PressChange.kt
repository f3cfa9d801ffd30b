/*
 * Press state of a composable, built on touchable: onChange gets true when a finger goes down on
 * it and false when it is lifted or the gesture is cancelled.
 */
package app.press

import androidx.compose.ui.Modifier

fun Modifier.onPressChanged(onChange: (Boolean) -> Unit): Modifier = touchable { callbacks ->
    callbacks.onPrimaryAction = { onChange(true) }
    callbacks.onSecondaryAction = { onChange(false) }
}
