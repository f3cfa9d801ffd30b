/*
 * A two-button confirmation that reports through its own ImageGenerationListener. inflate2
 * inflates the layout and requires tv_cancel, tv_clear, tv_content and tv_title in that order. It
 * builds the binding from the RelativeLayout root and the two buttons, or throws naming the first
 * absent id. release casts that binding back and sends tv_clear to onAction and then dismiss, and
 * tv_cancel to dismiss.
 */
package com.lansalix.ai.chat.ui.dialog.remind

import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.ui.binding.DialogImageGenerationBinding
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.dialog.BaseDialog
import views.ViewLookup
class ImageGenerationDialog : BaseDialog<ViewBinding>() {
    /**
     * This is optional; when it is null, tv_clear still closes the dialog.
     */
    @JvmField
    var generationListener: ImageGenerationListener? = null

    override fun inflate2(inflater: LayoutInflater): ViewBinding {
        val view = inflater.inflate(R.layout.dialog_image_generation, null, false)
        // Required children are checked in order; id holds the first one that is missing
        var id = R.id.tv_cancel
        val tvCancel = ViewLookup.findChildViewById(id, view) as TextView?
        if (tvCancel != null) {
            id = R.id.tv_clear
            val tvClear = ViewLookup.findChildViewById(id, view) as TextView?
            if (tvClear != null) {
                id = R.id.tv_content
                if ((ViewLookup.findChildViewById(id, view) as TextView?) != null) {
                    id = R.id.tv_title
                    if ((ViewLookup.findChildViewById(id, view) as TextView?) != null) {
                        return DialogImageGenerationBinding(view as RelativeLayout, tvCancel, tvClear)
                    }
                }
            }
        }
        // Example: with tv_cancel, tv_clear and tv_content present but tv_title missing, id is
        // tv_title here.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun release() {
        (binding as DialogImageGenerationBinding).run {
            tvClear.setOnClickListener {
                generationListener?.onAction()
                dismiss()
            }
            tvCancel.setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * This listener is separate from ImageGeneratedDialog's even though the two have the same
     * shape, so one object must implement both to serve both dialogs.
     */
    interface ImageGenerationListener {
        fun onAction()
    }
}
