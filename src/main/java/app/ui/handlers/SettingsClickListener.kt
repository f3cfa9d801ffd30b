/*
 * Handles two settings-screen clicks chosen by kind: 0 closes the settings screen, and any other
 * value opens the account screen through the companion's logging launcher.
 */
package app.ui.handlers

import android.content.Context
import android.content.Intent
import android.view.View
import com.lansalix.ai.chat.ui.activity.AccountActivity
import com.lansalix.ai.chat.ui.activity.SettingsActivity
import com.safedk.android.utils.Logger

class SettingsClickListener(
    val activity: SettingsActivity,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                activity.finish()
            }
            else -> {
                startActivityLogged(
                    activity,
                    Intent(activity, AccountActivity::class.java),
                )
            }
        }
    }

    companion object {
        /** Logs the call, then starts [intent]; does nothing when it is null. */
        @JvmStatic
        fun startActivityLogged(context: Context, intent: Intent?) {
            // The log is written before the null check, so it happens even when no activity
            // starts; here the intent passed in is never null.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }
}
