/*
 * Tells the user that an image has finished, in a way that depends on what is on screen. If an
 * activity other than the chat screen is showing, it shows ImageGeneratedDialog, whose action
 * opens HistoryActivity for the message. If no activity is showing, it posts a notification
 * instead. The message is held in a Ref.ObjectRef, so its element is read when the action runs.
 */
package app.chat.tasks

import android.content.Intent
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.local.entity.ChatMessageEntity
import com.lansalix.ai.chat.ui.activity.MainActivity
import com.lansalix.ai.chat.ui.activity.ChatActivity
import com.lansalix.ai.chat.ui.activity.HistoryActivity
import com.lansalix.ai.chat.ui.dialog.remind.ImageGeneratedDialog
import com.lansalix.ai.chat.ui.fragment.ChatFragment
import com.lansalix.ai.chat.utils.NotificationHelper
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

internal suspend fun CoroutineScope.pushAagSuspend(
    application: AiChatApplication,
    message: Ref.ObjectRef<ChatMessageEntity?>,
) {
    val currentActivity = application.currentActivity

    /*当前是否有Activity*/
    if (currentActivity != null && currentActivity !is ChatActivity && (currentActivity as? MainActivity)?.chatFragment !is ChatFragment) {
        ImageGeneratedDialog().apply {
            generatedListener = ImageDialogCallback(application, this, message)
        }.show(application.currentActivity!!.supportFragmentManager, null)
        return
    }

    if (currentActivity == null) {
        // A null rowId becomes the string "null".
        NotificationHelper.PushNotifier.showImageNotification(application, message.element?.rowId.toString())
    }
}

private class ImageDialogCallback(
    private val application: AiChatApplication,
    private val dialog: ImageGeneratedDialog,
    private val message: Ref.ObjectRef<ChatMessageEntity?>,
) : ImageGeneratedDialog.ImageGeneratedListener {
    override fun onAction() {
        val currentActivity = application.currentActivity

        // The dialog is dismissed before navigating; the state-loss variant avoids an exception if
        // the activity state is already saved.
        dialog.dismissAllowingStateLoss()

        if (currentActivity == null) {
            return
        }

        val intent = Intent(application.currentActivity, HistoryActivity::class.java)
        // HistoryActivity receives the message rowId as a string under key_msg_id.
        intent.putExtra("key_msg_id", message.element?.rowId.toString())

        application.currentActivity!!.startActivity(intent)

    }

}
