/*
 * AutoSizeText in the form the crop screen's option list calls it: the sizes as one progression
 * (smallest, largest, step) and the colour, font and alignment as one TextStyle. The text starts
 * at the largest size and shrinks by the step while it overflows, as AutoResizeText does.
 */
package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

@Composable
fun AutoSizeText(
    text: String,
    modifier: Modifier,
    sizes: TextUnitProgression,
    style: TextStyle,
    maxLines: Int,
) = AutoResizeText(
    text = text,
    modifier = modifier,
    maxFontSize = sizes.max,
    minFontSize = sizes.min,
    maxLines = maxLines,
    color = style.color,
    fontWeight = style.fontWeight,
    fontFamily = style.fontFamily,
    textAlign = style.textAlign,
    step = sizes.stepSize,
)
