/*
 * Handles clicks in one of two ways, chosen by kind. For kind 2, target is a StringChipAdapter and
 * extra is the chip's string. For every other kind, target is an Activity and extra is an
 * AlertDialog asking for permission. The casts throw if the arguments do not match the kind.
 */
package app.ui.handlers

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.chat.support.DialogHelper
import app.chat.support.logAnalyticsEvent
import app.chat.ui.StringChipAdapter

class ClickDispatcher2(private val kind: Int, private val target: Any, private val extra: Any) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            // Kinds 0 and 1, the word limit and chat list of another version, stand in
            // ClickDispatcher2OtherVersionKinds.kt, out of the build.
            2 -> {
                val adapter = target as StringChipAdapter
                // The chip callback fires only while the adapter is not in selectable mode, and
                // only if onItemClick is set.
                if (!adapter.selectable) adapter.onItemClick?.invoke(extra as String)
            }
            else -> {
                // The order is: log ac_auth_mic_not_sel with type "continue", open the permission
                // settings for this activity, then dismiss the dialog.
                val activity = target as Activity
                val permissionsDialog = extra as AlertDialog
                logAnalyticsEvent(Bundle().apply { this.putString("type", "continue") }, "ac_auth_mic_not_sel")
                DialogHelper.openPermissionSettings(activity)
                permissionsDialog.dismiss()
            }
        }
    }
}
