/*
 * Presents the result of a finished video job. If an activity is current and it is not one of the
 * listed video or filter screens, a VideoGeneratedDialog is shown on it; with no current activity,
 * a video notification is posted instead.
 */
package app.chat.tasks

import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.ui.avg.image2video.Image2VideoActivity
import com.lansalix.ai.chat.ui.avg.tvnews.TvNewsActivity
import com.lansalix.ai.chat.ui.dialog.remind.VideoGeneratedDialog
import com.lansalix.ai.chat.ui.image.filter.AIFilterImageOperationActivity
import com.lansalix.ai.chat.ui.result.AvgVideoResultActivity
import com.lansalix.ai.chat.ui.result.VideoResultActivity
import com.lansalix.ai.chat.utils.NotificationHelper

/**
 * Carries no ChatItem, unlike ImagePushDisplayJob.
 */
class VideoPushDisplayJob(private val application: AiChatApplication,
    private val url: String,
    private val funcName: String,
    private val msgId: Long) {
    operator fun invoke() {
        val context = application.currentActivity
        if (context != null && context !is Image2VideoActivity && context !is TvNewsActivity &&
            context !is VideoResultActivity && context !is AIFilterImageOperationActivity &&
            context !is AvgVideoResultActivity
        ) {
            val newInstance = VideoGeneratedDialog()
            // The callback gets the dialog itself along with funcName, url and msgId.
            newInstance.args = VideoDialogCallback(funcName,
                application,
                newInstance,
                url,
                msgId)
            newInstance.show(context.supportFragmentManager, null)
        } else if (context == null) {
            NotificationHelper.PushNotifier.showVideoNotification(application,
                url,
                funcName,
                msgId)
        }
    }

    // 仅保存弹窗回调所需的数据
    class VideoDialogCallback(
        val funcName: String,
        val application: AiChatApplication,
        val dialog: VideoGeneratedDialog,
        val url: String,
        val msgId: Long
    )
}
