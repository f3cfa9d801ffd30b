/*
 * Runs a click action. When flag is 0 it first logs "ac_launch_page_cont_click" with the title
 * "#use_aag".
 */
package app.ui.handlers

import android.os.Bundle
import android.view.View
import app.chat.support.logAnalyticsEvent

class ChatFragmentClickListener(val action: () -> Unit, val flag: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (flag) {
            0 -> {
                logAnalyticsEvent(Bundle().apply { putString("title", "#use_aag") }, "ac_launch_page_cont_click")
                action.invoke()
            }
            // Flag 1, flag 2 and every other value only run the action, with no logging.
            1 -> action.invoke()
            2 -> action.invoke()
            else -> {
                action.invoke()
            }
        }
    }
}
