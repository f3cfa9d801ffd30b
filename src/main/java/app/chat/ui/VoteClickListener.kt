package app.chat.ui

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.binding.AnswerHolderBinding
import app.chat.support.getInstallationId
import app.chat.support.logAnalyticsEvent
import app.chat.ui2.GoToYouTubeDialogFragment

/**
 * kind 0 is the like toggle on an answer: item is a ChatItem, binding an AnswerHolderBinding,
 * owner a ChatAdapter2. Any other kind logs a cancel event and closes the dialog.
 */
internal class VoteClickListener(private val item: Any, private val binding: Any, private val owner: Any, private val kind: Int) : View.OnClickListener {
  override fun onClick(v: View) {
    when(kind) {
      0 -> {
        run {
          val item = item as ChatItem
          val binding = binding as AnswerHolderBinding
          val owner = owner as ChatAdapter2
          val state = item.isGood
          val set = owner.questionItems
          val ivBad = binding.ivBad
          val ivGood = binding.ivGood
          // isGood has three states: null is no vote, true is liked, false is disliked. From null
          // or false a click sets liked; from liked it clears to null.
          if(state == null) {
              item.isGood = true
              ivGood.setImageResource(2131231322)
              ivBad.setImageResource(2131231312)
              // questionItems limits the analytics event to once per item. Clearing a like never
              // removes the item, so liking it again does not log again.
              if(!set.contains(item)) {
                  set.add(item)
                  val bundle1 = Bundle()
                  bundle1.putString("type", "like")
                  bundle1.putString("uid", getInstallationId())
                  val response =  item.response
                  // If the item has no response, conversation_id and msg_id are stored as null.
                  bundle1.putString("conversation_id", (response?.conversationId))
                  val response2 = item.response
                  val msgId = response2?.msgId
                  bundle1.putString("msg_id", msgId)
                  logAnalyticsEvent(bundle1, "ac_chatai_msg_vote")
              }
              // The callback runs on every like, not only the first one.
              val callback = owner.callback
              if(callback != null) {
                  callback.onVoice(item)
              }
          } else if(state == true) {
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
          return
        }
      }
      else -> {
        run {
          val logEventTitle = item as Pair<String, String>
          val logEventValue = binding as Pair<String, String>
          val state = owner as GoToYouTubeDialogFragment
          val initialValue = GoToYouTubeDialogFragment.INITIAL_VALUE
          // Pairs are added in order, so a caller pair keyed "type" would be overwritten by
          // "cancel".
          val bundle = bundleOf(logEventTitle, logEventValue, Pair("type", "cancel"))
          logAnalyticsEvent(bundle, "ac_chat_new_function_add_det_act")
          // Allows the dialog to close even after its host has saved state.
          state.dismissAllowingStateLoss()
        }
      }
    }
  }
}
