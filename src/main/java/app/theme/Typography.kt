/*
 * Loads the app's bundled fonts into FontFamily values and derives a family of TextStyles from one
 * base style through copy(). It also offers composable factories whose default colors come from
 * ProviderTheme.LocalAppColors. Kotlin runs the object's property initializers and init blocks top
 * to bottom on first access, so every family a style refers to must be declared above that style.
 * Only the composable factories need a composition; the plain vals can be read anywhere.
 */
package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.lansalix.ai.chat.assistant.robot.R

object Typography {
    val poppinsRegular = FontFamily(Font(R.font.poppins_regular))
    val poppinsMedium = FontFamily(Font(R.font.poppins_medium))
    val poppinsSemibold = FontFamily(Font(R.font.poppins_semibold))
    val poppinsBold = FontFamily(Font(R.font.poppins_bold))
    val poppinsRegularCopy = FontFamily(Font(R.font.poppins_regular))

    init {
        // Created but not kept
        FontFamily(Font(R.font.poppins_medium))
    }

    val poppinsBoldAlt = FontFamily(Font(R.font.poppins_bold))
    val hmosRegular = FontFamily(Font(R.font.hmos_regular))
    val hmosMedium = FontFamily(Font(R.font.hmos_medium))
    val hmosBold = FontFamily(Font(R.font.hmos_bold))
    val hmosBlack = FontFamily(Font(R.font.hmos_black))
    val dsDigital = FontFamily(Font(R.font.ds_digital))

    /**
     * Root of every copy() below: 14sp text, 20sp line height, poppinsRegular.
     * includeFontPadding=false leaves out the platform's extra font padding, so line height alone
     * sets the spacing. Any field a derived style doesn't override follows this one; for example,
     * labelSemibold keeps 14sp and 20sp.
     */
    val baseTextStyle = TextStyle(
        fontSize = 14.sp,
        fontFamily = poppinsRegular,
        lineHeight = 20.sp,
        platformStyle = PlatformTextStyle(includeFontPadding = false)
    )

    /**
     * Keeps the inherited 14sp size and sets only a 16sp line height.
     */
    val titleMedium = baseTextStyle.copy(
        fontFamily = poppinsMedium,
        lineHeight = 16.sp
    )

    val headlineSemibold = baseTextStyle.copy(
        fontFamily = poppinsSemibold,
        fontSize = 16.sp,
        lineHeight = 24.sp
    )

    val bodyMedium = baseTextStyle.copy(
        fontFamily = poppinsMedium,
        fontSize = 12.sp,
        lineHeight = 18.sp
    )

    /**
     * Same TextStyle reference as bodyMedium, not a copy, so the two always match.
     */
    val bodyMediumCopy = bodyMedium

    val bodySmall = baseTextStyle.copy(
        fontFamily = poppinsMedium,
        fontSize = 10.sp,
        lineHeight = 15.sp
    )

    val labelSemibold = baseTextStyle.copy(
        fontFamily = poppinsSemibold
    )

    /**
     * Only the line height differs from the base; the size stays 14sp and the family stays
     * poppinsRegular.
     */
    val captionStyle = baseTextStyle.copy(
        lineHeight = 18.sp
    )

    val titleLarge = baseTextStyle.copy(
        fontFamily = poppinsMedium,
        lineHeight = 22.sp
    )

    /**
     * Builds a new TextStyle rather than copying baseTextStyle, so it carries no line height or
     * font-padding setting. Unspecified size and alignment are left for the surrounding style to
     * fill when the two are merged. The default color reads the composition local, so the default
     * must be evaluated during composition.
     */
    @Composable
    fun boldTextStyle(
        color: Color = ProviderTheme.LocalAppColors.current.textPrimary,
        fontSize: TextUnit = TextUnit.Unspecified,
        textAlign: TextAlign = TextAlign.Unspecified
    ) = TextStyle(
        color = color,
        fontSize = fontSize,
        fontFamily = poppinsBold,
        textAlign = textAlign
    )

    /**
     * Size and family are fixed at 12sp poppinsRegular; only the color can be changed, and it
     * defaults to textSecondary.
     */
    @Composable
    fun regularTextStyle(
        color: Color = ProviderTheme.LocalAppColors.current.textSecondary
    ) = TextStyle(
        color = color,
        fontSize = 12.sp,
        fontFamily = poppinsRegular,
        textAlign = TextAlign.Unspecified
    )

    /**
     * Same shape as boldTextStyle, with poppinsMedium in its place.
     */
    @Composable
    fun mediumTextStyle(
        color: Color = ProviderTheme.LocalAppColors.current.textPrimary,
        fontSize: TextUnit = TextUnit.Unspecified,
        textAlign: TextAlign = TextAlign.Unspecified
    ) = TextStyle(
        color = color,
        fontSize = fontSize,
        fontFamily = poppinsMedium,
        textAlign = textAlign
    )

    val interMedium = FontFamily(Font(R.font.inter_medium_8))
    val interBold = FontFamily(Font(R.font.inter_bold_4))
    val interRegular = FontFamily(Font(R.font.inter_regular_9))

    init {
        // Created but not kept
        FontFamily(Font(R.font.inter_medium_8))
        FontFamily(Font(R.font.inter_semibold_10))
    }

    val interBoldSecondary = FontFamily(Font(R.font.inter_bold_4))

    init {
        // Created but not kept
        FontFamily(Font(R.font.inter_black_3))
    }
}
