/*
 * Runs a rename dialog from R.layout.dialog_recent_rename that starts with the title passed in the
 * fragment arguments. createBinding inflates the layout and checks six views, keeping five.
 * release posts a delayed runnable to the input, wires Done, disables it, attaches the text
 * watcher and the delete-icon listener, fills in the initial text with the cursor at the end, and
 * finally wires Cancel. updateDoneButton is shared with the watcher so that Done's look and
 * clickability stay in step with the input.
 */
package com.lansalix.ai.chat.ui.dialog.remind

import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.ui.binding.RecentRenameBinding
import app.callbacks.ChatDialogClickListener
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.dialog.BaseDialog
import app.history.dispatch.RenameRequest
import app.chat.feature.ChatStateFactory
import app.filter.DeferredActionRunnable
import app.chat.floatwindow.ActionClickListener5
import app.chat.floatwindow.PromptRenameClickListener
import dialoglisteners.RecentRenameProvider
import dialoglisteners.RecentRenameTextWatcher
import views.ViewLookup
class RecentRenameDialog : BaseDialog<RecentRenameBinding>() {
    /**
     * lateinit; it must be set before use, or UninitializedPropertyAccessException is thrown.
     */
    internal lateinit var renameHelper: RenameRequest

    /**
     * Delegated to ChatStateFactory.lazyValue, which receives a RecentRenameProvider bound to this
     * dialog.
     */
    val lazyRenameInput
            by ChatStateFactory.lazyValue(RecentRenameProvider(this))

    /**
     * The runnable runs 100 ms later through etContent's queue, after release has finished.
     */
    override fun release() {
        (binding as RecentRenameBinding).etContent.postDelayed(DeferredActionRunnable(this, 1), 100)
        (binding as RecentRenameBinding).tvDone.setOnClickListener(
            PromptRenameClickListener(this, 2)
        )
        // Called after Done's listener is set, because setOnClickListener makes the view clickable
        // again and would undo this disable.
        updateDoneButton(false)
        (binding as RecentRenameBinding).etContent.addTextChangedListener(RecentRenameTextWatcher(this))

        (binding as RecentRenameBinding).ivDelete.setOnClickListener(
            ActionClickListener5(this, 2)
        )

        // Missing arguments or a missing key_hint_title both produce an empty string. The watcher
        // is already attached, so the setText below notifies it. setSelection then places the
        // cursor after the last character; for "Trip" that is position 4.
        val initialText = arguments?.getString("key_hint_title").orEmpty()
        (binding as RecentRenameBinding).etContent.setText(initialText)
        (binding as RecentRenameBinding).etContent.setSelection((binding as RecentRenameBinding).etContent.length())
        (binding as RecentRenameBinding).tvCancel.setOnClickListener(
            ChatDialogClickListener(this, 2)
        )
    }

    override fun inflate2(inflater: LayoutInflater): RecentRenameBinding {
        val view = inflater.inflate(R.layout.dialog_recent_rename, null, false)
        // Holds the id being looked up so that a missing view can be named in the error.
        var missingId = R.id.divider
        val divider: View? = ViewLookup.findChildView(missingId, view)
        if (divider != null) {
            missingId = R.id.et_content
            val etContent = ViewLookup.findChildView(missingId, view) as EditText?
            if (etContent != null) {
                missingId = R.id.iv_delete
                val ivDelete = ViewLookup.findChildView(missingId, view) as ImageView?
                if (ivDelete != null) {
                    missingId = R.id.tv_cancel
                    val tvCancel = ViewLookup.findChildView(missingId, view) as TextView?
                    if (tvCancel != null) {
                        missingId = R.id.tv_done
                        val tvDone = ViewLookup.findChildView(missingId, view) as TextView?
                        if (tvDone != null) {
                            missingId = R.id.tv_title
                            if ((ViewLookup.findChildView(missingId, view) as TextView?) != null) {
                                // The root must be a RelativeLayout or the cast throws; tv_title
                                // is only checked for presence.
                                return RecentRenameBinding(
                                    view as RelativeLayout, divider, etContent, ivDelete, tvCancel, tvDone
                                )
                            }
                        }
                    }
                }
            }
        }
        // missingId identifies the first view not found, e.g. R.id.iv_delete when divider and
        // et_content exist but iv_delete does not.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Sets tvDone clickable to match the flag. Enabled uses shape_bg_create_done with white text;
     * disabled uses shape_bg_create_done_unclickable with white_A40 text. requireContext throws if
     * the dialog has no attached context.
     */
    fun updateDoneButton(enabled: Boolean) {
        (binding as RecentRenameBinding).tvDone.isClickable = enabled
        if (enabled) {
            (binding as RecentRenameBinding).tvDone.setBackgroundResource(R.drawable.shape_bg_create_done)
            (binding as RecentRenameBinding).tvDone.setTextColor(requireContext().resources.getColor(R.color.white))
        } else {
            (binding as RecentRenameBinding).tvDone.setBackgroundResource(R.drawable.shape_bg_create_done_unclickable)
            (binding as RecentRenameBinding).tvDone.setTextColor(requireContext().resources.getColor(R.color.white_A40))
        }
    }
}
