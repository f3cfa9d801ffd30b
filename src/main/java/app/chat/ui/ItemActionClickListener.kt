/*
 * Handles a click on a chat item, with the action chosen by mode. Mode 0 logs a remove-limit click
 * and tells the callback loading stopped. Mode 1 reports the item as bad. Any other mode logs a
 * mind-map save and calls onLoadMore.
 */
package app.chat.ui

import android.os.Bundle
import app.chat.support.logAnalyticsEvent

class ItemActionClickListener(
    private val owner: ChatAdapter2,
    private val item: ChatItem,
    private val mode: Int,
) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View?) {
        when (mode) {
            0 -> {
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

            1 -> {
                owner.callback?.onBad(item)
            }

            else -> {
                logAnalyticsEvent(eventAction = "ac_mindmap_create_save")
                owner.callback?.onLoadMore(item)
            }
        }
    }

}
