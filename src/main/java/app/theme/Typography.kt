/*
 * Loads the app's bundled fonts into FontFamily values and derives a family of TextStyles from one
 * base style through copy(). It also offers composable factories whose default colors come from
 * ProviderTheme.LocalAppColors. Kotlin runs the object's property initializers and init blocks top
 * to bottom on first access, so every family a style refers to must be declared above that style.
 * Only the composable factories need a composition; the plain vals can be read anywhere.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.lansalix.ai.chat.assistant.robot.R

object Typography {
    @JvmField
    val poppinsRegular = FontFamily(Font(R.font.poppins_regular))
    @JvmField
    val poppinsMedium = FontFamily(Font(R.font.poppins_medium))
    @JvmField
    val poppinsSemibold = FontFamily(Font(R.font.poppins_semibold))
    @JvmField
    val poppinsBold = FontFamily(Font(R.font.poppins_bold))
    @JvmField
    val poppinsRegularCopy = FontFamily(Font(R.font.poppins_regular))

    init {
        // Created but not kept
        FontFamily(Font(R.font.poppins_medium))
    }

    @JvmField
    val poppinsBoldAlt = FontFamily(Font(R.font.poppins_bold))
    @JvmField
    val hmosRegular = FontFamily(Font(R.font.hmos_regular))
    @JvmField
    val hmosMedium = FontFamily(Font(R.font.hmos_medium))
    @JvmField
    val hmosBold = FontFamily(Font(R.font.hmos_bold))
    @JvmField
    val hmosBlack = FontFamily(Font(R.font.hmos_black))
    @JvmField
    val dsDigital = FontFamily(Font(R.font.ds_digital))

    /**
     * Root of every copy() below: 14sp text, 20sp line height, poppinsRegular.
     * includeFontPadding=false leaves out the platform's extra font padding, so line height alone
     * sets the spacing. Any field a derived style doesn't override follows this one; for example,
     * labelSemibold keeps 14sp and 20sp.
     */
    @JvmField
    val baseTextStyle = TextStyle(
        fontSize = 14.sp,
        fontFamily = poppinsRegular,
        lineHeight = 20.sp,
        platformStyle = PlatformTextStyle(includeFontPadding = false)
    )

    /**
     * Keeps the inherited 14sp size and sets only a 16sp line height.
     */
    @JvmField
    val titleMedium = baseTextStyle.copy(
        fontFamily = poppinsMedium,
        lineHeight = 16.sp
    )

    @JvmField
    val headlineSemibold = baseTextStyle.copy(
        fontFamily = poppinsSemibold,
        fontSize = 16.sp,
        lineHeight = 24.sp
    )

    @JvmField
    val bodyMedium = baseTextStyle.copy(
        fontFamily = poppinsMedium,
        fontSize = 12.sp,
        lineHeight = 18.sp
    )

    /**
     * Same TextStyle reference as bodyMedium, not a copy, so the two always match.
     */
    @JvmField
    val bodyMediumCopy = bodyMedium

    @JvmField
    val bodySmall = baseTextStyle.copy(
        fontFamily = poppinsMedium,
        fontSize = 10.sp,
        lineHeight = 15.sp
    )

    @JvmField
    val labelSemibold = baseTextStyle.copy(
        fontFamily = poppinsSemibold
    )

    /**
     * Only the line height differs from the base; the size stays 14sp and the family stays
     * poppinsRegular.
     */
    @JvmField
    val captionStyle = baseTextStyle.copy(
        lineHeight = 18.sp
    )

    @JvmField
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
    @JvmStatic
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
    @JvmStatic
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
    @JvmStatic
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

    @JvmField
    val interMedium = FontFamily(Font(R.font.inter_medium_8))
    @JvmField
    val interBold = FontFamily(Font(R.font.inter_bold_4))
    @JvmField
    val interRegular = FontFamily(Font(R.font.inter_regular_9))

    init {
        // Created but not kept
        FontFamily(Font(R.font.inter_medium_8))
        FontFamily(Font(R.font.inter_semibold_10))
    }

    @JvmField
    val interBoldSecondary = FontFamily(Font(R.font.inter_bold_4))

    init {
        // Created but not kept
        FontFamily(Font(R.font.inter_black_3))
    }

    /**
     * The families and styles above under the role names that some screens read: regular and
     * body text in Poppins regular, medium text in Poppins medium, titles in Poppins semibold,
     * labels in the 12sp medium body style and text buttons in 14sp Poppins medium.
     */
    @JvmField
    val regular = poppinsRegular
    @JvmField
    val medium = poppinsMedium
    @JvmField
    val font = poppinsRegular
    @JvmField
    val bodyFont = poppinsRegular
    @JvmField
    val bodyWeight = poppinsRegular
    @JvmField
    val titleFont = poppinsSemibold
    @JvmField
    val titleWeight = poppinsSemibold
    @JvmField
    val labelStyle = bodyMedium
    @JvmField
    val button = baseTextStyle.copy(fontFamily = poppinsMedium)

    /** The weight of primary text (titles, buttons) and of secondary text. */
    @JvmField
    val primaryFontWeight = FontWeight.Medium
    @JvmField
    val secondaryFontWeight = FontWeight.Normal

    /**
     * The text styles above as Java composables call them: the colour and size come as packed
     * values and the alignment as its int. A colour of 0 (no colour given) takes the style's
     * default colour and an alignment of 0 leaves it unspecified, as the default arguments do.
     */
    @JvmStatic
    @Composable
    @JvmName("mediumTextStyle")
    fun mediumTextStyleJvm(color: Long, fontSize: Long, textAlign: Int): TextStyle =
        mediumTextStyle(
            if (color == 0L) ProviderTheme.LocalAppColors.current.textPrimary else Color(color.toULong()),
            TextUnit(fontSize),
            if (textAlign == 0) TextAlign.Unspecified else TextAlign(textAlign)
        )

    @JvmStatic
    @Composable
    @JvmName("boldTextStyle")
    fun boldTextStyleJvm(color: Long, fontSize: Long): TextStyle =
        boldTextStyle(
            if (color == 0L) ProviderTheme.LocalAppColors.current.textPrimary else Color(color.toULong()),
            TextUnit(fontSize)
        )

    /** A title: Poppins bold in the primary text colour unless a colour is given. */
    @JvmStatic
    @Composable
    @JvmName("titleStyle")
    fun titleStyleJvm(color: Long, fontSize: Long): TextStyle = boldTextStyleJvm(color, fontSize)

    /** Body text: Poppins medium in the primary text colour unless a colour is given. */
    @JvmStatic
    @Composable
    @JvmName("textStyle")
    fun textStyleJvm(color: Long, fontSize: Long): TextStyle = mediumTextStyleJvm(color, fontSize, 0)
}

/**
 * Typography.regularTextStyle for the callers that import it on its own.
 */
@Composable
fun regularTextStyle(color: Color = ProviderTheme.LocalAppColors.current.textSecondary): TextStyle =
    Typography.regularTextStyle(color)
