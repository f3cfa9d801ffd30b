/*
 * Colour sets beside the app's scheme, each published through a static composition local whose
 * default is used when no screen provides one: the brand colours of the logo and generation
 * screens (the palette's green), the chat page colours of the gallery picker (the light scheme's
 * white page and toolbar and its light grey image placeholder), and the highlight colour of a
 * selected action.
 */
package theme

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import app.theme.ColorPalette

@Immutable
data class BrandColors(
    val brandColor: Color = ColorPalette.paletteColor01,
    val primary: Color = ColorPalette.paletteColor01
)

object BrandTheme {
    val LocalBrandColors = staticCompositionLocalOf { BrandColors() }
}

val LocalBrandColors = BrandTheme.LocalBrandColors

@Immutable
data class ChatColors(
    val toolbarBackground: Color = ColorPalette.paletteColor04,
    val pageBackground: Color = ColorPalette.paletteColor04,
    val imageBackground: Color = ColorPalette.paletteColor21
)

val LocalChatColors = staticCompositionLocalOf { ChatColors() }

val HighlightColor: Color = ColorPalette.paletteColor01
