/*
 * Shows a fixed notice with a single OK button. It cannot be cancelled by back or an outside tap,
 * and it adds its own key listener to the dialog it creates. inflate requires tv_content and tv_ok
 * but keeps only tv_ok. release disables cancel and wires OK, and onCreateDialog decorates the
 * dialog the base class builds.
 */
package com.lansalix.ai.chat.ui.dialog.remind

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.chat.floatwindow.PromptSearchClickListener
import app.ui.binding.ConstraintTextBinding
import dialoglisteners.WrongIpKeyListener
import views.ViewFinder
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.dialog.BaseDialog

class WrongIpDialog : BaseDialog<ConstraintTextBinding>() {

    @JvmField
    var onOkClick: (() -> Unit)? = null

    // Binds the required child views; throws with the id of the first missing one
    override fun inflate2(inflater: LayoutInflater): ConstraintTextBinding {
        // The notice text comes only from the layout, since tv_content is checked but never bound
        // or changed.
        val view = inflater.inflate(R.layout.dialog_wrong_ip, null, false)
        var id = R.id.tv_content
        if ((ViewFinder.findChildView(id, view) as TextView?) != null) {
            id = R.id.tv_ok
            val tvOk = ViewFinder.findChildView(id, view) as TextView?
            if (tvOk != null) {
                return ConstraintTextBinding(view as ConstraintLayout, tvOk)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun release() {
        setCancelable(false)
        binding.textView.setOnClickListener(PromptSearchClickListener(this, 2))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Setting the listener here, right after the base creates the dialog, puts it on every
        // dialog this fragment builds, including after recreation.
        dialog.setOnKeyListener(WrongIpKeyListener())
        return dialog
    }

    companion object
}
