/*
 * Decides how to surface a pushed chat message based on the current screen. Outside a chat screen
 * it shows a HistoryPromptDialog, and confirming it opens HistoryActivity with the message id.
 * With no activity at all it routes through PushRouter. In a ChatActivity, or a MainActivity
 * showing ChatFragment, it does nothing. The message is read through a shared Ref holder, so its
 * id is taken when confirm is tapped, not when the dialog is built.
 */
package app.events

import android.content.Context
import android.content.Intent
import app.chat.ui2.HistoryPromptDialog
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.local.entity.ChatMessageEntity
import com.lansalix.ai.chat.ui.activity.ChatActivity
import com.lansalix.ai.chat.ui.activity.HistoryActivity
import com.lansalix.ai.chat.ui.activity.MainActivity
import com.lansalix.ai.chat.ui.fragment.ChatFragment
import com.lansalix.ai.chat.utils.PushRouter
import com.safedk.android.utils.Logger
import kotlin.jvm.internal.Ref

class PushAagCoroutine(
    val application: AiChatApplication,
    val pushMsgItem: Ref.ObjectRef<ChatMessageEntity?>,
) {
    suspend operator fun invoke() {
        val activity = application.currentActivity
        if (!(activity == null || activity is ChatActivity || (activity as? MainActivity)?.currentFragment is ChatFragment)) {
            val dialog = HistoryPromptDialog()
            dialog.callback = object : HistoryPromptDialog.Callback {
                override fun onConfirm() {
                    // The dialog is dismissed in both branches; the history screen opens only if
                    // an activity is still current at confirm time.
                    if (application.currentActivity == null) {
                        dialog.dismissAllowingStateLoss()
                    } else {
                        dialog.dismissAllowingStateLoss()
                        val intent = Intent(
                            application.currentActivity,
                            HistoryActivity::class.java
                        )
                        intent.putExtra(
                            "key_msg_id",
                            pushMsgItem.element?.messageId.toString()
                        )
                        val currentActivity = application.currentActivity!!
                        startActivityLogged(currentActivity, intent)
                    }
                }
            }
            dialog.show(application.currentActivity!!.supportFragmentManager, null)
            return
        }
        if (activity == null) {
            PushRouter.openMessage(application, pushMsgItem.element?.messageId.toString())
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
