/*
 * Tells the user that a permission they refused for good is needed (the "key_type" argument names
 * it, e.g. "Camera") and offers the way to grant it. Allow runs callback, which opens the app's
 * system settings page, and closes the dialog; cancel only closes it. Both dismiss allowing state
 * loss, as the settings screen may already be coming up.
 */
package com.lansalix.ai.chat.ui.dialog.remind

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.binding.CameraPermissionBinding
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.dialog.BaseDialog
import views.ViewLookup

class PermissionRequiredDialog : BaseDialog<CameraPermissionBinding>() {
    /** Set by the caller before show; null leaves allow only closing the dialog. */
    var callback: (() -> Unit)? = null

    /** True once allow was tapped, so the callback has run. */
    var handled = false

    override fun release() {
        binding.tvAllow.setOnClickListener {
            handled = true
            callback?.invoke()
            dismissAllowingStateLoss()
        }
        binding.tvCancel.setOnClickListener { dismissAllowingStateLoss() }
    }

    override fun inflate2(inflater: LayoutInflater): CameraPermissionBinding {
        val view = inflater.inflate(R.layout.dialog_camera_permission, null, false)
        var missingId = R.id.tv_allow
        val tvAllow = ViewLookup.findChildView(missingId, view) as TextView?
        if (tvAllow != null) {
            missingId = R.id.tv_cancel
            val tvCancel = ViewLookup.findChildView(missingId, view) as TextView?
            if (tvCancel != null) {
                return CameraPermissionBinding(view as LinearLayout, tvAllow, tvCancel)
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
