/*
 * Deferred scroll that keeps a `NestedScrollView` pinned to the bottom after layout, but only
 * while the holder still shows `message` and that message is the last item.
 */
package app.chat

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import chat.ChatItem
import kotlin.math.min

class ScrollToBottomRunnable(
    view: NestedScrollView,
    private val holder: AnswerViewHolder,
    private val message: ChatItem,
    private val recyclerView: RecyclerView,
    private val scrollView: NestedScrollView,
    private val targetScrollY: Int
) : Runnable {

    override fun run() {
        val scrollView = scrollView
        // Cleared first so the holder knows no scroll is pending, even when the checks below
        // return early.
        holder.pendingJob = null
        if (holder.currentItem !== message || holder.items.lastOrNull() !== message) {
            return
        }

        val recyclerView = recyclerView
        val maxScrollForLayout = AnswerViewHolder.computeScrollOffset(
            scrollView,
            recyclerView,
            recyclerView.height
        )
        // Scrolls only if the user is already at or past the smaller of the target and the
        // maximum. For example, with target 800 and maximum 600, scrollY 650 jumps to 600, while
        // scrollY 500 means the user scrolled away and nothing moves.
        if (scrollView.scrollY >= min(targetScrollY, maxScrollForLayout)) {
            scrollView.scrollTo(0, maxScrollForLayout)
        }
    }
}
