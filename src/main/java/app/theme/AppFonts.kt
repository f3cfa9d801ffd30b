/*
 * Names the app's Poppins font families that Typography loads, by weight and by role, for text
 * that sets a family of its own. The regular family is the one the base text style uses, so
 * AppFontFamily and RegularFontFamily name it; titles use medium, headlines semibold. regularStyle
 * and mediumStyle build a text style of that weight in the primary text colour.
 */
package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.TextUnit

object AppFonts {
    @JvmField
    val regular: FontFamily = Typography.poppinsRegular

    @JvmField
    val medium: FontFamily = Typography.poppinsMedium

    @JvmField
    val bold: FontFamily = Typography.poppinsBold

    @JvmField
    val poppinsMedium: FontFamily = Typography.poppinsMedium

    @JvmField
    val poppinsBold: FontFamily = Typography.poppinsBold

    @JvmField
    val defaultFamily: FontFamily = regular

    @JvmField
    val body: FontFamily = regular

    @JvmField
    val title: FontFamily = Typography.poppinsMedium

    @JvmField
    val headline: FontFamily = Typography.poppinsSemibold

    @Composable
    fun regularStyle(fontSize: TextUnit = TextUnit.Unspecified): TextStyle =
        Typography.mediumTextStyle(fontSize = fontSize).copy(fontFamily = regular)

    @Composable
    fun mediumStyle(fontSize: TextUnit = TextUnit.Unspecified): TextStyle =
        Typography.mediumTextStyle(fontSize = fontSize)
}

val AppFontFamily: FontFamily = AppFonts.regular

val RegularFontFamily: FontFamily = AppFonts.regular

val MediumFontFamily: FontFamily = AppFonts.medium

val BoldFontFamily: FontFamily = AppFonts.bold
