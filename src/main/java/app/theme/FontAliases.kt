/*
 * Font families and weights of the theme under the names single screens import from app.theme:
 * the Poppins families of Typography by role (buttons in medium, the struck-through old price in
 * medium, the weekly price in semibold) and the DS-Digital face of the countdown digits.
 */
package app.theme

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

val poppinsBold: FontFamily = Typography.poppinsBold
val poppinsRegular: FontFamily = Typography.poppinsRegular
val buttonFontFamily: FontFamily = Typography.poppinsMedium
val PriceFontFamily: FontFamily = Typography.poppinsMedium
val WeekPriceFontFamily: FontFamily = Typography.poppinsSemibold
val CountdownDigitFontFamily: FontFamily = Typography.dsDigital

val BodyFontWeight: FontWeight = FontWeight.Normal
val TitleFontWeight: FontWeight = FontWeight.SemiBold
