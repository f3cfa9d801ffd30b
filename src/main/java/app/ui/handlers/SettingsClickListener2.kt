/*
 * Click listener for the settings screen whose fixed mode picks the action. Mode 0 opens the about
 * screen; any other value logs an analytics event, opens the invite-friends screen and hides the
 * invite badge. Both launches go through startActivitySafely, a Context extension that logs
 * through Logger and skips null intents.
 */
package app.ui.handlers

import android.content.Context
import android.content.Intent
import android.view.View
import com.lansalix.ai.chat.ui.activity.AboutActivity
import com.lansalix.ai.chat.ui.activity.InviteFriendsActivity
import com.lansalix.ai.chat.ui.activity.SettingsActivity
import app.chat.support.logAnalyticsEvent
import com.safedk.android.utils.Logger
import com.tencent.mmkv.MMKV
import app.binding.ChatSettingsBinding

class SettingsClickListener2(
        private val activity: SettingsActivity,
        private val mode: Int
    ) : View.OnClickListener {

        override fun onClick(view: View) {
            when (mode) {
                0 -> {
                    val context = (activity as Context)
                    context.startActivitySafely(Intent(context, AboutActivity::class.java))
                }
                else -> {
                    logAnalyticsEvent(null, "ac_settings_if_click")
                    val context = (activity as Context)
                    context.startActivitySafely(Intent(context, InviteFriendsActivity::class.java))
                    val settingsView = (activity as SettingsActivity)
                    (settingsView.binding as ChatSettingsBinding).footerRow.inviteBadge.apply {
                        // The flag is written only while the badge is still visible, so later
                        // clicks neither repeat the write nor change visibility; setting 8 leaves
                        // the badge no longer VISIBLE.
                        if (visibility == View.VISIBLE) {
                            visibility = 8
                            val rate = MMKV.defaultMMKV()
                            rate.putBoolean("key_is_invite_friends_clicked", true)
                        }
                    }
                }
            }

        }

    companion object {
        @JvmStatic
        fun Context.startActivitySafely(intent: Intent?) {
            // The log line is written before the null check, so it appears even when no activity
            // is started.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) return
            startActivity(intent)
        }
    }
}
