/*
 * Records a like or dislike for a message and logs a vote analytics event when the vote counts as
 * new. It always forwards the vote to the presenter's voteResult afterwards.
 */
package aid.resultchat

import chat.result.ChatSnapshot
import app.chat.support.AnalyticsUtils

internal class VoteHandler(private val presenter: AidResultChatPresenter) :
    Function2<ChatSnapshot, Boolean, Unit> {
    override fun invoke(item: ChatSnapshot, like: Boolean) {
        /*
          チェック済ならログ送信スキップ
        ★ ANALYTICS: vote イベント送信（ac_chatai_msg_vote）
          - type="like" or "dislike"
        */
        val voteSet=if (like) presenter.likedIds else presenter.dislikedIds
        // The && short-circuits, so the id is added to the collection only when isGood differs
        // from this vote.
        if (item.isGood != like && voteSet.add(item.id)) {
            val params = presenter.baseParams()
            presenter.extraParams(item)?.let { params.putAll(it) }
            params.putString("type", if (like) "like" else "dislike")
            AnalyticsUtils.logEventWithCommonParams(params, "ac_chatai_msg_vote")
        }
        presenter.voteResult.invoke(item, like)
    }
}
