/*
 * When an answer is acted on and its function bar is visible, opens the message options sheet
 * configured for that answer. Otherwise, it asks the callback to re-ask only inside
 * HistoryChatActivity and only for an item whose isEnd is set.
 */
package app.chat.ui

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import app.binding.AnswerHolderBinding
import app.chat.ui2.MessageOptionsSheet
import com.lansalix.ai.chat.ui.activity.HistoryChatActivity

class ItemMenuAction(
    private val binding: AnswerHolderBinding,
    private val adapter: ChatAdapter2
) : (ChatItem) -> Unit {
    override fun invoke(item: ChatItem) {
        val llFunction = binding.llFunction
        val isMenuVisible = llFunction.visibility == View.VISIBLE

        if (isMenuVisible) {
            val type = item.modelType
            val isValidModelType = type in listOf(
                ModelType.TYPE_GPT_3,
                ModelType.TYPE_GPT_4,
                ModelType.TYPE_GPT_4O,
                ModelType.TYPE_BARD,
                ModelType.TYPE_MINI_GPT
            )
            // The item counts as last when it is the final item, or when it is second to last and
            // a follow-up questions row comes after it. For example, with 5 items ending in that
            // row, the answer at index 3 qualifies. last() throws if items is empty.
            val isLastItem = adapter.items.last() == item || (adapter.items.last().type == MessageType.TYPE_FLOW_UP_QUESTIONS
                    && adapter.items.indexOf(item) == adapter.items.size - 2)
            val showLongerShorter = isValidModelType && isLastItem && item.assistant == null
            val latestAnswer =
                adapter.items.lastOrNull { it.type == MessageType.TYPE_ANSWER && !it.isLoading }
            // Regenerate is offered only when this is the very same instance as the newest answer
            // that is not loading.
            val showRegenerate = item === latestAnswer
            MessageOptionsSheet().apply {
                arguments = bundleOf(
                    "key_is_show_longer_shorter" to showLongerShorter,
                    "key_is_show_regenerate" to showRegenerate,
                    "key_is_reported" to item.isReported
                )
                // The sheet's choices go to AnswerActionListener for this item.
                listener = AnswerActionListener(adapter, item)
            }.show((adapter.context as? AppCompatActivity)?.supportFragmentManager ?: return, null)
        } else {
            if (adapter.context is HistoryChatActivity && item.isEnd) {
                adapter.callback?.onReAsk(item)
            }
        }
    }
}
