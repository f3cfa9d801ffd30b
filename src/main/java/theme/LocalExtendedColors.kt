/*
 * Colours beyond the app's scheme that a few composables read through LocalExtendedColors: the
 * border of a focused input container. Without a provider the local gives the defaults, the
 * brand green of the palette.
 */
package theme

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import app.theme.ColorPalette

@Immutable
data class ExtendedColors(
    val focusBorder: Color = ColorPalette.paletteColor01
)

val LocalExtendedColors = staticCompositionLocalOf { ExtendedColors() }
