/*
 * Defines light and dark color schemes built from ColorPalette and publishes the active scheme
 * plus a Boolean flag through static composition locals. ThemedContent sets both locals for a
 * subtree, ThemedSurface reads the colors, and isDarkTheme reads the flag. Outside ThemedContent,
 * callers get the defaults, LightColorScheme and false, rather than an error.
 */
package app.theme

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object ProviderTheme {

    /**
     * The default factory runs only when the local is read with no provider. By then
     * LightColorScheme, declared below, has already been initialized.
     */
    @JvmField
    val LocalAppColors = staticCompositionLocalOf<AppColors> { LightColorScheme }
    /**
     * The same local under the names that some callers read it by.
     */
    @JvmField
    val LocalColors = LocalAppColors
    @JvmField
    val localColors = LocalAppColors
    @JvmField
    val localAppColors = LocalAppColors
    @JvmField
    val reference = LocalAppColors
    /**
     * Carries the Boolean flag that ThemedContent passes in; isDarkTheme returns it.
     */
    val LocalAppTypography = staticCompositionLocalOf { false }

    /**
     * Arguments are positional, so each color binds by index to an AppColors constructor
     * parameter, and inserting or moving one shifts every later color to a different role. Both
     * schemes pass 62 colors and must stay aligned index by index. The 57th argument is the only
     * inline literal not taken from ColorPalette, so palette edits don't reach it.
     */
    @JvmField
    @Suppress("PropertyName")
    val LightColorScheme = AppColors(
        ColorPalette.paletteColor05,
        ColorPalette.paletteColor04,
        ColorPalette.paletteColor04,
        ColorPalette.paletteColor04,
        ColorPalette.paletteColor10,
        ColorPalette.paletteColor09,
        ColorPalette.paletteColor04,
        ColorPalette.paletteColor10,
        ColorPalette.paletteColor15,
        ColorPalette.paletteColor14,
        ColorPalette.paletteColor14,
        ColorPalette.paletteColor17,
        ColorPalette.paletteColor15,
        ColorPalette.paletteColor13,
        ColorPalette.paletteColor15,
        ColorPalette.paletteColor13,
        ColorPalette.paletteColor12,
        ColorPalette.paletteColor14,
        ColorPalette.paletteColor17,
        ColorPalette.paletteColor14,
        ColorPalette.paletteColor09,
        ColorPalette.paletteColor04,
        ColorPalette.paletteColor14,
        ColorPalette.paletteColor13,
        ColorPalette.paletteColor10,
        ColorPalette.paletteColor11,
        ColorPalette.paletteColor15,
        ColorPalette.paletteColor14,
        ColorPalette.paletteColor12,
        ColorPalette.paletteColor12,
        ColorPalette.paletteColor13,
        ColorPalette.paletteColor16,
        ColorPalette.paletteColor04,
        ColorPalette.paletteColor12,
        ColorPalette.paletteColor05,
        ColorPalette.paletteColor04,
        ColorPalette.paletteColor14,
        ColorPalette.paletteColor11,
        ColorPalette.paletteColor14,
        ColorPalette.paletteColor13,
        ColorPalette.paletteColor08,
        ColorPalette.paletteColor04,
        ColorPalette.paletteColor05,
        ColorPalette.paletteColor15,
        ColorPalette.paletteColor12,
        ColorPalette.paletteColor13,
        ColorPalette.paletteColor13,
        ColorPalette.paletteColor14,
        ColorPalette.paletteColor14,
        ColorPalette.paletteColor11,
        ColorPalette.paletteColor14,
        ColorPalette.paletteColor13,
        ColorPalette.paletteColor14,
        ColorPalette.paletteColor13,
        ColorPalette.paletteColor09,
        ColorPalette.paletteColor14,
        Color(0xFF111111),
        ColorPalette.paletteColor14,
        ColorPalette.paletteColor13,
        ColorPalette.paletteColor10,
        ColorPalette.paletteColor29,
        ColorPalette.paletteColor05
    )

    /**
     * Mirrors LightColorScheme position for position. For instance, the first four entries swap
     * paletteColor04 and paletteColor05 relative to the light scheme, and positions seven and
     * forty-two use paletteColor01 where the light scheme uses paletteColor04.
     */
    @JvmField
    @Suppress("PropertyName")
    val DarkColorScheme = AppColors(
        ColorPalette.paletteColor04,
        ColorPalette.paletteColor05,
        ColorPalette.paletteColor05,
        ColorPalette.paletteColor05,
        ColorPalette.paletteColor10,
        ColorPalette.paletteColor09,
        ColorPalette.paletteColor01,
        ColorPalette.paletteColor19,
        ColorPalette.paletteColor04,
        ColorPalette.paletteColor04,
        ColorPalette.paletteColor21,
        ColorPalette.paletteColor11,
        ColorPalette.paletteColor22,
        ColorPalette.paletteColor18,
        ColorPalette.paletteColor04,
        ColorPalette.paletteColor21,
        ColorPalette.paletteColor20,
        ColorPalette.paletteColor22,
        ColorPalette.paletteColor17,
        ColorPalette.paletteColor21,
        ColorPalette.paletteColor17,
        ColorPalette.paletteColor05,
        ColorPalette.paletteColor22,
        ColorPalette.paletteColor21,
        ColorPalette.paletteColor19,
        ColorPalette.paletteColor04,
        ColorPalette.paletteColor22,
        ColorPalette.paletteColor21,
        ColorPalette.paletteColor20,
        ColorPalette.paletteColor20,
        ColorPalette.paletteColor21,
        ColorPalette.paletteColor22,
        ColorPalette.paletteColor11,
        ColorPalette.paletteColor04,
        ColorPalette.paletteColor20,
        ColorPalette.paletteColor10,
        ColorPalette.paletteColor20,
        ColorPalette.paletteColor18,
        ColorPalette.paletteColor22,
        ColorPalette.paletteColor04,
        ColorPalette.paletteColor06,
        ColorPalette.paletteColor01,
        ColorPalette.paletteColor21,
        ColorPalette.paletteColor04,
        ColorPalette.paletteColor20,
        ColorPalette.paletteColor21,
        ColorPalette.paletteColor18,
        ColorPalette.paletteColor18,
        ColorPalette.paletteColor21,
        ColorPalette.paletteColor20,
        ColorPalette.paletteColor18,
        ColorPalette.paletteColor04,
        ColorPalette.paletteColor21,
        ColorPalette.paletteColor20,
        ColorPalette.paletteColor17,
        ColorPalette.paletteColor20,
        ColorPalette.paletteColor04,
        ColorPalette.paletteColor21,
        ColorPalette.paletteColor04,
        ColorPalette.paletteColor19,
        ColorPalette.paletteColor06,
        ColorPalette.paletteColor04
    )

    @JvmStatic
    @Composable
    fun ThemedContent(
        isDarkTheme: Boolean,
        content: @Composable () -> Unit
    ) {
        // Both locals are static, so a change in isDarkTheme recomposes the whole content lambda
        // instead of only the composables that read them.
        CompositionLocalProvider(
            LocalAppColors provides if (isDarkTheme) LightColorScheme else DarkColorScheme,
            LocalAppTypography provides isDarkTheme
        ) {
            content()
        }
    }

    /**
     * Lays out a full-width Scaffold with titleContent as the top bar and iconContent as the
     * bottom bar. bottomContent receives Scaffold's inner padding and must apply it itself, or it
     * draws under the bars.
     */
    @JvmStatic
    @Composable
    fun ThemedSurface(
        modifier: Modifier = Modifier,
        titleContent: @Composable () -> Unit,
        iconContent: @Composable () -> Unit,
        bottomContent: @Composable (PaddingValues) -> Unit
    ) {
        // Because the bottom side is left out of contentWindowInsets, the bottom padding given to
        // bottomContent comes from the bottom bar's height and not from the navigation bar inset.
        // containerColor is read from the nearest ThemedContent, or from LightColorScheme when
        // there is none.
        Scaffold(
            modifier = modifier.fillMaxWidth(),
            topBar = titleContent,
            bottomBar = iconContent,
            containerColor = LocalAppColors.current.primary,
            // Only the top and side insets are applied to the content.
            contentWindowInsets = WindowInsets.safeDrawing
                .only(WindowInsetsSides.Top + WindowInsetsSides.Horizontal),
            content = bottomContent
        )
    }

    /**
     * ThemedContent under the name that some callers use.
     */
    @JvmStatic
    @Composable
    fun ProvideAppTheme(isDarkTheme: Boolean, content: @Composable () -> Unit) {
        ThemedContent(isDarkTheme, content)
    }

    /**
     * The colours of the nearest ThemedContent, or LightColorScheme when there is none.
     */
    val colors: AppColors
        @Composable
        get() = LocalAppColors.current

    /**
     * Returns false when no ThemedContent encloses the caller, since false is the local's default.
     */
    @Composable
    fun isDarkTheme(): Boolean {
        return LocalAppTypography.current
    }
}
