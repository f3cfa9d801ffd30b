/*
 * A no-argument function object for a home-screen action. When invoked, it logs an analytics click
 * event whose title extra names the model. It then passes the "key_chat_model" key and the model
 * name to an MMKV call, and starts ChatActivity with "key_new_chat_to_tab" set to false.
 */
package app.chat.ui2

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.chat.support.logAnalyticsEvent
import com.lansalix.ai.chat.ui.activity.ChatActivity
import com.safedk.android.utils.Logger
import com.tencent.mmkv.MMKV

class DeepSeekChatAction(private val fragment: ChatHomeFragment) : () -> Unit {
    override fun invoke() {
        val extra = Bundle().apply { putString("title", "deepseek") }
        logAnalyticsEvent(extra, "ac_chat_new_function_click")
        MMKV.i().m("key_chat_model", "DeepSeek")
        // The MMKV call comes before the launch, and the intent is built from fragment.context.
        startActivitySafely(fragment, Intent(fragment.context, ChatActivity::class.java).putExtra("key_new_chat_to_tab", false))
    }

    companion object {
        // Logs the call and skips a null intent
        @JvmStatic
        fun startActivitySafely(fragment: Fragment, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            fragment.startActivity(intent)
        }
    }
}
