/*
 * A float range whose bounds are compared as numbers; all empty ranges are equal and share one
 * hash code.
 */
package app.range

class ClosedFloatRange(val start: Float, val endInclusive: Float) : ClosedRange<Float> {
    /**
     * Written as a negation so that a NaN bound also makes the range empty.
     */
    fun isEmpty(): Boolean = !(start <= endInclusive)

    fun lessThanOrEqual(a: Comparable<*>, b: Comparable<*>): Boolean =
        (a as Number).toFloat() <= (b as Number).toFloat()

    override fun equals(other: Any?): Boolean =
        other is ClosedFloatRange && (isEmpty() && other.isEmpty() || start == other.start && endInclusive == other.endInclusive)

    override fun hashCode(): Int =
        if (isEmpty()) -1 else 31 * start.hashCode() + endInclusive.hashCode()

    override fun toString(): String = "$start..$endInclusive"
}
