/*
 * One step of a data-class hashCode: the hash so far plus the field's hash, times the multiplier
 * for the next field. A null field adds 0.
 */
package hashing

object HashCombiner {

    @JvmStatic
    fun combine(acc: Int, multiplier: Int, value: Any?): Int = (acc + (value?.hashCode() ?: 0)) * multiplier
}
