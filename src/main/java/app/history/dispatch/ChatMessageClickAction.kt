/*
 * Opens the right screen when a chat history entry is tapped. The entity's messages are loaded
 * through ResultMessageLoader, and its callback logs a click event and builds an intent.
 * Personalized-design entries go to AidResultChatActivity. Other entries go to HistoryChatActivity
 * when the first question, photo or math-scan message supports history chat, and to
 * HistoryActivity otherwise, with flags taken from the whole message list. The callback starts
 * nothing if the fragment has no activity.
 */
package app.history.dispatch

import android.content.Intent
import app.adapter.Assistant
import com.lansalix.ai.chat.ui.adapter.ChatAssistant
import app.chat.support.ExploreUtils
import app.chat.support.AnalyticsUtils
import chat.ModelType
import chat.MessageType
import chat.result.ResultMessageLoader
import com.lansalix.ai.chat.local.entity.ChatMessageEntity
import com.lansalix.ai.chat.ui.activity.HistoryActivity
import com.lansalix.ai.chat.ui.activity.HistoryChatActivity
import com.lansalix.ai.chat.ui.history.type.HistoryTypeChatFragment
import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatActivity

internal class ChatMessageClickAction(
    private val entity: ChatMessageEntity,
    private val fragment: HistoryTypeChatFragment
) {

    suspend operator fun invoke() {
        ResultMessageLoader.loadMessages(entity = entity) { (entity, message) ->
            AnalyticsUtils.logEventWithCommonParams(null, "ac_recents_history_click")
            val activity = fragment.activity ?: return@loadMessages
            val intent = when (entity.modelType) {
                ModelType.TYPE_PERSONALIZED_DESIGN -> {
                    AidResultChatActivity.createIntent(activity, entity.rowId)
                }

                else -> {
                    val firstMessage = message.find {
                        it.type == MessageType.TYPE_QUESTION || it.type == MessageType.TYPE_PHOTO || it.type == MessageType.TYPE_MATH_SCAN
                    }
                    // The assistant comes from the first message that has one, converted by
                    // ExploreUtils.resolveEntry, and stays null when no message has one.
                    val assistant = message.find { it.assistant != null }?.assistant?.let {
                        ExploreUtils.resolveEntry(it)
                    }
                    // The last message with a scene that is not a normal chat wins, and -2 is used
                    // when there is none. key_is_math is true only for the Math assistant together
                    // with that -2.
                    val changeScene = message.findLast { it.changeScene != null && !it.isNormalChat }?.changeScene ?: -2
                    // all is true on an empty list, so an entry with no messages counts as new
                    // chat to tab.
                    val isNewChatToTab = message.all { it.isToChatTab }
                    val isMindMap = message.any { it.modelType == ModelType.TYPE_MIND_MAP }
                    val isVoiceChat = message.any { it.modelType == ModelType.TYPE_GPT_4O_MINI_AUDIO }
                    // Flags come from the latest question, or the latest answer whose model supports the feature
                    val isThinking = message.findLast {
                        it.type == MessageType.TYPE_QUESTION || (it.type == MessageType.TYPE_ANSWER && ModelType.supportsThinking(it.modelType))
                    }?.isThinking
                    val isWebSearch = message.findLast {
                        it.type == MessageType.TYPE_QUESTION || (it.type == MessageType.TYPE_ANSWER && ModelType.supportsWebSearch(it.modelType))
                    }?.isWebSearch
                    // A null firstMessage, when no question, photo or math-scan message exists,
                    // also leads to HistoryActivity.
                    if (firstMessage?.isSupportHistoryChat == true) {
                        Intent(activity, HistoryChatActivity::class.java).apply {
                            putExtra("key_msg_id", entity.rowId)
                            putExtra("key_is_voice_chat", isVoiceChat)
                            if (assistant != null) {
                                putExtra("key_assistant", assistant)
                            }
                            putExtra("key_scene_chat", changeScene)
                            putExtra("key_is_math", assistant == ChatAssistant.MathMaster && changeScene == -2)
                            putExtra("key_should_show_keyboard", false)
                            putExtra("key_is_thinking", isThinking)
                            putExtra("key_is_web_search", isWebSearch)
                            if (isMindMap) {
                                putExtra("key_is_mind_map", true)
                            }
                        }
                    } else {
                        Intent(activity, HistoryActivity::class.java).apply {
                            // HistoryActivity receives the row id as a string, while
                            // HistoryChatActivity gets it in its own type.
                            putExtra("key_msg_id", entity.rowId.toString())
                            if (assistant != null) {
                                putExtra("key_assistant", assistant)
                            }
                        }
                    }.apply {
                        putExtra("key_new_chat_to_tab", isNewChatToTab)
                        putExtra("key_is_thinking", isThinking)
                    }
                }
            }
            fragment.startActivity(intent)
        }
    }
}
