/*
 * Handles a settings click chosen by the action code: 0 opens the privacy policy page, and any
 * other value shares the localized share text followed directly by a store listing link.
 */
package app.ui.handlers

import android.view.View
import app.chat.support.openUrl
import app.chat.support.shareText
import com.lansalix.ai.chat.R
import com.lansalix.ai.chat.ui.activity.SettingsActivity

class PrivacyOrRateClickListener(private val settingsActivity: SettingsActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> settingsActivity.openUrl("https://support.example/privacy.html")
            else -> settingsActivity.shareText(settingsActivity.getString(R.string.share_text) +
                    "https://play.google.com/store/apps/details?id=com.example.app")
        }
    }
}
