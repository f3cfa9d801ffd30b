/*
 * Forwards each option chosen in the message options sheet to the host adapter's optional
 * callback, passing the answer this listener was built for. When no callback is set, only the
 * logging and flag side effects run.
 */
package app.chat.ui

import app.chat.support.logAnalyticsEvent
import app.chat.ui2.MessageOptionsSheet
import com.tencent.mmkv.MMKV

class AnswerActionListener(
    private val host: ChatAdapter2,
    private val answer: ChatItem
) : MessageOptionsSheet.MessageOptionsListener {

    override fun onCopy() {
        host.callback?.onMore(answer)
    }

    override fun onShorten() {
        logAnalyticsEvent(null, "ac_chatai_shorter")
        host.callback?.onRetry(answer)
    }

    override fun onRegenerate() {
        // Stores the same persistent flag that RegenerateClickTask sets, before the host is asked
        // to regenerate.
        MMKV.defaultMMKV().putBoolean("is_regenerate_clicked", true)
        host.callback?.onRegenerate(answer)
    }

    override fun onExtend() {
        logAnalyticsEvent(null, "ac_chatai_longer")
        host.callback?.onShare(answer)
    }

    override fun onFavorite() {
        host.callback?.onReAsk(answer)
    }

    override fun onShare() {
        logAnalyticsEvent(null, "ac_chatai_msg_share")
        host.callback?.onSpeak(answer)
    }

    override fun onEdit() {
        host.callback?.onBad(answer)
    }
}
