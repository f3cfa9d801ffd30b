/*
 * Walks a progression by step until it has yielded finalElement, which callers must make reachable
 * from first.
 */
package app.range

import kotlin.collections.IntIterator

class IntProgressionIterator(first: Int, val finalElement: Int, val step: Int) : IntIterator() {
    var hasNextElement = if (step > 0) first <= finalElement else first >= finalElement

    var nextValue: Int = if (hasNextElement) first else finalElement

    override fun hasNext(): Boolean = hasNextElement

    override fun nextInt(): Int {
        val value = nextValue
        // Stopping on equality instead of a bound test keeps nextValue from overflowing past
        // finalElement.
        if (value == finalElement) {
            if (!hasNextElement) throw NoSuchElementException()
            hasNextElement = false
        }
        else {
            nextValue += step
        }
        return value
    }
}
