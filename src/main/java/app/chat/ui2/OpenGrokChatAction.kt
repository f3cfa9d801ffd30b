/*
 * Callback that logs a function-click analytics event carrying a model title and hands
 * key_chat_model plus the model name to MMKV. It then opens ChatActivity with key_new_chat_to_tab
 * set to false.
 */
package app.chat.ui2

import android.content.Intent
import android.os.Bundle
import app.chat.support.logAnalyticsEvent
import com.lansalix.ai.chat.ui.activity.ChatActivity
import com.tencent.mmkv.MMKV

class OpenGrokChatAction(
    private val fragment: ChatMenuFragment
) : Function0<Unit> {

    override fun invoke() {
        // 1. 构造埋点 Bundle
        val bundle = Bundle().apply {
            putString("title", "grok")
        }
        logAnalyticsEvent(bundle, "ac_chat_new_function_click")

        // 2. 记录当前使用的模型
        MMKV.i().m("key_chat_model", "Grok")

        // 3. 启动 ChatActivity，设置 key_new_chat_to_tab=false
        val intent = Intent(fragment.context, ChatActivity::class.java).apply {
            putExtra("key_new_chat_to_tab", false)
        }
        // Must run while the fragment is attached, since startActivity needs a host.
        fragment.startActivity(intent)
    }
}
