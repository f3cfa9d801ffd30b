/*
 * Hides the failure icon, stores the regenerate flag in default MMKV, asks the callback to
 * regenerate the item, then hides the regenerate button, even with no callback set.
 */
package app.chat.ui

import androidx.core.view.isVisible
import app.binding.AnswerHolderBinding
import app.chat.support.ThrottledClickListener
import com.tencent.mmkv.MMKV

class RegenerateClickTask(
    private val binding: AnswerHolderBinding,
    private val item: ChatItem,
    private val adapter: ChatAdapter2
) : ThrottledClickListener(1_000L) {
    override fun onThrottledClick() {
        binding.ivFail.isVisible = false
        MMKV.defaultMMKV().putBoolean("is_regenerate_clicked", true)
        adapter.callback?.onRegenerate(item)
        binding.ivRegenerate.isVisible = false
    }
}
