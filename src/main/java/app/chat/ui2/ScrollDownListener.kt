package app.chat.ui2

import android.view.View
import com.lansalix.ai.chat.ui.fragment.ChatFragment
import com.lansalix.ai.chat.ui.view.ChatNestedScrollView

/** Pokazuje przycisk przewijania w dół w ChatFragment, gdy pod widocznym obszarem zostaje co najmniej 400 px treści. */
class ScrollDownListener(private val fragment: ChatFragment) : ChatNestedScrollView.OnScrollChangedListener {
    override fun onScrolled() {
        with(fragment.binding!!) {
            val totalHeight = messageList.height
            val maxOffset = totalHeight - (scrollContainer.scrollY + scrollContainer.height)
            // Values are in pixels. For example, height 3000, scrollY 2000 and viewport 700 leave
            // 300, so the button stays hidden.
            val showScrollDown = maxOffset >= 400
            ivDown.visibility = if (showScrollDown) View.VISIBLE else View.GONE
        }
    }
}
