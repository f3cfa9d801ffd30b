/*
 * Text styles built on the app's typography for the composables that ask for one by size (and
 * weight or colour): appTextStyle picks the Poppins family by weight code (1 regular, 2 medium,
 * 3 semibold, 4 bold) and boldTextStyle is Typography.boldTextStyle. The colour defaults to the
 * scheme's primary text colour.
 */
package theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import app.theme.ProviderTheme
import app.theme.Typography

@Composable
fun appTextStyle(
    color: Color = ProviderTheme.LocalAppColors.current.textPrimary,
    fontSize: TextUnit = TextUnit.Unspecified,
    weight: Int = 1,
    textAlign: TextAlign = TextAlign.Unspecified
): TextStyle = TextStyle(
    color = color,
    fontSize = fontSize,
    fontFamily = when (weight) {
        2 -> Typography.poppinsMedium
        3 -> Typography.poppinsSemibold
        4 -> Typography.poppinsBold
        else -> Typography.poppinsRegular
    },
    textAlign = textAlign
)

@Composable
fun boldTextStyle(
    color: Color = ProviderTheme.LocalAppColors.current.textPrimary,
    fontSize: TextUnit = TextUnit.Unspecified,
    textAlign: TextAlign = TextAlign.Unspecified
): TextStyle = Typography.boldTextStyle(color, fontSize, textAlign)
