/*
 * Kinds 0 and 1 of app.ui.handlers.ClickDispatcher2, kept here as they stood, out of the build
 * (see README); no file builds the dispatcher with them (its only constructor call is
 * StringChipAdapter's, kind 2):
 * - 0: the word limit's minus button over ConstraintEditScrollBinding.inputView and
 *   refreshWordLimitText of another version; this version's selector is
 *   LayoutWordLimitSelectorBinding with MinusHundredClickListener;
 * - 1: ChatAdapter2's delete callback (no file holds ChatAdapter2).
 */
package app.ui.handlers

import com.lansalix.ai.chat.ui.activity.PromptReplaceContentActivity
import app.binding.ConstraintEditScrollBinding
import app.chat.ui.ChatAdapter2
import app.chat.ui.ChatItem

internal fun runClickDispatcher2OtherVersionKind(kind: Int, target: Any, extra: Any) {
        when (kind) {
            0 -> {
                val binding = target as ConstraintEditScrollBinding
                val activity = extra as PromptReplaceContentActivity
                binding.apply {
                    inputView.clearFocus()
                    // Lower the limit by 100, but never below 100
                    val value = inputView.text.toString().toInt()
                    // For example, 450 becomes 350, while 150 becomes 50 and is raised to 100.
                    activity.wordLimit = value - 100
                    if (activity.wordLimit <= 100) activity.wordLimit = 100
                    activity.refreshWordLimitText()
                }
            }
            1 -> (target as ChatAdapter2).callback?.onDelete(extra as ChatItem)
        }
}
