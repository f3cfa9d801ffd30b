/*
 * On a throttled click, opens the prompt-replace language dialog filled with the activity's
 * programming language list.
 */
package app.ui.callbacks2

import android.view.View
import app.chat.support.ThrottledClickListener
import com.lansalix.ai.chat.ui.activity.PromptReplaceContentActivity

class PromptReplaceSecondClickListener(val activity: PromptReplaceContentActivity) : ThrottledClickListener() {
    override fun onThrottledClick(view: View?) {
        PromptReplaceContentActivity.showLanguageDialog(activity, activity.programmingLanguages)
    }
}
