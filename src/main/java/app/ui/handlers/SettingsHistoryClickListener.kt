/*
 * Type 0 flips the main switch as a tap would. Any other type logs a history-clear click and shows
 * an action dialog whose callback receives both the activity and that dialog.
 */
package app.ui.handlers

import android.view.View
import app.binding.ChatSettingsBinding
import app.chat.support.logAnalyticsEvent
import app.chat.ui2.ActionDialog
import com.lansalix.ai.chat.ui.activity.SettingsActivity

class SettingsHistoryClickListener(private val activity: SettingsActivity, private val type: Int) : View.OnClickListener {
    override fun onClick(info: View) {
        when (type) {
            0 -> {
                val binding = activity.binding as ChatSettingsBinding
                binding.mainSwitch.isChecked = !binding.mainSwitch.isChecked
            }
            else -> {
                logAnalyticsEvent(null, "ac_settings_clhistory_click")
                val actionSheet = ActionDialog().apply {
                    callback = SettingsActivity.ClearHistoryListener(activity, this)
                }
                actionSheet.show(activity.supportFragmentManager, "")
            }
        }
    }
}
