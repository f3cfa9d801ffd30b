/*
 * Reacts to soft-keyboard events on the prompt-replace screen by checking the word limit when the
 * keyboard hides; height changes are ignored.
 */
package app.ui.callbacks2

import app.chat.support.KeyboardHelper
import com.lansalix.ai.chat.ui.activity.PromptReplaceContentActivity

class PromptReplaceCallback(val activity: PromptReplaceContentActivity): KeyboardHelper.KeyboardListener {
    override fun onHidden() {
        PromptReplaceContentActivity.validateWordLimit(activity)
    }

    override fun onHeightChanged(height: Int) {
    }
}
