/*
 * A non-cancelable two-action prompt. cl_wrong calls upgradeListener.onAction and tv_feedback only
 * closes; each logs its own click event after dismissing. inflate2 requires six children in order
 * but keeps just the root, cl_wrong and tv_feedback. Unlike the other feedback prompts, release
 * logs no show event.
 */
package com.lansalix.ai.chat.ui.dialog.remind

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import app.callbacks.FeedbackBillingAction
import app.ui.binding.DialogUpgradeFeedbackBinding
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.dialog.BaseDialog
import views.ViewLookup
class FeedbackUpgradeDialog : BaseDialog<ViewBinding>() {
    /**
     * This is called only from the cl_wrong click; if it is null, the action is skipped but the
     * dialog still closes and logs.
     */
    @JvmField
    var upgradeListener: FeedbackBillingAction? = null

    override fun inflate2(inflater: LayoutInflater): ViewBinding {
        val view = inflater.inflate(R.layout.dialog_upgrade_feedback, null, false)
        // Required children are checked in order; id holds the first one that is missing
        var id = R.id.cl_wrong
        val clWrong = ViewLookup.findChildViewById(id, view) as ConstraintLayout?
        if (clWrong != null) {
            id = R.id.iv_unlock
            if ((ViewLookup.findChildViewById(id, view) as ImageView?) != null) {
                id = R.id.tv_content
                if ((ViewLookup.findChildViewById(id, view) as TextView?) != null) {
                    id = R.id.tv_feedback
                    val tvFeedback = ViewLookup.findChildViewById(id, view) as TextView?
                    if (tvFeedback != null) {
                        id = R.id.tv_title
                        if ((ViewLookup.findChildViewById(id, view) as TextView?) != null) {
                            id = R.id.tv_wrong
                            // tv_wrong is required but not kept; only cl_wrong receives a
                            // listener.
                            if ((ViewLookup.findChildViewById(id, view) as TextView?) != null) {
                                return DialogUpgradeFeedbackBinding(view as ConstraintLayout, clWrong, tvFeedback)
                            }
                        }
                    }
                }
            }
        }
        // Example: if tv_title is the first absent view, id is tv_title and its full resource name
        // goes into the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun release() {
        // Back presses and outside taps do not close it, so the user must pick one of the two
        // views.
        this.setCancelable(false)
        (binding as DialogUpgradeFeedbackBinding).run {
            tvFeedback.setOnClickListener {
                dismiss()
                app.chat.support.AnalyticsUtils.logEventWithCommonParams(null, "ac_chatai_ppu_fb_close_click")
            }
            clWrong.setOnClickListener {
                // The action runs before dismiss and the open-click event.
                upgradeListener?.invoke()
                dismiss()
                app.chat.support.AnalyticsUtils.logEventWithCommonParams(null, "ac_chatai_ppu_fb_open_click")
            }
        }
    }
}
