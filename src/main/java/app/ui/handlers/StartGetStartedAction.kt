/*
 * Handles the get-started action: subscribed users go to the main screen, everyone else to the
 * billing screen, after which a flag is stored and the start screen finishes.
 */
package app.ui.handlers

import android.content.Intent
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.ui.activity.BillingSpecialActivity
import com.lansalix.ai.chat.ui.activity.MainActivity
import com.lansalix.ai.chat.ui.activity.StartSpecialActivity
import com.tencent.mmkv.MMKV

class StartGetStartedAction(private val activity: StartSpecialActivity) : () -> Unit {
    override fun invoke() {
        val intent: Intent
        if (AiChatApplication.instance.mainViewModel.initSubscribed()) {
            intent = Intent(activity, MainActivity::class.java)
        } else {
            intent = Intent(activity, BillingSpecialActivity::class.java)
            // These first-launch extras are only sent in the billing branch.
            intent.putExtra("is_first_start", true)
            intent.putExtra("should_start_language", true)
            intent.putExtra("KEY_VIP_TYPE", "FirstopenApp")
        }
        activity.startActivity(intent)
        MMKV.i().n("is_clicked_get_started_btn", true)
        activity.finish()
    }
}
