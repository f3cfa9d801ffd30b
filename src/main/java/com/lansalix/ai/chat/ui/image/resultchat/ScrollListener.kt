/*
 * Tracks a chat RecyclerView's scrolling. When the list settles at the bottom it calls
 * markScrolledToEnd, and on every scroll it updates the sheet visibility in holder and then calls
 * updateScrollState.
 */
package com.lansalix.ai.chat.ui.image.resultchat

import androidx.recyclerview.widget.RecyclerView

class ScrollListener(
    private val holder: AidResultChatActivity.ScrollState,
    private val loadingState: androidx.compose.runtime.MutableState<Boolean>,
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) {
            markScrolledToEnd(recyclerView, loadingState, holder)
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val isUserScrolling = recyclerView.scrollState == RecyclerView.SCROLL_STATE_DRAGGING
        val visibility = holder.sheetVisibility
        // At the bottom the sheet is shown. A finger drag with dy < 0, with content moving back
        // toward the top, hides it. Flings, settling and downward drags leave it as it was.
        visibility.visible = when {
            !recyclerView.canScrollVertically(1) -> true
            isUserScrolling && dy < 0 -> false
            else -> visibility.visible
        }
        updateScrollState(recyclerView, loadingState, holder)
    }
}
