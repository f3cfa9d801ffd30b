/*
 * Collects the ids of the selected history items in the current tab, calls delete(), then asks the
 * current tab fragment to delete those ids.
 */
package app.history.dispatch

import aid.resources.GenerateStatus
import app.chat.feature.TimelineItem
import com.lansalix.ai.chat.ui.history.type.HistoryFragment
import generation.hasGenerateStatus

internal suspend fun HistoryFragment.deleteChatMessage() {
    val selectedType = currentTabType()
    val selectedIds = when (selectedType) {
        HistoryTabType.TAB_ALL_CHAT -> currentTypeFragment()?.chatListAdapter
            ?.currentList
            ?.mapNotNull { item ->
                if (item is TimelineItem.HistoryItem) {
                    val data = item.data
                    if (data != null && data.isSelected) {
                        // In the all-chat tab an item is keyed by lastSyncTime when it is nonzero,
                        // otherwise by rowId; for example, lastSyncTime 0 and rowId 42 gives 42.
                        data.entity.run { lastSyncTime.takeIf { it != 0L } ?: rowId }
                    } else {
                        null
                    }
                } else {
                    null
                }
            }

        HistoryTabType.TAB_RECENTS,
        HistoryTabType.TAB_IMAGES -> currentTypeFragment()?.chatListAdapter
            ?.currentList
            ?.mapNotNull { item ->
                if (item !is TimelineItem.HistoryItem) return@mapNotNull null
                val data = item.data ?: return@mapNotNull null
                // In the recents and images tabs, selected items whose status is LOADING are left
                // out, and only rowId is used.
                val isLoading = hasGenerateStatus(data.entity, GenerateStatus.LOADING)
                if (data.isSelected && !isLoading) {
                    data.entity.rowId
                } else {
                    null
                }
            }
    }
    delete()
    // A null list, when there is no fragment or adapter, is passed as an empty list.
    currentTypeFragment()?.deleteMessages(selectedType, selectedIds.orEmpty())
}
