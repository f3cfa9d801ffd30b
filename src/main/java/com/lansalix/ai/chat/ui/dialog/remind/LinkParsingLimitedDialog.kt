/*
 * Shows a dialog built from R.layout.dialog_link_parsing_limited with a close icon and an OK text
 * view. createBinding inflates the layout and requires four views in a fixed order (iv_abnormal,
 * iv_close, tv_content, tv_ok), but keeps only the close icon and the OK view in the binding.
 * release makes the dialog non-cancelable and gives each kept view its own click listener.
 * onDismissCallback is a nullable hook that starts as null and stays null until a caller assigns
 * it.
 */
package com.lansalix.ai.chat.ui.dialog.remind

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.LinkParsingLimitedBinding
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.dialog.BaseDialog
import dialoglisteners.LinkParsingLimitedConfirmListener
import app.chat.support.DialogButtonClickListener
import views.ViewLookup
class LinkParsingLimitedDialog : BaseDialog<LinkParsingLimitedBinding>() {
    var onDismissCallback: (() -> Unit)? = null
    override fun release() {
        // Turns off dismissal by back press and by touching outside, so the dialog stays open
        // until code dismisses it.
        this.setCancelable(false)
        (binding as LinkParsingLimitedBinding).ivClose.setOnClickListener(LinkParsingLimitedConfirmListener(this))
        (binding as LinkParsingLimitedBinding).tvOk.setOnClickListener(DialogButtonClickListener(this, 1))
    }

    override fun inflate2(inflater: LayoutInflater): LinkParsingLimitedBinding {
        val view = inflater.inflate(R.layout.dialog_link_parsing_limited, null, false)
        // Holds the id being looked up so that a missing view can be named in the error.
        var missingId = R.id.iv_abnormal
        // A missing view or a view of the wrong class fails here: a null result leads to the throw
        // below, and a view of another type makes the cast throw ClassCastException.
        if ((ViewLookup.findChildView(missingId, view) as ImageView?) != null) {
            missingId = R.id.iv_close
            val ivClose = ViewLookup.findChildView(missingId, view) as ImageView?
            if (ivClose != null) {
                missingId = R.id.tv_content
                if ((ViewLookup.findChildView(missingId, view) as TextView?) != null) {
                    missingId = R.id.tv_ok
                    val tvOk = ViewLookup.findChildView(missingId, view) as TextView?
                    if (tvOk != null) {
                        // The root must be a ConstraintLayout; iv_abnormal and tv_content are
                        // checked but not stored in the binding.
                        return LinkParsingLimitedBinding(view as ConstraintLayout, ivClose, tvOk)
                    }
                }
            }
        }
        // missingId holds the id of whichever lookup failed first, e.g. R.id.tv_ok when the first
        // three views exist.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
