/*
 * Shows a bottom-sheet dialog with two tappable options that each simply close the sheet. The view
 * binding is built lazily from an inflated layout. onCreateView wires the option clicks and
 * returns the binding's root. onStart then styles the sheet's parent container and sets the
 * content height. The style is applied in onCreate so it is in place before onCreateDialog builds
 * the dialog, which also gets a DialogKeyListener.
 */
package com.lansalix.ai.chat.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBindings
import app.binding.RelativeLayoutTripleBinding
import app.chat.support.dpToPx
import app.chat.ui2.DialogKeyListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansalix.ai.chat.R

class ActionBottomSheet : BottomSheetDialogFragment() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    interface OnActionListener {
        // 点击确认
        fun onAccept()

        // 点击取消
        fun onDismiss()
    }

    var listener: OnActionListener? = null


    /**
     * Checks the required child views one by one. missingId is updated before each lookup, so a
     * failure names the first absent view. Three ImageViews are required but are not kept in the
     * binding. The root must be a RelativeLayout, or the cast fails.
     */
    private val bindingLazy: RelativeLayoutTripleBinding by lazy {
        val view = layoutInflater.inflate(2131624152, null, false)
        var missingId = 2131428345
        if (ViewBindings.findChildViewById<ImageView>(view, 2131428345) != null) {
            missingId = 2131428361
            if (ViewBindings.findChildViewById<ImageView>(view, 2131428361) != null) {
                missingId = 2131428406
                if (ViewBindings.findChildViewById<ImageView>(view, 2131428406) != null) {
                    missingId = 2131428930
                    val firstOption = ViewBindings.findChildViewById<RelativeLayout>(view, 2131428930)
                    if (firstOption != null) {
                        missingId = 2131428935
                        val secondOption = ViewBindings.findChildViewById<RelativeLayout>(view, 2131428935)
                        if (secondOption != null) {
                            return@lazy RelativeLayoutTripleBinding(view as RelativeLayout, firstOption, secondOption)
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_App_BottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnKeyListener(DialogKeyListener(dialog, 6))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        bindingLazy.firstOption.setOnClickListener {
            dismiss()
        }

        bindingLazy.secondOption.setOnClickListener {
            dismiss()
        }

        return bindingLazy.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.also {
            (view?.parent as? ViewGroup)?.also {
                it.setBackgroundResource(2131100991)
            }
            view?.also {
                var dp = 220.dpToPx()
                // This only takes effect if the view already has layout params; the null-safe call
                // skips it otherwise.
                it.layoutParams?.height = dp
            }
        }
    }

}
