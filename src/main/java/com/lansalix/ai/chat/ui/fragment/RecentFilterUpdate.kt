/*
 * Applies the recent-history filter choices. It persists the keys of unselected filters and
 * rebuilds the history entries from the selected ones. For non-subscribed users it inserts an ad
 * entry, then submits the list to the adapter on the main thread.
 */
package com.lansalix.ai.chat.ui.fragment

import actions.NativeAdLoader as AdLoader2
import app.chat.ui.ChatHistoryAdapter
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RecentFilterUpdate(private val fragment: RecentFragment) {

    suspend fun update() {
        val filterAdapter = fragment.historyFilterAdapter
        val selectedItems = filterAdapter.displayedItems.filter { it.selected }

        val unselectedIds = ArrayList<String>()
        fragment.historyFilterAdapter.displayedItems.forEach { item ->
            if (!item.selected) {
                unselectedIds.add(item.historyFilter.key)
            }
        }
        // The keys are saved as a JSON array. For example, with filter A selected and B and C
        // unselected, ["B","C"] is stored.
        MMKV.defaultMMKV().encode("key_unselect_filter_list", Gson().toJson(unselectedIds))
        fragment.unselectList = unselectedIds

        val filteredEntries = fragment.buildHistoryEntries(fragment.historyList, selectedItems)

        val entriesRef = Ref.ObjectRef<List<ChatHistoryAdapter.ChatHistoryData>>()
        entriesRef.element = filteredEntries

        // Insert the native ad as the second entry for non-subscribed users
        if (!filteredEntries.isEmpty() && !AdLoader2.subscribed) {

            val list = entriesRef.element.toMutableList()

            // Index 1 is valid for any non-empty list, so a one-entry list gets the ad appended
            // after that entry.
            list.add(1, AdLoader2.nativeAdEntity)

            entriesRef.element = list

        }

        // The adapter and filter-state updates run on the main dispatcher, whichever dispatcher
        // update was called on.
        withContext(Dispatchers.Main) {

            val adapter = fragment.historyAdapter

            adapter.submitList(entriesRef.element)

            fragment.updateFilterState(AdLoader2.subscribed)
        }
    }

}
