/*
 * Streams one chat answer over server-sent events and writes each chunk into the chat's stored
 * message (historyId), if it has one. Every callback first checks viewModel.requestIds.isActive(messageId), so a
 * request that is no longer active stops touching state. onEvent reads a JSON envelope with "ret",
 * "msg" and "data". Non-200 codes go to retry, wrong-IP or generic error handling. Successful
 * payloads are merged into the message's stored chat item list on the main dispatcher. stateFlag
 * is shared by reference with the caller and stays true until a successful chunk is handled, which
 * gates the first-response timing and analytics. onClosed and onFailure store "#!end--" or
 * "#!error--" marker items.
 */
package app.chat.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.chat.support.ChatStreamHandler
import app.chat.support.GsonUtils
import app.chat.support.UserRegistrationManager
import app.chat.support.truncateTo100
import app.network.ApiException
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import chat.ChatItem
import chat.MessageType
import chat.ModelType
import com.alvatra.keyboard.Util.TimingUtils
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.constants.Constants
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import com.lansalix.ai.chat.local.entity.ChatMessageEntity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.Response
import org.json.JSONObject

class AnswerEventListener(
    private val viewModel: ChatViewModel,
    private val messageId: Long,
    private val stateFlag: Ref.BooleanRef,
    private val timing: Ref.LongRef,
    private val startTime: Long,
    private val messageType: ModelType,
    private val isStreaming: Boolean,
    private val isPicture: Boolean,
    private val fromKeyboard: Boolean,
    private val requestHolder: ChatStreamHandler,
    private val sessionId: String,
    private val context: Context,
    private val retryable: Boolean,
    // The stored row of the chat (ChatActions.historyId); messageId is the request number, no row id.
    private val historyId: Long? = null,
) : EventSourceListener() {
    private val historyLock = Mutex()

    /**
     * On close, an answer item holding the "#!end--" marker is appended to the end of the stored
     * list and saved through AddAiMessageCoroutine.
     */
    override fun onClosed(eventSource: EventSource) {
        if (!viewModel.requestIds.isActive(messageId)) return
        requestHolder.markAnswering()
        val response = GetAnswerResponse(answer = "#!end--")
        viewModel.viewModelScope.launch(Dispatchers.Main) { historyLock.withLock {
            // The end marker goes to the chat screen as well, which closes the shown answer.
            ChatAnswerOnClosedContinuation(viewModel, messageId, response)()
            val message = historyId?.let { GetMessageByIdCoroutine()(it) }
            if (message != null) {
                // A null result from mergeChatItemList becomes an empty list, so the end marker is
                // still stored when the content cannot be read.
                val mergeChatItemList =
                    GsonUtils.mergeChatItemList(message.messageContent)?.toMutableList()
                        ?: mutableListOf()
                mergeChatItemList.add(ChatItem(content = response, type = MessageType.TYPE_ANSWER))
                AddAiMessageCoroutine()(
                    message.rowId,
                    GsonUtils.toJson(mergeChatItemList),
                    AiMessageType.TYPE_PERSONALIZED_IMAGE,
                    false,
                    true
                )
            }
        } }
    }

    override fun onEvent(
        eventSource: EventSource,
        id: String?,
        type: String?,
        data: String
    ) {
        if (!viewModel.requestIds.isActive(messageId)) return
        // stateFlag is cleared only after a successful chunk, so the timing and question log below
        // run for every event up to and including the first success.
        val isFirstEvent = stateFlag.element
        if (isFirstEvent) {
            // The time since startTime is written into the shared timing ref, so the caller sees
            // it and the 10221 branch can report it later.
            timing.element = TimingUtils.computeTimeDelta(1000L, startTime)
            ChatViewModel.AnalyticsLogger.logQuestion(
                ChatViewModel.resolveModelName(messageType, isStreaming),
                if (isPicture) "pic" else "chat",
                "https://api.example/api/v5/Chat",
                "chat",
                fromKeyboard
            )
        }
        // The raw chunk goes to requestHolder before parsing, so it also sees error envelopes;
        // data must be a JSON object or JSONObject throws.
        requestHolder.handleRawChunk(data = data, reportStatus = true)
        val envelope = JSONObject(data)
        val code = Constants.safeGetInt(envelope, "ret")
        val message = Constants.safeGetString(envelope, "msg")
        // A missing "ret" counts as a failure as well; code.toString() then yields "null" in the
        // logs and message.
        if (code == null || code != 200) {
            val timestamp = TimingUtils.computeTimeDelta(1000L, startTime)
            // Failure analytics are sent only while no successful chunk has been handled for this
            // request.
            if (stateFlag.element) {
                ChatViewModel.AnalyticsLogger.logAnswerFailure(
                    ChatViewModel.resolveModelName(
                        messageType,
                        isStreaming
                    ),
                    if (isPicture) "pic" else "chat",
                    timestamp,
                    timestamp,
                    code.toString(),
                    sessionId,
                    "chat",
                    fromKeyboard,
                    sessionFlag = viewModel.sessionFlag
                )
            }
            when (code) {
                // code!! cannot fail here because this branch only matches the non-null value
                // 10212.
                10212 -> ChatViewModel.requestAnswer(
                    viewModel,
                    context,
                    retryable,
                    code!!,
                    messageType,
                    messageId
                )

                // Logs a second failure with the non-streaming model name and the stored
                // first-response time, then passes an error item with the wrong_ip_desc text to
                // retryAnswerRequest.
                10221 -> {
                    if (stateFlag.element) {
                        ChatViewModel.AnalyticsLogger.logAnswerFailure(
                            ChatViewModel.resolveModelName(messageType, false),
                            if (isPicture) "pic" else "chat",
                            timestamp,
                            timing.element,
                            code.toString(),
                            sessionId,
                            "chat",
                            fromKeyboard,
                            sessionFlag = viewModel.sessionFlag
                        )
                    }
                    ChatViewModel.retryAnswerRequest(
                        viewModel,
                        ChatItem(
                            GetAnswerResponse(
                                answer = context.resources.getString(
                                    R.string.wrong_ip_desc
                                )
                            ),
                            MessageType.TYPE_ERROR,
                            false,
                            null,
                            false,
                            messageType,
                            false
                        ), messageId
                    )
                }

                else -> {
                    // Every other code, including a missing one, posts the raw code and message
                    // text and then calls showError.
                    viewModel.errorMessage.postValue("Server ErrorCode: $code; Server ErrorMsg: $message")
                    if (code == 10201) {
                        viewModel.viewModelScope.launch(Dispatchers.IO) {
                            UserRegistrationManager.requestVerdict()
                        }
                    }
                    viewModel.showError(context, code)
                }
            }
        } else {
            // "data" holds a JSON document encoded as a string, so it is parsed a second time into
            // its own object.
            val payload = Constants.safeGetString(envelope, "data").orEmpty()
            val item = JSONObject(payload.ifEmpty { "{}" })
            val conversationId = Constants.safeGetString(item, "conversation_id")
            val responseId = Constants.safeGetString(item, "msg_id")
            val answer = Constants.safeGetString(item, "answer")
            val timeSpent = Constants.safeGetInt(item, "time")
            val promptTokens = Constants.safeGetString(item, "prompt_tokens")
            // A missing completion_tokens becomes 0, while prompt_tokens is kept as a nullable
            // string.
            val completionTokens = Constants.safeGetInt(item, "completion_tokens") ?: 0
            val reasoning = Constants.safeGetString(item, "reasoning_content").orEmpty()
            val response = GetAnswerResponse(
                msg_id = responseId,
                conversation_id = conversationId,
                answer = answer,
                time = timeSpent,
                prompt_tokens = promptTokens,
                completion_tokens = completionTokens,
                reasoning_content = reasoning
            )
            if (stateFlag.element) {
                ChatViewModel.AnalyticsLogger.logAnswerSuccess(
                    ChatViewModel.resolveModelName(messageType, isStreaming),
                    if (isPicture) "pic" else "chat",
                    sessionId,
                    responseId,
                    timeSpent,
                    "chat",
                    fromKeyboard,
                    sessionFlag = viewModel.sessionFlag
                )
            }
            // Bare "<think>" or "</think>" chunks are not stored, but they still count as a
            // success and clear stateFlag below.
            val isTransientThinkTag = response.answer == "<think>" || response.answer == "</think>"
            if (!isTransientThinkTag) {
                viewModel.viewModelScope.launch(Dispatchers.Main) { historyLock.withLock {
                    // The chunk goes to the chat screen's answer stream (postAnswer), as the
                    // api/v2 route's chunks do.
                    ChatAnswerOnEventContinuation(viewModel, messageId, response)()
                    val existing = historyId?.let { GetMessageByIdCoroutine()(it) }
                    if (existing != null) {
                        val chatItems =
                            GsonUtils.mergeChatItemList(existing.messageContent)?.toMutableList()
                                ?: mutableListOf()
                        val last = chatItems.lastOrNull()
                        // With an empty list, the chunk becomes the only item, and isEnd depends
                        // on whether the chunk itself starts with "#!".
                        val updated = if (last == null) {
                            chatItems.add(
                                ChatItem(
                                    content = response,
                                    type = MessageType.TYPE_ANSWER
                                )
                            )
                            existing.copy(
                                messageContent = GsonUtils.toJson(chatItems),
                                aiMessageType = AiMessageType.TYPE_PERSONALIZED_IMAGE,
                                isEnd = response.answer.orEmpty().startsWith("#!")
                            )
                        } else {
                            // A last item with no time is treated as a partial answer, and the new
                            // chunk is appended to it. Example: last "Hel" plus chunk "lo" gives
                            // "Hello".
                            if (last.content?.time == null) {
                                response.answer = last.content?.answer.orEmpty() + response.answer.orEmpty()
                                chatItems[chatItems.size - 1] =
                                    ChatItem(content = response, type = MessageType.TYPE_ANSWER)
                            } else {
                            // Otherwise the new item is inserted before the current last item, so the
                            // list keeps its final element in place. For example, [A, L] becomes
                            // [A, new, L].
                            chatItems.add(
                                chatItems.size - 1,
                                ChatItem(content = response, type = MessageType.TYPE_ANSWER)
                            )
                            }
                            // In this branch isEnd follows the prefix of the kept last item, not
                            // the new chunk.
                            existing.copy(
                                messageContent = GsonUtils.toJson(chatItems),
                                aiMessageType = AiMessageType.TYPE_PERSONALIZED_IMAGE,
                                isEnd = last.content?.answer.orEmpty().startsWith("#!")
                            )
                        }
                        // The copied entity is saved against the same rowId, replacing the stored
                        // content.
                        AddAiMessageListCoroutine()(existing.rowId, listOf(updated), true)
                    }
                } }
            }
            // Cleared only on a successful envelope, so later chunks skip the first-response
            // timing and logging.
            stateFlag.element = false
        }
    }

    override fun onFailure(
        eventSource: EventSource,
        t: Throwable?,
        response: Response?
    ) {
        if (!viewModel.requestIds.isActive(messageId)) return
        // A failure whose message is exactly "Socket closed" is dropped with no report, marker or
        // log.
        if (t?.message == "Socket closed") return
        requestHolder.reportError(response?.code, t)
        // With no exception or message, the literal text "null" is posted.
        viewModel.errorMessage.postValue(t?.message ?: "null")
        val failureResponse = GetAnswerResponse(answer = "#!error--")
        viewModel.viewModelScope.launch(Dispatchers.Main) { historyLock.withLock {
            // The marker goes to the chat screen as well, as on api/v2, which closes the loading answer.
            viewModel.FailureReportCoroutine(messageId, failureResponse)
            val current = historyId?.let { GetMessageByIdCoroutine()(it) }
            if (current != null) {
                val items =
                    GsonUtils.mergeChatItemList(current.messageContent).toMutableList()
                val last = items.lastOrNull()
                // An empty list gets the error marker as its only item. Otherwise the marker goes
                // before the last item, and isEnd is true either way because "#!error--" starts
                // with "#!".
                val updated = if (last == null) {
                    items.add(
                        ChatItem(
                            content = failureResponse,
                            type = MessageType.TYPE_ANSWER
                        )
                    )
                    current.copy(
                        messageContent = GsonUtils.toJson(items),
                        aiMessageType = AiMessageType.TYPE_PERSONALIZED_IMAGE,
                        isEnd = true
                    )
                } else {
                    items.add(
                        items.size - 1,
                        ChatItem(content = failureResponse, type = MessageType.TYPE_ANSWER)
                    )
                    current.copy(
                        messageContent = GsonUtils.toJson(items),
                        aiMessageType = AiMessageType.TYPE_PERSONALIZED_IMAGE,
                        isEnd = failureResponse.answer.orEmpty().startsWith("#!")
                    )
                }
                AddAiMessageListCoroutine()(current.rowId, listOf(updated), true)
            }
        } }
        val modelName = ChatViewModel.resolveModelName(
            messageType,
            false
        )
        val pictureLabel = if (isPicture) "pic" else "chat"
        // The reported code is the HTTP status first, then an ApiException's code, then the
        // message cut by truncateTo100. Example: no response and a plain exception "timeout" gives
        // "timeout".
        val resolvedCode = response?.code?.toString() ?: when (t) {
            is ApiException -> t.code.toString()
            else -> (t?.message ?: "unknown").truncateTo100() ?: "unknown"
        }
        ChatViewModel.AnalyticsLogger.logQuestionFailure(
            modelName,
            pictureLabel,
            resolvedCode,
            "https://api.example/api/v5/Chat",
            "chat",
            fromKeyboard
        )
        // A user-facing error is shown only if no successful chunk arrived. The coroutine rechecks
        // isActive because the request may have been replaced before it runs.
        if (stateFlag.element) {
            viewModel.viewModelScope.launch(Dispatchers.Main) {
                if (!viewModel.requestIds.isActive(messageId)) return@launch
                val code = response?.code
                if (code != null) {
                    viewModel.showError(context, code)
                } else {
                    ChatViewModel.handleRequestError(viewModel, context, t)
                }
            }
        }
    }
}

/**
 * A copy of the row with new content, AI-message kind and end flag (the data class copy leaves the
 * two flags, which sit outside the constructor, at their defaults).
 */
private fun ChatMessageEntity.copy(
    messageContent: String,
    aiMessageType: AiMessageType?,
    isEnd: Boolean
): ChatMessageEntity = copy(messageContent = messageContent).also {
    it.rowId = rowId
    it.lastSyncTime = lastSyncTime
    it.aiMessageType = aiMessageType
    it.isEnd = isEnd
}
