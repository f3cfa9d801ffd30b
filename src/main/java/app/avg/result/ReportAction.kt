/*
 * Handles the report button on the video result screen. An item that is already reported only gets
 * a toast. Otherwise the report is logged as an analytics event and FeedbackActivity is launched
 * through reportLauncher with the message id, so its result comes back to the activity. Without a
 * current chat item nothing happens.
 */
package app.avg.result

import android.content.Intent
import android.os.Bundle
import app.tracking.titleOf
import app.chat.support.ToastUtils
import app.chat.support.DeviceInfo as UserUtils
import app.util.logEvent
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.activity.FeedbackActivity
import com.lansalix.ai.chat.ui.result.VideoResultActivity

class ReportAction(
    private val activity: VideoResultActivity,
) : Function0<Unit> {
    override operator fun invoke() {
        val selfActivity = this.activity.selfActivity
        val chatItem = this.activity.curChatItem
        if (chatItem != null) {
            if (chatItem.isReported()) {
                ToastUtils.show(selfActivity, R.string.already_report_toast, 0)
            } else {
                val eventMap = Bundle()
                eventMap.putString("qus_type", "image2image")
                eventMap.putString("uid", UserUtils.getUid())
                eventMap.putString("conversation_id", "default")
                eventMap.putString("msg_id", "default")
                eventMap.putString("title", titleOf(this.activity.resultType))

                // A missing section or section name falls back to "0", as does a missing style
                // title below, so the event always carries both keys.
                val category = this.activity.section?.sectionName ?: "0"
                eventMap.putString("category", category)

                val resTitle = this.activity.styleItem?.title ?: "0"
                eventMap.putString("res_title", resTitle)

                logEvent(eventMap, "ac_chatai_msg_report")

                val chatItemForMsgId = this.activity.curChatItem
                    ?: throw UninitializedPropertyAccessException("lateinit property curChatItem has not been initialized")
                // An item with no content or no message id sends an empty string, so
                // FeedbackActivity still receives the extra.
                val msgId =
                    chatItemForMsgId.getContent()?.getMsgId() ?: ""
                val intent = Intent(selfActivity, FeedbackActivity::class.java)
                    .putExtra("key_other_infor", "")
                    .putExtra("kye_is_report", true)
                    .putExtra("key_msg_id", msgId)
                this.activity.reportLauncher.launch(intent)
            }
        }
    }
}
