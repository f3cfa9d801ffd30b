/*
 * Pairs a PromptCreateActivity with its confirm dialog, holding both without logic.
 */
package com.lansalix.ai.chat.ui.activity

import com.lansalix.ai.chat.ui.dialog.remind.PromptCreateEnsureAddDialog

class PromptCreateDialogHolder(val activity: PromptCreateActivity, val dialog: PromptCreateEnsureAddDialog) {
}
