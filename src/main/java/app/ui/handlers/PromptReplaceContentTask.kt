/*
 * On each click that ThrottledClickListener lets through, opens the selection dialog of
 * PromptReplaceContentActivity, listing that activity's languageList.
 */
package app.ui.handlers

import app.chat.support.ThrottledClickListener
import com.lansalix.ai.chat.ui.activity.PromptReplaceContentActivity

class PromptReplaceContentTask(val activity: PromptReplaceContentActivity) : ThrottledClickListener() {
    override fun onThrottledClick() {
        PromptReplaceContentActivity.showSelectionDialog(activity = activity, items = activity.languageList)
    }
}
