/*
 * Builds a bottom sheet from a fixed layout and refuses to go on if any of its expected child
 * views is missing. inflate checks every child and wraps the root, both card borders and the close
 * icon in a binding. initViews, which the base class calls after binding is stored, wires only the
 * close icon. This is the one sheet here that reports itself as not dismissible.
 */
package com.lansalix.ai.chat.ui.dialog.bottom

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import app.ui.callbacks2.BillingOptionClick
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.dialog.BaseBottomDialog
import app.ui.binding.AagPromptGuideDialogBinding
import views.ViewLookup
class AagPromptGuideBottomDialog : BaseBottomDialog<AagPromptGuideDialogBinding>() {

    /**
     * Overrides the base default of true.
     */
    override fun isDismissible(): Boolean {
        return false
    }

    override fun inflate2(inflater: LayoutInflater): AagPromptGuideDialogBinding {
        val view = inflater.inflate(R.layout.dialog_bottom_aag_prompt_guide, null, false)
        // Every required child must be present; the first missing one is reported.
        var id = R.id.card_boarder_1
        // run gives a local block that can be left with return@run. Each lookup either binds its
        // view or jumps out with id still naming the child that failed, and the last line returns
        // from inflate itself.
        run {
            val cardBoarder1 = ViewLookup.findChildViewById<View>(id, view) ?: return@run
            id = R.id.card_boarder_2
            val cardBoarder2 = ViewLookup.findChildViewById<View>(id, view) ?: return@run
            id = R.id.iv_close
            val ivClose = ViewLookup.findChildViewById<ImageView>(id, view) ?: return@run
            id = R.id.iv_line
            // From here on, children are only checked for presence; the binding does not keep
            // them.
            if (ViewLookup.findChildViewById<ImageView>(id, view) == null) return@run
            id = R.id.iv_risewoman
            if (ViewLookup.findChildViewById<ImageView>(id, view) == null) return@run
            id = R.id.iv_woman
            if (ViewLookup.findChildViewById<ImageView>(id, view) == null) return@run
            id = R.id.scrollView
            if (ViewLookup.findChildViewById<NestedScrollView>(id, view) == null) return@run
            id = R.id.tv_bad_prompt
            if (ViewLookup.findChildViewById<TextView>(id, view) == null) return@run
            id = R.id.tv_desc
            if (ViewLookup.findChildViewById<TextView>(id, view) == null) return@run
            id = R.id.tv_detail_title
            if (ViewLookup.findChildViewById<TextView>(id, view) == null) return@run
            id = R.id.tv_detailed_desc
            if (ViewLookup.findChildViewById<TextView>(id, view) == null) return@run
            id = R.id.tv_detailed_title
            if (ViewLookup.findChildViewById<TextView>(id, view) == null) return@run
            id = R.id.tv_enter_prompt
            if (ViewLookup.findChildViewById<TextView>(id, view) == null) return@run
            id = R.id.tv_enter_prompt2
            if (ViewLookup.findChildViewById<TextView>(id, view) == null) return@run
            id = R.id.tv_good_prompt
            if (ViewLookup.findChildViewById<TextView>(id, view) == null) return@run
            id = R.id.tv_image_type_desc
            if (ViewLookup.findChildViewById<TextView>(id, view) == null) return@run
            id = R.id.tv_image_type_title
            if (ViewLookup.findChildViewById<TextView>(id, view) == null) return@run
            id = R.id.tv_note
            if (ViewLookup.findChildViewById<TextView>(id, view) == null) return@run
            id = R.id.tv_specify_object_desc
            if (ViewLookup.findChildViewById<TextView>(id, view) == null) return@run
            id = R.id.tv_specify_object_title
            if (ViewLookup.findChildViewById<TextView>(id, view) == null) return@run
            id = R.id.tv_style_reference_desc
            if (ViewLookup.findChildViewById<TextView>(id, view) == null) return@run
            id = R.id.tv_style_reference_title
            if (ViewLookup.findChildViewById<TextView>(id, view) == null) return@run
            id = R.id.tv_title
            if (ViewLookup.findChildViewById<TextView>(id, view) == null) return@run
            // Only the root, the two card borders and the close icon are kept. The cast assumes
            // the layout root is a ConstraintLayout and throws ClassCastException otherwise.
            return AagPromptGuideDialogBinding(view as ConstraintLayout, cardBoarder1, cardBoarder2, ivClose)
        }
        // Reached only when a lookup failed. For example, if tv_note is absent, id was last set to
        // R.id.tv_note, so its full resource name appears in the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Attaches the close icon's click listener, which is handed this fragment and the value 1.
     */
    override fun release() {
        (binding as AagPromptGuideDialogBinding).ivClose.setOnClickListener(BillingOptionClick(this, 1))
    }
}
