/*
 * Each float-window toggle is logged with its on/off status. Switching on starts the window at
 * once, or opens the system overlay permission screen when the permission is missing. Switching
 * off stops the service and stores the flag as false.
 */
package app.ui.handlers

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.CompoundButton
import app.chat.support.AnalyticsTracker
import app.chat.support.logAnalyticsEvent
import app.chat.ui2.VoiceSettingsSheet
import com.lansalix.ai.chat.constants.Constants
import com.lansalix.ai.chat.service.FloatWindowService
import com.lansalix.ai.chat.ui.activity.SettingsActivity
import com.tencent.mmkv.MMKV

// type 0: float window switch of SettingsActivity; otherwise: AI voice switch of VoiceSettingsSheet
class SettingsCheckListener(private val target: Any, private val type: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (type) {
            0 -> {
                val context = target as SettingsActivity
                val param: Bundle = Bundle().apply {
                    putString("status", if (isChecked) "on" else "off")
                }
                val event = "ac_settings_fw_click"
                logAnalyticsEvent(param, event)

                if (isChecked) {
                    // Without overlay permission the window is not started here; the permission
                    // screen is opened with request code 101, and its result goes back to the
                    // activity.
                    if (Constants.isHoldAlertWindowPermission(context)) {
                        AnalyticsTracker.startFloatWindow()
                    } else {
                        val intent = Intent(
                                "android.settings.action.MANAGE_OVERLAY_PERMISSION",
                                Uri.parse("package:" + context.applicationContext.packageName)
                        )
                        context.startActivityForResult(intent, 101)
                    }
                } else {
                    // runCatching keeps a failing stopService from skipping the preference write
                    // below, so switching off is always stored.
                    runCatching {
                        context.stopService(Intent(context, FloatWindowService::class.java))
                    }
                    MMKV.defaultMMKV().putBoolean("key_is_float_window_enabled", false)
                }
            }
            else -> {
                MMKV.defaultMMKV().n("key_ai_voice_enabled", isChecked)
                (target as VoiceSettingsSheet).sendVoiceSettings()
            }
        }
    }
}
