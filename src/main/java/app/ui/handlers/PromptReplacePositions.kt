/*
 * The prompt screen's language positions under the names this package's language listeners use:
 * selectedPosition is the index picked in the language list (selectedIndex), pendingCount the one
 * saved before the custom-language dialog opens, restored when it is cancelled (pendingIndex).
 */
package app.ui.handlers

import com.lansalix.ai.chat.ui.activity.PromptReplaceContentActivity

internal var PromptReplaceContentActivity.selectedPosition: Int
    get() = selectedIndex
    set(value) {
        selectedIndex = value
    }

internal var PromptReplaceContentActivity.pendingCount: Int
    get() = pendingIndex
    set(value) {
        pendingIndex = value
    }
