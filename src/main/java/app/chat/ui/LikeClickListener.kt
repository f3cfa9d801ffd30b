/*
 * Handles the like button on an answer row as a toggle over the item's three-state isGood. Both
 * null and false become liked, and liked goes back to null. Moving to liked updates both icons and
 * logs at most one vote event per item, tracked in owner.questionItems. It then notifies
 * owner.callback through onVoice.
 */
package app.chat.ui

import android.os.Bundle
import android.view.View
import app.binding.AnswerViewBinding
import app.chat.support.getInstallationId
import app.chat.support.logAnalyticsEvent

internal class LikeClickListener(private val item: ChatItem, private val binding: AnswerViewBinding, private val owner: ChatAdapter2) : View.OnClickListener {
  override fun onClick(v: View) {
    val state = item.isGood
    val set = owner.questionItems
    val ivBad = binding.ivBad
    val ivGood = binding.ivGood
    // Logging is guarded by questionItems, so liking the same item again, even after un-liking it,
    // sends the event only once. The callback still fires on every like.
    if(state == null) {
        item.isGood = true
        ivGood.setImageResource(2131231322)
        ivBad.setImageResource(2131231312)
        if(!set.contains(item)) {
            set.add(item)
            val bundle1 = Bundle()
            bundle1.putString("type", "like")
            bundle1.putString("uid", getInstallationId())
            val response =  item.response
            bundle1.putString("conversation_id", (response?.conversationId))
            val response2 = item.response
            val msgId = response2?.msgId
            bundle1.putString("msg_id", msgId)
            logAnalyticsEvent(bundle1, "ac_chatai_msg_vote")
        }
        val callback = owner.callback
        if(callback != null) {
            callback.onVoice(item)
        }
    } else if(state == true) {
        // Un-liking only resets the icons; no event is logged and the callback is not called.
        item.isGood = null
        ivGood.setImageResource(2131231323)
        ivBad.setImageResource(2131231312)
    } else if(state == false) {
        item.isGood = true
        ivGood.setImageResource(2131231322)
        ivBad.setImageResource(2131231312)
        if(!set.contains(item)) {
            set.add(item)
            val bundle1 = Bundle()
            bundle1.putString("type", "like")
            bundle1.putString("uid", getInstallationId())
            val response =  item.response
            bundle1.putString("conversation_id", (response?.conversationId))
            val response2 = item.response
            val msgId = response2?.msgId
            bundle1.putString("msg_id", (msgId))
            logAnalyticsEvent(bundle1, "ac_chatai_msg_vote")
        }
        val callback = owner.callback
        if(callback != null) {
            callback.onVoice(item)
        }
    }
  }
}
