/*
 * Runs one chat screen's network requests and turns their results into one-shot UI events. Each
 * request reads or increments the shared requestVersion counter. Later UI updates are applied only
 * while requestVersion.isCurrent still accepts that number. Work runs on IO, and results return to
 * Main or are posted through SingleEventLiveData. Questions, mind-map polling, message and answer
 * dispatch and fallback answers are handed to separate task blocks launched in viewModelScope.
 * Failures become error chat items built from a code-to-resource table, and the nested
 * ChatAnalytics object logs each question and answer outcome as bundle-based events.
 */
package app.chat.viewmodel

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.callbacks.WidgetIdCheck
import app.adapter.ChatPopularType
import chat.ChatItem
import chat.MessageType
import chat.ModelType
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.assistant.robot.common.R
import com.lansalix.ai.chat.constants.Constants
import com.lansalix.ai.chat.network.bean.request.CancelImageTaskRequest
import com.lansalix.ai.chat.network.bean.request.GetAnswerRequest
import com.lansalix.ai.chat.network.bean.response.AgentV4PollState
import com.lansalix.ai.chat.network.bean.response.CreateMindMapResponse
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import com.lansalix.ai.chat.network.bean.response.GetFlowUpQuestionsResponse
import com.lansalix.ai.chat.utils.ThinkingAnalyticsTurn
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import app.chat.network.ChatApiProvider
import app.network.NetworkUtils
import okhttp3.Request
import okhttp3.sse.EventSource
import retrofit2.HttpException
import sync.RequestVersion
import app.chat.support.AnalyticsUtils
import app.chat.support.ChatHistoryBuilder
import app.chat.support.ChatTurnHelper
import app.chat.support.ChatStreamHandler
import app.chat.support.DeviceInfo
import app.chat.support.truncateTo100
import app.chat.support.NetworkStatusUtils
import app.chat.support.SingleEventLiveData
import app.chat.support.UserRegistrationManager
import com.lansalix.ai.chat.assistant.robot.R as RobotR

class ChatViewModel : ViewModel() {

    /**
     * Passed to ChatTurnHelper.obtainTracker at the start of every request, so every turn tracker
     * is obtained from whatever this field holds at that moment.
     */
    var analyticsTurn: ThinkingAnalyticsTurn? = null
    /**
     * streamSource, pollSource and imageSource are never assigned in this class; cancelRequests
     * cancels whichever of them is set.
     */
    var streamSource: EventSource? = null
    /**
     * Only sendQuestion assigns answerJob, and it cancels the previous job first, so at most one
     * question job is tracked at a time.
     */
    var answerJob: Job? = null
    var taskJob: Job? = null
    var pollSource: EventSource? = null
    var imageSource: EventSource? = null
    /**
     * Counts mind-map polling rounds. It is volatile because the poll tasks run on IO threads
     * while pollMindMap reads it, and it goes back to 0 once the limit is passed.
     */
    @Volatile
    var mindMapPollCount = 0
    var enabled = false
    /**
     * Shared request counter whose value is used as an AtomicLong. Each new request takes
     * incrementAndGet() as its number and later checks it with isCurrent before touching UI state.
     */
    val requestVersion = RequestVersion(1)
    /**
     * The request counter under the name the chat screen's chunk worker (ChatStreamWorker kind 0)
     * checks a chunk's generation against.
     */
    @JvmField
    val generationTracker: RequestVersion = requestVersion
    /**
     * The request counter under the name the fragment's enqueueText / enqueueEvent steps ask
     * whether a session (request number) is still the active one.
     */
    val generationStateManager: RequestVersion get() = requestVersion
    /**
     * The answer read aloud has ended (PlayerControlsUpdater kind 0, posted by the speech
     * listener): with no answer under way, the idle answering state is sent again, so the chat
     * screen redraws its input and share controls. A running answer is left to its own stream.
     */
    fun refresh() {
        if (isAnswering.value != true) isAnswering.postValue(false)
    }
    /**
     * One-shot event streams for the UI; code already on Main sets them through value, and code on
     * IO uses postValue.
     */
    val messageEvent: SingleEventLiveData<ChatItem> = SingleEventLiveData()
    val errorMessage: SingleEventLiveData<String> = SingleEventLiveData()
    val isAnswering: SingleEventLiveData<Boolean> = SingleEventLiveData()
    val answerFinished: SingleEventLiveData<GetAnswerResponse> = SingleEventLiveData()
    val answerUpdate: SingleEventLiveData<Pair<GetAnswerResponse, Boolean>> = SingleEventLiveData()
    val followUpQuestions: SingleEventLiveData<GetFlowUpQuestionsResponse> = SingleEventLiveData()
    val suggestions: SingleEventLiveData<List<String>> = SingleEventLiveData()
    val statusEvent: SingleEventLiveData<Boolean> = SingleEventLiveData()
    val extraAnswer: SingleEventLiveData<GetAnswerResponse> = SingleEventLiveData()
    val summary: SingleEventLiveData<String> = SingleEventLiveData()
    val itemTextEvent: SingleEventLiveData<Pair<ChatItem, String>> = SingleEventLiveData()
    val modelTypeEvent: SingleEventLiveData<ModelType> = SingleEventLiveData()
    val textPairEvent: SingleEventLiveData<Pair<String, String>> = SingleEventLiveData()
    /**
     * Trace id of the latest image task, kept so that cancelImageTask(null) can still cancel it.
     * It is volatile because the cancel request reads it from a GlobalScope IO coroutine.
     */
    @Volatile
    var imageTaskTraceId: String = ""
    /**
     * Sent as currentAgentType in every answer analytics event from this class; init sets it to
     * "0".
     */
    var agentType: String

    init {
        ArrayList<Any>()
        agentType = "0"
    }

    /**
     * Starts one polling round on IO through MindMapPollTask, passing along this view model, the
     * response, the item, the tracker, the context and the start time. When the round limit has
     * been passed, it instead reports failure, resets the counter, logs code 40300 and shows its
     * error item.
     */
    internal fun pollMindMap(
        context: Context,
        response: CreateMindMapResponse,
        item: ChatItem,
        startTime: Long,
        isHistory: Boolean,
        tracker: ChatStreamHandler,
    ) {
        // gives up after too many polling rounds
        if (mindMapPollCount > 12) {
            tracker.reportError()
            // Resetting here lets the next mind-map request begin counting from zero again.
            mindMapPollCount = 0
            logMindMapError("40300")
            showErrorCode(context, 40300)
            // startTime must be in epoch seconds. Example: started at 1000 s and now 1045 s gives
            // 45, which is passed as both time and startTime.
            val elapsed = System.currentTimeMillis() / 1000L - startTime
            ChatAnalytics.logAnswerFailed(
                "gpt5mini",
                "mindmap",
                elapsed,
                elapsed,
                "40300",
                "default",
                ChatPopularType.titleOf(ChatPopularType.MindMapCreatorType),
                isHistory,
                currentAgentType = agentType
            )
            return
        }
        // Runs on IO, so the poll task must not touch main-thread-only state directly.
        viewModelScope.launch(
            Dispatchers.IO,
            block = MindMapPollTask(response, item, tracker, this, isHistory, context, startTime)
        )
    }

    /**
     * Maps a failed request's exception to a chat error item. Unknown-host and timeout errors
     * build retryable items with their own texts. HTTP errors go through showErrorCode with the
     * status code, and anything else goes through showErrorCode(null), which falls back to the
     * no-network text.
     */
    fun handleRequestError(context: Context, error: Throwable?) {
        // Only the two branches that build an item here post it at the end; the other two branches
        // post through showErrorCode and leave answerEvent null.
        val answerEvent: ChatItem? = if (error is UnknownHostException) {
            val msgStr = context.resources.getString(R.string.msg_without_network)
            ChatItem(
                content = GetAnswerResponse(answer = msgStr),
                type = MessageType.TYPE_ERROR,
                isShowRegenerate = true,
            )
        }
        else if (error is HttpException) {
            showErrorCode(context, error.code())
            null
        }
        else if (error is SocketTimeoutException) {
            val msgStr = context.resources.getString(R.string.msg_timeout)
            ChatItem(
                content = GetAnswerResponse(answer = msgStr),
                type = MessageType.TYPE_ERROR,
                isShowRegenerate = true,
            )
        }
        else {
            showErrorCode(context, null)
            null
        }
        if (answerEvent != null) {
            messageEvent.postValue(answerEvent)
        }
    }

    /**
     * Main.immediate runs the block at once when the caller is already on the main thread. The
     * version is passed so the task can compare it with requestVersion.
     */
    fun dispatchMessage(item: ChatItem, version: Long) {
        viewModelScope.launch(Dispatchers.Main.immediate, block = PostMessageTask(this, version, item))
    }

    /**
     * isFirst marks the first chunk of an answer. realTimeAnswer passes true for its single full
     * answer, and tryAgain always passes false.
     */
    fun dispatchAnswer(response: GetAnswerResponse, isFirst: Boolean, version: Long) {
        viewModelScope.launch(Dispatchers.Main.immediate, block = PostAnswerTask(this, version, response, isFirst))
    }

    /**
     * The version default is evaluated at call time, so it takes the current counter value without
     * incrementing it. The fallback task therefore belongs to the request that is already running.
     */
    fun requestFallbackAnswer(
        context: Context,
        thinkFlag: Boolean,
        code: Int,
        modelType: ModelType = ModelType.TYPE_GPT_3,
        version: Long = (requestVersion.value as AtomicLong).get(),
    ) {
        viewModelScope.launch(
            Dispatchers.Main.immediate,
            block = FallbackAnswerTask(this, version, thinkFlag, modelType, context, code)
        )
    }

    /**
     * Starts a new question. It bumps the request number, cancels any running answer job, and
     * launches SendQuestionTask in viewModelScope's default context with every parameter. The
     * arguments are positional, so their order must match SendQuestionTask's constructor exactly.
     */
    fun sendQuestion(
        context: Context,
        question: String?,
        conversationId: String?,
        messageId: String?,
        modelType: ModelType?,
        isHistory: Boolean,
        tone: String? = null,
        length: String? = "normal",
        isRegenerate: Boolean = false,
        isTranslation: Boolean = false,
        images: List<*>,
        link: TitledLink? = null,
        chatType: String?,
        errorCode: Int? = null,
        traceId: String? = null,
        isAgent: Boolean = false,
    ) {
        // This number is handed to the task as requestId, so results from earlier questions can be
        // checked against it.
        val requestId = (requestVersion.value as AtomicLong).incrementAndGet()
        val tracker = ChatTurnHelper.outputFromTurn(analyticsTurn)
        // Cancelling before the new launch keeps two question jobs from writing answers at the
        // same time.
        answerJob?.cancel()
        // toList makes a separate list, so later changes to the caller's list do not reach the
        // running task.
        val imageList = images.toList()
        val hasErrorCode = errorCode != null
        val isImageModel = modelType == ModelType.TYPE_GEMINI_2_5_IMAGE
        // The null is the random id: a new question never skips task creation.
        answerJob = viewModelScope.launch(
            block = SendQuestionTask(
                hasErrorCode,
                isImageModel,
                null,
                this,
                modelType,
                isRegenerate,
                imageList,
                tone,
                chatType,
                conversationId,
                isAgent,
                link,
                tracker,
                isHistory,
                length,
                traceId,
                errorCode,
                requestId,
                context,
                messageId,
                isTranslation,
                question,
            )
        )
    }

    /**
     * Stops all in-flight work. It bumps the request number, cancels the turn tracker, cancels and
     * clears both jobs, and cancels any open event source. The sources themselves are not set to
     * null.
     */
    fun cancelRequests() {
        (requestVersion.value as AtomicLong).incrementAndGet()
        ChatTurnHelper.outputFromTurn(analyticsTurn).updateStreamState(true)
        answerJob?.cancel()
        answerJob = null
        taskJob?.cancel()
        taskJob = null
        streamSource?.cancel()
        pollSource?.cancel()
        imageSource?.cancel()
    }

    /**
     * Sends a server-side cancel for an image task. A non-null traceId replaces the stored one,
     * and a null traceId reuses the last stored id.
     */
    @OptIn(DelicateCoroutinesApi::class)
    fun cancelImageTask(traceId: String?) {
        // The local image request is deleted even when there is no trace id and no server call
        // follows.
        Constants.deleteImageRequest()
        if (traceId != null) {
            imageTaskTraceId = traceId
        }
        if (imageTaskTraceId.length > 0) {
            // GlobalScope keeps the cancel call alive after this view model is cleared. Every
            // error is swallowed, so the caller never learns whether the cancel succeeded.
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    val tokenStr = DeviceInfo.getUid()
                    val sign = NetworkUtils.signValues(imageTaskTraceId, tokenStr)
                    val request = CancelImageTaskRequest(tokenStr, imageTaskTraceId, sign)
                    ChatApiProvider.getChatApi().cancelJob(request)
                }
                catch (ignored: Throwable) { }
            }
        }
    }

    /**
     * Regenerates an answer for an existing message. The endpoint is chosen by model ordinal. Only
     * the text that goes beyond the old answer and reasoning is streamed as deltas, followed a
     * second later by the end marker and then by the full finished answer.
     */
    fun tryAgain(message: ChatItem) {
        val request = (requestVersion.value as AtomicLong).incrementAndGet()
        val handler = ChatTurnHelper.outputFromTurn(analyticsTurn)
        viewModelScope.launch(Dispatchers.IO) {
            val result = runCatching {
                val token = DeviceInfo.getUid()
                val answerItem = message.content
                if (answerItem != null) {
                    // A message with no msgId ends the whole coroutine here, so nothing is posted
                    // and isAnswering is left unchanged.
                    val msgId = answerItem.msgId ?: return@launch
                    val convId = answerItem.conversationId
                    // The first non-null of time and createTime is used, and 0 when both are
                    // missing.
                    val time: Number = answerItem.time ?: answerItem.createTime ?: 0
                    val params = HashMap<String, Any>()
                    params["uid"] = token
                    params["msg_id"] = msgId
                    if (convId != null) params["conversation_id"] = convId
                    params["last_time"] = time
                    // the mini model and Bard have their own endpoints; every other type uses the v2 result
                    when (message.modelType) {
                        ModelType.TYPE_MINI_GPT -> ChatApiProvider.getChatApi().imageCaptionStream(params)
                        ModelType.TYPE_BARD -> ChatApiProvider.getChatApi().getResultV4(params)
                        else -> ChatApiProvider.getChatApi().getResultV2(params)
                    }
                }
                else {
                    null
                }
            }
            // A successful call can still yield a null response, when message.answer was null, or
            // a ret other than 200. Both cases only set isAnswering to false.
            if (result.isSuccess) {
                val response = result.getOrNull()
                if (response != null) {
                    handler.handleApiResponse(response, true, true)
                }
                if (response != null && response.ret == 200) {
                    handler.markAnswering()
                }
                // Only a ret of 200 counts as success for the UI. Other codes reach the else
                // branch, which sets isAnswering to false when the request is still current.
                if (response != null && response.ret == 200) {
                    withContext(Dispatchers.Main) {
                        if (requestVersion.isCurrent(request)) {
                            isAnswering.value = true
                        }
                        val oldAnswer = message.content?.answer ?: ""
                        val newAnswer = response.data?.answer ?: ""
                        // removePrefix keeps only the new text. Example: old "Hello", new "Hello
                        // world" gives " world". When the new text does not start with the old
                        // one, the whole new text is sent.
                        val answerDelta = newAnswer.removePrefix(oldAnswer)
                        val oldReasoning = message.content?.reasoningContent ?: ""
                        val newReasoning = response.data?.reasoningContent ?: ""
                        val reasoningDelta = newReasoning.removePrefix(oldReasoning)
                        // A reasoning delta is dispatched only when it is non-empty. The answer
                        // delta is always dispatched, even when it is empty.
                        if (reasoningDelta.length > 0) {
                            dispatchAnswer(GetAnswerResponse(answer = "", reasoningContent = reasoningDelta), false, request)
                        }
                        dispatchAnswer(GetAnswerResponse(answer = answerDelta), false, request)
                        // The one-second delay runs inside the Main block, so answerFinished is
                        // not set until after the end marker has been dispatched.
                        withContext(Dispatchers.IO) {
                            delay(1000L)
                            dispatchAnswer(GetAnswerResponse(answer = "#!end--"), false, request)
                        }
                        // The finished event carries the full new texts, not the deltas, together
                        // with the original msgId.
                        val finished = GetAnswerResponse(
                            msgId = message.content?.msgId,
                            answer = newAnswer,
                            reasoningContent = newReasoning,
                        )
                        if (requestVersion.isCurrent(request)) {
                            answerFinished.value = finished
                        }
                    }
                }
                else {
                    withContext(Dispatchers.Main) {
                        if (requestVersion.isCurrent(request)) {
                            isAnswering.value = false
                        }
                    }
                }
            }
            // A thrown error is reported to the turn tracker and clears isAnswering when the
            // request is still current.
            val error = result.exceptionOrNull()
            if (error != null) {
                handler.reportError(e = error)
                withContext(Dispatchers.Main) {
                    if (requestVersion.isCurrent(request)) {
                        isAnswering.value = false
                    }
                }
            }
        }
    }

    /**
     * Asks the live-chat endpoint for a web-search answer in a single non-streaming call. ret 200
     * dispatches the answer as the first chunk and then the end marker one second later. 10212
     * falls back through requestFallbackAnswer. 70000 and 70001 post limit items. Any other code
     * shows its mapped error text, and an exception goes through handleRequestError.
     */
    fun realTimeAnswer(
        context: Context,
        question: String,
        conversationId: String?,
        limitMessage: String?,
        history: List<ChatItem>?,
        isHistory: Boolean,
    ) {
        val request = (requestVersion.value as AtomicLong).incrementAndGet()
        val handler = ChatTurnHelper.outputFromTurn(analyticsTurn)
        // The first element of the app-wide thinking state is read as a Boolean. It picks which
        // limit message type is posted and is passed on to the fallback request; it defaults to
        // false when there is no state.
        val thinking = AiChatApplication.getInstance().getBillingViewModel().subscriptionState.value
        val thinkFlag = if (thinking != null) thinking.first as Boolean else false
        // Times are in epoch seconds. requestDuration is set only once a response arrives, and the
        // failure logs below use it as their startTime argument.
        val start = System.currentTimeMillis() / 1000L
        var requestDuration = 0L
        val url = "https://chat.service.example/" + "api/v1/LiveChat"
        viewModelScope.launch(Dispatchers.IO) {
            val result = runCatching {
                var prompt = question
                // Earlier history is folded into the prompt only for history chats with a non-null
                // list, and it is the built prompt that gets signed and sent.
                if (isHistory) {
                    if (history != null) {
                        prompt = ChatHistoryBuilder.buildHistoryJson(prompt, history, false)
                    }
                }
                val token = DeviceInfo.getUid()
                val sign = NetworkUtils.signValues(conversationId, prompt, token)
                val reqBody = GetAnswerRequest(token, prompt, conversationId, sign)
                ChatApiProvider.getChatApi().liveChat(reqBody)
            }
            // The question is logged as a success whenever the call returns, even when ret then
            // reports an error.
            if (result.isSuccess) {
                val resp = result.getOrThrow()
                handler.handleApiResponse(resp)
                if (resp.ret == 200) {
                    handler.markAnswering()
                }
                requestDuration = System.currentTimeMillis() / 1000L - start
                withContext(Dispatchers.Main) {
                    val title = ChatPopularType.titleOf(ChatPopularType.RealtimeSearchType)
                    ChatAnalytics.logQuestionSuccess("gpt5mini", "websearch", url, title, isHistory)
                    val ret = resp.ret
                    // For 200, the return skips the error handling and the registration check
                    // below.
                    if (ret == 200) {
                        val data = resp.data
                        if (data != null) {
                            dispatchAnswer(data, true, request)
                            ChatAnalytics.logAnswerSuccess(
                                "gpt5mini",
                                "websearch",
                                data.conversationId,
                                data.msgId,
                                data.time,
                                ChatPopularType.titleOf(ChatPopularType.RealtimeSearchType),
                                isHistory,
                                currentAgentType = agentType
                            )
                        }
                        withContext(Dispatchers.IO) {
                            delay(1000L)
                            dispatchAnswer(GetAnswerResponse(answer = "#!end--"), false, request)
                        }
                        return@withContext
                    }
                    // Only 10212 goes to requestFallbackAnswer. Every other non-200 code is logged
                    // and shown by the when block.
                    if (ret != 10212) {
                        when (ret) {
                            // For 70000 and 70001, the thinking flag picks the message type.
                            // Without thinking the item is MessageType.TYPE_LIMITS, and with
                            // thinking it is the model-switch type. The two codes differ only in
                            // the model label that is logged and in the model type set when
                            // thinking is on.
                            70000 -> {
                                val elapsed = System.currentTimeMillis() / 1000L - start
                                ChatAnalytics.logAnswerFailed(
                                    "gpt4",
                                    "websearch",
                                    elapsed,
                                    requestDuration,
                                    ret.toString(),
                                    conversationId,
                                    ChatPopularType.titleOf(ChatPopularType.RealtimeSearchType),
                                    isHistory,
                                    currentAgentType = agentType
                                )
                                if (!thinkFlag) {
                                    messageEvent.postValue(
                                        ChatItem(
                                            content = GetAnswerResponse(answer = limitMessage),
                                            type = MessageType.TYPE_LIMITS,
                                            modelType = ModelType.TYPE_GPT_4,
                                        )
                                    )
                                }
                                else {
                                    messageEvent.postValue(
                                        ChatItem(
                                            content = GetAnswerResponse(answer = limitMessage),
                                            type = MessageType.TYPE_SWITCH_GPT3,
                                            modelType = ModelType.TYPE_GPT_4,
                                        )
                                    )
                                }
                            }

                            70001 -> {
                                val elapsed = System.currentTimeMillis() / 1000L - start
                                ChatAnalytics.logAnswerFailed(
                                    "gpt5",
                                    "websearch",
                                    elapsed,
                                    requestDuration,
                                    ret.toString(),
                                    conversationId,
                                    ChatPopularType.titleOf(ChatPopularType.RealtimeSearchType),
                                    isHistory,
                                    currentAgentType = agentType
                                )
                                if (!thinkFlag) {
                                    messageEvent.postValue(
                                        ChatItem(
                                            content = GetAnswerResponse(answer = limitMessage),
                                            type = MessageType.TYPE_LIMITS,
                                            modelType = ModelType.TYPE_GPT_4,
                                        )
                                    )
                                }
                                else {
                                    messageEvent.postValue(
                                        ChatItem(
                                            content = GetAnswerResponse(answer = limitMessage),
                                            type = MessageType.TYPE_SWITCH_GPT3,
                                            modelType = ModelType.TYPE_GPT_4O,
                                        )
                                    )
                                }
                            }

                            else -> {
                                // The model label comes from modelName for the default model type,
                                // which falls back to a fixed label when getModelName returns
                                // null.
                                val elapsed = System.currentTimeMillis() / 1000L - start
                                val model = modelName(ModelType.TYPE_GPT_3, false)
                                ChatAnalytics.logAnswerFailed(
                                    model,
                                    "websearch",
                                    elapsed,
                                    requestDuration,
                                    ret.toString(),
                                    conversationId,
                                    ChatPopularType.titleOf(ChatPopularType.RealtimeSearchType),
                                    isHistory,
                                    currentAgentType = agentType
                                )
                                // Example: ret 10201 posts the non-retryable msg_10201 item, sets
                                // errorMessage to "Server ErrorCode: 10201", and then reaches the
                                // registration call below.
                                showErrorCode(context, resp.ret)
                                errorMessage.value = "Server ErrorCode: " + resp.ret
                            }
                        }
                    }
                    else {
                        val elapsed = System.currentTimeMillis() / 1000L - start
                        ChatAnalytics.logAnswerFailed(
                            "gpt5mini",
                            "websearch",
                            elapsed,
                            requestDuration,
                            ret.toString(),
                            conversationId,
                            ChatPopularType.titleOf(ChatPopularType.RealtimeSearchType),
                            isHistory,
                            currentAgentType = agentType
                        )
                        requestFallbackAnswer(context, thinkFlag, ret, version = request)
                    }
                    // Registration runs on IO after the error has already been shown, and only for
                    // 10201.
                    if (resp.ret == 10201) {
                        withContext(Dispatchers.IO) {
                            UserRegistrationManager.requestVerdict()
                        }
                    }
                }
            }
            // On an exception, errorMessage gets the raw exception text first, and
            // handleRequestError then adds a readable chat item.
            val ex = result.exceptionOrNull()
            if (ex != null) {
                handler.reportError(e = ex)
                withContext(Dispatchers.Main) {
                    val message = ex.message
                    if (message != null) {
                        errorMessage.value = message
                    }
                    handleRequestError(context, ex)
                    // The analytics code is the HTTP status for an HttpException. Otherwise it is
                    // whatever ErrorMessages.extractCode finds in the message, or "unknown".
                    val code = if (ex is HttpException) {
                        ex.code().toString()
                    }
                    else {
                        val text = ex.message
                        truncateTo100(text ?: "unknown") ?: "unknown"
                    }
                    ChatAnalytics.logQuestionFailed(
                        "gpt5mini",
                        "websearch",
                        code,
                        url,
                        ChatPopularType.titleOf(ChatPopularType.RealtimeSearchType),
                        isHistory
                    )
                }
            }
        }
    }

    /**
     * Requests a summary using request type "15", which is also the first value signed. Only a
     * non-null answer is posted, and any failure is dropped without an event.
     */
    fun getSummary(question: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = runCatching {
                val token = DeviceInfo.getUid()
                val sign = NetworkUtils.signValues("15", question, token)
                val reqBody = GetAnswerRequest(token, question ?: "", md5 = sign, func = "15")
                ChatApiProvider.getChatApi().chat(reqBody)
            }
            if (result.isSuccess) {
                val data = result.getOrThrow().data
                if (data != null) {
                    val textValue = data.answer
                    if (textValue != null) {
                        summary.postValue(textValue)
                    }
                }
            }
        }
    }

    /**
     * Posts an error chat item whose text and retry flag come from errorInfo. Example: 405 gives
     * msg_405 with retry allowed. A null or unlisted code gives the no-network text with retry
     * allowed.
     */
    fun showErrorCode(context: Context, code: Int?) {
        var info = errorInfo(code)
        if (info == null) {
            info = Pair(R.string.msg_without_network, true)
        }
        val messageId = info.first
        val canRetry = info.second
        val text = context.resources.getString(messageId)
        messageEvent.postValue(
            ChatItem(
                content = GetAnswerResponse(answer = text),
                type = MessageType.TYPE_ERROR,
                isShowRegenerate = canRetry,
            )
        )
    }

    /**
     * The request counter under the names the stream listeners and the chat screen read it by.
     */
    val requestIds: RequestVersion
        get() = requestVersion
    val reqIdGuard: RequestVersion
        get() = requestVersion
    val requestCounter: RequestVersion
        get() = requestVersion

    /**
     * The agent type that every answer analytics event carries; the chat screen sets it to "0"
     * before it starts a request.
     */
    var sessionFlag: String
        get() = agentType
        set(value) {
            agentType = value
        }

    /**
     * The agent type under the name the agent request sets it by: "text", "pic", "file" and so on
     * for an agent chat, "0" for the image modes.
     */
    var model: String
        get() = agentType
        set(value) {
            agentType = value
        }

    /**
     * The model that answers the running agent request.
     */
    val answeringModelType: SingleEventLiveData<ModelType>
        get() = modelTypeEvent

    /**
     * The chat items of the running request (answers, limit and error items) under the name the
     * history screen and the agent request use.
     */
    val answerCall: SingleEventLiveData<ChatItem>
        get() = messageEvent

    /** The same chat items under the name the chat screen observes them by. */
    val saveEvent: SingleEventLiveData<ChatItem>
        get() = messageEvent

    /**
     * The answer stream of the multimodal call; cancelRequests cancels it.
     */
    var realtimeCall: EventSource?
        get() = streamSource
        set(value) {
            streamSource = value
        }

    /**
     * The question paired with the type the medical check returned for it.
     */
    val historyTitlePair: SingleEventLiveData<Pair<String, String>>
        get() = textPairEvent

    /**
     * An answer paired with the URL of its spoken audio, or with null when no audio could be had.
     */
    val audioPairData: SingleEventLiveData<Pair<ChatItem, String?>> = SingleEventLiveData()

    val answerDone: SingleEventLiveData<GetAnswerResponse>
        get() = answerFinished

    /**
     * The history screen's names: the analytics turn of a regenerated answer, the regenerate call
     * and the answering state.
     */
    var realtimeTurn: ThinkingAnalyticsTurn?
        get() = analyticsTurn
        set(value) {
            analyticsTurn = value
        }

    fun retryAnswer(message: ChatItem) {
        tryAgain(message)
    }

    val loadingState: SingleEventLiveData<Boolean>
        get() = isAnswering

    /** Whether an answer is under way: the last value isAnswering was set to (the chat's back press reads it). */
    fun isGenerating(): Boolean = isAnswering.value == true

    fun isResponding(): Boolean = isGenerating()

    /**
     * The one-shot streams under the names the chat screen observes: the streamed chunks, the
     * finished mind map, the summary that titles the chat and the medical check's result.
     */
    val answerStream: SingleEventLiveData<Pair<GetAnswerResponse, Boolean>>
        get() = answerUpdate
    val mindMapData: SingleEventLiveData<GetAnswerResponse>
        get() = extraAnswer
    val chatTitle: SingleEventLiveData<String>
        get() = summary
    val isMedical: SingleEventLiveData<Pair<String, String>>
        get() = textPairEvent

    /**
     * The answer whose audio plays now, paired with its audio URL.
     */
    val playingItem: SingleEventLiveData<Pair<ChatItem, String?>>
        get() = audioPairData

    /**
     * The link-answer job of the chat screen; cancelRequests cancels it with the other task.
     */
    var summaryJob: Job?
        get() = taskJob
        set(value) {
            taskJob = value
        }

    /**
     * Set by the chat screen while an assistant leads the chat; questions are then logged with
     * the assistant source.
     */
    var hasAssistant: Boolean
        get() = enabled
        set(value) {
            enabled = value
        }

    /**
     * The chat screen's further streams: the reasoning text and the web sources of the answer
     * being streamed (PostAnswerTask posts them with the chunks that carry them), the history row
     * the chat was saved as, and the state of a link upload paired with its response.
     */
    val thinkingText: androidx.lifecycle.MutableLiveData<String?> = androidx.lifecycle.MutableLiveData()
    val searchSources: androidx.lifecycle.MutableLiveData<List<com.lansalix.ai.chat.network.bean.response.WebOrganic>?> = androidx.lifecycle.MutableLiveData()
    val historyEvent: SingleEventLiveData<com.lansalix.ai.chat.local.entity.ChatMessageEntity> = SingleEventLiveData()
    val uploadStatus: SingleEventLiveData<Pair<Int, com.lansalix.ai.chat.network.bean.response.UploadLinkResponse?>> = SingleEventLiveData()
    val isAssistantMode: Boolean
        get() = enabled

    /**
     * A streamed answer chunk for the request reqId; acked marks the first chunk.
     */
    fun postAnswer(response: GetAnswerResponse, acked: Boolean, reqId: Long) {
        dispatchAnswer(response, acked, reqId)
    }

    /**
     * Posts an error, limit or switch item of the request reqId.
     */
    fun retryAnswerRequest(item: ChatItem, reqId: Long) {
        dispatchMessage(item, reqId)
    }

    /**
     * The screens' name for cancelImageTask.
     */
    fun cancelCurrentImageTask(traceId: String?) {
        cancelImageTask(traceId)
    }

    fun showError(context: Context, code: Int?) {
        showErrorCode(context, code)
    }

    /**
     * A 10212 answer: the fallback request for the same request number.
     */
    fun requestAnswer(context: Context, thinkFlag: Boolean, code: Int, modelType: ModelType?, version: Long) {
        requestFallbackAnswer(context, thinkFlag, code, modelType ?: ModelType.TYPE_GPT_3, version)
    }

    fun handleLimitError(context: Context, thinkFlag: Boolean, code: Int, modelType: ModelType?, version: Long) {
        requestAnswer(context, thinkFlag, code, modelType, version)
    }

    /**
     * The steps the answer stream listener runs on the main thread for its request.
     */
    internal fun answerOnEventJob(requestId: Long, response: GetAnswerResponse) =
        ChatAnswerEventCoroutine(this, requestId, response)

    internal fun answerOnClosedJob(requestId: Long, response: GetAnswerResponse) =
        ChatAnswerEventCoroutine(this, requestId, response)

    internal fun answerErrorJob(requestId: Long, response: GetAnswerResponse) =
        ChatFailureCoroutine(this, requestId, response)

    internal fun passalongRequestJob(requestId: Long, code: Int?, context: Context, error: Throwable?) = Runnable {
        if (requestIds.isCurrent(requestId)) {
            if (code != null) {
                showError(context, code)
            } else if (error != null) {
                handleRequestError(context, error)
            }
        }
    }

    /**
     * The real-time search route of the chat screen.
     */
    fun sendRealtimeSearch(
        context: Context,
        question: String,
        conversationId: String?,
        limitMessage: String?,
        history: List<ChatItem>?,
        isHistory: Boolean,
    ) {
        realTimeAnswer(context, question, conversationId, limitMessage, history, isHistory)
    }

    /**
     * A title and URL pair that sendQuestion passes on to SendQuestionTask; the title may be null.
     */
    class TitledLink(val title: String?, val linkUrl: String)

    /**
     * Builds analytics bundles for question and answer outcomes. Question results go to
     * ac_chatai_qus_msg and answer results to ac_chatai_ans_msg, and list_type is derived the same
     * way in all four methods.
     */
    object ChatAnalytics {
        /**
         * Logs a failed answer. The message id is always "default", and server_time is always
         * "default" for failures.
         */
        @JvmStatic
        fun logAnswerFailed(
            aiModel: String,
            chatType: String,
            time: Long,
            startTime: Long,
            retCode: String,
            conversationId: String?,
            title: String,
            isHistory: Boolean = false,
            tone: String = "default",
            length: String = "normal",
            currentAgentType: String = "0",
            category: String? = null,
            resTitle: String? = null,
        ) {
            val extras = Bundle()
            extras.putString("model", aiModel)
            extras.putString("type", "failed")
            extras.putString("qus_type", chatType)
            extras.putString("time", time.toString())
            // A startTime of 0 is replaced by time. Example: time 12 with startTime 0 logs "12"
            // for both.
            extras.putString("st_time", (if (startTime == 0L) time else startTime).toString())
            extras.putString("server_time", "default")
            extras.putString("error_code", retCode)
            extras.putString("uid", DeviceInfo.getUid())
            extras.putString("conversation_id", conversationId ?: "default")
            extras.putString("msg_id", "default")
            extras.putString("title", title)
            // widgetCheck is a companion field shared by all instances. When it is set and check()
            // returns true, the event is tagged widget_home ahead of history or new.
            val check = ChatViewModel.widgetCheck
            extras.putString(
                "list_type",
                if (check != null && check.invoke() as Boolean) "widget_home" else if (isHistory) "history" else "new"
            )
            extras.putString("tone", tone)
            extras.putString("length", length)
            extras.putString("agent_type", currentAgentType)
            extras.putString("category", category ?: "0")
            extras.putString("res_title", resTitle ?: "0")
            AnalyticsUtils.logEvent(extras, "ac_chatai_ans_msg")
        }

        /**
         * Unlike the failure log, a null conversation id or message id leaves that key out of the
         * bundle instead of writing "default".
         */
        @JvmStatic
        fun logAnswerSuccess(
            aiModel: String,
            chatType: String,
            conversationId: String?,
            msgId: String?,
            serverTime: Int?,
            title: String,
            isHistory: Boolean = false,
            tone: String = "default",
            length: String = "normal",
            currentAgentType: String = "0",
            category: String? = null,
            resTitle: String? = null,
            retCode: String = "200",
        ) {
            val extras = Bundle()
            extras.putString("model", aiModel)
            extras.putString("qus_type", chatType)
            extras.putString("type", "success")
            extras.putString("error_code", retCode)
            // A null serverTime is logged as "default"; otherwise its number is written as text.
            if (serverTime == null) {
                extras.putString("server_time", "default")
            }
            else {
                extras.putString("server_time", serverTime.toString())
            }
            extras.putString("uid", DeviceInfo.getUid())
            if (conversationId != null) {
                extras.putString("conversation_id", conversationId)
            }
            if (msgId != null) {
                extras.putString("msg_id", msgId)
            }
            extras.putString("title", title)
            val check = ChatViewModel.widgetCheck
            extras.putString(
                "list_type",
                if (check != null && check.invoke() as Boolean) "widget_home" else if (isHistory) "history" else "new"
            )
            extras.putString("tone", tone)
            extras.putString("length", length)
            extras.putString("agent_type", currentAgentType)
            extras.putString("category", category ?: "0")
            extras.putString("res_title", resTitle ?: "0")
            AnalyticsUtils.logEvent(extras, "ac_chatai_ans_msg")
        }

        /**
         * Logs a failed question request together with the app's current network status and the
         * request address.
         */
        @JvmStatic
        fun logQuestionFailed(
            aiModel: String,
            chatType: String,
            retCode: String,
            requestUrl: String,
            title: String,
            isHistory: Boolean = false,
            tone: String = "default",
            length: String = "normal",
            category: String? = null,
            resTitle: String? = null,
        ) {
            val extras = Bundle()
            extras.putString("model", aiModel)
            extras.putString("type", "failed")
            extras.putString("qus_type", chatType)
            extras.putString("error_code", retCode)
            // The network status is read from the application instance at logging time, not from
            // when the request was sent.
            extras.putString("status", NetworkStatusUtils.getNetworkStatus(AiChatApplication.getInstance()))
            extras.putString("address", requestUrl)
            extras.putString("title", title)
            val check = ChatViewModel.widgetCheck
            extras.putString(
                "list_type",
                if (check != null && check.invoke() as Boolean) "widget_home" else if (isHistory) "history" else "new"
            )
            extras.putString("tone", tone)
            extras.putString("length", length)
            extras.putString("category", category ?: "0")
            extras.putString("res_title", resTitle ?: "0")
            AnalyticsUtils.logEvent(extras, "ac_chatai_qus_msg")
        }

        /**
         * Same bundle as logQuestionFailed, but with the error code fixed to "200" and a nullable
         * title.
         */
        @JvmStatic
        fun logQuestionSuccess(
            aiModel: String,
            chatType: String,
            requestUrl: String,
            title: String?,
            isHistory: Boolean = false,
            tone: String = "default",
            length: String = "normal",
            category: String? = null,
            resTitle: String? = null,
        ) {
            val extras = Bundle()
            extras.putString("model", aiModel)
            extras.putString("type", "success")
            extras.putString("qus_type", chatType)
            extras.putString("error_code", "200")
            extras.putString("status", NetworkStatusUtils.getNetworkStatus(AiChatApplication.getInstance()))
            extras.putString("address", requestUrl)
            extras.putString("title", title)
            val check = ChatViewModel.widgetCheck
            extras.putString(
                "list_type",
                if (check != null && check.invoke() as Boolean) "widget_home" else if (isHistory) "history" else "new"
            )
            extras.putString("tone", tone)
            extras.putString("length", length)
            extras.putString("category", category ?: "0")
            extras.putString("res_title", resTitle ?: "0")
            AnalyticsUtils.logEvent(extras, "ac_chatai_qus_msg")
        }

        /**
         * The names the stream listeners log under. sessionFlag is the turn's agent type.
         */
        @JvmStatic
        fun logQuestion(aiModel: String, chatType: String, requestUrl: String, title: String?, isHistory: Boolean = false) {
            logQuestionSuccess(aiModel, chatType, requestUrl, title, isHistory)
        }

        @JvmStatic
        fun logQuestionFailure(
            aiModel: String,
            chatType: String,
            retCode: String,
            requestUrl: String,
            title: String,
            isHistory: Boolean = false,
        ) {
            logQuestionFailed(aiModel, chatType, retCode, requestUrl, title, isHistory)
        }

        @JvmStatic
        fun logAnswerFailure(
            aiModel: String,
            chatType: String,
            time: Long,
            startTime: Long,
            retCode: String,
            conversationId: String?,
            title: String,
            isHistory: Boolean = false,
            sessionFlag: String = "0",
        ) {
            logAnswerFailed(aiModel, chatType, time, startTime, retCode, conversationId, title, isHistory, currentAgentType = sessionFlag)
        }

        @JvmStatic
        fun logAnswerSuccess(
            aiModel: String,
            chatType: String,
            conversationId: String?,
            msgId: String?,
            serverTime: Int?,
            title: String,
            isHistory: Boolean = false,
            sessionFlag: String,
        ) {
            logAnswerSuccess(aiModel, chatType, conversationId, msgId, serverTime, title, isHistory, currentAgentType = sessionFlag)
        }
    }

    companion object {
        /**
         * Set from outside this class and read by every ChatAnalytics method; when it stays null,
         * events fall back to history or new.
         */
        @JvmField
        var widgetCheck: WidgetIdCheck? = null

        /**
         * The same field under the name the chat screen sets it by.
         */
        var widgetHomeFlag: WidgetIdCheck?
            get() = widgetCheck
            set(value) {
                widgetCheck = value
            }

        /**
         * The analytics of question and answer outcomes, under the name the listeners call.
         */
        @JvmField
        val AnalyticsLogger = ChatAnalytics

        @JvmStatic
        fun getModelName(modelType: ModelType, isAdvanced: Boolean): String = modelName(modelType, isAdvanced)

        /**
         * The error text resource of a code and whether its item may offer a retry; null for a
         * code without its own text.
         */
        @JvmStatic
        fun errorTextFor(code: Int?): Pair<Int, Boolean>? = errorInfo(code)

        @JvmStatic
        fun resolveModelName(modelType: ModelType, isAdvanced: Boolean): String = modelName(modelType, isAdvanced)

        @JvmStatic
        fun handleRequestError(viewModel: ChatViewModel, context: Context, error: Throwable?) {
            viewModel.handleRequestError(context, error)
        }

        @JvmStatic
        fun requestAnswer(viewModel: ChatViewModel, context: Context, thinkFlag: Boolean, code: Int, modelType: ModelType?, version: Long) {
            viewModel.requestAnswer(context, thinkFlag, code, modelType, version)
        }

        @JvmStatic
        fun retryAnswerRequest(viewModel: ChatViewModel, item: ChatItem, reqId: Long) {
            viewModel.retryAnswerRequest(item, reqId)
        }

        /**
         * The chat screen's call of sendQuestion with every argument given. mask marks the
         * arguments the caller left at their defaults; a length left out is "normal".
         */
        @JvmStatic
        fun sendAnswerRequest(
            viewModel: ChatViewModel,
            context: Context,
            question: String?,
            conversationId: String?,
            messageId: String?,
            modelType: ModelType?,
            isHistory: Boolean,
            tone: String?,
            length: String?,
            isRegenerate: Boolean,
            isTranslation: Boolean,
            images: List<*>?,
            link: TitledLink?,
            chatType: String?,
            errorCode: Int?,
            traceId: String?,
            isAgent: Boolean,
            mask: Int,
        ) {
            viewModel.sendQuestion(
                context,
                question,
                conversationId,
                messageId,
                modelType,
                isHistory,
                tone,
                length ?: "normal",
                isRegenerate,
                isTranslation,
                images ?: emptyList<Any>(),
                link,
                chatType,
                errorCode,
                traceId,
                isAgent,
            )
        }

        /**
         * A created mind map: its polling rounds start here.
         */
        @JvmStatic
        internal fun onMindMapResponse(
            viewModel: ChatViewModel,
            app: Context,
            data: CreateMindMapResponse,
            answer: ChatItem,
            startTime: Long,
            isHistory: Boolean,
            reporter: ChatStreamHandler,
        ) {
            viewModel.pollMindMap(app, data, answer, startTime, isHistory, reporter)
        }

        /**
         * Maps a server or HTTP code to a string resource and a flag saying whether the error item
         * may offer a retry. A null or unlisted code returns null, which showErrorCode turns into
         * the no-network text.
         */
        @JvmStatic
        private fun errorInfo(code: Int?): Pair<Int, Boolean>? {
            return when (code) {
                400 -> Pair(R.string.msg_400, true)
                403 -> Pair(R.string.msg_403, true)
                405 -> Pair(R.string.msg_405, true)
                500 -> Pair(RobotR.string.server_500, true)
                502 -> Pair(R.string.msg_502, true)
                10201 -> Pair(R.string.msg_10201, false)
                10212 -> Pair(R.string.msg_10212, false)
                30402 -> Pair(R.string.msg_30402, true)
                30406 -> Pair(R.string.msg_30406, false)
                40103 -> Pair(RobotR.string.question_40103, false)
                40104 -> Pair(R.string.msg_40104, false)
                40108 -> Pair(RobotR.string.msg_error_url_paring_failed, false)
                40109 -> Pair(R.string.msg_40109, false)
                40111 -> Pair(RobotR.string.msg_40111, false)
                40113 -> Pair(RobotR.string.gemini_40113, false)
                40130 -> Pair(RobotR.string.gemini_40130, false)
                40131 -> Pair(RobotR.string.gemini_40131, false)
                40132 -> Pair(RobotR.string.gemini_40132, false)
                40133 -> Pair(RobotR.string.gemini_40133, true)
                40134 -> Pair(RobotR.string.gemini_40134, false)
                40135 -> Pair(RobotR.string.gemini_40135, false)
                40136 -> Pair(RobotR.string.gemini_40136, false)
                40137 -> Pair(RobotR.string.gemini_40137, false)
                40138 -> Pair(RobotR.string.gemini_40138, true)
                40139 -> Pair(RobotR.string.gemini_40139, true)
                40206 -> Pair(R.string.msg_40206, true)
                40300 -> Pair(R.string.msg_40300, true)
                40302 -> Pair(RobotR.string.ai_image_service_busy, true)
                40429 -> Pair(RobotR.string.gemini_429, false)
                41108 -> Pair(R.string.msg_41108, true)
                40143 -> Pair(R.string.msg_40143, false)
                // These two codes share the no-network text with retry, the same result as the
                // fallback for unlisted codes.
                40122, 40140 -> Pair(R.string.msg_without_network, true)
                else -> null
            }
        }

        /**
         * Falls back to a fixed model label when ModelType.getModelName returns null.
         */
        @JvmStatic
        private fun modelName(modelType: ModelType, isAdvanced: Boolean): String {
            return ModelType.getModelName(modelType, isAdvanced) ?: "gpt5mini"
        }

        /**
         * Opens an event source for the request and suspends until AgentPollListener resumes the
         * continuation. The listener receives the shared flag, the continuation, a fresh
         * AgentV4PollState and the callback.
         */
        @JvmStatic
        suspend fun awaitAgentPoll(
            request: Request,
            factory: EventSource.Factory,
            callback: AgentPollCallback,
        ): AgentV4PollState {
            return suspendCancellableCoroutine { continuation ->
                val state = AgentV4PollState()
                val isDispatchComplete = AtomicBoolean(false)
                val eventSource = factory.newEventSource(
                    request,
                    AgentPollListener(isDispatchComplete, continuation, state, callback)
                )
                // When the caller is cancelled, the flag is set to true and the event source is
                // cancelled, so the stream is closed along with the coroutine.
                continuation.invokeOnCancellation {
                    isDispatchComplete.set(true)
                    eventSource.cancel()
                }
            }
        }

        /**
         * Logs one mind-map event whose error_code parameter carries the given value.
         */
        @JvmStatic
        fun logMindMapError(tagValue: String) {
            AnalyticsUtils.logSingleParamEvent("ac_mindmap_create_msg", "error_code", tagValue)
        }
    }
}
