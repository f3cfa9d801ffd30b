/*
 * Keeps at most 128 string-keyed analytics output states and evicts the eldest entry once that
 * limit is passed.
 */
package app.chat.support

import com.lansalix.ai.chat.utils.ThinkingAnalyticsOutputState

import java.util.LinkedHashMap

internal class LruMap(
    initialCapacity: Int,
    loadFactor: Float,
    accessOrder: Boolean
) : LinkedHashMap<String, ThinkingAnalyticsOutputState>(initialCapacity, loadFactor, accessOrder) {
    // 超过 128 条时移除最早的项
    public override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, ThinkingAnalyticsOutputState>?): Boolean {
        // LinkedHashMap calls this after each insert. With accessOrder true, the eldest entry is
        // the least recently accessed; otherwise it is the first inserted. The 129th put evicts
        // one entry.
        return size > 128
    }
}
