/*
 * On each onThrottledClick, reopens the activity's selection sheet by passing its countryList to
 * showSelectionDialog.
 */
package app.ui.handlers

import com.lansalix.ai.chat.ui.activity.PromptReplaceContentActivity
import app.chat.support.ThrottledClickListener

class PromptReplaceRetryAction(val activity: PromptReplaceContentActivity) : ThrottledClickListener() {

    override fun onThrottledClick() {
        activity.showSelectionDialog(activity.countryList)
    }
}
