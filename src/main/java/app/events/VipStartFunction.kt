/*
 * Opens the billing screen with KEY_VIP_TYPE set to keyboard, whatever Boolean it is given. In the
 * foreground it starts just that screen; in the background it also launches MainActivity so that
 * the billing screen is not alone in its task.
 */
package app.events

import android.content.Context
import android.content.Intent
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.constants.Constants
import com.lansalix.ai.chat.ui.activity.MainActivity
import com.safedk.android.utils.Logger

class VipStartFunction(val application: AiChatApplication) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        if (application.isForeground) {
            // 直接发起app内跳转
            startActivityLogged(
                application,
                Constants.getBillingIntent(application).apply {
                    putExtra("KEY_VIP_TYPE", "keyboard")
                    // FLAG_ACTIVITY_NEW_TASK is required because the start comes from the
                    // application context, not from an activity.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
            )
        } else {
            // 首先添加主页面堆栈
            val mainIntent = Intent(application, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            // 其次添加页面
            val intent = Constants.getBillingIntent(application).apply {
                putExtra("KEY_VIP_TYPE", "keyboard")
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            // startActivities stacks the intents in array order, so MainActivity sits beneath the
            // billing screen and going back returns to it.
            application.startActivities(
                arrayOf(
                    mainIntent,
                    intent
                )
            )
        }
    }

    companion object {
        // Logs the call before starting the activity; a null intent is ignored
        @JvmStatic
        fun startActivityLogged(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }
}
