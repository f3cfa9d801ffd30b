/*
 * Presents the result of a finished image job. If an activity is current and it is not one of the
 * listed image, logo or filter screens, an ImageGeneratedDialog is shown on it; with no current
 * activity, a completion notification is posted instead. ImageDialogCallback keeps the job's data
 * and, when the dialog action fires, chooses a result screen from funcName and url, then dismisses
 * the dialog.
 */
package app.chat.tasks

import android.content.Intent
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.ui.activity.MainActivity
import com.lansalix.ai.chat.ui.dialog.remind.ImageGeneratedDialog
import com.lansalix.ai.chat.ui.image.ImageFunctionResultActivity
import com.lansalix.ai.chat.ui.image.designer.aid.AidDesignerSettingActivity
import com.lansalix.ai.chat.ui.image.filter.AIFilterImageOperationActivity
import com.lansalix.ai.chat.ui.image.result.AidResultActivity
import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatActivity
import com.lansalix.ai.chat.ui.dorratra.DorraTraMultiTabActivity
import com.lansalix.ai.chat.ui.dorratra.result.LogoResultActivity
import com.lansalix.ai.chat.ui.dorratra.template.LogoTemplateSettingActivity
import com.lansalix.ai.chat.ui.avg.filter.Filter2ImageActivity
import com.lansalix.ai.chat.ui.result.AvgVideoResultActivity
import com.lansalix.ai.chat.utils.NotificationHelper
import chat.ChatItem

class ImagePushDisplayJob(private val application: AiChatApplication,
    private val url: String,
    private val funcName: String,
    private val msgId: Long,
    private val resultData: ChatItem) {
    operator fun invoke() {
        val context = application.currentActivity
        // A listed screen fails this test and also the null check below, so neither dialog nor
        // notification appears while one is current.
        if (context != null && context !is AidDesignerSettingActivity && context !is AIFilterImageOperationActivity && context !is DorraTraMultiTabActivity
            && context !is LogoTemplateSettingActivity && context !is LogoResultActivity && context !is Filter2ImageActivity && context !is AidResultActivity && context !is AidResultChatActivity
        ) {
            val newInstance = ImageGeneratedDialog()
            newInstance.onImageGeneratedListener =
                ImageDialogCallback(
                    application,
                    funcName,
                    newInstance,
                    url,
                    resultData,
                    msgId
                )
            newInstance.show(context.supportFragmentManager, null)
        } else if (context == null) {
            // The notification carries url, funcName and msgId but not resultData.
            NotificationHelper.PushNotifier.showImageCompleteNotification(
                application,
                url,
                funcName,
                msgId
            )
        }
    }

    /**
     * Holds the dialog it belongs to so it can dismiss it after navigating.
     */
    class ImageDialogCallback(
        private val application: AiChatApplication,
        private val funcName: String,
        private val dialog: ImageGeneratedDialog,
        private val url: String,
        private val resultData: ChatItem,
        private val msgId: Long
    ) : ImageGeneratedDialog.ImageGeneratedListener {

        override fun onAction() {
            // currentActivity is read again at click time; if it is null, nothing opens and the
            // dialog stays up.
            val activity = application.currentActivity ?: return

            val funcSign = funcName
            // This test comes before the url checks, so for example a funcName starting with
            // "http" paired with url func_logo_maker still opens MainActivity with
            // extra_recent_tab 1.
            if (funcSign.startsWith("http")) {
                val intent = Intent(activity, MainActivity::class.java)
                    .putExtra("extra_recent_tab", 1)
                activity.startActivity(intent)
                dialog.dismissAllowingStateLoss()
                return
            }

            // url acts as the function key here; any value other than the two named keys falls
            // through to ImageFunctionResultActivity.
            if (url == "func_logo_maker") {
                activity.startActivity(
                    Intent(activity, LogoResultActivity::class.java)
                        .putExtra("data", resultData)
                        .putExtra("key_msg_id", msgId)
                )
            } else if (url == "func_avg_filter") {
                AvgVideoResultActivity.Launcher.start(activity, funcSign, msgId)
            } else {
                ImageFunctionResultActivity.ImageResultLauncher.start(activity, funcSign, url, msgId)
            }
            // dismissAllowingStateLoss avoids the state-loss exception if the host has already
            // saved its state once the new activity starts.
            dialog.dismissAllowingStateLoss()
        }
    }
}
