/*
 * Asks the callback to regenerate the item, passing true, then shows the loading overlay, which
 * appears even when no callback is set.
 */
package app.chat.ui

import androidx.core.view.isVisible
import app.binding.AnswerHolderBinding
import app.chat.support.ThrottledClickListener

class LoadingClickTask(
    private val binding: AnswerHolderBinding,
    private val item: ChatItem,
    private val adapter: ChatAdapter2
) : ThrottledClickListener(1_000L) {
    override fun onThrottledClick() {
        adapter.callback?.onRegenerate(item, true)
        binding.flLoading.isVisible = true
    }
}
