/*
 * Shows a non-cancelable reminder whose only button closes it. inflate2 inflates the layout,
 * checks the children it needs and builds the binding. release then casts that binding back to the
 * same class and hooks the button, so both methods must agree on the binding type.
 */
package com.lansalix.ai.chat.ui.dialog.remind

import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import app.ui.binding.DialogAagSensitiveWordReminderBinding
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.dialog.BaseDialog
import views.ViewLookup
class AagSensitiveReminderDialog : BaseDialog<ViewBinding>() {
    override fun inflate2(inflater: LayoutInflater): ViewBinding {
        val view = inflater.inflate(R.layout.dialog_aag_sensitive_word_reminder, null, false)
        // Required children are checked in order; id holds the first one that is missing
        var id = R.id.tv_content
        // tv_content only has to exist; the binding keeps just the root and tv_ok.
        if ((ViewLookup.findChildViewById(id, view) as TextView?) != null) {
            id = R.id.tv_ok
            val tvOk = ViewLookup.findChildViewById(id, view) as TextView?
            if (tvOk != null) {
                return DialogAagSensitiveWordReminderBinding(view as ConstraintLayout, tvOk)
            }
        }
        // Example: if tv_content is found but tv_ok is not, id is tv_ok here and the message names
        // that resource.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun release() {
        // With cancelable off, back presses and outside taps no longer dismiss it; tv_ok's
        // listener calls dismiss.
        this.setCancelable(false)
        (binding as DialogAagSensitiveWordReminderBinding).tvOk.setOnClickListener {
            dismiss()
        }
    }
}
