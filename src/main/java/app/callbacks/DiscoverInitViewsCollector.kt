/*
 * Renders the discover view model's cached video list through the discover controller whenever it
 * changes.
 */
package app.callbacks

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.lansalix.ai.chat.ui.fragment.DiscoverFragment

class DiscoverInitViewsCollector(
    private val fragment: DiscoverFragment
)  {
    suspend fun collect() {
        // Collection is cancelled below STARTED and restarted on return, so rendering pauses while
        // the view is stopped.
        fragment.viewLifecycleOwner.repeatOnLifecycle(
            Lifecycle.State.STARTED
        ) {
            val model = fragment.discoverViewModel
            val map = model.avgHomeMapCache
            map.homeState.collect { list ->
                fragment.discoverController?.renderVideos(list)
            }
        }
    }
}
