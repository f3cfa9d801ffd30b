/*
 * Asks the user to confirm an install, with cancel and install buttons, and cannot be cancelled by
 * back or an outside tap. inflate checks that five views exist and keeps two of them. release
 * attaches to each kept view a listener that receives this dialog.
 */
package com.lansalix.ai.chat.ui.dialog.remind

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.chat.floatwindow.InputButtonClickListener
import app.ui.binding.UploadInstallBinding
import dialoglisteners.UploadInstallDismissListener
import views.ViewFinder
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.dialog.BaseDialog

class UploadInstallDialog : BaseDialog<UploadInstallBinding>() {

    @JvmField
    var onInstall: (() -> Unit)? = null

    // Binds the required child views; throws with the id of the first missing one
    override fun inflate2(inflater: LayoutInflater): UploadInstallBinding {
        val view = inflater.inflate(R.layout.dialog_update_install, null, false)
        // iv_unlock, tv_content and tv_title only have to exist; the binding keeps just tvCancel
        // and tvInstall, so all texts come from the layout unchanged.
        var id = R.id.iv_unlock
        if ((ViewFinder.findChildView(id, view) as ImageView?) != null) {
            id = R.id.tv_cancel
            val tvCancel = ViewFinder.findChildView(id, view) as TextView?
            if (tvCancel != null) {
                id = R.id.tv_content
                if ((ViewFinder.findChildView(id, view) as TextView?) != null) {
                    id = R.id.tv_install
                    val tvInstall = ViewFinder.findChildView(id, view) as TextView?
                    if (tvInstall != null) {
                        id = R.id.tv_title
                        if ((ViewFinder.findChildView(id, view) as TextView?) != null) {
                            return UploadInstallBinding(view as ConstraintLayout, tvCancel, tvInstall)
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun release() {
        // With cancel disabled, back presses and outside taps do not close it, so the two buttons
        // carry the user's choice.
        setCancelable(false)
        binding.tvCancel.setOnClickListener(UploadInstallDismissListener(this))
        binding.tvInstall.setOnClickListener(InputButtonClickListener(this, 1))
    }
}
