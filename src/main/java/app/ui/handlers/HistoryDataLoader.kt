/*
 * Restores a saved conversation into the chat fragment of the history screen when run. The adapter
 * gets the conversation id and title first. When the entity has message JSON, it is parsed into
 * ChatItems that replace the adapter contents. The model, thinking and web-search flags,
 * normal-chat state and assistant are then derived from those items. Afterwards, whether or not
 * anything was loaded, the toolbar controls are adjusted, a scroll to the bottom is queued and,
 * for unsubscribed users, the premium button is wired.
 */
package app.ui.handlers

import android.view.View
import app.binding.ChatScreenBinding
import app.chat.ui.ChatItem
import app.chat.ui.MessageType
import app.chat.ui.ModelType
import com.google.gson.Gson
import com.lansalix.ai.chat.local.entity.ChatMessageEntity
import com.lansalix.ai.chat.ui.activity.HistoryChatActivity
import com.lansalix.ai.chat.ui.adapter.ChatAssistant
import com.lansalix.ai.chat.ui.adapter.findMatchingAssistant

class HistoryDataLoader(
    private val timestamp: Long,
    private val entity: ChatMessageEntity?,
    private val activity: HistoryChatActivity
) : Runnable {

    override fun run() {

        var assistant: app.adapter.Assistant? = null

        val chatJson = entity?.messageContent

        // These are set even when entity is null, so the adapter then has a null title and keeps
        // its existing items.
        activity.chatFragment.adapter.conversationId = timestamp
        activity.chatFragment.adapter.title = entity?.messageTitle

        if (chatJson != null) {
            // An anonymous TypeToken subclass is needed so Gson sees the full List<ChatItem> type
            // despite generic erasure.
            val type = object : com.google.gson.reflect.TypeToken<List<ChatItem>>() {}.type
            val list: List<ChatItem> = Gson().fromJson(chatJson, type)

            // Apply to adapter
            activity.chatFragment.adapter.apply {
                // Clearing first makes this a replacement rather than an append, and the
                // whole-list notify matches that.
                items.clear()
                items.addAll(list)
                notifyDataSetChanged()
            }

            // The newest item with a model type wins: for items [A(model X), B(no model), C(model
            // Y)] model Y is selected.
            list.lastOrNull { it.modelType != null }
                ?.let {
                    it.modelType?.let { it1 ->
                        activity.chatFragment.selectModel(it1)

                        // apply thinking/web flags
                        activity.intent?.let { intent ->
                            activity.chatFragment
                                .setThinkingEnabled(
                                    intent.getBooleanExtra(
                                        "key_is_thinking",
                                        false
                                    )
                                )
                        }
                        // Both flags come from intent extras and default to false if absent; they
                        // are only applied when some item carries a model type.
                        activity.intent?.let { intent ->
                            activity.chatFragment
                                .setWebSearchEnabled(
                                    intent.getBooleanExtra(
                                        "key_is_web_search",
                                        false
                                    )
                                )
                        }
                    }
                }

            // Only the first normal-chat item matters; the model that is current at this point is
            // selected again after the input state is set to false.
            list.find { item ->
                item.isNormalChat
            }?.let {
                activity.chatFragment.hasNormalChat = true
                val mode = activity.chatFragment.currentModelType
                activity.chatFragment.chatInputState.setState(false)
                activity.chatFragment.selectModel(mode)
            }

            // Only the first question item that has an assistant is used, and only while the user
            // is not subscribed.
            list.find { item ->
                item.type.equals(MessageType.TYPE_QUESTION) &&
                        item.assistant != null && !activity.chatFragment.isSubscribed()
            }
                ?.let { res ->
                    assistant = res.assistant
                    // A titleRes of -1 keeps the stored assistant as pending; any other value is
                    // resolved through findMatchingAssistant into the selected assistant.
                    if (assistant?.titleRes == -1)
                        activity.chatFragment.pendingAssistant = assistant
                    else
                        activity.chatFragment.selectedAssistant =
                            assistant?.let { findMatchingAssistant(it) }
                }

        }

        // For every model other than these two, rlSelect and ivAdd are hidden and ivScan is shown
        // only to unsubscribed users; binding!! throws if the fragment has no binding.
        if (activity.chatFragment.currentModelType != ModelType.TYPE_MINI_GPT && activity.chatFragment.currentModelType != ModelType.TYPE_GROK) {
            (activity.chatFragment.binding!! as ChatScreenBinding).apply {
                rlSelect.visibility = View.GONE
                ivAdd.visibility = View.GONE
                ivScan.visibility =
                    if (activity.chatFragment.isSubscribed()) View.GONE else View.VISIBLE
            }
        }

        (activity.chatFragment.binding!! as ChatScreenBinding).inputField.post {
            // Posting onto the input field's queue makes the scroll run after this run returns and
            // the adapter change has been laid out.
            activity.scrollToBottom()
        }

        // The click listener is only replaced when the fragment is visible and unsubscribed;
        // otherwise any existing listener stays.
        if (activity.chatFragment.visibility && !activity.chatFragment.isSubscribed()) {
            (activity.chatFragment.binding!! as ChatScreenBinding).apply {
                imageButton9.setOnClickListener {
                    activity.showPremiumSheet()
                }
            }
        }
    }
}
