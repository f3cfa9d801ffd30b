/*
 * A non-cancelable feedback prompt that records analytics. release logs a show event with type
 * "feedback" as soon as it runs. After that, each of the two buttons dismisses and logs its own
 * click event. inflate2 requires five children but keeps only the root and the two buttons. No
 * listener is exposed, so clicks only close the dialog and record events.
 */
package com.lansalix.ai.chat.ui.dialog.remind

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import app.ui.binding.DialogFeedbackBinding
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.dialog.BaseDialog
import views.ViewLookup
class FeedbackDialog : BaseDialog<ViewBinding>() {

    override fun inflate2(inflater: LayoutInflater): ViewBinding {
        val view = inflater.inflate(R.layout.dialog_feedback, null, false)
        // Required children are checked in order; id holds the first one that is missing
        var id = R.id.iv_unlock
        if ((ViewLookup.findChildViewById(id, view) as ImageView?) != null) {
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
                            // The root must be a ConstraintLayout for this cast to succeed.
                            return DialogFeedbackBinding(view as ConstraintLayout, tvCancel, tvFeedback)
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        // Example: if iv_unlock is missing, id stays iv_unlock and no other child is checked.
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun release() {
        // Back presses and outside taps are disabled, so the dialog closes through a button that
        // also logs its event.
        this.setCancelable(false)
        /// 上报埋点
        val bundle = Bundle()
        // The type value tells this show event apart from the same event name logged by
        // FeedbackSwitchDialog with "wrong_answer".
        bundle.putString("type", "feedback")
        app.chat.support.AnalyticsUtils.logEventWithCommonParams(bundle, "ac_chatai_fb_show")
        (binding as DialogFeedbackBinding).run {
            tvCancel.setOnClickListener {
                // dismiss runs first and the close event is logged right after, on every click.
                dismiss()
                app.chat.support.AnalyticsUtils.logEventWithCommonParams(null, "ac_chatai_fb_close_click")
            }
            tvFeedback.setOnClickListener {
                dismiss()
                app.chat.support.AnalyticsUtils.logEventWithCommonParams(null, "ac_chatai_fb_open_click")
            }
        }
    }
}
