/*
 * Click listener whose fixed mode picks the action. Mode 0 opens the user agreement page through
 * openUrl; any other value shows the rate-us bottom dialog on the activity's
 * supportFragmentManager with its flag set to true.
 */
package app.ui.handlers

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.lansalix.ai.chat.ui.activity.SettingsActivity
import app.chat.support.openUrl
import com.lansalix.ai.chat.ui.dialog.bottom.RateUsBottomDialog as RateUsDialog2

class SettingsDialogClickListener(
    private val activity: SettingsActivity,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val activity = (activity as FragmentActivity)
                val url = "https://terms.example/useragreement.html"
                openUrl(activity, url)
            }

            else -> {
                val activity = (activity as FragmentActivity)
                RateUsDialog2.show(
                    activity.supportFragmentManager,
                    true
                )
            }
        }

    }
}
