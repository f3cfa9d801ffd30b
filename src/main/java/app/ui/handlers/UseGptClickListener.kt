/*
 * Runs a click action. When flag is 0 it first logs "ac_launch_page_cont_click" with the title
 * "#use_gpt".
 */
package app.ui.handlers

import android.os.Bundle
import android.view.View
import app.chat.support.logAnalyticsEvent

class UseGptClickListener(val action: () -> Unit, val flag: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (flag) {
            0 -> {
                logAnalyticsEvent(Bundle().apply { putString("title", "#use_gpt") }, "ac_launch_page_cont_click")
                action.invoke()
            }

            else -> {
                action.invoke()
            }
        }
    }
}
