/*
 * A non-cancelable prompt with three choices; each closes the dialog and logs its own click event.
 * cl_wrong also runs switchListener, while tv_feedback and tv_cancel only close and log.
 * release logs the shared show event with type "wrong_answer" before attaching listeners. inflate2
 * checks eight children in order and builds a binding holding the root, cl_wrong, the progress bar
 * and three text views; otherwise it throws naming the first missing id.
 */
package com.lansalix.ai.chat.ui.dialog.remind

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import app.callbacks.ChatModelActions
import app.ui.binding.DialogSwitchFeedbackBinding
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.dialog.BaseDialog
import views.ViewLookup
class FeedbackSwitchDialog : BaseDialog<ViewBinding>() {
    /**
     * Only the cl_wrong click uses this; if it is null, that click still dismisses and logs.
     */
    var switchListener: ChatModelActions? = null

    override fun inflate2(inflater: LayoutInflater): ViewBinding {
        val view = inflater.inflate(R.layout.dialog_switch_feedback, null, false)
        // Required children are checked in order; id holds the first one that is missing
        var id = R.id.cl_wrong
        // cl_wrong is a ConstraintLayout rather than a TextView, so its whole area acts as the
        // button in release.
        val clWrong = ViewLookup.findChildViewById(id, view) as ConstraintLayout?
        if (clWrong != null) {
            id = R.id.iv_unlock
            if ((ViewLookup.findChildViewById(id, view) as ImageView?) != null) {
                id = R.id.progressbar
                val progressbar = ViewLookup.findChildViewById(id, view) as ProgressBar?
                if (progressbar != null) {
                    id = R.id.tv_cancel
                    val tvCancel = ViewLookup.findChildViewById(id, view) as TextView?
                    if (tvCancel != null) {
                        id = R.id.tv_content
                        if ((ViewLookup.findChildViewById(id, view) as TextView?) != null) {
                            id = R.id.tv_feedback
                            val tvFeedback = ViewLookup.findChildViewById(id, view) as TextView?
                            if (tvFeedback != null) {
                                id = R.id.tv_title
                                if ((ViewLookup.findChildViewById(id, view) as TextView?) != null) {
                                    id = R.id.tv_wrong
                                    val tvWrong = ViewLookup.findChildViewById(id, view) as TextView?
                                    if (tvWrong != null) {
                                        // The argument order must match the
                                        // DialogSwitchFeedbackBinding constructor: root, cl_wrong,
                                        // progressbar, tv_cancel, tv_feedback, tv_wrong.
                                        return DialogSwitchFeedbackBinding(view as ConstraintLayout, clWrong, progressbar, tvCancel, tvFeedback, tvWrong)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if every view up to tv_title exists but tv_wrong does not, id is tv_wrong and
        // the message names that resource.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun release() {
        // Turning off cancelable leaves the three listeners below as the way to close it, so a
        // click event is logged each time.
        this.setCancelable(false)
        /// 上报埋点
        val bundle = Bundle()
        // This uses the same event name as FeedbackDialog; only this type value separates the two.
        bundle.putString("type", "wrong_answer")
        app.chat.support.AnalyticsUtils.logEventWithCommonParams(bundle, "ac_chatai_fb_show")
        (binding as DialogSwitchFeedbackBinding).run {
            clWrong.setOnClickListener {
                // The switch action runs before dismiss and before the click event is logged.
                switchListener?.invoke()
                dismiss()
                app.chat.support.AnalyticsUtils.logEventWithCommonParams(null, "ac_chatai_fb_swich_wa_click")
            }
            tvFeedback.setOnClickListener {
                dismiss()
                app.chat.support.AnalyticsUtils.logEventWithCommonParams(null, "ac_chatai_fb_swich_fb_click")
            }
            tvCancel.setOnClickListener {
                dismiss()
                app.chat.support.AnalyticsUtils.logEventWithCommonParams(null, "ac_chatai_fb_swich_close_click")
            }
        }
    }
}
