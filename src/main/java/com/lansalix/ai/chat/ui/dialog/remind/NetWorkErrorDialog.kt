/*
 * Shows a non-cancelable network-error dialog built from R.layout.dialog_network_error.
 * createBinding inflates the layout, requires five views in order (iv_close, iv_unlock,
 * tv_content, tv_got, tv_title) and keeps only the close icon and the tv_got text view. release
 * wires a click listener to each of those two views. Callers can attach error info and a retry
 * callback through the nullable actions field.
 */
package com.lansalix.ai.chat.ui.dialog.remind

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.NetWorkErrorBinding
import app.callbacks.ActivityLaunchActions2
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.dialog.BaseDialog
import app.chat.floatwindow.ActionButtonClickListener
import app.chat.floatwindow.ActionButtonRetryListener
import views.ViewLookup
class NetWorkErrorDialog : BaseDialog<NetWorkErrorBinding>() {
    /**
     * Null by default; any code that reads it must handle the case where no Builder was assigned.
     */
    @JvmField
    var actions: Builder? = null

    /**
     * Plain mutable holder with no build method; both of its fields start as null and are set
     * directly by callers.
     */
    class Builder {
        @JvmField
        var errorInfo: ActivityLaunchActions2? = null
        @JvmField
        var onRetryCallback: (() -> Unit)? = null
    }

    override fun release() {
        // Blocks dismissal by back press and by outside touch, leaving the two wired views as the
        // dialog's only controls.
        this.setCancelable(false)
        (binding as NetWorkErrorBinding).ivClose.setOnClickListener(ActionButtonClickListener(this, 1))
        (binding as NetWorkErrorBinding).tvGot.setOnClickListener(ActionButtonRetryListener(this, 1))
    }

    override fun inflate2(inflater: LayoutInflater): NetWorkErrorBinding {
        val view = inflater.inflate(R.layout.dialog_network_error, null, false)
        // Holds the id being looked up so that a missing view can be named in the error.
        var missingId = R.id.iv_close
        // The close icon is the first lookup here, so a layout that lacks it reports iv_close even
        // when other views are also missing.
        val ivClose = ViewLookup.findChildView(missingId, view) as ImageView?
        if (ivClose != null) {
            missingId = R.id.iv_unlock
            if ((ViewLookup.findChildView(missingId, view) as ImageView?) != null) {
                missingId = R.id.tv_content
                if ((ViewLookup.findChildView(missingId, view) as TextView?) != null) {
                    missingId = R.id.tv_got
                    val tvGot = ViewLookup.findChildView(missingId, view) as TextView?
                    if (tvGot != null) {
                        missingId = R.id.tv_title
                        if ((ViewLookup.findChildView(missingId, view) as TextView?) != null) {
                            // The root must be a ConstraintLayout; iv_unlock, tv_content and
                            // tv_title are only required to exist.
                            return NetWorkErrorBinding(view as ConstraintLayout, ivClose, tvGot)
                        }
                    }
                }
            }
        }
        // For example, if every view but tv_title exists, missingId is R.id.tv_title and the
        // message names it.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
