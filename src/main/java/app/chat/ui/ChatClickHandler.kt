/*
 * Routes a click to one of two actions chosen by eventType; target and argument are cast to the
 * types that choice expects, and a cast throws ClassCastException if other types were passed. For
 * 0, the ChatPopularItem's type picks one of the ChatAdapter's optional callbacks. Any other
 * eventType logs an analytics event, shows the notification guide for the activity and then closes
 * the dialog.
 */
package app.chat.ui

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.chat.support.DialogHelper
import app.chat.support.logAnalyticsEvent

class ChatClickHandler(val eventType: Int, val target: Any?, val argument: Any?) : View.OnClickListener {
    override fun onClick(view: View) {
        when (eventType) {
            0 -> {
                val item = target as ChatPopularItem
                val adapter = argument as ChatAdapter
                // Types 1 to 10 each map to one callback; any other type, or a callback left null,
                // makes the click do nothing.
                when (item.type) {
                    1 -> adapter.onCopyClick?.invoke()
                    2 -> adapter.onShareClick?.invoke()
                    3 -> adapter.onRegenerateClick?.invoke()
                    4 -> adapter.onGoodClick?.invoke()
                    5 -> adapter.onBadClick?.invoke()
                    6 -> adapter.onReportClick?.invoke()
                    7 -> adapter.onEditClick?.invoke()
                    8 -> adapter.onSpeakClick?.invoke()
                    9 -> adapter.onImageClick?.invoke()
                    10 -> adapter.onFeedbackClick?.invoke()
                }
            }
            else -> {
                val activity = target as Activity
                val dialog = argument as AlertDialog
                val bundle = Bundle().apply {
                    putString("type", "allow") }
                logAnalyticsEvent(bundle, "ac_auth_push_not_sel")
                DialogHelper.showNotificationGuide(activity)
                dialog.dismiss()
            }
        }
    }
}
