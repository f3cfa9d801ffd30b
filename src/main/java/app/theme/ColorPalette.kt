/*
 * Fixed ARGB colors that the theme's color schemes pick by name, plus one horizontal gradient
 * brush. Some entries share a value, such as paletteColor05 and paletteColor16, or paletteColor07
 * and paletteColor25. They are still separate properties, so editing one leaves the other
 * unchanged. The entries that Java composables also read (01, 04, 05, 06 and 15) are computed
 * properties, so the packed values of the same names in ColorPaletteValues are what Java sees.
 */
package app.theme

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object ColorPalette : ColorPaletteValues() {
    val paletteColor01 get() = Color(0xFF57BD98)
    /**
     * Same RGB as paletteColor01 with alpha 0x33, which is about 20% opacity (51 of 255).
     */
    val paletteColor02 = Color(0x3357BD98)
    val paletteColor03 = Color(0xFF34BFA8)
    val paletteColor04 get() = Color(0xFFFFFFFF)
    val paletteColor05 get() = Color(0xFF000000)
    val paletteColor06 get() = Color(0x80000000)
    val paletteColor07 = Color(0x99000000)
    val paletteColor08 = Color(0xCC000000)
    val paletteColor09 = Color(0xFF8F8F8F)
    val paletteColor10 = Color(0xFF7B7B7B)
    val paletteColor11 = Color(0xFF666666)
    val paletteColor12 = Color(0xFF525252)
    val paletteColor13 = Color(0xFF3E3E3E)
    val paletteColor14 = Color(0xFF292929)
    val paletteColor15 get() = Color(0xFF171717)
    val paletteColor16 = Color(0xFF000000)
    val paletteColor17 = Color(0xFFA3A3A3)
    val paletteColor18 = Color(0xFFD7D7D7)
    val paletteColor19 = Color(0xFFBABABA)
    val paletteColor20 = Color(0xFFECECEC)
    val paletteColor21 = Color(0xFFF4F4F4)
    val paletteColor22 = Color(0xFFF9F9F9)
    val paletteColor23 = Color(0xFFFF3B30)
    val paletteColor24 = Color(0xFF60D4AA)
    val paletteColor25 = Color(0x99000000)
    val paletteColor26 = Color(0x66F64B53)
    val paletteColor27 = Color(0xFFF64B53)
    val paletteColor28 = Color(0x33000000)
    val paletteColor29 = Color(0xE6000000)
    val paletteColor30 = Color(0xB3000000)
    val paletteColor31 = Color(0xFF1EDBAF)

    /** Red of error borders and messages. */
    val error = paletteColor23

    /** Red of a count past its limit. */
    val warning = paletteColor27

    /**
     * An infinite end x makes the gradient run to the right edge of whatever area it fills, so it
     * spans the full width at any size.
     */
    val SurfaceVariant = Brush.linearGradient(
        listOf(Color(0xFF88FFBF), Color(0xFF1CFF9C)),
        start = Offset(0f, 0f),
        end = Offset(Float.POSITIVE_INFINITY, 0f)
    )
}
