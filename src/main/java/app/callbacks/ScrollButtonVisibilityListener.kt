/*
 * Listens for scroll changes of the chat's nested scroll view and toggles the scroll-to-bottom
 * button by comparing the list height with the scrolled offset plus the viewport height.
 */
package app.callbacks

import androidx.core.view.isVisible
import com.lansalix.ai.chat.ui.fragment.ChatFragment
import com.lansalix.ai.chat.ui.view.ChatNestedScrollView

class ScrollButtonVisibilityListener(
    private val fragment: ChatFragment
) : ChatNestedScrollView.OnScrollChangedListener {

    override fun onScrollChanged() {
        // the button stays visible while at least 400px of the list lie below the visible area
        val isAtBottom =
            fragment.binding.recyclerView.height <
                fragment.binding.scrollView.scrollY + fragment.binding.scrollView.height + 400

        fragment.binding.scrollToBottomButton.isVisible = !isAtBottom
    }
}
