/*
 * Range helpers for building a half-open int range, clamping numbers to bounds or ranges, and
 * deriving stepped or reversed progressions. Every clamp throws IllegalArgumentException when the
 * bounds are inverted or the range is empty.
 */
package app.range

fun until(from: Int, to: Int): IntRange {
    // At Int.MIN_VALUE, to - 1 would overflow, so that case returns EMPTY; until(0, 3) gives 0..2.
    return if (to <= Int.MIN_VALUE) IntRange.EMPTY else IntRange(from, to - 1, 1)
}

/**
 * Example: 15.coerceIn(0, 10) returns 10, and -3 returns 0.
 */
public fun Int.coerceIn(minimumValue: Int, maximumValue: Int): Int {
    if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    return when {
        this < minimumValue -> minimumValue
        this > maximumValue -> maximumValue
        else -> this
    }
}

public fun Long.coerceIn(minimumValue: Long, maximumValue: Long): Long {
    if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    return when {
        this < minimumValue -> minimumValue
        this > maximumValue -> maximumValue
        else -> this
    }
}

fun Float.coerceIn(minimumValue: Float, maximumValue: Float): Float {
    if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    return when {
        this < minimumValue -> minimumValue
        this > maximumValue -> maximumValue
        else -> this
    }
}

fun Double.coerceIn(minimumValue: Double, maximumValue: Double): Double {
    if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    return when {
        this < minimumValue -> minimumValue
        this > maximumValue -> maximumValue
        else -> this
    }
}

public fun Int.coerceIn(range: IntRange): Int {
    if ((range as Any) is ClosedRange<*>) return (this.coerceIn(range as Any as ClosedFloatRange) as Number).toInt()
    if (range.isEmpty()) throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
    // For 2..5, 7 clamps to 5 and 0 clamps to 2.
    return when {
        this < range.first -> range.first
        this > range.last -> range.last
        else -> this
    }
}

public fun Comparable<*>.coerceIn(range: ClosedFloatRange): Comparable<*> {
    if (range.isEmpty()) throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
    return when {
        // A value moves to a bound only when it is strictly beyond it, tested by comparing both
        // ways through lessThanOrEqual; with 1.0..2.0, 3 becomes 2.0 as a Float, and a NaN value
        // fails every test and comes back unchanged.
        range.lessThanOrEqual(this, range.start) && !range.lessThanOrEqual(range.start, this) -> range.start
        range.lessThanOrEqual(range.endInclusive, this) && !range.lessThanOrEqual(this, range.endInclusive) -> range.endInclusive
        else -> this
    }
}

public infix fun IntRange.step(step: Int): IntProgression {
    if (step <= 0) throw IllegalArgumentException("Step must be positive, was: $step.")
    // The new step keeps this range's direction, so a negative original step makes the given step
    // negative.
    return IntProgression(first, last, if (this.step > 0) step else -step)
}

/**
 * Swaps first and last and negates step, so 1..4 becomes a progression from 4 to 1 with step -1.
 */
val IntRange.reversed: IntProgression
    get() = IntProgression(last, first, -step)
