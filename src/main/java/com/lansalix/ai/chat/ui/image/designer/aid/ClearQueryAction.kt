/*
 * Callback that deletes the settings' main photo: the view model's selected path becomes an empty string.
 */
package com.lansalix.ai.chat.ui.image.designer.aid

import app.jaltaren.JaltaRenSettingViewModel

class ClearQueryAction(
    private val viewModel: JaltaRenSettingViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onPathSelected("")
    }
}
