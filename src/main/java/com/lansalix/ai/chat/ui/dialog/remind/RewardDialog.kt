/*
 * Shows a non-cancelable reward dialog from R.layout.dialog_reward with a close icon and two
 * tappable rows. createBinding inflates the layout and walks a fixed chain of ten required views,
 * keeping seven of them in a RewardBinding. release turns cancelation off and gives the
 * remove-limit row, the watch-ad row and the close icon their own listeners, each bound to this
 * dialog.
 */
package com.lansalix.ai.chat.ui.dialog.remind

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.RewardBinding
import app.callbacks.ChatActionClickListener2
import app.callbacks.MultiClickListener
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.dialog.BaseDialog
import app.chat.floatwindow.FileInputClickListener
import views.ViewLookup
class RewardDialog : BaseDialog<RewardBinding>() {
    override fun release() {
        // Blocks dismissal by back press and by outside touch, leaving the close icon and the two
        // rows as the ways the user can act.
        this.setCancelable(false)
        (binding as RewardBinding).rlRemoveLimit.setOnClickListener(
            MultiClickListener(this, 3)
        )
        (binding as RewardBinding).rlWatchAd.setOnClickListener(
            ChatActionClickListener2(this, 3)
        )
        (binding as RewardBinding).ivClose.setOnClickListener(
            FileInputClickListener(this, 1)
        )
    }

    override fun inflate2(inflater: LayoutInflater): RewardBinding {
        val view = inflater.inflate(R.layout.dialog_reward, null, false)
        // Holds the id being looked up so that a missing view can be named in the error.
        var missingId = R.id.iv_close
        // The first lookup in a ten-step chain. Each later step runs only when every earlier view
        // was found.
        val ivClose = ViewLookup.findChildView(missingId, view) as ImageView?
        if (ivClose != null) {
            missingId = R.id.iv_unlock
            // iv_unlock and iv_vip, like tv_content and tv_title further down, are only checked
            // for presence and are not kept in the binding.
            if ((ViewLookup.findChildView(missingId, view) as ImageView?) != null) {
                missingId = R.id.iv_vip
                if ((ViewLookup.findChildView(missingId, view) as ImageView?) != null) {
                    missingId = R.id.iv_watch
                    val ivWatch = ViewLookup.findChildView(missingId, view) as ImageView?
                    if (ivWatch != null) {
                        missingId = R.id.progress_bar
                        val progressBar = ViewLookup.findChildView(missingId, view) as ProgressBar?
                        if (progressBar != null) {
                            missingId = R.id.rl_remove_limit
                            val rlRemoveLimit = ViewLookup.findChildView(missingId, view) as RelativeLayout?
                            if (rlRemoveLimit != null) {
                                missingId = R.id.rl_watch_ad
                                val rlWatchAd = ViewLookup.findChildView(missingId, view) as RelativeLayout?
                                if (rlWatchAd != null) {
                                    missingId = R.id.tv_content
                                    if ((ViewLookup.findChildView(missingId, view) as TextView?) != null) {
                                        missingId = R.id.tv_title
                                        if ((ViewLookup.findChildView(missingId, view) as TextView?) != null) {
                                            missingId = R.id.tv_watch
                                            val tvWatch = ViewLookup.findChildView(missingId, view) as TextView?
                                            if (tvWatch != null) {
                                                // The root must be a ConstraintLayout or the cast
                                                // throws ClassCastException. ivWatch, progressBar
                                                // and tvWatch are stored in the binding even though
                                                // release does not use them.
                                                return RewardBinding(
                                                    view as ConstraintLayout, ivClose, ivWatch, progressBar,
                                                    rlRemoveLimit, rlWatchAd, tvWatch
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId names the first absent view; for example, with the first five views present
        // and rl_remove_limit missing, the error names rl_remove_limit.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
