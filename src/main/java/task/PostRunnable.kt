/*
 * Work the history screen posts to its pager after it comes back into view. kind picks the work:
 * 1 asks the visible history tab to reload if its filter query changed (the same check a page
 * change makes). The task does nothing once the fragment is not ready, so a late post is harmless.
 */
package task

import com.lansalix.ai.chat.ui.history.type.HistoryFragment

class PostRunnable(
    private val fragment: HistoryFragment,
    private val kind: Int,
) : Runnable {
    override fun run() {
        if (kind == 1 && fragment.isReady()) {
            fragment.currentTabFragment()?.reloadIfChanged()
        }
    }
}
