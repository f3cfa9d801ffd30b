/*
 * Updates the explore screen on each scroll state change: it shows the search icon only while the
 * list is idle. On every change it also calls the fragment's attachScrollListeners with the list
 * that fired.
 */
package app.callbacks

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import databinding.FragmentExploreAllCategoryBinding
import com.lansalix.ai.chat.ui.fragment.ExploreAllCategoryFragment

class ExploreScrollListener(private val fragment: ExploreAllCategoryFragment) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // This call runs on every state change, idle or not.
        fragment.attachScrollListeners(recyclerView)
        val isIdle = newState == RecyclerView.SCROLL_STATE_IDLE
        (fragment.binding as FragmentExploreAllCategoryBinding).searchIv.visibility = if (isIdle) View.VISIBLE else View.GONE
    }
}
