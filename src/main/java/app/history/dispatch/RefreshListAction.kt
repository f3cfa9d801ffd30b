/*
 * Shows either the loading view or the empty view of a history fragment's binding, never both, and
 * submits a new item list to its adapter with a HistoryListUpdateTask.
 */
package app.history.dispatch

import androidx.core.view.isVisible
import app.chat.feature.TimelineItem
import app.ui.binding.HistoryTypeBinding
import com.lansalix.ai.chat.ui.history.type.HistoryTypeBaseFragment

internal class RefreshListAction(
    private val fragment: HistoryTypeBaseFragment,
    private val visible: Boolean,
    private val items: List<TimelineItem>
) {

    operator fun invoke() {
        // Before the base view is ready the call does nothing.
        if (!fragment.mBaseViewReady) {
            return
        }
        (fragment.mBinding as HistoryTypeBinding).loadingView.isVisible = visible
        (fragment.mBinding as HistoryTypeBinding).emptyView.isVisible = !visible
        // ListAdapter runs the task after the new list is committed.
        fragment.listAdapter.submitList(items, HistoryListUpdateTask(fragment, items))
    }
}
