/*
 * Declares two static composition locals whose defaults are providers built with 0, and a modifier
 * extension that wraps three strings in a ComposedLabelModifier used as a composed factory.
 */
package app.ui.compose

import android.annotation.SuppressLint
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

val primaryLocal = staticCompositionLocalOf(ExposureRegistryProvider(0))
val secondaryLocal = staticCompositionLocalOf(LogEventTitleProvider(0))

@SuppressLint("UnnecessaryComposedModifier")
fun Modifier.modifierProviders(first: String, second: String, third: String): Modifier {
    val logger = ComposedLabelModifier(first, second, third)
    return composed(factory = logger)
}
