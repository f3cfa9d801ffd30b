/*
 * Fonts, text styles and colours of the app's theme under the names that single screens import
 * from this package. Each is the Typography family or ColorPalette colour of the same role:
 * primary text in Poppins medium, secondary and body text in Poppins regular, bold text in Poppins
 * bold, titles in Poppins semibold; errors in the palette's red and accents in the brand green.
 * Text style colours default to the scheme's primary text colour.
 */
package theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.theme.ColorPalette
import app.theme.ProviderTheme
import app.theme.Typography

val PrimaryFontFamily: FontFamily = Typography.poppinsMedium
val SecondaryFontFamily: FontFamily = Typography.poppinsRegular
val boldFontFamily: FontFamily = Typography.poppinsBold
val regularFontFamily: FontFamily = Typography.poppinsRegular
val appFontFamily: FontFamily = Typography.poppinsRegular

val ErrorColor: Color = ColorPalette.paletteColor23
val AccentColor: Color = ColorPalette.paletteColor01

@Composable
fun titleStyle(
    color: Color = ProviderTheme.LocalAppColors.current.textPrimary,
    fontSize: TextUnit = TextUnit.Unspecified
): TextStyle = TextStyle(color = color, fontSize = fontSize, fontFamily = Typography.poppinsSemibold)

@Composable
fun bodyStyle(
    color: Color = ProviderTheme.LocalAppColors.current.textPrimary,
    fontSize: TextUnit = TextUnit.Unspecified
): TextStyle = TextStyle(color = color, fontSize = fontSize, fontFamily = Typography.poppinsRegular)

/** The 12sp regular text of counters and captions, in the secondary text colour. */
@Composable
fun defaultTextStyle(
    color: Color = ProviderTheme.LocalAppColors.current.textSecondary,
    fontSize: TextUnit = 12.sp
): TextStyle = TextStyle(color = color, fontSize = fontSize, fontFamily = Typography.poppinsRegular)

/** Whether the nearest ThemedContent shows the dark scheme. */
@Composable
fun isDarkMode(): Boolean = ProviderTheme.isDarkTheme()
