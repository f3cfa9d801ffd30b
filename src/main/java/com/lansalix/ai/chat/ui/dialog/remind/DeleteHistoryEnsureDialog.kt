/*
 * Confirms deleting history and reports the choice through its own ConfirmListener. inflate2
 * checks tv_cancel, tv_clear and tv_title in that order. It builds the binding from the root and
 * the two buttons, or throws naming the first absent id. release wires tv_clear to onConfirm and
 * then dismiss, and tv_cancel to dismiss alone.
 */
package com.lansalix.ai.chat.ui.dialog.remind

import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.ui.binding.DialogEnsureDeleteHistoryBinding
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.dialog.BaseDialog
import views.ViewLookup
class DeleteHistoryEnsureDialog: BaseDialog<ViewBinding>() {
    /**
     * This is optional; a null listener makes tv_clear close without confirming anything.
     */
    var confirmListener: ConfirmListener? = null

    override fun inflate2(inflater: LayoutInflater): ViewBinding {
        val view = inflater.inflate(R.layout.dialog_ensure_delete_history, null, false)
        // Required children are checked in order; id holds the first one that is missing
        var id = R.id.tv_cancel
        val tvCancel = ViewLookup.findChildViewById(id, view) as TextView?
        if (tvCancel != null) {
            id = R.id.tv_clear
            val tvClear = ViewLookup.findChildViewById(id, view) as TextView?
            if (tvClear != null) {
                id = R.id.tv_title
                // tv_title must exist, but nothing keeps a reference to it.
                if ((ViewLookup.findChildViewById(id, view) as TextView?) != null) {
                    return DialogEnsureDeleteHistoryBinding(view as RelativeLayout, tvCancel, tvClear)
                }
            }
        }
        // Example: if tv_cancel is missing, id is still tv_cancel, because the later checks never
        // run.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun release() {
        (binding as DialogEnsureDeleteHistoryBinding).run {
            tvClear.setOnClickListener {
                confirmListener?.onConfirm()
                dismiss()
            }
            tvCancel.setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * The caller implements this no-argument callback to act on confirmation.
     */
    interface ConfirmListener {
        fun onConfirm()
    }
}
