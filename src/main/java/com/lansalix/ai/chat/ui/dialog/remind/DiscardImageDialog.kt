/*
 * Confirms discarding an image. inflate2 inflates the layout and requires tv_cancel, tv_content,
 * tv_ensure and tv_title in that order. It builds the binding from the root and the two buttons,
 * or otherwise throws with the missing id's resource name. release casts that binding and wires
 * tv_ensure to discardListener.onDiscard followed by dismiss; tv_cancel only dismisses.
 */
package com.lansalix.ai.chat.ui.dialog.remind

import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.callbacks.DiscardImageHolder
import app.ui.binding.DialogDiscardImageBinding
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.dialog.BaseDialog
import views.ViewLookup
class DiscardImageDialog : BaseDialog<ViewBinding>() {
    /**
     * When this is null, tv_ensure closes the dialog without discarding.
     */
    @JvmField
    var discardListener: DiscardImageHolder? = null

    override fun inflate2(inflater: LayoutInflater): ViewBinding {
        val view = inflater.inflate(R.layout.dialog_discard_image, null, false)
        // Required children are checked in order; id holds the first one that is missing
        var id = R.id.tv_cancel
        val tvCancel = ViewLookup.findChildViewById(id, view) as TextView?
        if (tvCancel != null) {
            id = R.id.tv_content
            if ((ViewLookup.findChildViewById(id, view) as TextView?) != null) {
                id = R.id.tv_ensure
                val tvEnsure = ViewLookup.findChildViewById(id, view) as TextView?
                if (tvEnsure != null) {
                    id = R.id.tv_title
                    if ((ViewLookup.findChildViewById(id, view) as TextView?) != null) {
                        // The root is cast to RelativeLayout, so giving the layout another root
                        // type makes this throw ClassCastException.
                        return DialogDiscardImageBinding(view as RelativeLayout, tvCancel, tvEnsure)
                    }
                }
            }
        }
        // Example: if tv_content is absent, id is tv_content here, and tv_ensure and tv_title are
        // never looked up.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun release() {
        (binding as DialogDiscardImageBinding).run {
            tvEnsure.setOnClickListener {
                discardListener?.onDiscard()
                dismiss()
            }
            tvCancel.setOnClickListener {
                dismiss()
            }
        }
    }
}
