/*
 * A two-button confirmation whose ensure button reports false through exitListener.onBooleanFlag
 * and then dismisses, while cancel dismisses silently. inflate2 verifies tv_cancel, tv_content,
 * tv_ensure and tv_title in that order. It keeps the root and the two buttons, or throws naming
 * the first missing view.
 */
package com.lansalix.ai.chat.ui.dialog.remind

import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.callbacks.FragmentFlag
import app.ui.binding.DialogEnsureExitBinding
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.dialog.BaseDialog
import views.ViewLookup
class EnsureExitDialog : BaseDialog<ViewBinding>() {
    /**
     * This receives onBooleanFlag(false) on confirm; cancel never calls it, so this dialog never
     * reports true.
     */
    @JvmField
    var exitListener: FragmentFlag? = null

    override fun inflate2(inflater: LayoutInflater): ViewBinding {
        val view = inflater.inflate(R.layout.dialog_ensure_exit, null, false)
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
                        return DialogEnsureExitBinding(view as RelativeLayout, tvCancel, tvEnsure)
                    }
                }
            }
        }
        // Example: if tv_ensure is absent, id is tv_ensure here, because tv_title is never
        // reached.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun release() {
        (binding as DialogEnsureExitBinding).run {
            tvEnsure.setOnClickListener {
                exitListener?.onBooleanFlag(false)
                dismiss()
            }
            tvCancel.setOnClickListener {
                dismiss()
            }
        }
    }
}
