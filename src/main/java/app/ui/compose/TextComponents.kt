/*
 * StyledText (TextComposables.kt) under the class the decompiled restart lambda (ItemWrapper)
 * calls it by: annotated text whose font shrinks through sizeRange until it fits.
 */
@file:JvmName("TextComponents")

package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit

@Composable
@JvmName("StyledText")
fun StyledTextJavaForm(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    sizeRange: TextUnitProgression,
    style: TextStyle,
    maxLines: Int,
    minLines: Int = 1,
    reduceFontSize: ((TextUnit) -> TextUnit)?,
) {
    StyledText(text, modifier, sizeRange, style, maxLines, minLines, reduceFontSize)
}
