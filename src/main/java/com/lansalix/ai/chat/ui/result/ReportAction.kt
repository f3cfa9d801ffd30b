/*
 * Starts a report on the current result unless the activity is busy. An idle tap logs an analytics
 * event, then launches FeedbackActivity through pickLauncher in report mode with the current
 * message id, so the result comes back to that launcher's callback.
 */
package com.lansalix.ai.chat.ui.result

import android.content.Intent
import ads.BundleFactory
import app.chat.support.AnalyticsUtils as Analytics
import app.chat.support.DeviceInfo
import app.chat.support.showToastResource
import app.image.FunctionTitles
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.activity.FeedbackActivity

internal class ReportAction(
    val activity: AvgVideoResultActivity,
) : () -> Unit {
    override fun invoke() {
        val context = activity.selfActivity
        // The cast throws when isBusy holds null or a non-Boolean value.
        val isSubmitting = activity.isBusy.value as Boolean

        if (isSubmitting) {
            showToastResource(context, R.string.already_report_toast, 0)
        } else {
            val bundle = BundleFactory.create("qus_type", "image2image");
            bundle.putString("uid",(DeviceInfo.getDeviceId()))
            bundle.putString("conversation_id","default");
            bundle.putString("msg_id","default");
            val functionTitle = FunctionTitles.getFunctionTitle(activity.currentFunc)
            bundle.putString("title",functionTitle);
            // A missing style or resource falls back to the string "0" instead of leaving the key
            // out.
            bundle.putString("category", activity.selectedStyle?.sectionName ?: "0");
            bundle.putString("res_title", activity.selectedResource?.title ?: "0");
            Analytics.logEventWithCommonParams(bundle,"ac_chatai_msg_report");

            val content = activity.getCurrentChatItem()?.content
            // Empty when the chat item, its content or its msgId is null.
            val msgId = content?.msgId ?: ""
            val intent = Intent(
                context,
                FeedbackActivity::class.java
            )
                .putExtra(
                    "key_other_infor",
                    ""
                )
                .putExtra("kye_is_report", true)
                .putExtra("key_msg_id", msgId)
            activity.pickLauncher.launch(intent)
        }
    }
}
