/*
 * Linear layout manager whose smooth scrolls end with the target item centred in the box instead
 * of just made visible. If the RecyclerView is hidden, not laid out or awaiting layout, the
 * scroller is parked in pendingScroll and a layout is requested. onLayoutCompleted then starts it
 * after the next real layout.
 */
package com.lansalix.ai.chat.utils

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class CenterLinearLayoutManager(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean
) : LinearLayoutManager(context, orientation, reverseLayout) {

    /**
     * Holds at most one deferred scroll: a newer request replaces it, and an immediate scroll
     * clears it.
     */
    private var pendingScroll: CenterSmoothScroller? = null

    /**
     * Whether a scroll to a position is animated. The style sheet's choice (StyleSelectAction)
     * turns it off on the chat's style lists, so from then on they jump to the chosen style.
     */
    var scrollEnabled: Boolean = true

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        if (state?.isPreLayout == true) return
        if (childCount == 0) {
            return
        }
        val scroller = pendingScroll ?: return
        pendingScroll = null

        val itemCount = itemCount
        val targetPosition = scroller.targetPosition
        // The item count may have changed since the request, so the target is checked again and
        // dropped if out of range.
        if (targetPosition in 0 until itemCount) {
            startSmoothScroll(scroller)
        }
    }

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView?,
        state: RecyclerView.State?,
        position: Int
    ) {
        recyclerView ?: return
        if (position < 0 || position >= itemCount) return
        if (!scrollEnabled) {
            pendingScroll = null
            scrollToPosition(position)
            return
        }

        val scroller = CenterSmoothScroller(recyclerView.context)
        scroller.targetPosition = position

        if (!recyclerView.isShown || !recyclerView.isLaidOut || recyclerView.isLayoutRequested) {
            pendingScroll = scroller
            recyclerView.requestLayout()
        } else {
            pendingScroll = null
            startSmoothScroll(scroller)
        }
    }

    private class CenterSmoothScroller(context: Context) : LinearSmoothScroller(context) {

        override fun calculateDtToFit(
            viewStart: Int,
            viewEnd: Int,
            boxStart: Int,
            boxEnd: Int,
            snapPreference: Int
        ): Int {
            // Centre of the box minus centre of the view: box 0..1000 and view 100..300 give 500 -
            // 200 = 300, so the view centre lands at 500. snapPreference is ignored.
            return (boxStart + boxEnd) / 2 - (viewStart + viewEnd) / 2
        }
    }
}
