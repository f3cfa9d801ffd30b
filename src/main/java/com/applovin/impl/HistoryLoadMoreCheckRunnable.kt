/*
 * Runnable that the history lists post to their RecyclerView, beside HistoryScrollToTopRunnable. Kind 1 comes right after
 * HistoryTypeBaseFragment adds its scroll listener: that listener pages only on scrolls, and a list
 * whose rows do not fill the view never scrolls, so this asks for the next page without waiting
 * for one. It goes on only while the fragment is ready, its tab is the one the parent
 * HistoryFragment shows, and the list view model has more pages with no load running; it then
 * loads when the list is empty or the last visible row ends above the view's bottom.
 */
package com.applovin.impl

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lansalix.ai.chat.ui.history.type.HistoryFragment
import com.lansalix.ai.chat.ui.history.type.HistoryTypeBaseFragment

class HistoryLoadMoreCheckRunnable(
    @JvmField val kind: Int,
    @JvmField val target: Any,
    @JvmField val view: Any,
) : Runnable {

    override fun run() {
        if (kind != 1) return
        val fragment = target as HistoryTypeBaseFragment
        val list = view as RecyclerView
        // The view may be gone by the time the post runs.
        if (!fragment.isReady()) return
        val paging = fragment.listViewModel.pagingState
        if (!paging.hasMore || paging.isLoading) return
        val parent = fragment.parentFragment as? HistoryFragment ?: return
        // Only the visible tab loads more; a failed check counts as not visible.
        val shown = runCatching { parent.currentSourceType() == fragment.getSourceType() }.getOrDefault(false)
        if (!shown) return
        val layoutManager = list.layoutManager as? LinearLayoutManager ?: return
        val last = layoutManager.findLastVisibleItemPosition()
        val loadMore = if (last == RecyclerView.NO_POSITION) {
            fragment.getAdapter().itemCount == 0
        } else {
            val child = layoutManager.findViewByPosition(last)
            child != null && child.bottom < list.height
        }
        if (loadMore) fragment.loadNextPage()
    }
}
