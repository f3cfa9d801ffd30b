/*
 * Scrolls a lazy list with animation so that one item sits in the middle of the viewport
 * (CenteredListStateEffect runs it a frame after composition; AnimateItemToCenterContinuation
 * beside it is the decompiled state machine of this suspend function, with the list state and
 * index as its saved values).
 */
package app.ui.compose

import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState

/**
 * An item already laid out is moved by the distance between its centre and the viewport's
 * centre; one not laid out yet is first scrolled to, then centred the same way.
 */
suspend fun animateItemToCenter(listState: LazyListState, index: Int) {
    var item = listState.layoutInfo.visibleItemsInfo.firstOrNull { it.index == index }
    if (item == null) {
        listState.animateScrollToItem(index)
        item = listState.layoutInfo.visibleItemsInfo.firstOrNull { it.index == index } ?: return
    }
    val info = listState.layoutInfo
    val viewportCenter = (info.viewportStartOffset + info.viewportEndOffset) / 2
    val itemCenter = item.offset + item.size / 2
    listState.animateScrollBy((itemCenter - viewportCenter).toFloat())
}
