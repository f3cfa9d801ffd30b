/*
 * Toggles a dislike on a chat answer, with clicks throttled by a 1000L window. From no rating
 * (null) or liked (true), it sets isGood to false, shows ic_chat_good_n and ic_chat_bad, and
 * reports the change to both callbacks. From disliked (false), it clears isGood to null and shows
 * ic_chat_good_n and ic_chat_bad_n.
 */
package app.chat

import android.view.View
import app.chat.support.ThrottledClickListener
import app.ui.binding.ChatOptions
import chat.ChatItem
import com.lansalix.ai.chat.assistant.robot.R

/**
 * 反馈点击事件2
 */
class FeedbackClickListener2(
    private val item: ChatItem,
    private val binding: ChatOptions,
    private val holder: AAGViewHolder
) : ThrottledClickListener(1000L) {

    override fun onThrottledClick(v: View?) {
        when (item.isGood) {
            // The null and true branches are identical, so a prior like is simply replaced by a
            // dislike.
            null -> {
                item.isGood = false
                binding.goodIcon.setImageResource(R.drawable.ic_chat_good_n)
                binding.badIcon.setImageResource(R.drawable.ic_chat_bad)
                holder.itemCallbacks.notifyFeedback(Pair(item, false))
                holder.imageCallback?.onDislike(item)
            }
            true -> {
                item.isGood = false
                binding.goodIcon.setImageResource(R.drawable.ic_chat_good_n)
                binding.badIcon.setImageResource(R.drawable.ic_chat_bad)
                holder.itemCallbacks.notifyFeedback(Pair(item, false))
                holder.imageCallback?.onDislike(item)
            }
            // Undo path: no callback fires here, so callbacks learn of each dislike but never of
            // its removal.
            false -> {
                item.isGood = null
                binding.goodIcon.setImageResource(R.drawable.ic_chat_good_n)
                binding.badIcon.setImageResource(R.drawable.ic_chat_bad_n)
            }
        }
    }
}
