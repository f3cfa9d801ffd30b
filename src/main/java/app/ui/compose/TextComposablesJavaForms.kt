/*
 * The Java call forms of Text and TextLayout (TextComposables.kt), whose TextUnit and Color
 * arguments give the Kotlin functions names Java cannot call; the decompiled restart lambdas
 * (StyledTextContent, TitleBarContent, ParamsCallWrapper) pass them as packed longs. Each form
 * hands over to the composable of the same shape, with the same defaults.
 */
@file:JvmName("TextComposablesKt")
@file:JvmMultifileClass

package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

@Composable
@JvmName("Text")
fun TextJavaForm(
    text: String,
    modifier: Modifier = Modifier,
    fontSize: TextUnit,
    minFontSize: TextUnit,
    maxLines: Int = 1,
    color: Color,
    fontStyle: androidx.compose.ui.text.font.FontFamily? = null,
    fontFamily: androidx.compose.ui.text.style.TextAlign? = null,
    fontWeight: androidx.compose.ui.text.style.TextDecoration? = null,
    fontSizeStep: TextUnit = 1.sp,
    softWrap: Boolean = false,
    minLines: Int = 1,
    onFitted: ((Boolean) -> Unit)? = null,
) {
    Text(text, modifier, fontSize, minFontSize, maxLines, color, fontStyle, fontFamily, fontWeight, fontSizeStep, softWrap, minLines, onFitted)
}

@Composable
@JvmName("TextLayout")
fun TextLayoutJavaForm(
    text: Any,
    modifier: Modifier,
    fontSize: TextUnit,
    minFontSize: TextUnit,
    maxLines: Int,
    softWrap: Boolean,
    nextFontSize: (TextUnit) -> TextUnit,
    onFitted: ((Boolean) -> Unit)?,
    content: ComposableLambda,
) {
    TextLayout(text, modifier, fontSize, minFontSize, maxLines, softWrap, nextFontSize, onFitted, content)
}
