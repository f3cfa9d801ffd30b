/*
 * Provides float helpers for layout math that turn non-finite input into zero. It also finds the
 * text line for a character offset, with a choice of side when the offset sits on a line boundary.
 */
package app.ui.compose

import android.text.Layout
import kotlin.math.roundToInt

internal fun progressFraction(value: Float, start: Float, end: Float): Float {
    if (!value.isFinite() || !start.isFinite() || !end.isFinite()) return 0f
    val denominator = end - start
    // For example, value 5, start 0 and end 10 give (5 − 0) / 10 = 0.5, while any value at or
    // below start gives 0.
    if (denominator <= 0f) return 0f
    return ((value - start) / denominator).clampToUnitInterval()
}

internal fun lineIndexForOffset(layout: Layout, offset: Int, preferPrevious: Boolean): Int {
    return when {
        offset <= 0 -> 0
        offset >= layout.text.length -> layout.lineCount - 1
        else -> {
            val lineIndex = layout.getLineForOffset(offset)
            val lineStart = layout.getLineStart(lineIndex)
            val lineEnd = layout.getLineEnd(lineIndex)
            when {
                lineStart != offset && lineEnd != offset -> lineIndex
                // At a boundary, preferPrevious picks the line before a line start; without it, an
                // offset at a line end moves to the next line.
                lineStart == offset && preferPrevious -> lineIndex - 1
                lineStart != offset && !preferPrevious -> lineIndex + 1
                else -> lineIndex
            }
        }
    }
}

internal fun coerceInBounds(
    value: Float,
    min: Float = 0f,
    max: Float = Int.MAX_VALUE.toFloat(),
): Float {
    val safeMin = if (min < 0f) 0f else min
    val cappedMax = if (max > Int.MAX_VALUE.toFloat()) Int.MAX_VALUE.toFloat() else max
    // An inverted range collapses to safeMin, so min 10 and max 4 clamp every value to 10; NaN
    // becomes 0 first.
    val safeMax = if (cappedMax < safeMin) safeMin else cappedMax
    return value.finiteOrZero().coerceIn(safeMin, safeMax)
}

internal fun isPositiveFinite(value: Float): Boolean =
    value.isFinite() && value > 0f

internal fun roundToInt(value: Float): Int =
    value.finiteOrZero().roundToInt()

internal fun Float.finiteOrZero(): Float = if (isFinite()) this else 0f

internal fun Float.clampToUnitInterval(): Float = if (isFinite()) coerceIn(0f, 1f) else 0f
