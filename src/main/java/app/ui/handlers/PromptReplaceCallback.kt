/*
 * Re-checks the prompt's word limit through validateWordLimit each time the keyboard hides. Height
 * changes are ignored.
 */
package app.ui.handlers

import com.lansalix.ai.chat.ui.activity.PromptReplaceContentActivity
import app.chat.support.KeyboardHelper

class PromptReplaceCallback(private val activity: PromptReplaceContentActivity) : KeyboardHelper.KeyboardListener {

    override fun onHeightChanged(height: Int) {
    }

    override fun onHidden() {
        activity.validateWordLimit()
    }
}
