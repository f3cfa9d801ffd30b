/*
 * Holds a delete-search-history dialog together with its prompt search activity, and adds no
 * behavior of its own.
 */
package app.ui.callbacks2

import com.lansalix.ai.chat.ui.activity.PromptSearchActivity
import com.lansalix.ai.chat.ui.dialog.remind.PromptDeleteSearchHistoryDialog

class PromptDeleteHolder(
    @JvmField
    val dialog: PromptDeleteSearchHistoryDialog,
    @JvmField
    val activity: PromptSearchActivity
)
