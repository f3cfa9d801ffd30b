/*
 * Runs a text-entry dialog from R.layout.dialog_prompt_add_language with an EditText, a Done
 * button and a Cancel button. createBinding inflates the layout and checks for five views, keeping
 * four of them. release posts a delayed runnable to the input, wires the Done and Cancel
 * listeners, disables Done, and then attaches a text watcher. updateDoneButton is the single place
 * that switches Done between its enabled and disabled look, and the watcher and this class share
 * it.
 */
package com.lansalix.ai.chat.ui.dialog.remind

import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import app.ui.binding.PromptAddLanguageBinding
import app.callbacks.ChatAddOptionsHandler
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.dialog.BaseDialog
import app.chat.feature.ChatStateFactory
import app.chat.floatwindow.AssistantTabClickListener
import app.chat.floatwindow.RecentsTabClickListener
import app.ui.callbacks2.PromptReplaceViews
import dialoglisteners.PromptAddLanguageTextWatcher
import app.chat.support.KeyboardHelper
import views.ViewLookup
class PromptAddLanguageDialog : BaseDialog<PromptAddLanguageBinding>() {

    /**
     * lateinit, so reading it before a caller assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var languageHelper: PromptReplaceViews

    /**
     * A delegated property whose value comes from ChatStateFactory.lazyValue, which receives a
     * ChatAddOptionsHandler bound to this dialog.
     */
    val lazyLanguageList
            by ChatStateFactory.lazyValue(ChatAddOptionsHandler(this, 1))

    /**
     * The runnable is queued on etContent with a 100 ms delay instead of being run at once, so it
     * runs only after release has returned.
     */
    override fun release() {
        // Focuses the field and opens the keyboard for it, as RecentRenameDialog's deferred
        // runnable does.
        (binding as PromptAddLanguageBinding).etContent.postDelayed({
            (binding as PromptAddLanguageBinding).etContent.requestFocus()
            (lazyLanguageList as KeyboardHelper).showKeyboard((binding as PromptAddLanguageBinding).etContent)
        }, 100)
        (binding as PromptAddLanguageBinding).tvDone.setOnClickListener(
            AssistantTabClickListener(this, 1)
        )
        (binding as PromptAddLanguageBinding).tvCancel.setOnClickListener(
            RecentsTabClickListener(this, 1)
        )
        // This has to come after setOnClickListener: setting a click listener makes a view
        // clickable again, so if the order were swapped, Done would accept clicks while it looks
        // disabled.
        updateDoneButton(false)
        (binding as PromptAddLanguageBinding).etContent.addTextChangedListener(PromptAddLanguageTextWatcher(this))
    }

    override fun inflate2(inflater: LayoutInflater): PromptAddLanguageBinding {
        val view = inflater.inflate(R.layout.dialog_prompt_add_language, null, false)
        // Holds the id being looked up so that a missing view can be named in the error.
        var missingId = R.id.divider
        // Kept as a plain View because the binding needs only its reference, not a specific widget
        // type.
        val divider: View? = ViewLookup.findChildView(missingId, view)
        if (divider != null) {
            missingId = R.id.et_content
            val etContent = ViewLookup.findChildView(missingId, view) as EditText?
            if (etContent != null) {
                missingId = R.id.tv_cancel
                val tvCancel = ViewLookup.findChildView(missingId, view) as TextView?
                if (tvCancel != null) {
                    missingId = R.id.tv_done
                    val tvDone = ViewLookup.findChildView(missingId, view) as TextView?
                    if (tvDone != null) {
                        missingId = R.id.tv_title
                        if ((ViewLookup.findChildView(missingId, view) as TextView?) != null) {
                            // The root must be a RelativeLayout or this cast throws; tv_title is
                            // checked but not stored.
                            return PromptAddLanguageBinding(view as RelativeLayout, divider, etContent, tvCancel, tvDone)
                        }
                    }
                }
            }
        }
        // missingId names the first view that was not found, e.g. R.id.tv_cancel when divider and
        // et_content exist but tv_cancel does not.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Sets tvDone's clickability to match the flag. The enabled state uses shape_bg_create_done
     * with white text, and the disabled state uses shape_bg_create_done_unclickable with white_A40
     * text. requireContext throws IllegalStateException if the dialog is not attached to a
     * context.
     */
    fun updateDoneButton(enabled: Boolean) {
        (binding as PromptAddLanguageBinding).tvDone.isClickable = enabled
        if (enabled) {
            (binding as PromptAddLanguageBinding).tvDone.setBackgroundResource(R.drawable.shape_bg_create_done)
            (binding as PromptAddLanguageBinding).tvDone.setTextColor(requireContext().resources.getColor(R.color.white))
        } else {
            (binding as PromptAddLanguageBinding).tvDone.setBackgroundResource(R.drawable.shape_bg_create_done_unclickable)
            (binding as PromptAddLanguageBinding).tvDone.setTextColor(requireContext().resources.getColor(R.color.white_A40))
        }
    }

}
