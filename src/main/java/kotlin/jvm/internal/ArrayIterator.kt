/*
 * Iterates an array front to back through a public index, and throws NoSuchElementException past
 * the end with index left at the array size.
 */
package kotlin.jvm.internal

import java.util.NoSuchElementException

class ArrayIterator<T>(@JvmField val array: Array<out T>) : Iterator<T> {
    @JvmField
    var index = 0

    override fun hasNext(): Boolean {
        return index < array.size
    }

    override fun next(): T {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoes the failed increment so index stays at array.size, and hasNext keeps
            // answering false.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
