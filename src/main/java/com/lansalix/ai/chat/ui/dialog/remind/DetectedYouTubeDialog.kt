/*
 * Offers three choices, with one button calling onYouTube, one calling onWeblink and one only
 * closing. inflate2 checks six children in order but keeps just the root and the three buttons in
 * the binding. release makes the dialog non-cancelable and attaches the listeners, and each button
 * dismisses after its callback.
 */
package com.lansalix.ai.chat.ui.dialog.remind

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import app.ui.binding.DialogDetectedYoutubeBinding
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.dialog.BaseDialog
import views.ViewLookup
class DetectedYouTubeDialog : BaseDialog<ViewBinding>() {
    /**
     * Both callbacks go through this field; when it is null, the two action buttons only dismiss.
     */
    @JvmField
    var youTubeListener: YouTubeActionListener? = null

    override fun inflate2(inflater: LayoutInflater): ViewBinding {
        val view = inflater.inflate(R.layout.dialog_detected_youtube, null, false)
        // Required children are checked in order; id holds the first one that is missing
        var id = R.id.ivImage
        if ((ViewLookup.findChildViewById(id, view) as ImageView?) != null) {
            id = R.id.tvCancel
            val tvCancel = ViewLookup.findChildViewById(id, view) as TextView?
            if (tvCancel != null) {
                id = R.id.tv_content
                if ((ViewLookup.findChildViewById(id, view) as TextView?) != null) {
                    id = R.id.tvContinue
                    val tvContinue = ViewLookup.findChildViewById(id, view) as TextView?
                    if (tvContinue != null) {
                        id = R.id.tvGoToYoutube
                        val tvGoToYoutube = ViewLookup.findChildViewById(id, view) as TextView?
                        if (tvGoToYoutube != null) {
                            id = R.id.tvTitle
                            if ((ViewLookup.findChildViewById(id, view) as TextView?) != null) {
                                return DialogDetectedYoutubeBinding(view as ConstraintLayout, tvCancel, tvContinue, tvGoToYoutube)
                            }
                        }
                    }
                }
            }
        }
        // Example: if every view but tvTitle exists, id ends as tvTitle and the exception names
        // that resource.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun release() {
        // Back presses and outside taps cannot close it, so one of the three buttons decides.
        setCancelable(false)
        val pair1 = Pair("title", "weblink")
        val pair2 = Pair("value", "youtube")

        (binding as DialogDetectedYoutubeBinding).tvGoToYoutube.setOnClickListener {
            youTubeListener?.onYouTube()
            dismiss()
        }
        (binding as DialogDetectedYoutubeBinding).tvContinue.setOnClickListener {
            youTubeListener?.onWeblink()
            dismiss()
        }
        (binding as DialogDetectedYoutubeBinding).tvCancel.setOnClickListener {
            dismiss()
        }
    }

    /**
     * The caller implements this: onYouTube serves tvGoToYoutube and onWeblink serves tvContinue,
     * and each runs before the dialog dismisses.
     */
    interface YouTubeActionListener {
        fun onYouTube()
        fun onWeblink()
    }
}
