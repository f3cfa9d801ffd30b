package app.chat.ui

import android.os.Bundle
import app.chat.support.logAnalyticsEvent
import app.chat.ui2.QuestionLimitDialog

/**
 * One listener class serves several views. The mode picks which casts apply to owner and item, and
 * a mismatched pairing throws ClassCastException on click.
 */
class ChatItemClickListener(
    private val mode: Int,
    private val owner: Any,
    private val item: Any,
) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View?) {
        if (mode != 0) {
            if (mode == 1) {
                owner as ChatAdapter2
                item as ChatItem
                logAnalyticsEvent(Bundle().apply {
                    putString("type", "ask")
                }, "ac_chatai_copy")
                owner.callback?.onReAsk(item)
                return
            }
            if (mode == 2) {
                owner as ChatAdapter2
                item as ChatItem
                logAnalyticsEvent(Bundle().apply {
                    putString("type", "ask")
                }, "ac_chatai_copy")
                owner.callback?.onReAsk(item)
                return
            }
            // Any mode other than 0, 1 or 2 expects owner to be a String and item a
            // QuestionLimitDialog.
            owner as String
            item as QuestionLimitDialog
            if (owner == "from_question_limit") {
                logAnalyticsEvent(eventAction = "ac_chatai_inlim_click")
            } else {
                logAnalyticsEvent(eventAction = "ac_chatai_outlim_click")
            }
            return
        }
        owner as ChatAdapter2
        item as ChatItem
        logAnalyticsEvent(Bundle().apply {
            putString(
                "model", when (item.modelType) {
                    ModelType.TYPE_GPT4 -> "gpt4"
                    ModelType.TYPE_GPT4O -> "gpt4o"
                    ModelType.TYPE_DEEPSEEK -> "deepseek"
                    else -> "gpt3&bard"
                }
            )
        }, "ac_chatai_rmlim_click")
        owner.callback?.onLoadingChanged(false)
    }
}
