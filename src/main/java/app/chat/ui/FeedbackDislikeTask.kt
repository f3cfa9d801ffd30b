/*
 * Runs the same three-state dislike toggle on item.isGood for an AnswerViewBinding. No vote or a
 * like becomes a dislike: both icons are repainted, a vote event is logged only the first time the
 * item enters the adapter's photoItems, and onFavorite is called. A second tap on an active
 * dislike clears it to no vote and only resets the icons.
 */
package app.chat.ui

import android.os.Bundle
import app.binding.AnswerViewBinding
import app.chat.support.ThrottledClickListener
import app.chat.support.getInstallationId
import app.chat.support.logAnalyticsEvent

class FeedbackDislikeTask(
    private val item: ChatItem,
    private val binding: AnswerViewBinding,
    private val adapter2: ChatAdapter2
) : ThrottledClickListener(1_000L) {
    override fun onThrottledClick() {
        when (item.isGood) {
            null -> {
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
                        // A missing msg id is sent as "default", while a missing conversation id
                        // stays null.
                        putString("msg_id", item.response?.msgId ?: "default")
                    }
                    logAnalyticsEvent(bundle, "ac_chatai_msg_vote")
                }
                adapter2.callback?.onFavorite(item)
            }

            true -> {
                item.isGood = false
                //如果是不喜欢图标顶，就直接点亮
                binding.ivGood.setImageResource(R.drawable.ic_first_15_unselected)
                binding.ivBad.setImageResource(R.drawable.sl_20_chat_dislike)

                // Because the item stays in photoItems, a later dislike after clearing skips the
                // event but still reaches onFavorite below.
                if (!adapter2.photoItems.contains(item)) {
                    adapter2.photoItems.add(item)
                    val bundle = Bundle().apply {
                        putString("type", "dislike")
                        putString("uid", getInstallationId())
                        putString("conversation_id", item.response?.conversationId)
                        putString("msg_id", item.response?.msgId ?: "default")
                    }
                    logAnalyticsEvent(bundle, "ac_chatai_msg_vote")
                }

                adapter2.callback?.onFavorite(item)
            }

            // false marks an active dislike, so this tap withdraws the vote.
            false -> {
                item.isGood = null
                //如果是不喜欢图标压着，则恢复默认
                binding.ivGood.setImageResource(R.drawable.ic_first_15_unselected)
                binding.ivBad.setImageResource(R.drawable.ic_20_chat_dislike_unselected)
            }
        }
    }
}
