/*
 * Callback that clears the settings view model's query by setting it to an empty string.
 */
package com.lansalix.ai.chat.ui.image.designer.aid

import app.jaltaren.JaltaRenSettingViewModel

class ClearQueryAction(
    private val viewModel: JaltaRenSettingViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.updateQuery("")
    }
}
