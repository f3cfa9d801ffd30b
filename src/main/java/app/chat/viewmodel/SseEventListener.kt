/*
 * Turns the events of one streamed answer request into view-model updates, analytics calls and
 * retries. Each of l, m and n returns early once viewModel.requestIds no longer reports requestId
 * as active. m parses every chunk as JSON and branches on its ret code: 200 builds a
 * GetAnswerResponse for SseEventCoroutine, and known error codes log AnswerFailure and then retry,
 * re-request or post an error item. The Ref holders are shared with the creator, so values written
 * here outlive one call, and loggingEnabled is cleared after each completed m call so one-time
 * logs and n's toast fire at most once.
 */
package app.chat.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.chat.support.ChatStreamHandler
import app.chat.support.truncateTo100
import chat.ChatItem
import chat.MessageType
import chat.ModelType
import com.alvatra.keyboard.Util.TimingUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lansalix.ai.chat.assistant.robot.common.R
import com.lansalix.ai.chat.constants.Constants
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import com.lansalix.ai.chat.network.bean.response.WebOrganic
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class SseEventListener(
    private val viewModel: ChatViewModel,
    private val requestId: Long,
    private val tracker: ChatStreamHandler,
    private val loggingEnabled: Ref.BooleanRef,
    private val startTimeRef: Ref.LongRef,
    private val startTime: Long,
    private val modelType: ModelType,
    private val isRegenerate: Boolean,
    private val scene: String?,
    private val prompt: String,
    private val userId: String,
    private val isRetry: Boolean,
    private val msgIdRef: Ref.ObjectRef<String?>,
    private val conversationIdRef: Ref.ObjectRef<String?>,
    private val timeRef: Ref.IntRef,
    private val canRetry: Boolean,
    private val context: Context,
    private val showLimitsDialog: Boolean,
    private val requestTag: String,
    private val answerText: String,
) : okhttp3.sse.EventSourceListener() {

    /**
     * Marks the tracker as answering, then sends a response whose answer is the "#!end--" marker
     * to AnswerClosedCoroutine on the main dispatcher; l returns without waiting for it.
     */
    override fun onClosed(eventSource: okhttp3.sse.EventSource) {
        if (!viewModel.requestIds.isActive(requestId)) {
            return
        }
        tracker.markAnswering()
        val finishResponse = GetAnswerResponse(answer = "#!end--")
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            answerClosed(viewModel, requestId, finishResponse)
        }
    }

    override fun onEvent(eventSource: okhttp3.sse.EventSource, id: String?, type: String?, data: String) {
        if (!viewModel.requestIds.isActive(requestId)) {
            return
        }

        val promptContent = prompt
        val regenerate = isRegenerate
        val elapsedThreshold = startTime
        val startTimeHolder = startTimeRef
        val sceneValue = scene
        val model = modelType

        // Runs only while loggingEnabled is still true, which holds until the first m call reaches
        // its end, so QuestionSuccess is logged once per request.
        if (loggingEnabled.element) {
            // Stores the computeTimeDelta result for startTime in startTimeRef; every
            // AnswerFailure call below reads it back as startTimeValue.
            startTimeHolder.element = TimingUtils.computeTimeDelta(1000L, elapsedThreshold)
            val modelValue = ChatViewModel.resolveModelName(model, regenerate)
            val sceneLabel = sceneValue ?: "chat"
            ChatViewModel.ChatAnalytics.logQuestionSuccess(
                modelValue,
                promptContent,
                userId,
                sceneLabel,
                isRetry,
                "default",
                "normal"
            )
        }

        // Hands the raw chunk to the tracker before any parsing, so the tracker also sees chunks
        // that later fail to parse.
        tracker.handleRawChunk(data, true)
        // Text that is not a JSON object makes this constructor throw JSONException out of m
        // before any branch runs, and loggingEnabled is then left unchanged.
        val dataJson = JSONObject(data)
        // ret may be null when absent; a null ret matches none of the coded branches and ends in
        // the final else.
        val rawRet: Int? = Constants.safeGetInt(dataJson, "ret")
        val rawMsg = Constants.safeGetString(dataJson, "msg")

        if (rawRet == 200) {
            val rawData = Constants.safeGetString(dataJson, "data")
            // A missing data field is read as an empty object, so its fields stay unset.
            val rawDataJson = JSONObject(rawData.orEmpty().ifEmpty { "{}" })
            // Starts with a null element and stays null unless web_organic parses below.
            val answer = Ref.ObjectRef<List<WebOrganic?>?>()
            var reason: String? = ""
            var answer1: String? = ""
            var inputTokens: String? = "0"
            var outputTokens = 0
            // Fields parsed before a failure are kept; the rest keep their defaults.
            runCatching {
                conversationIdRef.element = Constants.safeGetString(rawDataJson, "conversation_id")
                msgIdRef.element = Constants.safeGetString(rawDataJson, "msg_id")
                answer1 = Constants.safeGetString(rawDataJson, "answer").orEmpty()
                val time = Constants.safeGetInt(rawDataJson, "time")
                timeRef.element = time ?: 0
                inputTokens = Constants.safeGetString(rawDataJson, "prompt_tokens") ?: "0"
                outputTokens = Constants.safeGetInt(rawDataJson, "completion_tokens") ?: 0
                // reason changes only when reasoning_content is non-null; otherwise it keeps the
                // empty-string default.
                Constants.safeGetString(rawDataJson, "reasoning_content")?.let { reason = it }
                var webOrganic: List<WebOrganic?>? = null
                // getString throws when web_organic is absent, and this inner catch leaves
                // webOrganic null in that case, as it also does for malformed list JSON.
                try {
                    val rawWebOrganic = rawDataJson.getString("web_organic")
                    // The anonymous TypeToken subclass keeps the generic List<WebOrganic?> type at
                    // runtime, so Gson builds WebOrganic elements rather than plain maps.
                    val type = object : TypeToken<List<WebOrganic?>?>() {}.type
                    webOrganic = Gson().fromJson(rawWebOrganic, type)
                } catch (e: Exception) {
                }
                answer.element = webOrganic
            }
            // The first four arguments are positional (msgId, conversationId, answer, time) and
            // are read back from the Refs just written.
            val finalResponse = GetAnswerResponse(
                msgIdRef.element,
                conversationIdRef.element,
                answer1,
                timeRef.element,
                promptTokens = inputTokens,
                completionTokens = outputTokens,
                reasoningContent = reason,
                webOrganic = answer.element?.filterNotNull(),
            )
            // Like QuestionSuccess, this AnswerSuccess log fires only for the first processed
            // chunk, since loggingEnabled is cleared at the end of m.
            if (loggingEnabled.element) {
                val modelValue = ChatViewModel.resolveModelName(model, regenerate)
                val conversationValue = conversationIdRef.element
                val msgIdValue = msgIdRef.element
                val timeValue = timeRef.element
                val sceneLabel = sceneValue ?: "chat"
                ChatViewModel.ChatAnalytics.logAnswerSuccess(
                    modelValue,
                    promptContent,
                    conversationValue,
                    msgIdValue,
                    timeValue,
                    sceneLabel,
                    isRetry,
                    "default",
                    "normal",
                    viewModel.sessionFlag
                )
            }
            // Only an exact match is dropped: an answer of "<think>" is skipped, but "<think>plan"
            // is passed on unchanged.
            if (finalResponse.answer == "<think>" || finalResponse.answer == "</think>") {
                // Bare reasoning tags are not shown.
            } else {
                // SseEventCoroutine runs on the main dispatcher; m does not wait for it and goes
                // on to clear loggingEnabled.
                viewModel.viewModelScope.launch(Dispatchers.Main) {
                    sseEvent(viewModel, requestId, finalResponse)
                }
            }
        } else if (canRetry && rawRet != null && rawRet == 10212) {
            val errorCode = rawRet
            val appContext = context
            // Main.immediate runs the coroutine at once when already on the main thread instead of
            // queuing it.
            viewModel.viewModelScope.launch(Dispatchers.Main.immediate) {
                FallbackAnswerTask(viewModel, requestId, showLimitsDialog, modelType, appContext, errorCode)(this)
            }
        } else if (rawRet != null && rawRet == 70000 && (model == ModelType.TYPE_GPT_4)) {
            val failMsg = rawRet.toString()
            if (loggingEnabled.element) {
                val timeDiff = TimingUtils.computeTimeDelta(1000L, elapsedThreshold)
                val startTimeValue = startTimeRef.element
                val sceneLabel = sceneValue ?: "chat"
                // Unlike the other failure logs, the model label is fixed to "gpt4" rather than
                // taken from resolveModelName.
                ChatViewModel.ChatAnalytics.logAnswerFailed(
                    "gpt4",
                    promptContent,
                    timeDiff,
                    startTimeValue,
                    failMsg,
                    requestTag,
                    sceneLabel,
                    isRetry,
                    "default",
                    "normal",
                    viewModel.sessionFlag
                )
            }
            // showLimitsDialog picks the item type: TYPE_SWITCH_GPT3 when true, TYPE_LIMITS when
            // false. Both carry answerText and the current model, and retryAnswerRequest is called
            // directly from m rather than launched.
            if (showLimitsDialog) {
                viewModel.retryAnswerRequest(ChatItem(
                    GetAnswerResponse(answer = answerText),
                    MessageType.TYPE_SWITCH_GPT3,
                    modelType = model),
                    requestId
                )
            } else {
                viewModel.retryAnswerRequest(ChatItem(
                    GetAnswerResponse(answer = answerText),
                    MessageType.TYPE_LIMITS,
                    modelType = model),
                    requestId
                )
            }
        } else if (rawRet != null && rawRet == 70001 && (model == ModelType.TYPE_GPT_4O)) {
            val failMsg = rawRet.toString()
            if (loggingEnabled.element) {
                val timeDiff = TimingUtils.computeTimeDelta(1000L, elapsedThreshold)
                val startTimeValue = startTimeRef.element
                val sceneLabel = sceneValue ?: "chat"
                ChatViewModel.ChatAnalytics.logAnswerFailed(
                    "gpt5",
                    promptContent,
                    timeDiff,
                    startTimeValue,
                    failMsg,
                    requestTag,
                    sceneLabel,
                    isRetry,
                    "default",
                    "normal",
                    viewModel.sessionFlag
                )
            }
            if (showLimitsDialog) {
                viewModel.retryAnswerRequest(ChatItem(
                    GetAnswerResponse(answer = answerText),
                    MessageType.TYPE_SWITCH_GPT3,
                    modelType = model),
                    requestId
                )
            } else {
                viewModel.retryAnswerRequest(ChatItem(
                    GetAnswerResponse(answer = answerText),
                    MessageType.TYPE_LIMITS,
                    modelType = model),
                    requestId
                )
            }
        } else if (rawRet != null && rawRet == 10212 && (model == ModelType.TYPE_GPT_3 || model == ModelType.TYPE_BARD
                    || model == ModelType.TYPE_GEMINI_2_5 || model == ModelType.TYPE_GEMINI_3_1_LITE
                    || model == ModelType.TYPE_GEMINI_3_6_FLASH || model == ModelType.TYPE_GEMINI_3_1_PRO
                    || ModelType.isSupported(model) || model == ModelType.TYPE_GROK_3
                    || model == ModelType.TYPE_LLAMA_3_3 || model == ModelType.TYPE_GROK)
        ) {
            val errorCode = rawRet
            if (loggingEnabled.element) {
                val timeDiff = TimingUtils.computeTimeDelta(1000L, elapsedThreshold)
                val modelValue = ChatViewModel.resolveModelName(model, regenerate)
                val startTimeValue = startTimeRef.element
                val codeValue = rawRet.toString()
                val sceneLabel = sceneValue ?: "chat"
                ChatViewModel.ChatAnalytics.logAnswerFailed(
                    modelValue,
                    promptContent,
                    timeDiff,
                    startTimeValue,
                    codeValue,
                    requestTag,
                    sceneLabel,
                    isRetry,
                    "default",
                    "normal",
                    viewModel.sessionFlag
                )
            }
            val appContext = context
            val errorCodeValue = errorCode
            val showErrorDialog = showLimitsDialog
            val targetModel = modelType
            // Called directly with the original showLimitsDialog, the error code and the same
            // requestId.
            viewModel.requestAnswer(appContext, showErrorDialog, errorCodeValue, targetModel, requestId)
        } else if (rawRet != null && rawRet == 10221) {
            if (loggingEnabled.element) {
                val timeDiff = TimingUtils.computeTimeDelta(1000L, elapsedThreshold)
                val modelValue = ChatViewModel.resolveModelName(model, regenerate)
                val startTimeValue = startTimeRef.element
                val codeValue = rawRet.toString()
                val sceneLabel = sceneValue ?: "chat"
                ChatViewModel.ChatAnalytics.logAnswerFailed(
                    modelValue,
                    promptContent,
                    timeDiff,
                    startTimeValue,
                    codeValue,
                    requestTag,
                    sceneLabel,
                    isRetry,
                    "default",
                    "normal",
                    viewModel.sessionFlag
                )
            }
            val errorResponse = GetAnswerResponse(
                answer = context.resources.getString(com.lansalix.ai.chat.assistant.robot.R.string.wrong_ip_desc)
            )
            viewModel.retryAnswerRequest(
                ChatItem(errorResponse, MessageType.TYPE_ERROR, false, null, false, modelType, false),
                requestId
            )
        } else if (rawRet != null && rawRet == 40109 && model == ModelType.TYPE_BARD) {
            if (loggingEnabled.element) {
                val timeDiff = TimingUtils.computeTimeDelta(1000L, elapsedThreshold)
                val modelValue = ChatViewModel.resolveModelName(model, regenerate)
                val startTimeValue = startTimeRef.element
                val codeValue = rawRet.toString()
                val sceneLabel = sceneValue ?: "chat"
                ChatViewModel.ChatAnalytics.logAnswerFailed(
                    modelValue,
                    promptContent,
                    timeDiff,
                    startTimeValue,
                    codeValue,
                    requestTag,
                    sceneLabel,
                    isRetry,
                    "default",
                    "normal",
                    viewModel.sessionFlag
                )
            }
            val errorResponse = GetAnswerResponse(
                answer = context.resources.getString(R.string.msg_40109)
            )
            viewModel.retryAnswerRequest(
                ChatItem(errorResponse, MessageType.TYPE_ERROR, false, null, false, modelType, false),
                requestId
            )
        } else {
            // A missing ret or msg prints as null, for example "Server ErrorCode: null; Server
            // ErrorMsg: null".
            viewModel.errorMessage.postValue("Server ErrorCode: $rawRet; Server ErrorMsg: $rawMsg")
            if (loggingEnabled.element) {
                val timeDiff = TimingUtils.computeTimeDelta(1000L, elapsedThreshold)
                val modelValue = ChatViewModel.resolveModelName(model, regenerate)
                val startTimeValue = startTimeRef.element
                val codeValue = rawRet.toString()
                val sceneLabel = sceneValue ?: "chat"
                ChatViewModel.ChatAnalytics.logAnswerFailed(
                    modelValue,
                    promptContent,
                    timeDiff,
                    startTimeValue,
                    codeValue,
                    requestTag,
                    sceneLabel,
                    isRetry,
                    "default",
                    "normal",
                    viewModel.sessionFlag
                )
                // SseErrorCoroutine and the 10201 follow-up sit inside the loggingEnabled check,
                // so they are launched only when this is the first completed chunk.
                val appContext = context
                viewModel.viewModelScope.launch(Dispatchers.Main) {
                    sseError(viewModel, requestId, appContext, rawRet)
                }
                if (rawRet != null && rawRet == 10201) {
                    // For ret 10201, ChatEventCoroutine also runs on the IO dispatcher, alongside
                    // SseErrorCoroutine.
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        ChatEventCoroutine()
                    }
                }
            }
        }

        // Cleared after every completed event whatever the branch, so later chunks skip all
        // loggingEnabled-gated work and n no longer launches FailureToastCoroutine.
        loggingEnabled.element = false
    }

    override fun onFailure(eventSource: okhttp3.sse.EventSource, throwable: Throwable?, response: okhttp3.Response?) {
        if (!viewModel.requestIds.isActive(requestId)) {
            return
        }

        // Only the exact message "Socket closed" is ignored; that event is neither reported to the
        // tracker nor logged.
        if (throwable?.message == "Socket closed") {
            return
        }

        // status is null when no response object is given.
        val status = response?.code
        tracker.reportError(status, throwable)
        // A null throwable or null message is passed on as the literal string "null".
        viewModel.errorMessage.postValue(throwable?.message ?: "null")
        // The "#!error--" answer goes through FailureReportCoroutine, which checks requestId again
        // before posting it.
        val errorResponse = GetAnswerResponse(answer = "#!error--")
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            viewModel.FailureReportCoroutine(requestId, errorResponse)
        }

        // Label order: the status when present, else code() when throwable is an HttpException, else the
        // message passed through truncateTo100. Example: no response and an exception with message
        // "timeout" gives "timeout"; a null throwable gives "unknown".
        val statusLabel = status?.toString()
            ?: if (throwable is retrofit2.HttpException) {
                throwable.code().toString()
            } else {
                truncateTo100(throwable?.message ?: "unknown") ?: "unknown"
            }

        val modelValue = ChatViewModel.resolveModelName(modelType, isRegenerate)
        val promptValue = prompt
        val labelValue = statusLabel
        val userIdValue = userId
        val sceneLabel = scene ?: "chat"
        // Logged on every failure that reaches this point, unlike the m logs gated by
        // loggingEnabled.
        ChatViewModel.ChatAnalytics.logQuestionFailed(
            modelValue,
            promptValue,
            labelValue,
            userIdValue,
            sceneLabel,
            isRetry,
            "default",
            "normal"
        )

        // The toast is launched only if no m call has yet completed for this request.
        if (loggingEnabled.element) {
            val appContext = context
            viewModel.viewModelScope.launch(Dispatchers.Main) {
                viewModel.FailureToastCoroutine(requestId, status, appContext, throwable)
            }
        }
    }
}
