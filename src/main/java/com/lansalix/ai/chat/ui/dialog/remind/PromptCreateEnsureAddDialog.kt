/*
 * Presents an editable prompt dialog from R.layout.dialog_prompt_create_ensure_add, filled in
 * advance with initialText. createBinding inflates the layout and checks six views in order,
 * keeping five of them. release puts initialText into the input, posts a delayed runnable, wires
 * Done, Cancel and the delete icon, and attaches a text watcher last. Callers must set listener,
 * and initialText if they want one, before release reads them.
 */
package com.lansalix.ai.chat.ui.dialog.remind

import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.ui.binding.PromptCreateEnsureAddBinding
import app.chat.support.KeyboardHelper
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.activity.PromptCreateDialogHolder
import com.lansalix.ai.chat.ui.dialog.BaseDialog
import app.chat.feature.ChatStateFactory
import app.ui.callbacks2.DismissClickListener
import dialoglisteners.PromptCreateEnsureAddClickListener
import dialoglisteners.PromptCreateEnsureAddProvider
import dialoglisteners.PromptCreateEnsureAddTextWatcher
import app.chat.support.DialogActionClickListener
import views.ViewLookup
class PromptCreateEnsureAddDialog : BaseDialog<PromptCreateEnsureAddBinding>() {

    /**
     * Defaults to an empty string. release copies it into etContent, so a change made after
     * release has run does not reach the field.
     */
    var initialText = ""
    /**
     * lateinit; it must be assigned before anything reads it, or
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var listener: PromptCreateDialogHolder

    /**
     * The value comes from ChatStateFactory.lazyValue, which is given a
     * PromptCreateEnsureAddProvider bound to this dialog.
     */
    val lazyInputHelper
            by ChatStateFactory.lazyValue(PromptCreateEnsureAddProvider(this))

    /**
     * The text is set before the watcher is added, so the watcher never hears about initialText
     * and sees only later edits. Unlike the other input dialogs, release does not call an
     * updateDoneButton step here.
     */
    override fun release() {
        (binding as PromptCreateEnsureAddBinding).etContent.setText(initialText)
        // Focuses the field and opens the keyboard for it, as RecentRenameDialog's deferred
        // runnable does.
        (binding as PromptCreateEnsureAddBinding).etContent.postDelayed({
            (binding as PromptCreateEnsureAddBinding).etContent.requestFocus()
            (lazyInputHelper as KeyboardHelper).showKeyboard((binding as PromptCreateEnsureAddBinding).etContent)
        }, 100)
        (binding as PromptCreateEnsureAddBinding).tvDone.setOnClickListener(
            PromptCreateEnsureAddClickListener(this)
        )
        (binding as PromptCreateEnsureAddBinding).tvCancel.setOnClickListener(
            DismissClickListener(this, 1)
        )
        (binding as PromptCreateEnsureAddBinding).ivDelete.setOnClickListener(
            DialogActionClickListener(this, 2)
        )
        (binding as PromptCreateEnsureAddBinding).etContent.addTextChangedListener(
            PromptCreateEnsureAddTextWatcher(this)
        )
    }

    /**
     * Each view is looked up only after the one before it has been found. The first null ends the
     * chain with missingId still set to that view's id.
     */
    override fun inflate2(inflater: LayoutInflater): PromptCreateEnsureAddBinding {
        val view = inflater.inflate(R.layout.dialog_prompt_create_ensure_add, null, false)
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
                                // The root must be a RelativeLayout; tv_title is required to exist
                                // but is not passed on.
                                return PromptCreateEnsureAddBinding(
                                    view as RelativeLayout, divider, etContent, ivDelete, tvCancel, tvDone
                                )
                            }
                        }
                    }
                }
            }
        }
        // For example, a layout without iv_delete fails here with missingId equal to
        // R.id.iv_delete, even if views later in the chain are also missing.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
