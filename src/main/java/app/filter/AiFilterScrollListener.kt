/*
 * Watches the filter list's scrolling, keeping the view model's firstVisiblePosition in step with
 * user-driven scrolls and having a TrackableAdapter record the items shown.
 */
package app.filter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lansalix.ai.chat.ui.apg.aifilter.AiFilterActivity

import app.adapter.TrackableAdapter

class AiFilterScrollListener(
    private val activity: AiFilterActivity,
    private val recyclerView: RecyclerView
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (newState) {
            // isScrolling stays true through any fling and clears only at idle, so scrolls that never
            // begin with a drag leave the position untouched.
            RecyclerView.SCROLL_STATE_DRAGGING -> activity.isScrolling = true
            RecyclerView.SCROLL_STATE_IDLE -> activity.isScrolling = false
        }
    }

    override fun onScrolled(_recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (activity.isScrolling) {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
            val firstVisiblePositionMD = activity.viewModel.firstVisiblePosition
            // Writes only on change, avoiding repeat LiveData emissions for the same position.
            if (firstVisiblePositionMD.value != firstVisiblePosition) {
                firstVisiblePositionMD.value = firstVisiblePosition
            }
        }

        val adapter = _recyclerView.adapter
        if (adapter is TrackableAdapter) {
            adapter.trackShownItems(_recyclerView)
        }
    }
}
