/*
 * Passes every scroll change of a ChatNestedScrollView to ChatHomeFragment.trackQuickExposure.
 */
package app.chat.ui2

import com.lansalix.ai.chat.ui.view.ChatNestedScrollView

class ChatHomeScrollListener(
    private val sheet: ChatHomeFragment,
) : ChatNestedScrollView.OnScrollChangedListener {

    override fun onScrollChanged() {
        val fragment = sheet
        fragment.trackQuickExposure()
    }
}
