/*
 * Modes 0, 1 and 2 of ChatItemClickListener, kept here as they stood, out of the build (see
 * README): the remove-limit and re-ask clicks of another version's answer row, whose host is
 * ChatAdapter2 (callback.onReAsk, callback.onLoadingChanged); no file holds that class, and this
 * version's chat list (app.adapter.ChatActions) has neither member. This version's only builder
 * of ChatItemClickListener is QuestionLimitDialog, with mode 3.
 */
package app.chat.ui

import android.os.Bundle
import app.chat.support.logAnalyticsEvent

internal fun ChatItemClickListener.runOtherVersionKind() {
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
            // Other modes (3: QuestionLimitDialog) stay in ChatItemClickListener.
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
