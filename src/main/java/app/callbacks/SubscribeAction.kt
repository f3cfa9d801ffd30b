/*
 * Subscribe click action for the discover screen. It logs the click, then opens the billing screen
 * with "Home" as its source through a helper that logs before starting.
 */
package app.callbacks

import android.content.Intent
import androidx.fragment.app.Fragment
import app.chat.support.AnalyticsUtils
import com.lansalix.ai.chat.constants.Constants
import com.lansalix.ai.chat.ui.fragment.DiscoverFragment
import com.safedk.android.utils.Logger

class SubscribeAction(private val fragment: DiscoverFragment) : () -> Unit {
    override fun invoke() {
        AnalyticsUtils.logEventWithCommonParams(null, "ac_chat_sub_click")
        safedkFragmentStartActivity(fragment, Constants.getBillingIntent(fragment.context, "Home"))
    }

    companion object {
        // Logs the call for SafeDK before starting the activity
        @JvmStatic
        fun safedkFragmentStartActivity(fragment: Fragment, intent: Intent?) {
            // Logging comes before the null check; when getBillingIntent gives null, nothing is
            // started.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/t;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            fragment.startActivity(intent)
        }
    }
}
