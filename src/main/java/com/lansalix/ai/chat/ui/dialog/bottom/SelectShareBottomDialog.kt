/*
 * Shows a two-option share sheet at a fixed height. inflate2 checks the line and the two icon
 * images and binds the two option rows, reusing the camera and photo view IDs. release() wires the
 * first row to a listener class given this dialog, and the second row to onSecondOptionClick
 * followed by dismiss. If the listener field is null, the second row only closes the sheet.
 */
package com.lansalix.ai.chat.ui.dialog.bottom

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import app.ui.binding.SelectShareBinding
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.dialog.BaseBottomDialog
import app.ui.listener.ShareClickListener
import app.chat.support.dpToPx
import views.ViewFinder

class SelectShareBottomDialog : BaseBottomDialog<SelectShareBinding>() {
    var listener: OnShareOptionListener? = null

    /**
     * onSecondOptionClick is called directly from release(); onFirstOptionClick is never called in
     * this class.
     */
    interface OnShareOptionListener {
        fun onFirstOptionClick()
        fun onSecondOptionClick()
    }

    override fun release() {
        binding.rlCamera.setOnClickListener(ShareClickListener(this))

        binding.rlPhoto.setOnClickListener {
            listener?.onSecondOptionClick()
            dismiss()
        }
    }

    override fun inflate2(inflater: LayoutInflater): SelectShareBinding {
        val view = inflater.inflate(R.layout.dialog_bottom_select_share, null, false)
        // id follows the current lookup so a missing view is named in the exception; the root must
        // be a RelativeLayout or the cast at the return throws.
        var id = R.id.iv_line
        if ((ViewFinder.findChildViewById(id, view) as ImageView?) != null) {
            id = R.id.iv_photos
            if ((ViewFinder.findChildViewById(id, view) as ImageView?) != null) {
                id = R.id.iv_txt
                if ((ViewFinder.findChildViewById(id, view) as ImageView?) != null) {
                    id = R.id.rl_camera
                    val rlCamera = ViewFinder.findChildViewById(id, view) as RelativeLayout?
                    if (rlCamera != null) {
                        id = R.id.rl_photo
                        val rlPhoto = ViewFinder.findChildViewById(id, view) as RelativeLayout?
                        if (rlPhoto != null) {
                            return SelectShareBinding(view as RelativeLayout, rlCamera, rlPhoto)
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onStart() {
        super.onStart()
        // Converts 220 dp to pixels and applies it to the root view's params on every start;
        // nothing changes while the view or its params are null.
        view?.layoutParams?.height = 220.dpToPx()
    }
}
