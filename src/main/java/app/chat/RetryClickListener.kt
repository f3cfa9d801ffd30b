/*
 * Throttled retry click handler that forwards the item to onItemActionClick on the holder's
 * listener, doing nothing if the listener is null.
 */
package app.chat

import android.view.View
import app.chat.support.ThrottledClickListener
import chat.ChatItem

internal class RetryClickListener(
    val presenter: ListenerViewHolder,
    val item: ChatItem
) : ThrottledClickListener(1000L) {

    override fun onThrottledClick(view: View) {
        presenter.listener?.onItemActionClick(item)
    }
}
