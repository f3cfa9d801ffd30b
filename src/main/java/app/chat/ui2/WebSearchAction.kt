/*
 * Starts a new ChatActivity for web search when invoked as a no-argument function. Before that, it
 * logs the click with the title websearch and passes the chat model key and its value to MMKV.
 */
package app.chat.ui2

import android.content.Intent
import android.os.Bundle
import app.chat.support.logAnalyticsEvent
import com.lansalix.ai.chat.ui.activity.ChatActivity
import com.tencent.mmkv.MMKV

class WebSearchAction(private val fragment: ChatMenuFragment) : Function0<Unit> {

    override fun invoke() {
        logAnalyticsEvent(Bundle().apply { putString("title", "websearch") }, "ac_chat_new_function_click")
        MMKV.i().m("key_chat_model", "real_time_ai_search")
        val context = fragment.requireContext()
        // The key_new_chat_to_tab extra is passed as false.
        fragment.startActivity(
            Intent(context, ChatActivity::class.java).putExtra(
                "key_new_chat_to_tab",
                false
            )
        )
    }
}
