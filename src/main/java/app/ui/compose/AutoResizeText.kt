/*
 * Text that shrinks to fit. A size range gives the largest and the smallest font size and the
 * step between tries: the text is laid out at the largest size, and while the layout overflows
 * its lines or width the size drops by one step, down to the smallest size, which is kept even if
 * it still overflows. The text stays invisible until a size fits or the smallest is reached, so
 * the in-between sizes never show. TextUnitProgression holds such a range for Kotlin (min, max)
 * and for Java, which passes and reads the sizes as packed TextUnit values.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

class TextUnitProgression(
    @JvmField val start: Long,
    @JvmField val endInclusive: Long,
    @JvmField val step: Long
) {
    val min: TextUnit get() = TextUnit(start)
    val max: TextUnit get() = TextUnit(endInclusive)
    val stepSize: TextUnit get() = TextUnit(step)
}

/** A range from min to max in steps of step, built from the sizes themselves. */
fun TextUnitProgression(min: TextUnit, max: TextUnit, step: TextUnit): TextUnitProgression =
    TextUnitProgression(min.packedValue, max.packedValue, step.packedValue)

/**
 * Lays out text at maxFontSize and steps it down by step while it overflows, to no less than
 * minFontSize. onTextLayout sees every layout, the trial ones included.
 */
@Composable
private fun ShrinkingText(
    text: AnnotatedString,
    modifier: Modifier,
    maxFontSize: TextUnit,
    minFontSize: TextUnit,
    step: TextUnit,
    style: TextStyle,
    color: Color,
    fontWeight: FontWeight?,
    fontFamily: FontFamily?,
    textAlign: TextAlign?,
    maxLines: Int,
    minLines: Int,
    softWrap: Boolean,
    overflow: TextOverflow,
    onTextLayout: ((TextLayoutResult) -> Unit)?,
    textDecoration: TextDecoration? = null
) {
    var fontSize by remember(text, maxFontSize, minFontSize, maxLines) { mutableStateOf(maxFontSize) }
    var fitted by remember(text, maxFontSize, minFontSize, maxLines) { mutableStateOf(false) }
    Text(
        text = text,
        modifier = modifier.drawWithContent { if (fitted) drawContent() },
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        textAlign = textAlign,
        textDecoration = textDecoration,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        onTextLayout = { result ->
            onTextLayout?.invoke(result)
            val smaller = fontSize.value - step.value
            if (result.hasVisualOverflow && !fitted && smaller >= minFontSize.value) {
                fontSize = smaller.sp
            } else {
                fitted = true
            }
        },
        style = style
    )
}

@Composable
fun AutoResizeText(
    text: String,
    modifier: Modifier = Modifier,
    maxFontSize: TextUnit,
    minFontSize: TextUnit,
    maxLines: Int = 1,
    color: Color = Color.Unspecified,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    textAlign: TextAlign? = null,
    softWrap: Boolean = true,
    overflow: TextOverflow = TextOverflow.Clip,
    step: TextUnit = 1.sp,
    textDecoration: TextDecoration? = null
) = ShrinkingText(
    AnnotatedString(text), modifier, maxFontSize, minFontSize, step, TextStyle.Default, color,
    fontWeight, fontFamily, textAlign, maxLines, 1, softWrap, overflow, null, textDecoration
)

/**
 * The same text under the fontSize name that some callers give the largest size.
 */
@Composable
fun AutoResizeText(
    text: String,
    fontSize: TextUnit,
    minFontSize: TextUnit,
    modifier: Modifier = Modifier,
    maxLines: Int = 1,
    color: Color = Color.Unspecified,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    textAlign: TextAlign? = null,
    softWrap: Boolean = true,
    overflow: TextOverflow = TextOverflow.Clip
) = AutoResizeText(
    text, modifier, fontSize, minFontSize, maxLines, color, fontWeight, fontFamily, textAlign,
    softWrap, overflow
)

@Composable
fun AdaptiveText(
    text: String,
    modifier: Modifier = Modifier,
    sizeRange: TextUnitProgression,
    style: TextStyle,
    maxLines: Int = 1,
    minLines: Int = 1
) = ShrinkingText(
    AnnotatedString(text), modifier, sizeRange.max, sizeRange.min, sizeRange.stepSize, style,
    Color.Unspecified, null, null, null, maxLines, minLines, true, TextOverflow.Clip, null
)

@Composable
fun AdaptiveAnnotatedText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    sizeRange: TextUnitProgression,
    style: TextStyle,
    maxLines: Int = 1,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null
) = ShrinkingText(
    text, modifier, sizeRange.max, sizeRange.min, sizeRange.stepSize, style,
    Color.Unspecified, null, null, null, maxLines, minLines, true, TextOverflow.Clip, onTextLayout
)
