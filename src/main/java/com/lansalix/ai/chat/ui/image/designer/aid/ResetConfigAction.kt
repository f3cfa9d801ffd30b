/*
 * When invoked, applies the same empty-string FieldUpdateLambda update as ResetTextAction, through
 * the settings view model.
 */
package com.lansalix.ai.chat.ui.image.designer.aid

import app.filter2.FieldUpdateLambda
import app.jaltaren.JaltaRenSettingViewModel

class ResetConfigAction(
    private val viewModel: JaltaRenSettingViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.updateSettings(FieldUpdateLambda("", 1))
    }
}
