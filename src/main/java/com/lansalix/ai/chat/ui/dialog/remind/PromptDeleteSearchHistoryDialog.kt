/*
 * Shows a delete-confirmation dialog from R.layout.dialog_prompt_search_delete_history with Delete
 * and Cancel text buttons. createBinding inflates the layout, checks tv_cancel, tv_delete and
 * tv_title in that order, and keeps the two buttons. release attaches a listener bound to this
 * dialog to each button. historyHelper is assigned by the caller.
 */
package com.lansalix.ai.chat.ui.dialog.remind

import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import app.ui.binding.PromptDeleteSearchHistoryBinding
import app.callbacks.ClickAction
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.dialog.BaseDialog
import app.filter.ActionClickListener
import app.ui.callbacks2.PromptDeleteHolder
import views.ViewLookup
class PromptDeleteSearchHistoryDialog : BaseDialog<PromptDeleteSearchHistoryBinding>() {
    /**
     * lateinit; reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var historyHelper: PromptDeleteHolder

    override fun release() {
        (binding as PromptDeleteSearchHistoryBinding).tvDelete.setOnClickListener(
            ActionClickListener(this, 3)
        )
        (binding as PromptDeleteSearchHistoryBinding).tvCancel.setOnClickListener(
            ClickAction(this, 2)
        )
    }

    override fun inflate2(inflater: LayoutInflater): PromptDeleteSearchHistoryBinding {
        val view = inflater.inflate(R.layout.dialog_prompt_search_delete_history, null, false)
        // Holds the id being looked up so that a missing view can be named in the error.
        var missingId = R.id.tv_cancel
        val tvCancel = ViewLookup.findChildView(missingId, view) as TextView?
        if (tvCancel != null) {
            missingId = R.id.tv_delete
            val tvDelete = ViewLookup.findChildView(missingId, view) as TextView?
            if (tvDelete != null) {
                missingId = R.id.tv_title
                if ((ViewLookup.findChildView(missingId, view) as TextView?) != null) {
                    // The root must be a RelativeLayout; tv_title is required but not stored.
                    return PromptDeleteSearchHistoryBinding(view as RelativeLayout, tvCancel, tvDelete)
                }
            }
        }
        // For example, if tv_cancel is present but tv_delete is absent, missingId is
        // R.id.tv_delete and the error names it.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
