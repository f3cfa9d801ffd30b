/*
 * Receives the free-text language dialog's result. Submit writes the typed name into selectedView,
 * and cancel restores selectedPosition from pendingCount. Both close the dialog at once.
 */
package app.ui.handlers

import com.lansalix.ai.chat.ui.activity.PromptReplaceContentActivity
import app.chat.ui2.TextInputDialogFragment

class PromptLanguageListener(private val activity: PromptReplaceContentActivity, private val dialog: TextInputDialogFragment) :
    TextInputDialogFragment.Listener {

    override fun onSubmit(languageName: String) {
        activity.selectedView?.text = languageName
        dialog.dismissNow()
    }

    override fun onCancel() {
        activity.selectedPosition = activity.pendingCount
        dialog.dismissNow()
    }

}
