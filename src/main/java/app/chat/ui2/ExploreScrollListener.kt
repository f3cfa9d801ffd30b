/*
 * Asks the owning ChatHomeFragment to track assistant exposure for the list each time its scroll
 * state changes.
 */
package app.chat.ui2

import androidx.recyclerview.widget.RecyclerView

internal class ExploreScrollListener(private val owner: ChatHomeFragment) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        owner.trackAssistantExposure(recyclerView)
    }
}
