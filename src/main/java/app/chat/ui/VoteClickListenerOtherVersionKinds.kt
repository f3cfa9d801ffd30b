/*
 * Kind 0 of VoteClickListener, kept here as it stood, out of the build (see README): the like
 * toggle of another version's answer row, whose hosts are app.binding.AnswerHolderBinding and
 * ChatAdapter2 (questionItems, callback.onVoice); neither class is in any file. This version's
 * only builder of VoteClickListener is GoToYouTubeDialogFragment, with kind 1. This version's like
 * toggle is ChatActions.Listener.onLikeClick.
 */
package app.chat.ui

import android.os.Bundle
import app.binding.AnswerHolderBinding
import app.chat.support.getInstallationId
import app.chat.support.logAnalyticsEvent

/**
 * Each tap moves the item's three-state isGood one step: null or false becomes true, drawing the
 * thumb up as chosen and resetting the thumb down, while true goes back to null and resets the
 * thumb up.
 */
internal fun VoteClickListener.runOtherVersionKind() {
    when(kind) {
      0 -> {
        run {
          val item = item as ChatItem
          val binding = binding as AnswerHolderBinding
          val owner = owner as ChatAdapter2
          // The starting value is read once, so a single tap runs exactly one branch.
          val state = item.isGood
          val set = owner.questionItems
          val ivBad = binding.ivBad
          val ivGood = binding.ivGood
          if(state == null) {
              item.isGood = true
              ivGood.setImageResource(2131231322)
              ivBad.setImageResource(2131231312)
              // The vote is logged and the item joins questionItems only the first time that item
              // is liked, so cycling like, unlike, like sends one "ac_chatai_msg_vote" event per
              // item.
              if(!set.contains(item)) {
                  set.add(item)
                  val bundle1 = Bundle()
                  bundle1.putString("type", "like")
                  bundle1.putString("uid", getInstallationId())
                  val response =  item.response
                  // Both ids come from the item's response and are put as null when the item has
                  // no response.
                  bundle1.putString("conversation_id", (response?.conversationId))
                  val response2 = item.response
                  val msgId = response2?.msgId
                  bundle1.putString("msg_id", msgId)
                  logAnalyticsEvent(bundle1, "ac_chatai_msg_vote")
              }
              // Every like reaches the owner's callback, repeated ones included, but only when a
              // callback is set.
              val callback = owner.callback
              if(callback != null) {
                  callback.onVoice(item)
              }
          } else if(state == true) {
              // Unliking only redraws the icons and calls no callback; the item stays in
              // questionItems, so liking it again logs nothing.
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
    }
}
