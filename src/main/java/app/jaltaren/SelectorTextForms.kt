/*
 * The shrinking caption of the selector cards (SelectorComponents.kt) in the form they call it:
 * text between a largest and a smallest font size, in a colour and alignment, which is
 * app.ui.compose's AutoResizeText.
 */
package app.jaltaren

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import app.ui.compose.AutoResizeText

@Composable
fun AutoSizeText(
    text: String,
    maxFontSize: TextUnit,
    minFontSize: TextUnit,
    color: Color,
    textAlign: TextAlign,
) = AutoResizeText(text = text, maxFontSize = maxFontSize, minFontSize = minFontSize, color = color, textAlign = textAlign)
