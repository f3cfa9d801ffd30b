/*
 * State behind PageTracker's page_view events: the owners (activities and fragments) currently
 * counted as visible, the in-process visit count of each page id, the page id of the last event
 * (the next event's referrer), the persisted first-visit store and the recorder that marks a page
 * as visited once its event is built.
 */
package app.chat.support

import com.tencent.mmkv.MMKV
import java.util.Collections
import java.util.WeakHashMap

class PageRegistry(
    val firstVisitStore: FirstVisitStore,
    val recorder: app.ui.compose.PlayerDetachLambda
) {
    /** Owners tracked until they pause or detach; weak, so a finished owner cannot be kept alive. */
    val activeOwners: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())

    /** Visits of each page id in this process. */
    val visitCounts: MutableMap<String, Long> = HashMap()

    var lastPageId: String? = null

    companion object {
        /** The entry sources page_view reports; any other source is reported as "other". */
        val ENTRY_SOURCES: Set<String> = SubscriptionTracker.EntrySource.all
    }
}

/** Whether a page id has been visited before, kept across launches in MMKV. */
class FirstVisitStore {
    fun hasVisited(pageId: String): Boolean = kv().decodeBool(KEY_PREFIX + pageId, false)

    fun markVisited(pageId: String) {
        kv().encode(KEY_PREFIX + pageId, true)
    }

    private fun kv(): MMKV = PageTracker.kvStore ?: MMKV.defaultMMKV()

    companion object {
        const val KEY_PREFIX = "page_visited_"
    }
}
