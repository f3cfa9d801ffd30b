/*
 * The parts the text composables (TextComposables.kt) hand to TextLayout, under the names they
 * use: the font-size reducers (one step down at a time but not below the minimum, or the caller's
 * own reducer kept inside a size range), the slot that draws the plain string at the size being
 * tried, the measuring phases, and the layout callback that shrinks the size until the text fits.
 * The Java lambda classes hold TextUnit and Color in their packed long form.
 */
package app.ui.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.runtime.MutableState

/** Where a shrinking text stands: still measuring, fitted, or fitted with the line limit lifted. */
enum class ResultStateChange {
    Measuring,
    Ready,
    ReadyUnboundedLines,
}

typealias MeasurePhase = ResultStateChange

/** The TextUnit as Compose packs it: the unit type bits above the float bits of the value. */
private fun TextUnit.packedBits(): Long =
    rawTypeJ(this) or (java.lang.Float.floatToRawIntBits(value).toLong() and 0xFFFFFFFFL)

/** Takes one step off the size, but never goes below minFontSize. */
@Suppress("UNCHECKED_CAST")
fun StepFontSizeReducer(step: TextUnit, minFontSize: TextUnit): (TextUnit) -> TextUnit =
    OffsetClampLambda(step.packedBits(), minFontSize.packedBits()) as (TextUnit) -> TextUnit

/** The caller's reducer when there is one, else one step of sizeRange, kept within its start. */
@Suppress("UNCHECKED_CAST")
fun ClampedFontSizeReducer(reduceFontSize: ((TextUnit) -> TextUnit)?, sizeRange: TextUnitProgression): (TextUnit) -> TextUnit =
    OffsetLambda(reduceFontSize, sizeRange) as (TextUnit) -> TextUnit

/** Draws the plain string with the stored colour, font, decoration and alignment (TextContent). */
fun SizedTextContent(
    text: String,
    color: Color,
    fontStyle: FontFamily?,
    fontWeight: TextDecoration?,
    fontFamily: TextAlign?,
    minLines: Int,
): TextContent = TextContent(text, color.value.toLong(), fontStyle, fontWeight, fontFamily, minLines)

/**
 * Handles each layout pass: while not ready and the text overflows above the minimum size, the
 * size goes down one reduction; then the phase becomes Ready (or ReadyUnboundedLines without soft
 * wrap), and onFitted hears whether measuring is over.
 */
@Suppress("UNCHECKED_CAST")
fun TextLayoutResultHandler(
    ready: Boolean,
    minFontSize: TextUnit,
    nextFontSize: (TextUnit) -> TextUnit,
    softWrap: Boolean,
    onFitted: ((Boolean) -> Unit)?,
    fontSizeState: MutableState<TextUnit>,
    phase: MutableState<ResultStateChange>,
): (TextLayoutResult) -> Unit =
    TextLayoutMeasureCallback(ready, minFontSize.packedBits(), nextFontSize, softWrap, onFitted, fontSizeState, phase)
        as (TextLayoutResult) -> Unit
