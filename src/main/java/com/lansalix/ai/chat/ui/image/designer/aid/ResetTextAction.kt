/*
 * No-argument callback that applies a FieldUpdateLambda carrying an empty string to the settings
 * view model.
 */
package com.lansalix.ai.chat.ui.image.designer.aid

import app.filter2.FieldUpdateLambda
import app.jaltaren.JaltaRenSettingViewModel

class ResetTextAction(
    private val viewModel: JaltaRenSettingViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.updateSettings(FieldUpdateLambda("", 1))
    }
}
