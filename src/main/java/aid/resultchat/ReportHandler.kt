/*
 * Logs a report event unless the message is a refer image, then always passes the message to the
 * presenter's reporter.
 */
package aid.resultchat

import chat.result.ChatSnapshot
import app.chat.support.AnalyticsUtils

internal class ReportHandler(private val presenter: AidResultChatPresenter) :
    Function1<ChatSnapshot, Unit> {
    override fun invoke(item: ChatSnapshot) {
        /*
          ★ ANALYTICS: レポート送信（ac_chatai_msg_report）
          - refer image の場合は送信しない
         * レポートハンドラー
         */
            if (!item.isReferImage) {
                val params = presenter.baseParams()
                presenter.extraParams(item)?.let { params.putAll(it) }
                // qus_type is always image2image here, whatever the message.
                params.putString("qus_type", "image2image")
                AnalyticsUtils.logEventWithCommonParams(params, "ac_chatai_msg_report")
            }
        presenter.reporter.invoke(item)
    }
}
