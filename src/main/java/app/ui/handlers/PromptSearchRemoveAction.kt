/*
 * Removes one term from the stored prompt search history and from the chip list on screen, and
 * hides the history views once no chips remain.
 */
package app.ui.handlers

import com.google.gson.Gson
import com.lansalix.ai.chat.ui.activity.PromptSearchActivity
import com.lansalix.ai.chat.utils.PromptSearchHistoryManager
import com.tencent.mmkv.MMKV
import app.chat.ui.StringChipAdapter

/**
 * Handler for removing an item from search history.
 */
class PromptSearchRemoveAction(
    private val activity: PromptSearchActivity,
    private val promptAdapter: StringChipAdapter
) : (String) -> Unit {
    override fun invoke(it: String) {
        val historyManager = activity.viewModel.historyManager
        // The in-memory history is first rebuilt from storage, so the stored list is what gets
        // rewritten; remove drops only the first equal entry.
        val savedHistory = PromptSearchHistoryManager.loadHistory()
        val history = historyManager.history
        history.clear()
        history.addAll(savedHistory)
        history.remove(it)
        val json = Gson().toJson(history)
        MMKV.defaultMMKV().putString("json_prompt_search_history", json)
        promptAdapter.items.remove(it)
        activity.historyAdapter!!.notifyDataSetChanged()
        if (promptAdapter.items.isEmpty()) {
            activity.hideHistoryViews()
        }
    }
}
