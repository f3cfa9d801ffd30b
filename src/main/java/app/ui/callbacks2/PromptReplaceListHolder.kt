/*
 * Pairs a prompt-replace activity with a list of strings.
 */
package app.ui.callbacks2

import com.lansalix.ai.chat.ui.activity.PromptReplaceContentActivity

class PromptReplaceListHolder(
    val activity: PromptReplaceContentActivity,
    val items: List<String>
)
