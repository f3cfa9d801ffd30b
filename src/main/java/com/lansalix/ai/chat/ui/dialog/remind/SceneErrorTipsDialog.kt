/*
 * Shows an error tip that cannot be cancelled and whose message comes from the fragment arguments,
 * with a close icon and an OK button each given a listener that receives this dialog. inflate
 * builds the binding from the layout. release then reads that binding to attach the listeners and
 * the text. onStart sizes the window once the dialog exists.
 */
package com.lansalix.ai.chat.ui.dialog.remind

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.callbacks.ChatViewClickListener
import app.callbacks.VoiceStyleClickListener
import app.ui.binding.SceneErrorTipsBinding
import views.ViewFinder
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.dialog.BaseDialog

class SceneErrorTipsDialog : BaseDialog<SceneErrorTipsBinding>() {

    // Binds the required child views; throws with the id of the first missing one
    override fun inflate2(inflater: LayoutInflater): SceneErrorTipsBinding {
        val view = inflater.inflate(R.layout.dialog_scene_error_tips, null, false)
        // id always holds the view being checked, so the thrown message names the first one not
        // found; iv_abnormal must exist but is not kept in the binding.
        var id = R.id.iv_abnormal
        if ((ViewFinder.findChildView(id, view) as ImageView?) != null) {
            id = R.id.iv_close
            val ivClose = ViewFinder.findChildView(id, view) as ImageView?
            if (ivClose != null) {
                id = R.id.tv_content
                val tvContent = ViewFinder.findChildView(id, view) as TextView?
                if (tvContent != null) {
                    id = R.id.tv_ok
                    val tvOk = ViewFinder.findChildView(id, view) as TextView?
                    if (tvOk != null) {
                        return SceneErrorTipsBinding(view as ConstraintLayout, ivClose, tvContent, tvOk)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
    override fun release() {
        setCancelable(false)
        binding.ivClose.setOnClickListener(ChatViewClickListener(this, 2))
        binding.tvOk.setOnClickListener(VoiceStyleClickListener(this, 1))

        // A missing argument bundle or missing key leaves the message empty rather than null.
        binding.tvContent.text = arguments?.getString("key_error_msg") ?: ""
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            val dm = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(dm)
            // Clearing the window background lets only the layout's own background show.
            it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val width: Int = dm.widthPixels
            it.window?.attributes = it.window?.attributes?.apply {
                // Integer division runs first: a display 1080 px wide gives 1080 / 7 = 154, then
                // 154 * 6 = 924 px, at or slightly under six sevenths.
                this.width = width / 7 * 6
            }
        }
    }
}
