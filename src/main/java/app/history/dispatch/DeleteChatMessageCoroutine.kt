/*
 * Collects the ids of the selected history items in the current tab, leaves delete mode
 * (resetTabs), then asks the current tab fragment to delete those ids.
 */
package app.history.dispatch

import aid.resources.GenerateStatus
import app.chat.feature.TimelineItem
import com.lansalix.ai.chat.ui.history.type.HistoryFragment
import aid.resources.generationStatus

internal suspend fun HistoryFragment.deleteChatMessage() {
    val selectedType = currentSourceType()
    val selectedIds = when (selectedType) {
        HistoryTab.TAB_CHAT -> currentTabFragment()?.getAdapter()
            ?.currentList
            ?.mapNotNull { item ->
                if (item is TimelineItem.Data) {
                    val data = item.data
                    if (data != null && data.isSelected) {
                        // In the chat tab an item is keyed by lastSyncTime when it is nonzero,
                        // otherwise by rowId; for example, lastSyncTime 0 and rowId 42 gives 42.
                        data.entity.run { lastSyncTime.takeIf { it != 0L } ?: rowId }
                    } else {
                        null
                    }
                } else {
                    null
                }
            }

        HistoryTab.TAB_GALLERY,
        HistoryTab.TAB_VIDEO -> currentTabFragment()?.getAdapter()
            ?.currentList
            ?.mapNotNull { item ->
                if (item !is TimelineItem.Data) return@mapNotNull null
                val data = item.data ?: return@mapNotNull null
                // In the gallery and video tabs, selected items whose status is LOADING are left
                // out, and only rowId is used.
                val isLoading = data.entity.generationStatus() == GenerateStatus.LOADING
                if (data.isSelected && !isLoading) {
                    data.entity.rowId
                } else {
                    null
                }
            }
    }
    resetTabs()
    // A null list, when there is no fragment or adapter, is passed as an empty list.
    currentTabFragment()?.deleteMessages(selectedType, selectedIds.orEmpty())
}
