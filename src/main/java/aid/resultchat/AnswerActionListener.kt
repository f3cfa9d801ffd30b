/*
 * Maps Logger2 callbacks for an answer snapshot onto AidResultChatPresenter. log passes a saved
 * image's remote URL and local path to the host. debug, info and error forward to matching host
 * handlers. warn first logs a click event tagged with type 'ans' and then asks the host to
 * regenerate.
 */
package aid.resultchat

import app.log.Logger2
import app.chat.support.AnalyticsUtils
import chat.result.ChatSnapshot

internal class AnswerActionListener(private val host: AidResultChatPresenter) : Logger2<ChatSnapshot> {
    override fun log(remoteUrl: String, chatSnapshot: ChatSnapshot, localPath: String) {
        host.onImageSaved(chatSnapshot, remoteUrl, localPath)
    }

    override fun debug(chatSnapshot: ChatSnapshot) {
        host.onAnswerDebug(chatSnapshot)
    }

    override fun info(chatSnapshot: ChatSnapshot) {
        host.onAnswerInfo(chatSnapshot)
    }

    override fun warn(chatSnapshot: ChatSnapshot) {
        val bundle = host.buildEventBundle()
        bundle.putString("type", "ans")
        AnalyticsUtils.logEventWithCommonParams(bundle, "ac_chatai_re_click")
        host.onRegenerate(chatSnapshot)
    }

    override fun error(chatSnapshot: ChatSnapshot) {
        host.onAnswerError()
    }
}
