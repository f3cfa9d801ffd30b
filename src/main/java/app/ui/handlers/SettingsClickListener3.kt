/*
 * Action 0 flips the settings switch, which triggers whatever check listener that switch has. Any
 * other action logs a feedback click and opens the FAQ screen.
 */
package app.ui.handlers

import android.content.Intent
import android.view.View
import app.ui.binding.ActivitySettingsBinding
import app.chat.support.logAnalyticsEvent
import com.lansalix.ai.chat.ui.activity.FAQActivity
import com.lansalix.ai.chat.ui.activity.SettingsActivity

class SettingsClickListener3(private val activity: SettingsActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val binding = activity.binding as ActivitySettingsBinding
                binding.switchView.isChecked = !binding.switchView.isChecked
            }
            else -> {
                logAnalyticsEvent(null, "ac_settings_feedback_click")
                activity.startActivity(Intent(activity, FAQActivity::class.java))
            }
        }
    }
}
