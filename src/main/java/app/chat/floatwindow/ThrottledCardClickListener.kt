/*
 * Forwards a throttled click on a function card to the callback, but only while the card's action
 * view is enabled.
 */
package app.chat.floatwindow

import android.view.View
import com.lansalix.ai.chat.ui.view.ChatFunctionCardView
import app.chat.support.ThrottledClickListener

class ThrottledCardClickListener(
    private val card: ChatFunctionCardView,
    private val callback: () -> Unit
) : ThrottledClickListener(intervalMillis = 1000L) {
    override fun onThrottledClick(v: View?) {
        if (card.binding.tvTry.isEnabled) {
            callback()
        }
    }
}
