/*
 * Tracks which lazy-list item is the first one lying fully inside the viewport, and scrolls a
 * chosen item so that its centre meets the viewport's centre.
 */
package app.ui.compose

import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow

@Composable
internal fun OnFirstFullyVisibleLazyListItemChanged(
    listState: LazyListState,
    index: Int,
    onItemChanged: (Int) -> Unit,
) {
    LaunchedEffect(listState, index) {
        snapshotFlow {
            val layoutInfo = listState.layoutInfo
            layoutInfo.visibleItemsInfo
                .firstOrNull {
                    // An item counts only when both its edges lie within the viewport, and only
                    // indices below index are reported.
                    it.offset >= layoutInfo.viewportStartOffset &&
                        it.offset + it.size <= layoutInfo.viewportEndOffset
                }
                ?.index
        }.collect { i ->
            if (i != null && i in 0 until index) onItemChanged(i)
        }
    }
}

internal suspend fun scrollToCenterItem(listState: LazyListState, index: Int) {
    if (index == -1) return

    fun getItemInfo() = listState.layoutInfo.visibleItemsInfo.find { it.index == index }

    val item =
        getItemInfo()
            ?: run {
                // If the target is off screen, a jump brings it into view first; if it is still
                // missing from visibleItemsInfo, nothing more happens.
                listState.scrollToItem(index)
                getItemInfo()
            }
            ?: return

    val viewportCenter =
        (listState.layoutInfo.viewportStartOffset + listState.layoutInfo.viewportEndOffset) / 2f
    // For example, a viewport from 0 to 1000 has its centre at 500, and an item at offset 700 with
    // size 100 has its centre at 750, so the list scrolls by 250.
    val itemOffset = item.offset + item.size / 2f - viewportCenter
    listState.animateScrollBy(itemOffset)
}
