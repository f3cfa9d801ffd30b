/*
 * An int progression used as an inclusive range; all empty ranges are equal and hash to -1.
 */
package app.range

class IntRange(start: Int, endInclusive: Int, step: Int) : IntProgression(start, endInclusive, step) {
    /**
     * The no-argument constructor builds 6..9 with step 1.
     */
    constructor() : this(6, 9, 1)

    fun contains(value: Int): Boolean = first <= value && value <= last

    override fun isEmpty(): Boolean = first > last

    override fun equals(other: Any?): Boolean =
        other is IntRange && (isEmpty() && other.isEmpty() || first == other.first && last == other.last)

    override fun hashCode(): Int = if (isEmpty()) -1 else (31 * first + last)

    override fun toString(): String = "$first..$last"

    companion object {
        /**
         * EMPTY is 1..0, which is empty because first exceeds last.
         */
        @JvmField
        val EMPTY = IntRange(1, 0, 1)
    }
}
