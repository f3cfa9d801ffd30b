/*
 * Runs a click action and first logs "ac_launch_page_cont_click" with a title chosen by flag. Flag
 * 0 uses "#use_skip", flag 1 uses "white_use_other", and any other value logs nothing.
 */
package app.ui.handlers

import android.os.Bundle
import android.view.View
import app.chat.support.logAnalyticsEvent

class LaunchPageClickListener(val action: () -> Unit, val flag: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (flag) {
            0 -> {
                logAnalyticsEvent(Bundle().apply { putString("title", "#use_skip") }, "ac_launch_page_cont_click")
                action.invoke()
            }
            1 -> {
                logAnalyticsEvent(Bundle().apply { putString("title", "white_use_other") }, "ac_launch_page_cont_click")
                action.invoke()
            }
            else -> {
                action.invoke()
            }
        }
    }
}
