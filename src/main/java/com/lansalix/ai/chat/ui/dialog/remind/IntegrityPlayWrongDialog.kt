/*
 * Builds a dialog from R.layout.dialog_integrity_play_wrong whose one interactive view is the text
 * view at R.id.tvOk. createBinding inflates the layout, confirms three views exist and returns a
 * TextContainerBinding holding only the root and that text view. release then attaches a
 * DialogDismissClickListener to it.
 */
package com.lansalix.ai.chat.ui.dialog.remind

import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.TextContainerBinding
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.dialog.BaseDialog
import app.chat.support.DialogDismissClickListener
import views.ViewLookup
class IntegrityPlayWrongDialog : BaseDialog<TextContainerBinding>() {
    override fun release() {
        (binding as TextContainerBinding).textView.setOnClickListener(DialogDismissClickListener(this, 2))
    }

    override fun inflate2(inflater: LayoutInflater): TextContainerBinding {
        val view = inflater.inflate(R.layout.dialog_integrity_play_wrong, null, false)
        // Holds the id being looked up so that a missing view can be named in the error.
        var missingId = R.id.tv_content
        // Each nested check runs only when the view before it was found, so missingId names the
        // first absent view when control falls through.
        if ((ViewLookup.findChildView(missingId, view) as TextView?) != null) {
            missingId = R.id.tvOk
            val tvOk = ViewLookup.findChildView(missingId, view) as TextView?
            if (tvOk != null) {
                missingId = R.id.tv_title
                if ((ViewLookup.findChildView(missingId, view) as TextView?) != null) {
                    // The layout root must be a ConstraintLayout or this cast throws
                    // ClassCastException; tv_content and tv_title are only checked for presence
                    // and are not kept.
                    return TextContainerBinding(view as ConstraintLayout, tvOk)
                }
            }
        }
        // Suppose tv_content exists but tvOk does not: missingId is then R.id.tvOk, and
        // getResourceName gives a name of the form package:id/tvOk for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
