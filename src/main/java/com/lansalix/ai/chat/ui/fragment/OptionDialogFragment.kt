/*
 * Shows a dialog from the relative_option layout. Its two clickable texts report a confirm or
 * cancel choice to an optional OptionDialogListener and then close the dialog. The binding is
 * created lazily after four child views are verified, and onCreateView returns its root as the
 * dialog content. onStart then removes the window background and sizes the window to six sevenths
 * of the screen width.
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
import databinding.RelativeOptionBinding
import app.chat.ui2.BackKeyDismissListener

class OptionDialogFragment : DialogFragment() {

    interface OptionDialogListener {
        fun onConfirm()
        fun onCancel()
    }

    /**
     * The first access inflates the layout detached from any parent; later accesses reuse it. If
     * titleText, contentText, valueText or cancelText is missing, missingId names the first absent
     * one in the exception.
     */
    private val binding: RelativeOptionBinding by lazy {
        val inflate = layoutInflater.inflate(R.layout.relative_option, null, false)
        var missingId = R.id.titleText
        val titleText = ViewBindings.findChildViewById(inflate, R.id.titleText) as TextView?
        if (titleText != null) {
            missingId = R.id.contentText
            if ((ViewBindings.findChildViewById(inflate, R.id.contentText) as TextView?) != null) {
                missingId = R.id.valueText
                val valueText = ViewBindings.findChildViewById(inflate, R.id.valueText) as TextView?
                if (valueText != null) {
                    missingId = R.id.cancelText
                    if ((ViewBindings.findChildViewById(inflate, R.id.cancelText) as TextView?) != null) {
                        return@lazy RelativeOptionBinding(inflate as RelativeLayout, titleText, valueText)
                    }
                }
            }
        }
        val resourceName = inflate.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
    var listener: OptionDialogListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnKeyListener(BackKeyDismissListener(this, 0))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding.valueText.setOnClickListener {
            listener?.onCancel()
            // Each tap calls the listener before dismissing, and dismissAllowingStateLoss avoids
            // an exception when state was already saved.
            dismissAllowingStateLoss()
        }
        binding.titleText.setOnClickListener {
            listener?.onConfirm()
            dismissAllowingStateLoss()
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.let { dialog ->
            dialog.window?.let { it.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(0)) }
            val displayMetrics = DisplayMetrics()
            // onStart runs while the fragment is attached, so requireActivity has a host to
            // return.
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
            val width = displayMetrics.widthPixels
            dialog.window?.apply {
                val layoutParams = this.attributes
                // Division truncates first: a 1440-pixel width gives 1440 / 7 = 205, then 205 * 6
                // = 1230.
                layoutParams.width = width / 7 * 6
                this.attributes = layoutParams
            }
        }
    }

    companion object {
        const val STATE_NONE = 0
    }
}
