/*
 * The text styles and font families that some screens read as AppTypography: each one is the
 * Typography entry of the same role. smallCaption is the 12sp regular caption of guide texts and
 * button the medium 14sp label of text buttons.
 */
package app.theme

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp

object AppTypography {
    @JvmField
    val titleLarge = Typography.titleLarge

    @JvmField
    val smallCaption = Typography.captionStyle.copy(fontSize = 12.sp)

    @JvmField
    val button = Typography.button

    @JvmField
    val poppinsMedium: FontFamily = Typography.poppinsMedium

    @JvmField
    val poppinsRegularCopy: FontFamily = Typography.poppinsRegularCopy

    @JvmField
    val poppinsBoldAlt: FontFamily = Typography.poppinsBoldAlt
}
