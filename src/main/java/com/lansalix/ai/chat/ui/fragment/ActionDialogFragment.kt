/*
 * Hosts a small dialog whose layout is inflated and checked on the first use of binding, which
 * happens in onCreateView, where the two kept text views get click listeners built with this
 * fragment. onCreateDialog installs a key listener on the dialog before it is shown. onStart,
 * which runs once the view exists, clears the window background and narrows the window's width.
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
import binding.ActionDialogBinding
import app.ui.click.ActionClickListener
import app.ui.click.SwitchClickListener
import com.lansalix.ai.chat.R
import app.chat.ui2.DismissOnBackListener

class ActionDialogFragment : DialogFragment() {
    companion object {
        const val STATE_NONE = 0
    }

    /** Listener used to propagate action events back to the caller. */
    interface ActionListener {
        fun onAction()
    }

    /**
     * Inflates without a parent, then checks four required children in a fixed order. missingId
     * always holds the id being checked, so the thrown message names the first absent view. Only
     * two of the found views are kept in the binding.
     */
    private val binding by lazy {
        val rootView = layoutInflater.inflate(R.layout.action_dialog_fragment, null, false)
        var missingId = R.id.text_textview2
        val textTextview2 = ViewBindings.findChildViewById(rootView, R.id.text_textview2) as TextView?
        if (textTextview2 != null) {
            missingId = R.id.text_textview6
            val textTextview6 = ViewBindings.findChildViewById(rootView, R.id.text_textview6) as TextView?
            if (textTextview6 != null) {
                missingId = R.id.action_edittext_cut4
                if ((ViewBindings.findChildViewById(rootView, R.id.action_edittext_cut4) as TextView?) != null) {
                    missingId = R.id.view_textview12
                    if ((ViewBindings.findChildViewById(rootView, R.id.view_textview12) as TextView?) != null) {
                        return@lazy ActionDialogBinding(rootView as RelativeLayout, textTextview2, textTextview6)
                    }
                }
            }
        }
        // For example, if text_textview2 exists but text_textview6 does not, missingId is
        // R.id.text_textview6 here.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    var listener: ActionListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnKeyListener(DismissOnBackListener(dialog, 1))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding.textTextview6.setOnClickListener(SwitchClickListener(this, 9))

        binding.textTextview2.setOnClickListener(ActionClickListener(this, 8))
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Color value 0 is fully transparent, which hides the window's default background.
        dialog?.let { currentDialog ->
            currentDialog.window?.let { it.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(0)) }
            val metrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
            // The division comes first and truncates: a display 1080 px wide gives 1080 / 7 = 154,
            // then 154 * 6 = 924 px.
            val width = metrics.widthPixels / 7 * 6
            currentDialog.window?.let {
                val params = it.attributes
                params.width = width
                it.attributes = params
            }
        }
    }
}
