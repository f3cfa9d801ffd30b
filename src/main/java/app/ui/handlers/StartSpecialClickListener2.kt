package app.ui.handlers

import android.os.Bundle
import android.view.View
import app.chat.support.logAnalyticsEvent

/**
 * Shared click listener; the type selects which callback flow it serves.
 * Type 0 also logs the launch page continue click.
 */
class StartSpecialClickListener2(
    private val callback: () -> Unit,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Every type runs the callback. Only type 0 first logs the continue-click event, here with
        // title "white_use_aag".
        when (type) {
            0 -> {
                val bundle = Bundle()
                bundle.putString("title", "white_use_aag")
                logAnalyticsEvent(bundle, "ac_launch_page_cont_click")
                callback()
            }
            1 -> {
                callback()
            }
            else -> {
                callback()
            }
        }
    }
}
