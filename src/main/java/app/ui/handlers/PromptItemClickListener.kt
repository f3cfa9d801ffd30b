/*
 * Handles a pick in the prompt screen's choice sheet. The last countryList entry opens a free-text
 * dialog wired to PromptLanguageListener, and any other entry writes its text into selectedView.
 */
package app.ui.handlers

import com.lansalix.ai.chat.ui.activity.PromptReplaceContentActivity
import app.chat.ui2.ChoiceSheet
import app.chat.ui2.TextInputDialogFragment

class PromptItemClickListener(
    private val activity: PromptReplaceContentActivity,
    private val countryList: ArrayList<String>
) : ChoiceSheet.OnItemClickListener {

    override fun onItemClicked(position: Int, text: String) {
        // The previous position is saved in pendingCount so that a cancelled dialog can restore
        // it.
        activity.pendingCount = activity.selectedPosition
        activity.selectedPosition = position
        if (position == countryList.size - 1) {
            val dialog = TextInputDialogFragment()
            dialog.show(activity.supportFragmentManager, "")
            dialog.listener = PromptLanguageListener(activity, dialog)
        } else {
            activity.selectedView?.text = text
        }
    }
}
