/*
 * Logs a regenerate click with type ans using the presenter's base parameters, then passes the
 * message to the presenter's regenerator, always in that order.
 */
package aid.resultchat

import chat.result.ChatSnapshot
import app.chat.support.AnalyticsUtils

internal class RegenerateHandler(private val presenter: AidResultChatPresenter) :
    Function1<ChatSnapshot, Unit> {
    override fun invoke(item: ChatSnapshot) {
        /*
         ★ ANALYTICS: 再生成送信（ac_chatai_re_click）
         - type="ans"
        */
        val paramsRegen = presenter.baseParams()
        paramsRegen.putString("type", "ans")
        AnalyticsUtils.logEventWithCommonParams(paramsRegen, "ac_chatai_re_click")
        presenter.regenerator.invoke(item)
    }
}
