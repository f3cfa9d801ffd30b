/*
 * Builds a KeyboardHider from the current focus manager, the current view and the value of
 * keyboardControllerLocal, which becomes the hider's onHidden callback.
 */
@file:JvmName("KeyboardControllerHelper")

package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView

@Suppress("UNCHECKED_CAST")
@JvmField
val keyboardControllerLocal = staticCompositionLocalOf(NullAction() as () -> androidx.compose.ui.focus.FocusRequester?)

@Composable
fun rememberKeyboardController(): KeyboardHider {
    val focusManager = LocalFocusManager.current
    val composeView = LocalView.current
    val parent = keyboardControllerLocal.current

    // Keyed on all three inputs, so a new hider is created only when one of them changes between
    // recompositions.
    return remember(focusManager, composeView, parent) {
        KeyboardHider(
            focusManager = focusManager,
            composeView = composeView,
            onHidden = parent,
        )
    }
}

/**
 * keyboardControllerLocal as the compose screens' base (BaseComposeContent) provides it: one
 * FocusRequester, handed to the keyboard hider as the requester to give focus back to.
 */
object FocusRequesterLocal {
    infix fun provides(requester: androidx.compose.ui.focus.FocusRequester?): androidx.compose.runtime.ProvidedValue<androidx.compose.ui.focus.FocusRequester?> =
        keyboardControllerLocal provides requester
}

/** The name BaseComposeContent reads it under. */
@JvmField
val localFocusRequester = FocusRequesterLocal
