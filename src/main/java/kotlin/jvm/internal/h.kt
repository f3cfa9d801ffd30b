/*
 * Copies a collection into an object array in the manner of Collection.toArray, treating size only
 * as a first guess. The iterator decides the real count: the array grows by about 1.5x when more
 * elements arrive and is trimmed when fewer do. Empty input yields the shared array a in the first
 * method, while the second reuses the caller's array whenever it is large enough.
 */
package kotlin.jvm.internal

import java.util.Arrays

object h {
    /**
     * Shared zero-length result, so every empty input gets this same instance.
     */
    @JvmField
    val a = arrayOfNulls<Any?>(0)

    @JvmStatic
    fun a(collection: Collection<*>): Array<Any?> {
        val size: Int = collection.size
        // Both a zero size and an iterator that is already exhausted return a.
        if (size == 0) {
            return a
        }
        val it: Iterator<*> = collection.iterator()
        if (!it.hasNext()) {
            return a
        }
        var objArr = arrayOfNulls<Any>(size)
        var i = 0
        while (true) {
            var i2 = i + 1
            objArr[i] = it.next()
            if (i2 >= objArr.size) {
                if (!it.hasNext()) {
                    return objArr
                }
                // Growth step: newLength is about 1.5 times i2, so 10 becomes 15. If Int overflow
                // leaves it no larger, it is capped at 2147483645, and an array already that long
                // throws OutOfMemoryError.
                var newLength: Int = (i2 * 3 + 1) ushr 1
                if (newLength <= i2) {
                    if (i2 >= 2147483645) {
                        throw OutOfMemoryError()
                    }
                    newLength = 2147483645
                }
                objArr = Arrays.copyOf(objArr, newLength)
            } else if (!it.hasNext()) {
                objArr = Arrays.copyOf(objArr, i2)
                return objArr
            }
            i = i2
        }
    }

    @JvmStatic
    fun b(collection: Collection<*>, objArr: Array<Any?>?): Array<Any?> {
        // A null target array throws NullPointerException before the collection is touched.
        var objArr: Array<Any?> = objArr ?: throw NullPointerException()
        val size: Int = collection.size
        if (size == 0) {
            // Empty collection: the caller's array comes back, with slot 0 nulled as an end marker
            // if it has room.
            if (objArr.size > 0) {
                objArr[0] = null
            }
            return objArr
        }
        val it: Iterator<*> = collection.iterator()
        if (!it.hasNext()) {
            if (objArr.size > 0) {
                objArr[0] = null
            }
            return objArr
        }
        @Suppress("UNCHECKED_CAST")
        var objArr2: Array<Any?> = if (size <= objArr.size) objArr else
            java.lang.reflect.Array.newInstance(objArr.javaClass.componentType, size) as Array<Any?>
        var i = 0
        while (true) {
            var i2 = i + 1
            objArr2[i] = it.next()
            if (i2 >= objArr2.size) {
                if (!it.hasNext()) {
                    objArr = objArr2
                    return objArr
                }
                var newLength: Int = (i2 * 3 + 1) ushr 1
                if (newLength <= i2) {
                    if (i2 >= 2147483645) {
                        throw OutOfMemoryError()
                    }
                    newLength = 2147483645
                }
                objArr2 = Arrays.copyOf(objArr2, newLength)
            } else if (!it.hasNext()) {
                // Caller's array with spare room: only the slot after the last element is nulled.
                // A freshly allocated array is trimmed to the count instead.
                if (objArr2 === objArr) {
                    objArr[i2] = null
                    return objArr
                }
                objArr = Arrays.copyOf(objArr2, i2)
                return objArr
            }
            i = i2
        }
    }
}
