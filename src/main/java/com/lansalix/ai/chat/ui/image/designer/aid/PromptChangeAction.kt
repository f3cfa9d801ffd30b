/*
 * Text-change callback that forwards each new value to the settings view model, wrapped in an
 * AnswerPicDescUpdater.
 */
package com.lansalix.ai.chat.ui.image.designer.aid

import app.callbacks.AnswerPicDescUpdater
import app.jaltaren.JaltaRenSettingViewModel

class PromptChangeAction(
    private val viewModel: JaltaRenSettingViewModel
) : (String) -> Unit {
    override fun invoke(value: String) {
        viewModel.updateSettings(AnswerPicDescUpdater(value, 2))
    }
}
