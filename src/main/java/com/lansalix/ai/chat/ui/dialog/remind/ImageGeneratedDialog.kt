/*
 * A two-button confirmation built with the generated binding's inflate. tv_clear calls
 * generatedListener.onAction and then closes, while tv_cancel only closes.
 */
package com.lansalix.ai.chat.ui.dialog.remind

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import app.ui.binding.DialogImageGeneratedBinding
import com.lansalix.ai.chat.ui.dialog.BaseDialog

class ImageGeneratedDialog : BaseDialog<ViewBinding>() {
    var generatedListener: ImageGeneratedListener? = null

    /** The same listener under the name ImagePushDisplayJob sets. */
    var onImageGeneratedListener: ImageGeneratedListener?
        get() = generatedListener
        set(value) {
            generatedListener = value
        }

    override fun inflate2(inflater: LayoutInflater): ViewBinding {
        return DialogImageGeneratedBinding.inflate(inflater)
    }

    override fun release() {
        (binding as DialogImageGeneratedBinding).run {
            tvClear.setOnClickListener {
                generatedListener?.onAction()
                dismiss()
            }
            tvCancel.setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * A single no-argument callback for the confirm button; with a null listener that button
     * becomes a plain close.
     */
    interface ImageGeneratedListener {
        fun onAction()
    }
}
