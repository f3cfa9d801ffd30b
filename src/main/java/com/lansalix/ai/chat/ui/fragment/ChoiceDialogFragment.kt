/*
 * Shows a two-button dialog built from the relative_detail layout and reports the tap to an
 * optional ChoiceDialogListener. The view binding is created lazily on first access after four
 * child views are checked. onCreateView wires the two clickable texts to the listener, and onStart
 * makes the window background transparent and sets its width to six sevenths of the screen. Each
 * tap calls the listener first and then dismisses the dialog.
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
import app.binding.RelativeDetailBinding
import app.chat.ui2.DismissOnBackKeyListener

class ChoiceDialogFragment : DialogFragment() {

    interface ChoiceDialogListener {
        fun onConfirm()
        fun onCancel()
    }

    /**
     * Inflates without a parent on first access, then returns the same binding for this fragment.
     * missingId moves forward as each check passes, so the exception names the first of titleText,
     * contentText, valueText and cancelText that is absent.
     */
    private val binding: RelativeDetailBinding by lazy {
        val inflate = layoutInflater.inflate(R.layout.relative_detail, null, false)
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
                        return@lazy RelativeDetailBinding(inflate as RelativeLayout, titleText, valueText)
                    }
                }
            }
        }
        val resourceName = inflate.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
    /**
     * May stay null; taps then only dismiss the dialog.
     */
    var listener: ChoiceDialogListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnKeyListener(DismissOnBackKeyListener(this, 1))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding.valueText.setOnClickListener {
            listener?.onCancel()
            // dismissAllowingStateLoss does not throw if the fragment's state has already been
            // saved.
            dismissAllowingStateLoss()
        }
        binding.labelText.setOnClickListener {
            listener?.onConfirm()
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
                // Integer division runs first: a 1080-pixel screen gives 1080 / 7 = 154, then 154
                // * 6 = 924.
                layoutParams.width = width / 7 * 6
                this.attributes = layoutParams
            }
        }
    }

    companion object {
        const val STATE_NONE = 0
    }
}
