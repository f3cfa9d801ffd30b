/*
 * Declares two static composition locals whose defaults are providers built with 0, and a modifier
 * extension that wraps three strings in a ComposedLabelModifier used as a composed factory.
 */
package app.ui.compose

import android.annotation.SuppressLint
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

val primaryLocal = staticCompositionLocalOf(ExposureRegistryProvider(0))
val secondaryLocal = staticCompositionLocalOf(LogEventTitleProvider(0))

@SuppressLint("UnnecessaryComposedModifier")
fun Modifier.modifierProviders(first: String, second: String, third: String): Modifier {
    val logger = ComposedLabelModifier(first, second, third)
    return composed { logger.invoke(this, currentComposer, 0) as Modifier }
}

/**
 * The label modifier under the name its callers use: as an extension, and as a plain function
 * that takes the modifier first.
 */
fun Modifier.stringModifier(first: String, second: String, third: String): Modifier =
    modifierProviders(first, second, third)

@JvmName("stringModifierOf")
fun stringModifier(modifier: Modifier, first: String, second: String, third: String): Modifier =
    modifier.modifierProviders(first, second, third)

/**
 * The two locals and the label modifier as members, for the callers that name them through
 * ModifierProviders.
 */
object ModifierProviders {
    @JvmField
    val primaryLocal = app.ui.compose.primaryLocal

    @JvmField
    val secondaryLocal = app.ui.compose.secondaryLocal

    @JvmStatic
    fun stringModifier(modifier: Modifier, first: String, second: String, third: String): Modifier =
        modifier.modifierProviders(first, second, third)
}
