/*
 * The app's auto-sizing label (app.ui.compose.AutoResizeText): the text starts at maxFontSize and
 * shrinks towards minFontSize until it fits its lines. The sizes left out are those of the card
 * labels that call it with sizes (the room cards' 14 sp down to 12 sp on two lines, in the
 * primary text colour); textScale scales both bounds (the template tiles pass 1).
 */
package widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.theme.ProviderTheme.LocalAppColors
import app.ui.compose.AutoResizeText

@Composable
fun AppText(
    text: String,
    modifier: Modifier = Modifier,
    maxFontSize: TextUnit = 14.sp,
    minFontSize: TextUnit = 12.sp,
    maxLines: Int = 2,
    color: Color = Color.Unspecified,
    fontFamily: FontFamily? = null,
    textAlign: TextAlign? = null,
    textScale: Float = 1f,
) {
    AutoResizeText(
        text = text,
        modifier = modifier,
        maxFontSize = maxFontSize * textScale,
        minFontSize = minFontSize * textScale,
        maxLines = maxLines,
        color = if (color == Color.Unspecified) LocalAppColors.current.textPrimary else color,
        fontFamily = fontFamily,
        textAlign = textAlign,
    )
}
