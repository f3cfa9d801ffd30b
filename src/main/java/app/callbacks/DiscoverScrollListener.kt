/*
 * Forwards scroll changes from the chat nested scroll view to the discover fragment's controller.
 */
package app.callbacks

import com.lansalix.ai.chat.ui.fragment.DiscoverFragment
import com.lansalix.ai.chat.ui.view.ChatNestedScrollView

class DiscoverScrollListener(private val fragment: DiscoverFragment) : ChatNestedScrollView.OnScrollChangedListener {
    override fun onScrollChanged(): Unit {
        val controller = fragment.discoverController
        // With no controller yet, the event is dropped.
        if (controller != null) {
            controller.onScrollChanged()
        }
    }
}
