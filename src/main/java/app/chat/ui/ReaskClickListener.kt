/*
 * Logs a re-ask click and reports the item as good through the callback. In mode 0 this happens
 * only while the owner's resetMindMapButtons flag is set.
 */
package app.chat.ui

import app.chat.support.logAnalyticsEvent

class ReaskClickListener(
    private val owner: ChatAdapter2,
    private val item: ChatItem,
    private val mode: Int,
) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View?) {
        if (mode != 0) {
            logAnalyticsEvent(eventAction = "ac_chatai_reask_click")
            owner.callback?.onGood(item)
            return
        }
        if (owner.resetMindMapButtons) {
            logAnalyticsEvent(eventAction = "ac_chatai_reask_click")
            owner.callback?.onGood(item)
        }
    }
}
