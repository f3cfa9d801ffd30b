/*
 * Handles two settings-screen clicks chosen by kind. A kind of 0 copies the installation id. Any
 * other value logs an analytics event and opens the billing screen through the companion launcher,
 * which logs before it starts the activity.
 */
package app.ui.handlers

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import app.chat.support.getInstallationId
import app.chat.support.logAnalyticsEvent
import com.lansalix.ai.chat.constants.Constants
import com.lansalix.ai.chat.ui.activity.SettingsActivity
import com.safedk.android.utils.Logger

class CopyOrBillingClickListener(
    val activity: SettingsActivity,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // Copies the installation id to the clipboard, then confirms with a toast and a short vibration.
                runCatching {
                    // Any exception in this block is caught and dropped, such as a failed cast or
                    // the !! on the toast's text view, so the remaining steps are skipped without
                    // notice.
                    val ctx = activity
                    val clipboard = ctx.getSystemService("clipboard") as ClipboardManager
                    val clip = ClipData.newPlainText(null as CharSequence?, getInstallationId())
                    clipboard.setPrimaryClip(clip)
                    val vibrator = ctx.getSystemService("vibrator") as Vibrator
                    // The custom toast appears only on API 32 and lower; on newer versions the
                    // click ends with just the vibration.
                    if (Build.VERSION.SDK_INT <= 32) {
                        val text = ctx.getResources().getString(2131951878)
                        val layout = LayoutInflater.from(ctx).inflate(2131624051, null)
                        layout.findViewById<TextView>(2131429211)!!.text = text
                        Toast(ctx).apply {
                            view = layout
                            setGravity(17, 0, 0)
                            duration = 0
                        }.show()
                    }
                    // Vibrates for 100 milliseconds whether or not the toast was shown.
                    vibrator.vibrate(100L)
                }
            }
            else -> {
                logAnalyticsEvent(null, "ac_settings_sub_click")
                val intent = Constants.getBillingIntent(activity)
                intent.putExtra("KEY_VIP_TYPE", "Settings")
                startActivityLogged(activity, intent)
            }
        }
    }

    companion object {
        /** Logs the call, then starts [intent]; does nothing when it is null. */
        @JvmStatic
        fun startActivityLogged(context: Context, intent: Intent?) {
            // The log line is written before the null check, so it appears on every call,
            // including calls that start nothing.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }
}
