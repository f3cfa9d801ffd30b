/*
 * LinkedHashMap of strings capped at 512 entries, usable as an LRU cache.
 */
package app.chat.support

import java.util.LinkedHashMap

internal class BoundedLruMap(
    initialCapacity: Int,
    loadFactor: Float,
    accessOrder: Boolean,
) : LinkedHashMap<String, String>(initialCapacity, loadFactor, accessOrder) {
    /**
     * Checked after each insert. The 513th entry evicts the eldest, which is the least recently
     * accessed entry when accessOrder is true, or the oldest inserted otherwise.
     */
    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, String>?): Boolean = size > 512
}
