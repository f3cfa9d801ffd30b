/*
 * Handles a settings-screen click in one of two ways, chosen by the action code given at
 * construction: 0 opens the community guidelines page, and any other value opens the Play Store
 * subscription management page for the selected title.
 */
package app.ui.handlers

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import app.chat.support.openUrl
import com.lansalix.ai.chat.ui.activity.SettingsActivity

class GuidelinesOrSubscriptionClickListener(private val settingsActivity: SettingsActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> openUrl(settingsActivity, "https://support.example/community-guidelines.html")
            else -> {
                // Nothing happens when no title is selected; for a title t and package p the
                // opened address ends in ?sku=t&package=p.
                settingsActivity.selectedTitle?.let {
                    val intent = Intent("android.intent.action.VIEW")
                    intent.data = Uri.parse(
                        String.format(
                            "https://play.google.com/store/account/subscriptions?sku=%s&package=%s",
                            it,
                            settingsActivity.packageName
                        )
                    )
                    try {
                        settingsActivity.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        // No app can open the subscription page
                    }
                }
            }
        }
    }
}
