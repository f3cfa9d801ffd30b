/*
 * Reloads the history activity's messages, passing null as the second argument.
 */
package app.ui.callbacks2

import com.lansalix.ai.chat.ui.activity.HistoryActivity

suspend fun historyData(activity: HistoryActivity) {
    HistoryActivity.refreshMessages(activity, null)
}
