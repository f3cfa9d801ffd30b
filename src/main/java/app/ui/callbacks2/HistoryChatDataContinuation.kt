/*
 * Restores a saved chat into the history chat screen. It merges the stored items for chatId, shows
 * them, and then derives the model, thinking and web-search flags, assistant, loading and input
 * state from the same list. Later switchModel calls override earlier ones, so the order of the
 * steps decides the final model. hasAgent is an out-parameter that is set when any item carries an
 * agent model.
 */
package app.ui.callbacks2

import app.adapter.ExploreUtils
import app.callbacks.ChatInputFlagUpdater2
import app.chat.support.GsonUtils
import app.image.ActivityRunnable
import app.ui.binding.ChatFragmentBinding
import app.voice.VoiceClickListener
import chat.ChatModelRules
import chat.ChatSyncEvent
import chat.MessageType
import chat.ModelType
import com.lansalix.ai.chat.ui.activity.HistoryChatActivity
import com.lansalix.ai.chat.ui.dialog.bottom.SelectModelBottomDialog
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

suspend fun historyChatData(chatId: String, activity: HistoryChatActivity, hasAgent: Ref.BooleanRef) {

    val mergeChatItemList = GsonUtils.mergeChatItemList(chatId)
    activity.chatFragment.messageList.setItems(mergeChatItemList)

    // When syncEventType is AUTO_ONLY, TYPE_AGENT_AUTO replaces the model taken from the items,
    // both here and in the agent step.
    val syncEventType = ChatModelRules.resolveModelScope(mergeChatItemList)

    // The newest item whose model is not TYPE_GPT_4O_MINI_AUDIO picks the model, and the intent
    // flags are applied only when such an item exists.
    mergeChatItemList.findLast { it.modelType != null && it.modelType != ModelType.TYPE_GPT_4O_MINI_AUDIO }
        ?.modelType
        ?.let { lastModel ->
            val targetModel = if (syncEventType == ChatSyncEvent.AUTO_ONLY) {
                ModelType.TYPE_AGENT_AUTO
            } else {
                SelectModelBottomDialog.resolveModelType(lastModel, byTag = true)
            }
            activity.chatFragment.switchModel(targetModel, flag = 6)
            activity.intent?.getBooleanExtra("key_is_thinking", false)
                ?.let { activity.chatFragment.setThinkingMode(it) }
            activity.intent?.getBooleanExtra("key_is_web_search", false)
                ?.let { activity.chatFragment.setWebSearchEnabled(it) }
        }

    // Any normal-chat item puts the screen into answering state and re-applies the current model
    // with the same flag.
    mergeChatItemList.firstOrNull { it.isNormalChat }?.let {
        activity.chatFragment.isAnswering = true
        val modelType = activity.chatFragment.currentModelType
        activity.chatFragment.loadingFlag.value = false
        activity.chatFragment.refreshThinkingUi(true)
        activity.chatFragment.switchModel(modelType, 6)
    }

    mergeChatItemList.findLast { it.agentModelType != null }
        ?.agentModelType
        ?.let {
            hasAgent.element = true
            // first() cannot throw here, because findLast already found an item. The agent model
            // is switched to only when the first item is TYPE_AAG, but hasAgent is set either way.
            if (mergeChatItemList.first().modelType == ModelType.TYPE_AAG) {
                activity.chatFragment.switchModel(
                    if (syncEventType == ChatSyncEvent.AUTO_ONLY) {
                        ModelType.TYPE_AGENT_AUTO
                    } else {
                        it
                    },
                    flag = 6
                )
            }
        }

    mergeChatItemList.findLast { it.assistant != null }?.let {
        activity.chatFragment.setInputMode(inputMode = 2, isFollow = false)
        activity.chatFragment.assistant =
            it.assistant
    }

    // This runs only when no scene is set. An assistant with id -1 becomes defaultAssistant, and
    // any other id is resolved through ExploreUtils.
    mergeChatItemList.find { it.type == MessageType.TYPE_QUESTION && it.assistant != null && !activity.chatFragment.isSceneSet }
        ?.assistant?.let {
            if (it.assistantId == -1) {
                activity.chatFragment.defaultAssistant = it
            } else {
                activity.chatFragment.assistant = ExploreUtils.resolveEntry(it)
            }
        }

    val modelId = activity.chatFragment.messageList.modelId(ModelType.TYPE_GPT_3)
    val lastItem = activity.chatFragment.messageList.lastItem()
    // Loading is on only when the last shown item is a photo and the list has a TYPE_GPT_3 model
    // id.
    val flag1 = lastItem?.type == MessageType.TYPE_PHOTO && modelId != null
    activity.chatFragment.isLoading = flag1

    val hasAgentBool =
        hasAgent.element && ModelType.isAgentModel(activity.chatFragment.currentModelType)
    // The input state is skipped for TYPE_MINI_GPT, and also when hasAgent is true and the current
    // model is an agent model.
    if (activity.chatFragment.currentModelType != ModelType.TYPE_MINI_GPT && !hasAgentBool) {
        if (activity.chatFragment.assistant != null || ModelType.isAgentModel(activity.chatFragment.currentModelType) || activity.chatFragment.isAnswerValid) {
            activity.chatFragment.updateInputState(ChatInputFlagUpdater2(!activity.chatFragment.isSceneSet))
        }
    }
    (activity.chatFragment.binding!! as ChatFragmentBinding).chatView.post(
        ActivityRunnable(
            activity,
            1
        )
    )

    if (activity.chatFragment.isAnswerValid && !activity.chatFragment.isSceneSet) {
        (activity.chatFragment.binding!! as ChatFragmentBinding).bindingFactory.binding.actionButton.setOnClickListener(
            VoiceClickListener(activity,1)
        )
    }
    val lastItem2 = mergeChatItemList.lastOrNull()
    if (lastItem2 != null) {
        // Regeneration needs the last item to be a loading answer or an error, with generateStatus
        // "3" and a non-blank msgId. A null content or msgId yields false.
        var flag2 = (lastItem2.type == MessageType.TYPE_ANSWER && lastItem2.isLoading) || lastItem2.type == MessageType.TYPE_ERROR
        val generateStatus = lastItem2.content?.generateStatus
        flag2 = flag2 && generateStatus == "3"
        val idempotencyKey = lastItem2.content?.msgId?.let {
            flag2 && !it.isBlank()
        } ?: false
        if (idempotencyKey) {
            activity.chatFragment.regenerate(true)
        }
    }
}

/**
 * The restore as the coroutine body HistoryChatLoader launches in the screen's lifecycle scope,
 * with the stored content and a fresh agent flag. The stored history's row id (the loader puts it
 * in the screen's state as lastTimestamp) goes to the chat list first, so later saves of the
 * restored chat update that row, as a save of a new chat does once it has a row
 * (ChatFragment.onHistoryEvent). The Continuation argument is the completion slot of the
 * decompiled form; the loader passes null.
 */
class HistoryChatDataContinuation(
    private val content: String,
    private val activity: HistoryChatActivity,
    private val hasAgent: Ref.BooleanRef
) : suspend (CoroutineScope) -> Unit {
    constructor(content: String, activity: HistoryChatActivity, hasAgent: Ref.BooleanRef, completion: Continuation<*>?) :
        this(content, activity, hasAgent)

    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.uiState.lastTimestamp.takeIf { it > 0L }?.let {
            activity.chatFragment.getChatActions().historyId = it
        }
        historyChatData(content, activity, hasAgent)
    }
}
