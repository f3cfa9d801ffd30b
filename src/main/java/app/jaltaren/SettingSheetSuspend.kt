/*
 * Scrolls a lazy grid with animation to an item only when no currently visible item has that
 * index.
 */
package app.jaltaren

import androidx.compose.foundation.lazy.grid.LazyGridState

// 选中项不在可见区域时滚动到该项
internal suspend fun settingSheetSuspend(state: LazyGridState, index: Int) {
    if (state.layoutInfo.visibleItemsInfo.none { it.index == index }) {
        state.animateScrollToItem(index)
    }
}
