/*
 * Sends a chat row click to the holder's listener, throttled with a 1000L window. When listener is
 * null, the click is dropped.
 */
package app.chat

import android.view.View
import app.chat.support.ThrottledClickListener
import chat.ChatItem

/**
 * 防抖动点击监听器，避免重复点击
 */
class DebouncedItemClickListener(
    private val holder: ListenerViewHolder,
    private val item: ChatItem
) : ThrottledClickListener(1000L) {

    override fun onThrottledClick(v: View?) {
        holder.listener?.onItemClick(item)
    }
}
