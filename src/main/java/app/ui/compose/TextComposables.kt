/*
 * Shows text through one shared layout step. Text and StyledText each remember a font-size reducer
 * and a content lambda, then hand both to TextLayout. TextLayout keeps the font size and a
 * measuring phase in state and draws the text invisible while measuring. It also gives the content
 * a layout callback that holds the reducer and both states.
 */
@file:JvmName("TextComposablesKt")
@file:JvmMultifileClass

package app.ui.compose

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun Text(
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
    // Both sizes must be in sp; em or unspecified units throw IllegalArgumentException here.
    require(fontSize.isSp)
    require(minFontSize.isSp)
    val nextFontSize = remember(fontSizeStep, minFontSize) { StepFontSizeReducer(fontSizeStep, minFontSize) }
    val content = rememberComposableLambda(
        1050252521,
        true,
        SizedTextContent(text, color, fontStyle, fontWeight, fontFamily, minLines),
    )
    TextLayout(
        text,
        modifier,
        fontSize,
        minFontSize,
        maxLines,
        softWrap,
        nextFontSize,
        onFitted,
        content,
    )
}

/**
 * Wraps plain text in an AnnotatedString and passes it to StyledText with no custom reducer.
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun TextWithStyle(
    text: String,
    modifier: Modifier = Modifier,
    sizeRange: TextUnitProgression,
    style: TextStyle,
    maxLines: Int = 1,
    minLines: Int = 1,
) = StyledText(
    text = AnnotatedString(text),
    modifier = modifier,
    sizeRange = sizeRange,
    style = style,
    maxLines = maxLines,
    minLines = minLines,
    reduceFontSize = null,
)

@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun StyledText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    sizeRange: TextUnitProgression,
    style: TextStyle,
    maxLines: Int,
    minLines: Int = 1,
    reduceFontSize: ((TextUnit) -> TextUnit)?,
) {
    val nextFontSize = remember(reduceFontSize, sizeRange) { ClampedFontSizeReducer(reduceFontSize, sizeRange) }
    // The range's max is the starting size and its min is the floor; wrapping is always off here.
    TextLayout(
        text,
        modifier,
        sizeRange.max,
        sizeRange.min,
        maxLines,
        false,
        nextFontSize,
        null,
        rememberComposableLambda(-2002117429, true, TextLayoutContent(text, minLines, style)),
    )
}

/**
 * Keeps the text hidden while its size is still being measured.
 */
@Composable
fun TextLayout(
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
    // Both states use the same keys, so changing the text, sizes, line limit or wrapping starts
    // over at the full font size, for example back to 20.sp, in the Measuring phase.
    val fontSizeState = remember(text, fontSize, minFontSize, maxLines, softWrap) { mutableStateOf(fontSize) }
    val phase = remember(text, fontSize, minFontSize, maxLines, softWrap) {
        // Runs only when the phase state is created, so onFitted(false) fires once per reset
        // rather than on every recomposition.
        onFitted?.invoke(false)
        mutableStateOf(MeasurePhase.Measuring)
    }
    val ready = phase.value != MeasurePhase.Measuring
    // ReadyUnboundedLines lifts the limit to Int.MAX_VALUE; Measuring and every other phase use
    // maxLines.
    val lines = if (phase.value == MeasurePhase.ReadyUnboundedLines) Int.MAX_VALUE else maxLines
    // Alpha 0 hides the in-between sizes while the text is still laid out and measured.
    val layoutModifier = modifier.graphicsLayer(alpha = if (ready) 1.0f else 0.0f)
    val onTextLayout = remember(minFontSize, ready, fontSizeState, nextFontSize, softWrap, phase, onFitted) {
        TextLayoutResultHandler(ready, minFontSize, nextFontSize, softWrap, onFitted, fontSizeState, phase)
    }
    content(layoutModifier, fontSizeState.value, lines, onTextLayout, currentComposer, 0)
}
