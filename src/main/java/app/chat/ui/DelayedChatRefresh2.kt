/*
 * A throttled click passes chatItem to the presenter's callback onReport; it is skipped when no
 * callback is set.
 */
package app.chat.ui

import app.chat.support.ThrottledClickListener

class DelayedChatRefresh2(
    private val presenter: ChatAnswerAdapter,
    private val chatItem: ChatItem
) : ThrottledClickListener(1000) {
    override fun onThrottledClick() {
        presenter.callback?.onReport(chatItem)
    }
}
