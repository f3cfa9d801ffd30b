/*
 * Runs a click action, first logging the "ac_launch_page_cont_click" analytics event with the
 * title "#use_kb" when flag is 0. For any other flag it only runs the action.
 */
package app.ui.handlers

import android.os.Bundle
import android.view.View
import app.chat.support.logAnalyticsEvent

class AagSendClickListener(val action: () -> Unit, val flag: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (flag) {
            0 -> {
                logAnalyticsEvent(Bundle().apply { putString("title", "#use_kb") }, "ac_launch_page_cont_click")
                action.invoke()
            }

            else -> {
                action.invoke()
            }
        }
    }
}
