/*
 * Adds each non-null ChatItem it receives to the history activity's adapter and ignores nulls.
 */
package app.ui.handlers

import chat.ChatItem
import com.lansalix.ai.chat.ui.activity.HistoryActivity

class HistoryItemsCallback(val activity: HistoryActivity) : (ChatItem?) -> Unit {
    override fun invoke(message: ChatItem?) {
        if (message != null) {
            activity.adapter.addItem(message)
        }
    }
}
