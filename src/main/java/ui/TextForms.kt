/*
 * The shrink-to-fit text (app.ui.compose.Text) in the form the download-pro banner calls it: a font
 * family given by name. The font size steps down from fontSize to minFontSize until the text fits
 * one line.
 */
package ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.TextUnit

@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    fontSize: TextUnit,
    minFontSize: TextUnit,
    color: Color,
    fontFamily: FontFamily?,
) = app.ui.compose.Text(
    text = text,
    modifier = modifier,
    fontSize = fontSize,
    minFontSize = minFontSize,
    color = color,
    fontStyle = fontFamily,
)
