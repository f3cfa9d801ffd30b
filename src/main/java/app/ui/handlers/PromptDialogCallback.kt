/*
 * Confirming the dialog finishes the prompt creation screen; cancelling dismisses its bottom sheet
 * immediately, if one exists.
 */
package app.ui.handlers

import app.chat.ui2.ConfirmDialogFragment
import com.lansalix.ai.chat.ui.activity.PromptCreateActivity

class PromptDialogCallback(private val activity: PromptCreateActivity) : ConfirmDialogFragment.DialogListener {
    override fun onConfirm() {
        activity.finish()
    }

    override fun onCancel() {
        activity.bottomSheet?.dismissNow()
    }
}
