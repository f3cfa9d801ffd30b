/*
 * Shows a two-button confirm dialog from R.layout.dialog_prompt_create_ensure_exit with Discard
 * and Cancel options. createBinding inflates the layout and requires tv_cancel, tv_content,
 * tv_discard and tv_title, storing only the two buttons. release gives Discard and Cancel separate
 * listeners that each receive this dialog. exitHelper must be assigned by the caller.
 */
package com.lansalix.ai.chat.ui.dialog.remind

import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import app.ui.binding.PromptCreateEnsureExitBinding
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.dialog.BaseDialog
import app.ui.callbacks2.PromptCreateHolder
import dialoglisteners.PromptCreateEnsureExitDismissListener
import dialoglisteners.PromptCreateEnsureExitFinishListener
import views.ViewLookup
class PromptCreateEnsureExitDialog : BaseDialog<PromptCreateEnsureExitBinding>() {
    /**
     * lateinit; reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var exitHelper: PromptCreateHolder

    override fun release() {
        (binding as PromptCreateEnsureExitBinding).tvDiscard.setOnClickListener(
            PromptCreateEnsureExitFinishListener(this)
        )
        (binding as PromptCreateEnsureExitBinding).tvCancel.setOnClickListener(
            PromptCreateEnsureExitDismissListener(this)
        )
    }

    override fun inflate2(inflater: LayoutInflater): PromptCreateEnsureExitBinding {
        val view = inflater.inflate(R.layout.dialog_prompt_create_ensure_exit, null, false)
        // Holds the id being looked up so that a missing view can be named in the error.
        var missingId = R.id.tv_cancel
        // The lookups start with tv_cancel, so a layout missing several views reports tv_cancel
        // first.
        val tvCancel = ViewLookup.findChildView(missingId, view) as TextView?
        if (tvCancel != null) {
            missingId = R.id.tv_content
            if ((ViewLookup.findChildView(missingId, view) as TextView?) != null) {
                missingId = R.id.tv_discard
                val tvDiscard = ViewLookup.findChildView(missingId, view) as TextView?
                if (tvDiscard != null) {
                    missingId = R.id.tv_title
                    if ((ViewLookup.findChildView(missingId, view) as TextView?) != null) {
                        // The root must be a RelativeLayout or the cast throws ClassCastException;
                        // tv_content and tv_title are only checked.
                        return PromptCreateEnsureExitBinding(view as RelativeLayout, tvCancel, tvDiscard)
                    }
                }
            }
        }
        // missingId is the id of the first failed lookup, e.g. R.id.tv_discard when the first two
        // views are present.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
