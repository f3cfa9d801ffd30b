/*
 * Announces new features in a bottom sheet that cannot be dismissed. release attaches click
 * listeners to the two "try" buttons, each built with this dialog. createBinding checks eight
 * children of the inflated layout and keeps the root, the background view and both buttons.
 * content can carry a WhatsNewItem pairing a header with a body, set from outside the dialog.
 */
package com.lansalix.ai.chat.ui.dialog.bottom

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import binding.WhatsNewBinding
import app.ui.callbacks2.FaqWhatsNewClickListener
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.dialog.BaseBottomDialog
import app.chat.support.WhatsNewAction
import app.chat.floatwindow.ActionClickListener

class WhatsNewBottomDialog : BaseBottomDialog<WhatsNewBinding>() {
    /**
     * Null until assigned from outside; release never reads it.
     */
    var content: WhatsNewItem? = null
    override fun release() {
        // The two buttons use different listener classes, each constructed with this dialog and
        // its own integer argument.
        binding.tvTattooTry.setOnClickListener(FaqWhatsNewClickListener(this@WhatsNewBottomDialog, 1))
        binding.tvNewDesignTry.setOnClickListener(ActionClickListener(this@WhatsNewBottomDialog, 2))
    }

    override fun inflate2(inflater: LayoutInflater): WhatsNewBinding {
        val view = inflater.inflate(R.layout.dialog_bottom_whats_new, null, false)
        // Every required child is looked up in turn; the first missing one is reported by its id
        var missingId = R.id.bg_view
        run {
            // bgView is kept in the binding; the image, layout and scroll children checked after
            // it are only confirmed present.
            val bgView: View = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, missingId) ?: return@run
            missingId = R.id.iv_trumpet
            if (androidx.viewbinding.ViewBindings.findChildViewById<ImageView>(view, missingId) == null) return@run
            missingId = R.id.llNewDesign
            if (androidx.viewbinding.ViewBindings.findChildViewById<LinearLayout>(view, missingId) == null) return@run
            missingId = R.id.llTattoo
            if (androidx.viewbinding.ViewBindings.findChildViewById<LinearLayout>(view, missingId) == null) return@run
            missingId = R.id.scrollContent
            if (androidx.viewbinding.ViewBindings.findChildViewById<LinearLayout>(view, missingId) == null) return@run
            missingId = R.id.scrollView
            if (androidx.viewbinding.ViewBindings.findChildViewById<NestedScrollView>(view, missingId) == null) return@run
            missingId = R.id.tvNewDesignTry
            val tvNewDesignTry: TextView = androidx.viewbinding.ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.tvTattooTry
            val tvTattooTry: TextView = androidx.viewbinding.ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            // The root is cast to ConstraintLayout, so a layout with another root type fails with
            // a ClassCastException instead of the missing-view error.
            return WhatsNewBinding(view as ConstraintLayout, bgView, tvNewDesignTry, tvTattooTry)
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }


    /**
     * Mutable holder whose two parts are both nullable, so an item can carry a header, a body,
     * both or neither.
     */
    class WhatsNewItem {
        @JvmField
        var headerData: WhatsNewAction? = null
        @JvmField
        var bodyData: WhatsNewAction? = null

    }

    /**
     * Fixed at false for this dialog whatever its content.
     */
    override fun isDismissible() = false
}
