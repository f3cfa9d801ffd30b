/*
 * Opens a saved chat from the recents list. The entity's messageContent is parsed from JSON into
 * ChatItems, and several flags are derived from them: the assistant, the last scene, whether the
 * chat goes to the chat tab, and whether it was a mind map, thinking or web search chat. The first
 * question, photo or math scan item decides which screen opens: HistoryChatActivity gets every
 * flag, and HistoryActivity gets only the id and assistant.
 */
package app.chat.ui2

import android.content.Intent
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lansalix.ai.chat.local.entity.ChatMessageEntity
import com.lansalix.ai.chat.ui.activity.HistoryActivity
import com.lansalix.ai.chat.ui.activity.HistoryChatActivity
import com.lansalix.ai.chat.ui.adapter.ChatAssistant
import com.lansalix.ai.chat.ui.adapter.findMatchingAssistant
import com.lansalix.ai.chat.ui.fragment.RecentFragment
import com.safedk.android.utils.Logger
import app.chat.ui.ChatItem
import app.chat.ui.MessageType
import app.chat.ui.ModelType
import app.chat.support.logAnalyticsEvent

class RecentHistoryClickHandler(val fragment: RecentFragment) : (ChatMessageEntity) -> Unit {
    override fun invoke(entity: ChatMessageEntity) {
        logAnalyticsEvent(null, "ac_recents_history_click")

        val type = object : TypeToken<List<ChatItem>>() {}.type
        val historyList: List<ChatItem> = Gson().fromJson(entity.messageContent, type)

        val firstEntity = historyList.firstOrNull {
            it.type == MessageType.TYPE_QUESTION
                    || it.type == MessageType.TYPE_PHOTO
                    || it.type == MessageType.TYPE_MATH_SCAN
        }

        val assistantName = historyList.firstOrNull { it.assistant != null }?.assistant
        val assistant = assistantName?.let { findMatchingAssistant(it) }
        // Taken from the last item that has a scene and is not a normal chat. The value is -2 when
        // no item qualifies, and that value can turn on key_is_math below.
        val sceneType =
            historyList.lastOrNull { it.changeScene != null && !it.isNormalChat }?.changeScene
                ?: -2

        // all is true for an empty list, so a chat with no items goes to the chat tab.
        val shouldOpenInChatFragment = historyList.all { it.isToChatTab }

        val isMindMap = historyList.any { it.modelType == ModelType.TYPE_MIND_MAP }

        // Looks only at the last question or answer and is null when there is none. A thinking
        // question gives true, but a thinking answer gives true only for TYPE_DEEP_SEEK, so a
        // thinking TYPE_GPT_4O answer gives false.
        val isThinking = historyList
            .lastOrNull { it.type == MessageType.TYPE_QUESTION || it.type == MessageType.TYPE_ANSWER }
            ?.let { item ->
                if (!item.isThinking) return@let false
                when (item.type) {
                    MessageType.TYPE_QUESTION -> true
                    MessageType.TYPE_ANSWER -> item.modelType == ModelType.TYPE_DEEP_SEEK
                    else -> false
                }
            }

        // Same rule as isThinking, except that web-search answers from TYPE_GPT_4O and TYPE_GPT_3
        // also count.
        val isWebSearch = historyList
            .lastOrNull { it.type == MessageType.TYPE_QUESTION || it.type == MessageType.TYPE_ANSWER }
            ?.let { item ->
                if (!item.isWebSearch) return@let false
                when (item.type) {
                    MessageType.TYPE_QUESTION -> true
                    MessageType.TYPE_ANSWER -> item.modelType == ModelType.TYPE_DEEP_SEEK
                            || item.modelType == ModelType.TYPE_GPT_4O
                            || item.modelType == ModelType.TYPE_GPT_3

                    else -> false
                }
            }

        // An empty list, or a list with no question, photo or math scan item, leaves firstEntity
        // null and falls through to HistoryActivity.
        val intent =
            if (firstEntity?.isSupportHistoryChat == true) {
                Intent(fragment.requireActivity(), HistoryChatActivity::class.java).apply {
                    putExtra("key_msg_id", entity.rowId)
                    assistant?.let { putExtra("key_assistant", it) }
                    putExtra("key_scene_chat", sceneType)
                    putExtra(
                        "key_is_math",
                        assistant == ChatAssistant.MathMaster
                                && sceneType == -2
                    )
                    putExtra("key_should_show_keyboard", false)
                    putExtra("key_is_thinking", isThinking)
                    putExtra("key_is_web_search", isWebSearch)
                    if (isMindMap) {
                        putExtra("key_is_mind_map", true)
                    }
                }
            } else {
                Intent(fragment.requireActivity(), HistoryActivity::class.java).apply {
                    // HistoryActivity gets the row id as a string, unlike HistoryChatActivity
                    // above.
                    putExtra("key_msg_id", entity.rowId.toString())
                    assistant?.let { putExtra("key_assistant", it) }
                }
            }

        intent.putExtra("key_new_chat_to_tab", shouldOpenInChatFragment)
        // Both screens get key_is_thinking here. For HistoryChatActivity this repeats the value
        // already put above.
        intent.putExtra("key_is_thinking", isThinking)
        startActivityLogged(fragment, intent)
    }

    companion object {
        /**
         * Logs a fixed debug line on every call, then starts the activity only when intent is not
         * null.
         */
        @JvmStatic
        fun startActivityLogged(fragment: Fragment, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            fragment.startActivity(intent)
        }
    }
}
