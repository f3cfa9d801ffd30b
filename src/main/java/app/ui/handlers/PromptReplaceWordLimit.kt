/*
 * The prompt screen's word-limit check as a call on the screen, the form this package's keyboard
 * callback uses: PromptReplaceContentActivity.validateWordLimit(activity), which brings the typed
 * limit back into its bounds when the keyboard closes.
 */
package app.ui.handlers

import com.lansalix.ai.chat.ui.activity.PromptReplaceContentActivity

internal fun PromptReplaceContentActivity.validateWordLimit() = PromptReplaceContentActivity.validateWordLimit(this)
