package app.ui.handlers

import com.lansalix.ai.chat.ui.activity.PromptSearchActivity
import com.tencent.mmkv.MMKV
import app.chat.ui2.ChoiceDialogFragment

/**
 * ChoiceDialogFragment Callback2 for clearing search history.
 */
class ClearHistoryDialogListener(
    private val dialog: ChoiceDialogFragment,
    private val activity: PromptSearchActivity
) : ChoiceDialogFragment.Callback2 {
    override fun onConfirm() {
        // The dialog closes at once, before the history is cleared.
        dialog.dismissNow()
        // Stored history is removed first; then the adapter's list is emptied and the history
        // views are hidden.
        MMKV.defaultMMKV().remove("json_prompt_search_history")
        val adapter = activity.promptAdapter
        if (adapter != null) {
            adapter.items.clear()
            adapter.notifyDataSetChanged()
            activity.hideHistoryViews()
        }
    }

    override fun onCancel() {
        dialog.dismissNow()
    }
}
