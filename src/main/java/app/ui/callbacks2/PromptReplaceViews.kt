/*
 * Holds a prompt-replace activity together with its add-language dialog.
 */
package app.ui.callbacks2

import com.lansalix.ai.chat.ui.activity.PromptReplaceContentActivity
import com.lansalix.ai.chat.ui.dialog.remind.PromptAddLanguageDialog

class PromptReplaceViews(
    val activity: PromptReplaceContentActivity,
    val dialog: PromptAddLanguageDialog
)
