/*
 * Handles throttled taps on an answer's dislike icon as a toggle on item.isGood. No vote or a like
 * becomes a dislike, and a dislike is cleared back to no vote. Switching to dislike repaints both
 * icons, logs a vote event at most once per item, and calls the callback's onFavorite. Clearing
 * only resets the icons and sends no event or callback.
 */
package app.chat.ui

import android.os.Bundle
import app.binding.AnswerHolderBinding
import app.chat.support.ThrottledClickListener
import app.chat.support.getInstallationId
import app.chat.support.logAnalyticsEvent

class DislikeClickTask(
    private val binding: AnswerHolderBinding,
    private val item: ChatItem,
    private val adapter2: ChatAdapter2
) : ThrottledClickListener(1_000L) {
    override fun onThrottledClick() {
        when (item.isGood) {
            null -> {
                item.isGood = false
                //如果是不喜欢图标顶，就直接点亮
                binding.ivGood.setImageResource(R.drawable.ic_first_15_unselected)
                binding.ivBad.setImageResource(R.drawable.sl_20_chat_dislike)

                // photoItems is the once-per-item guard, since nothing here removes an item from
                // it. Toggling dislike off and on again logs no second vote, but onFavorite still
                // runs each time.
                if (!adapter2.photoItems.contains(item)) {
                    adapter2.photoItems.add(item)
                    val bundle = Bundle().apply {
                        putString("type", "dislike")
                        putString("uid", getInstallationId())
                        // A null response puts null for both conversation_id and msg_id in the
                        // bundle.
                        putString("conversation_id", item.response?.conversationId)
                        putString("msg_id", item.response?.msgId)
                    }
                    logAnalyticsEvent(bundle, "ac_chatai_msg_vote")
                }
                adapter2.callback?.onFavorite(item)

            }

            // A like is replaced outright, and the like icon is reset in the same step, so the two
            // icons never both show as selected.
            true -> {
                item.isGood = false
                //如果是不喜欢图标顶，就直接点亮
                binding.ivGood.setImageResource(R.drawable.ic_first_15_unselected)
                binding.ivBad.setImageResource(R.drawable.sl_20_chat_dislike)

                if (!adapter2.photoItems.contains(item)) {
                    adapter2.photoItems.add(item)
                    val bundle = Bundle().apply {
                        putString("type", "dislike")
                        putString("uid", getInstallationId())
                        putString("conversation_id", item.response?.conversationId)
                        putString("msg_id", item.response?.msgId)
                    }
                    logAnalyticsEvent(bundle, "ac_chatai_msg_vote")
                }

                adapter2.callback?.onFavorite(item)
            }

            // isGood false means a dislike is active, so this tap withdraws it and leaves
            // photoItems unchanged.
            false -> {
                item.isGood = null
                //如果是不喜欢图标压着，则恢复默认
                binding.ivGood.setImageResource(R.drawable.ic_first_15_unselected)
                binding.ivBad.setImageResource(R.drawable.ic_20_chat_dislike_unselected)
            }
        }
    }
}
