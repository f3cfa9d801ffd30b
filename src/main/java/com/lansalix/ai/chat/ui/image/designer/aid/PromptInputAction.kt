/*
 * Text-input callback that passes each entered string to the settings view model through an
 * AnswerPicDescUpdater update.
 */
package com.lansalix.ai.chat.ui.image.designer.aid

import app.callbacks.AnswerPicDescUpdater
import app.jaltaren.JaltaRenSettingViewModel

class PromptInputAction(
    private val viewModel: JaltaRenSettingViewModel
) : (String) -> Unit {
    override fun invoke(value: String) {
        viewModel.updateSettings(AnswerPicDescUpdater(value, 2))
    }
}
