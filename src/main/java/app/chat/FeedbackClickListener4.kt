/*
 * Throttled click handler that passes the item to onItemActionClick on the holder's listener;
 * nothing happens while that listener is null.
 */
package app.chat

import android.view.View
import app.chat.support.ThrottledClickListener
import chat.ChatItem

internal class FeedbackClickListener4(
    val presenter: ListenerViewHolder,
    val item: ChatItem
) : ThrottledClickListener(1000L) {

    override fun onThrottledClick(view: View) {
        presenter.listener?.onItemActionClick(item)
    }
}
