/*
 * Scroll-change listener holding a ChatListPanel reference.
 */
package app.chat.ui2

import android.view.ViewTreeObserver

class ScrollListener(
    private val owner: ChatListPanel
) : ViewTreeObserver.OnScrollChangedListener {

    override fun onScrollChanged() {
        // No action on scroll.
    }
}
