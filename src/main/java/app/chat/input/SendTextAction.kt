/*
 * Trimming happens on invoke, so "  hi " is sent as "hi" and blank text as an empty string.
 */
package app.chat.input

import com.lansalix.ai.chat.ui.fragment.ChatFragment

/**
 * 该类的职责是：把去掉首尾空白的文本交给 ChatFragment 发送
 */
class SendTextAction(
    private val text: String
) : Function1<ChatFragment, Unit> {

    override fun invoke(chatFragment: ChatFragment) {
        chatFragment.sendPrompt(text.trim())
    }
}
