/*
 * Routes a click on a chat menu view to one of four behaviours, chosen by the action number fixed
 * at construction. Action 0 toggles deep thinking, 1 starts a new chat, and 2 forwards to the
 * fragment's menu handler. Any other value selects the DeepSeek model with the current remote
 * config. All state is read from and written to the ChatFragment passed in.
 */
package app.chat.ui2

import android.view.View
import app.chat.support.logAnalyticsEvent
import app.chat.ui.ModelType
import app.remoteconfig.RemoteConfigDefaults
import com.lansalix.ai.chat.ui.fragment.ChatFragment
import com.tencent.mmkv.MMKV

class ChatMenuClickListener(
    private val chatFragment: ChatFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // The toggle goes ahead only for the DeepSeek model while no reply is being
                // generated, and only when the chat is empty or the fragment allows toggling;
                // otherwise the click does nothing.
                if (chatFragment.chatType == ModelType.TYPE_DEEP_SEEK && !chatFragment.isGenerating &&
                    (chatFragment.messages.isEmpty() || chatFragment.thinkingToggleAllowed)
                ) {
                    // This flag is cleared on every accepted toggle, whichever way the toggle
                    // goes.
                    MMKV.defaultMMKV().encode("key_show_thinking_new", false)
                    if (chatFragment.isDeepThinking) {
                        // The event is logged only when thinking is on, so only when this click
                        // turns it off.
                        app.chat.support.AnalyticsUtils.logSingleParamEvent("ac_chatai_mod_select", "model", "deepseek")
                    }
                    chatFragment.updateDeepThinking(!chatFragment.isDeepThinking)
                }
            }
            1 -> {
                logAnalyticsEvent(null, "ac_chatai_newchat")
                chatFragment.startNewChat()
            }
            2 -> chatFragment.onMenuClick()
            else -> {
                val modelType = ModelType.TYPE_DEEP_SEEK
                // The singleton is created on first use so that currentConfig() below has an
                // instance to read.
                if (RemoteConfigDefaults.instance == null) {
                    RemoteConfigDefaults.instance = RemoteConfigDefaults()
                }
                chatFragment.selectModel(modelType, 2131952556, RemoteConfigDefaults.currentConfig())
            }
        }
    }
}
