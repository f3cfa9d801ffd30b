/*
 * Confirms account deletion. inflate2 inflates the layout and walks its required children, then
 * builds the binding from the root and the two buttons, or throws naming the first missing one.
 * release casts that binding back and sends tv_clear to accountListener.onDelete and then dismiss;
 * tv_cancel only dismisses.
 */
package com.lansalix.ai.chat.ui.dialog.remind

import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.ui.binding.DialogEnsureDeleteAccountBinding
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.activity.AccountActivity
import com.lansalix.ai.chat.ui.dialog.BaseDialog
import views.ViewLookup
class DeleteAccountDialog: BaseDialog<ViewBinding>() {
    /**
     * When this is null, tv_clear becomes a plain close that deletes nothing.
     */
    @JvmField
    var accountListener: AccountActivity.DeleteAccountHolder? = null

    override fun inflate2(inflater: LayoutInflater): ViewBinding {
        val view = inflater.inflate(R.layout.dialog_ensure_delete_account, null, false)
        // Required children are checked in order; id holds the first one that is missing
        var id = R.id.tv_cancel
        val tvCancel = ViewLookup.findChildViewById(id, view) as TextView?
        if (tvCancel != null) {
            id = R.id.tv_clear
            val tvClear = ViewLookup.findChildViewById(id, view) as TextView?
            if (tvClear != null) {
                id = R.id.tv_desc
                // tv_desc and tv_title are required to exist but are not kept in the binding.
                if ((ViewLookup.findChildViewById(id, view) as TextView?) != null) {
                    id = R.id.tv_title
                    if ((ViewLookup.findChildViewById(id, view) as TextView?) != null) {
                        return DialogEnsureDeleteAccountBinding(view as RelativeLayout, tvCancel, tvClear)
                    }
                }
            }
        }
        // Example: if tv_cancel and tv_clear are found but tv_desc is absent, id is tv_desc here
        // and the exception names it.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun release() {
        (binding as DialogEnsureDeleteAccountBinding).run {
            tvClear.setOnClickListener {
                // Deletion is handed to the listener first; dismiss follows only after onDelete
                // returns.
                accountListener?.onDelete()
                dismiss()
            }
            tvCancel.setOnClickListener {
                dismiss()
            }
        }
    }
}
