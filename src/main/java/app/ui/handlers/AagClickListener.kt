package app.ui.handlers

import android.os.Bundle
import android.view.View
import app.chat.support.logAnalyticsEvent

/**
 * Shared click listener; the type selects which callback flow it serves.
 * Type 0 also logs the launch page continue click.
 */
class AagClickListener(
    private val callback: () -> Unit,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Every type runs the callback, and types 1, 2 and others act alike. Only type 0 first
        // logs the event with title "white_use_kb".
        when (type) {
            0 -> {
                val bundle = Bundle()
                bundle.putString("title", "white_use_kb")
                logAnalyticsEvent(bundle, "ac_launch_page_cont_click")
                callback()
            }
            1 -> {
                callback()
            }
            2 -> {
                callback()
            }
            else -> {
                callback()
            }
        }
    }
}
