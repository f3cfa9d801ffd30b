/*
 * Handles a long press on a chat item, whatever the mode, by logging a copy event of type "ask"
 * and passing the item to the callback's onReAsk. It returns true so the press is consumed.
 */
package app.chat.ui

import android.os.Bundle
import app.chat.support.logAnalyticsEvent

class ItemLongClickListener(
    private val owner: ChatAdapter2,
    private val item: ChatItem,
    private val mode: Int,
) : android.view.View.OnLongClickListener {
    override fun onLongClick(v: android.view.View?): Boolean {
        if (mode != 0) {
            logAnalyticsEvent(Bundle().apply {
                putString("type", "ask")
            }, "ac_chatai_copy")
            owner.callback?.onReAsk(item)
            return true
        }
        logAnalyticsEvent(Bundle().apply {
            putString("type", "ask")
        }, "ac_chatai_copy")
        owner.callback?.onReAsk(item)
        return true
    }
}
