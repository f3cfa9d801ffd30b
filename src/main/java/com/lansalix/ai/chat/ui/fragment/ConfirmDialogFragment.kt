/*
 * Shows a confirmation dialog from the relative_subtitle layout and calls an optional
 * DialogListener only on confirmation. The lazy binding checks three child views. onCreateView
 * makes subtitleText confirm and then dismiss, while titleText just dismisses. onStart gives the
 * window a transparent background and a width of six sevenths of the screen.
 */
package com.lansalix.ai.chat.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBindings
import com.lansalix.ai.chat.R
import app.binding.RelativeSubtitleBinding
import app.chat.ui2.DismissOnBackKeyListener3

class ConfirmDialogFragment : DialogFragment() {

    interface DialogListener {
        fun onConfirm()
    }

    /**
     * Built once per fragment on first access; missingId always holds the ID being checked, so a
     * missing titleText, subtitleText or cancelText is named in the thrown exception.
     */
    private val binding: RelativeSubtitleBinding by lazy {
        val inflate = layoutInflater.inflate(R.layout.relative_subtitle, null, false)
        var missingId = R.id.titleText
        val titleText = ViewBindings.findChildViewById(inflate, R.id.titleText) as TextView?
        if (titleText != null) {
            missingId = R.id.subtitleText
            val subtitleText = ViewBindings.findChildViewById(inflate, R.id.subtitleText) as TextView?
            if (subtitleText != null) {
                missingId = R.id.cancelText
                if ((ViewBindings.findChildViewById(inflate, R.id.cancelText) as TextView?) != null) {
                    return@lazy RelativeSubtitleBinding(inflate as RelativeLayout, titleText, subtitleText)
                }
            }
        }
        val resourceName = inflate.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
    var listener: DialogListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnKeyListener(DismissOnBackKeyListener3(this, 0))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding.subtitleText.setOnClickListener {
            // The listener runs before dismissal, while the fragment is still attached; with no
            // listener set, this tap only dismisses.
            listener?.onConfirm()
            dismissAllowingStateLoss()
        }
        binding.titleText.setOnClickListener {
            // No listener call here, so the caller is not told about this choice.
            dismissAllowingStateLoss()
        }
        return binding.rootLayout
    }

    override fun onStart() {
        super.onStart()
        dialog?.let { dialog ->
            dialog.window?.let { it.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(0)) }
            val displayMetrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
            val width = displayMetrics.widthPixels
            dialog.window?.apply {
                val layoutParams = this.attributes
                // For example, a 720-pixel width gives 720 / 7 = 102, times 6 = 612.
                layoutParams.width = width / 7 * 6
                this.attributes = layoutParams
            }
        }
    }

    companion object {
        const val STATE_NONE = 0
    }
}
