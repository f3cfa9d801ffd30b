/*
 * Shows a small menu for a recent item with rename and delete entries. inflate2 checks that every
 * required view is present and keeps only the two entry frames in the binding. release() then
 * wires them: the rename entry opens the rename dialog, and the delete entry gets a listener that
 * holds this dialog. deleteEnabled is read in release(), so it must be set before that runs for
 * the delete entry to reflect it.
 */
package com.lansalix.ai.chat.ui.dialog.bottom

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.RecentMoreBinding
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.dialog.BaseBottomDialog
import app.history.dispatch.MoreMenuArgs
import app.adapter.SwitchClickListener
import app.ui.listener.RecentDeleteClickListener
import views.ViewFinder

class RecentMoreBottomDialog : BaseBottomDialog<RecentMoreBinding>() {

    /**
     * Internal like its type, so that code holding the dialog can read or set it; nothing in this class reads it.
     */
    // SwitchClickListener (Java) reads it as a field.
    @JvmField
    internal var listener: MoreMenuArgs? = null
    var deleteEnabled = true

    override fun release() {
        binding.flRename.setOnClickListener {
            dismiss()
            SwitchClickListener(this, 1).onClick(it)
        }

        binding.flDelete.apply {
            isEnabled = deleteEnabled
            // A disabled entry is drawn at half opacity. The click listener is attached either
            // way, but a disabled view does not deliver clicks to it.
            alpha = if (isEnabled) 1f else 0.5f
            setOnClickListener(RecentDeleteClickListener(this@RecentMoreBottomDialog))
        }
    }

    override fun inflate2(inflater: LayoutInflater): RecentMoreBinding {
        val view = inflater.inflate(R.layout.dialog_bottom_recent_more, null, false)
        // id tracks the view being looked up so the exception can name a missing one; the line
        // image and the three text views are checked but not kept, and the root must be a
        // ConstraintLayout or the cast at the return throws.
        var id = R.id.fl_delete
        val flDelete = ViewFinder.findChildViewById(id, view) as FrameLayout?
        if (flDelete != null) {
            id = R.id.fl_rename
            val flRename = ViewFinder.findChildViewById(id, view) as FrameLayout?
            if (flRename != null) {
                id = R.id.iv_line
                if ((ViewFinder.findChildViewById(id, view) as ImageView?) != null) {
                    id = R.id.tv_delete
                    if ((ViewFinder.findChildViewById(id, view) as TextView?) != null) {
                        id = R.id.tv_languages
                        if ((ViewFinder.findChildViewById(id, view) as TextView?) != null) {
                            id = R.id.tv_rename
                            if ((ViewFinder.findChildViewById(id, view) as TextView?) != null) {
                                return RecentMoreBinding(view as ConstraintLayout, flDelete, flRename)
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

}
