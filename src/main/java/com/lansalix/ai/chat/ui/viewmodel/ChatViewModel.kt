package com.lansalix.ai.chat.ui.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.lansalix.ai.chat.constants.Constants
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import kotlin.Pair
import kotlin.jvm.internal.Ref
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import org.json.JSONObject
import pb.ChatMessage
import chat.ModelType as ChatModelType
import retrofit2.HttpException
import yb.SyncManager
import yb.TextUtils
import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.cipher.CipherUtils
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.R
import com.lansalix.ai.chat.logger.FFLoggerException
import com.lansalix.ai.chat.network.bean.request.CancelImageTaskRequest
import com.lansalix.ai.chat.network.bean.response.CreateMindMapResponse
import com.lansalix.ai.chat.network.bean.response.GetFlowUpQuestionsResponse
import java.io.File
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import mb.ApiClientProvider
import mb.HttpClientProvider
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.sse.EventSources
import pb.MessageType
import xb.GetAnswerCoroutine
import xb.PrefetchCoroutine
import xb.UploadFileCoroutine
import yb.Analytics
import yb.DeviceIdProvider
import yb.LiveEvent
import yb.NetworkUtils
import yb.PromptBuilder

/**
 * 聊天视图模型
 */
class ChatViewModel(application: Application) : BaseViewModel(application) {
    
    /**LINK 问题事件监听器*/
    inner class LinkAnswerEventListener (
        // 标记事件是否已停止
        private val stopped: Ref.BooleanRef,
        // 标记当前是否为首个事件
        private val streaming: Ref.BooleanRef,
        // 用来存储首个事件的耗时
        private val elapsedSeconds: Ref.LongRef,
        // 事件开始时间
        private val startTime: Long,
        // 模型类型
        private val modelType: ChatModelType,
        // 是否是重新调用结果
        private val isRegenerate: Boolean,
        // 用来存储消息ID
        private val messageId: Ref.ObjectRef<String?>,
        // 用来存储会话ID
        private val conversationId: Ref.ObjectRef<String?>,
        // 用来存储请求的耗时
        private val timeCost: Ref.IntRef,
        // 用户输入的问题
        private val question: String,
        // 上下文
        private val context: Context,
        // 传给 requestAnswer 的重试标记
        private val allowRetry : Boolean,
        // 重试时用到的参数
        private val sessionId: String, // 会话ID
        private val questionId: String, // 问题ID
        private val parentMessageId: String, // 父级问题ID
        private val history: List<ChatMessage>, // 聊天记录
        private val chatModelType: ChatModelType, // 模型类型
        
    ): EventSourceListener() {
        
        companion object {
            val URL = "https://chat.service.example/api/v1/LinkChat"
        }
        
        override fun onFailure(eventSource: EventSource, e1: Throwable?, response: Response?) {
            // 如果异常信息为Socket关闭
            if (e1?.message == "Socket closed") {
                // Only the exact message "Socket closed" is dropped. It skips the counter reset,
                // the error reply and the log. A null exception or other wording goes down the
                // full error path.
                return
            }
            // 开启失败，重置重试次数
            chatRetryCount = 0
            // 发布异常信息
            stringEvents.postValue(e1?.message ?: "null")
            // 显示错误回复
            val linkResponse: GetAnswerResponse = GetAnswerResponse(htmlTag = "#!error--")
            // imageResult is assigned on Main, while stringEvents uses postValue directly from
            // this callback thread.
            viewModelScope.launch(Dispatchers.Main) {
                // 回复错误
                imageResult.value = Pair(linkResponse,false)
            }
            var errorMessage: String? = null
            // The error code prefers the response's HTTP status, then an HttpException's code,
            // then the exception message mapped by TextUtils.toErrorCode, and "unknown" when none
            // of these exists.
            errorMessage = response?.code()?.toString()
            if (errorMessage == null) {
                if (e1 is HttpException) {
                    errorMessage = e1.code().toString()
                } else {
                    errorMessage = e1?.message ?: "unknown"
                    errorMessage = errorMessage?.let { TextUtils.toErrorCode(it) } ?: "unknown"
                }
            }
            // 记录异常事件的日志
            logQuestionFailedWithDefaults(
                modelName = getModelName(modelType, false),
                docType = when (modelType) {
                    // Every log in this listener uses this mapping: PDF mode gives "pdf", YouTube
                    // mode gives "youtube", and anything else gives "weblink".
                    ChatModelType.LINK_SPARKL_PDF_MODE -> "pdf"
                    ChatModelType.LINK_SPARKL_YOUTUBE_MODE -> "youtube"
                    else -> "weblink"
                },
                errorCode = errorMessage,
                apiTag = URL,
                isRegenerate = isRegenerate
            )
            // The error dialog is shown only while no event has arrived yet. Later failures are
            // still posted and logged.
            if (streaming.element) {
                val code = response?.code()
                viewModelScope.launch(Dispatchers.Main) {
                    if (code != null) {
                        // 处理Http请求的异常
                        showErrorForCode(context, code)
                    } else {
                        // 处理Http请求的异常
                        handleRequestError(context, e1)
                    }
                }
            }
            super.onFailure(eventSource, e1, response)
        }
        
        override fun onClosed(eventSource: EventSource) {
            // 事件流关闭
            if (stopped.element) return
            val linkResponse: GetAnswerResponse = GetAnswerResponse(htmlTag = "#!end--")
            viewModelScope.launch(Dispatchers.Main) {
                handleLinkAnswerClosed(linkResponse)
            }
            super.onClosed(eventSource)
        }
        
        override fun onEvent(
            eventSource: EventSource,
            id: String?,
            type: String?,
            data: String
        ) {
            // 如果是首个事件
            if (streaming.element) {
                // Success is logged only on the first event of an attempt with chatRetryCount at
                // zero. elapsedSeconds is set only here. startTime is in seconds: a start of 1000
                // and a first event at 1003 give 3.
                if (chatRetryCount == 0) {
                    // 获取当前系统时间并计算耗时
                    elapsedSeconds.element = System.currentTimeMillis().div(1000) - startTime
                    // 调用 logQuestionSuccessWithDefaults 记录问题成功事件，使用默认的状态
                    logQuestionSuccessWithDefaults(
                        modelName = getModelName(modelType, false),
                        docType = when (modelType) {
                            ChatModelType.LINK_SPARKL_PDF_MODE -> "pdf"
                            ChatModelType.LINK_SPARKL_YOUTUBE_MODE -> "youtube"
                            else -> "weblink"
                        },
                        apiTag = URL,
                        status = null, // 默认状态
                        isRegenerate = isRegenerate
                    )
                }
            }
            // 解析json格式
            val jsonObject = JSONObject(data)
            // safeGetInt can return null, so a missing "ret" matches no code and falls into the
            // else branch. That branch reports it as "null".
            val errorCode = Constants.safeGetInt(jsonObject,"ret")
            val errorMsg = Constants.safeGetString(jsonObject,"msg")
            val docType = when (modelType) {
                ChatModelType.LINK_SPARKL_PDF_MODE -> "pdf"
                ChatModelType.LINK_SPARKL_YOUTUBE_MODE -> "youtube"
                else -> "weblink"
            }
            // 获取当前系统时间（秒）
            val currentTimestamp = System.currentTimeMillis().div(1000)
            when(errorCode){
                200 -> {
                    // 开启成功，重置重试次数
                    chatRetryCount = 0
                    // 解析data部分返回值
                    val linkResponse = Constants.safeGetString(jsonObject,"data")
                    var tempAnswer = ""
                    var tempPromptTokens = "0"
                    var tempCompletionTokens = 0
                    val jsonObjectResponse = JSONObject(linkResponse?:"")
                    // If a read throws, fields already assigned keep their new values and the rest
                    // keep the defaults above. The two ID refs may still hold values from an
                    // earlier event.
                    runCatching {
                        conversationId.element = Constants.safeGetString(jsonObjectResponse,"conversation_id")
                        messageId.element = Constants.safeGetString(jsonObjectResponse,"msg_id")
                        tempAnswer = Constants.safeGetString(jsonObjectResponse,"answer") ?: ""
                        timeCost.element = Constants.safeGetInt(jsonObjectResponse,"time")?:0
                        tempPromptTokens = Constants.safeGetString(jsonObjectResponse,"prompt_tokens")?:"0"
                        tempCompletionTokens = Constants.safeGetInt(jsonObjectResponse,"completion_tokens")?:0
                    }
                    // 创建一个GetAnswerResponse对象用于回复
                    val getAnswerResponse = GetAnswerResponse(
                        answerId = messageId.element,
                        conversationId = conversationId.element,
                        htmlTag = tempAnswer,
                        timeCost = timeCost.element,
                        promptTokens = tempPromptTokens,
                        completionTokens = tempCompletionTokens
                    )
                    // Answer success is logged once per stream. Every 200 event still delivers its
                    // answer through handleLinkAnswerStop.
                    if (streaming.element){
                        logAnswerSuccessWithDefaults(
                            modelName = getModelName(modelType, false),
                            docType = when (modelType) {
                                ChatModelType.LINK_SPARKL_PDF_MODE -> "pdf"
                                ChatModelType.LINK_SPARKL_YOUTUBE_MODE -> "youtube"
                                else -> "weblink"
                            },
                            sessionId = conversationId.element,
                            questionId = messageId.element,
                            timeCost =  timeCost.element,
                            status = null,
                            isRegenerate = isRegenerate
                        )
                    }
                    viewModelScope.launch(Dispatchers.Main) {
                        handleLinkAnswerStop(getAnswerResponse)
                    }
                }
                // stopped is set before anything else so that the later onClosed stays silent.
                // This branch only reads chatRetryCount or resets it to zero; it never increments
                // it.
                40300 -> {
                    // 标记事件已停止，按重试次数决定重试或报错
                    stopped.element = true
                    // 重置重试次数
                    if (chatRetryCount >= 12){
                        chatRetryCount = 0
                        // The 40300 and 10212 failure logs use a fixed model name instead of
                        // getModelName.
                        logAnswerFailedWithDefaults(
                            modelName = "gpt4omini",
                            docType = when (modelType) {
                                ChatModelType.LINK_SPARKL_PDF_MODE -> "pdf"
                                ChatModelType.LINK_SPARKL_YOUTUBE_MODE -> "youtube"
                                else -> "weblink"
                            },
                            timeCost = currentTimestamp - startTime,
                            timeToFirstByte = elapsedSeconds.element,
                            errorCode = errorCode.toString(),
                            question = question,
                            isRegenerate = isRegenerate
                        )
                        // 重试次数达到上限，直接显示错误
                        showErrorForCode(context, errorCode)
                        // Returning here skips clearing streaming, so the next event this listener
                        // receives is still treated as the first one.
                        return
                    }else {
                        viewModelScope.launch(Dispatchers.Main) {
                            // 未达上限，在后台进行重试
                            handleRetryDelay(context, sessionId, question, questionId, parentMessageId, modelType, history, isRegenerate, chatModelType)
                        }
                        // Same as above: streaming stays true, and super.onEvent is not called.
                        return
                    }
                }
                10212 -> {
                    if ( streaming.element) {
                        // 首个事件时记录失败日志
                        logAnswerFailedWithDefaults(
                            modelName = "gpt4omini",
                            docType = when (modelType) {
                                ChatModelType.LINK_SPARKL_PDF_MODE -> "pdf"
                                ChatModelType.LINK_SPARKL_YOUTUBE_MODE -> "youtube"
                                else -> "weblink"
                            },
                            timeCost = currentTimestamp - startTime,
                            timeToFirstByte = elapsedSeconds.element,
                            errorCode = errorCode.toString(),
                            question = question,
                            isRegenerate = isRegenerate
                        )
                    }
                    chatRetryCount = 0
                    // The counter is reset, then the answer is requested again with the original
                    // allowRetry flag and this error code.
                    requestAnswer(context, allowRetry, errorCode)
                }
                // These two codes skip logging and only show a message chosen by docType.
                40107, 40108 -> {
                    chatRetryCount = 0
                    viewModelScope.launch(Dispatchers.Main) {
                        handleLinkAnswerErrorMessage(docType, context)
                    }
                }
                else -> {
                    // This branch handles every other code, including a missing one. Logging and
                    // handleLinkAnswerError happen only on the first event.
                    chatRetryCount = 0
                    stringEvents.postValue("Server ErrorCode: $errorCode; Server ErrorMsg: $errorMsg")
                    if (streaming.element) {
                        // The value is in seconds, like startTime: a start of 1000 and now 1012
                        // give 12.
                        val timeTaken = System.currentTimeMillis().div(1000) - startTime
                        logAnswerFailedWithDefaults(
                            modelName = getModelName(modelType, false),
                            docType = when (modelType) {
                                ChatModelType.LINK_SPARKL_PDF_MODE -> "pdf"
                                ChatModelType.LINK_SPARKL_YOUTUBE_MODE -> "youtube"
                                else -> "weblink"
                            },
                            timeCost = timeTaken,
                            timeToFirstByte = elapsedSeconds.element,
                            errorCode = errorCode.toString(),
                            question = question,
                            isRegenerate = isRegenerate
                        )
                        viewModelScope.launch(Dispatchers.Main) {
                            // 首个事件出错，调用 handleLinkAnswerError 处理错误
                            handleLinkAnswerError(context, errorCode)
                        }
                        // On 10201, a sync also runs on IO in addition to the error handling.
                        if (errorCode == 10201) {
                            viewModelScope.launch(Dispatchers.IO) {
                                SyncManager.sync()
                            }
                        }
                    }
                }
            }
            // 将首个事件标记设置为false
            streaming.element = false
            super.onEvent(eventSource, id, type, data)
        }
    }

    /**
     * Starts chat, link, live, agent, image and mind-map requests. Results, errors and analytics
     * events are reported through the LiveEvent fields.
     */
    private var lastRequestTime = 0L
    var isWidgetMode: (() -> Boolean)? = null
    private var uploadJob: Job? = null
    lateinit var lastEventSource: EventSource
    lateinit var lastPhotoEventSource: EventSource
    lateinit var lastMathEventSource: EventSource
    /**
     * Written from Dispatchers.IO coroutines and read on other threads.
     */
    @Volatile
    var imageRetryCount: Int = 0
    @Volatile
    var mindMapRetryCount: Int = 0
    @Volatile
    var chatRetryCount: Int = 0
    var isRequesting: Boolean = false
    val messageEvents = LiveEvent<ChatMessage>()
    val stringEvents = LiveEvent<String>()
    val loadingState = LiveEvent<Boolean>()
    val answerResult = LiveEvent<GetAnswerResponse>()
    val imageResult = LiveEvent<Pair<GetAnswerResponse, Boolean>>()
    val flowUpQuestionsResult = LiveEvent<GetFlowUpQuestionsResponse>()
    val historyList = LiveEvent<List<String>>()
    val limitReached = LiveEvent<Boolean>()
    val mindMapResult = LiveEvent<GetAnswerResponse>()
    val errorText = LiveEvent<String>()
    val agentMessageEvents = LiveEvent<Pair<ChatMessage, String>>()
    val modelEvents = LiveEvent<ChatModelType>()
    val attachmentEvents = LiveEvent<Attachment>()
    /**
     * An empty string means no image task is tracked, and cancelling then sends no request.
     */
    @Volatile
    var imageRequestId: String = ""
    /**
     * Holds the last non-null messageNum passed to getAnswerByAgent.
     */
    val cachedMessages = ArrayList<String>()
    var agentType: String = "0"
    data class Attachment(
        val fileName: String,
        val md5: String
    ) {
        /**
         * This is declared in the body, so it is excluded from equals, hashCode, toString and
         * copy. It is always 1 and feeds the agent signature and form.
         */
        val type: Int = 1
    }
    fun handleMindMapResult(
        context: Context,
        response: CreateMindMapResponse,
        message: ChatMessage?,
        startTime: Long,
        isFromHistory: Boolean
    ) {
        // More than 12 mind-map retries ends the attempt. The counter is reset so the next mind
        // map starts from zero, error 40300 is shown to the user, and the failure is logged.
        if (mindMapRetryCount > 12) {
            mindMapRetryCount = 0

            logMindMapError("40300")

            showErrorForCode(context, 40300)
            // startTime is in seconds. For example, a start of 1000 and a clock of 1_030_500 ms
            // gives 1030 - 1000 = 30 s. That one duration is used for both time and stTime.
            val duration = System.currentTimeMillis() / 1000 - startTime
            logAnswerFailed(
                "gpt4omini",
                "mindmap",
                duration,
                duration,
                "40300",
                "default",
                "",
                isFromHistory
            )
        } else {
            // Below the cap, the answer for the mind map is fetched on Dispatchers.IO.
            viewModelScope.launch(
                Dispatchers.IO,
                block = GetAnswerCoroutine(
                    response,
                    message,
                    this,
                    isFromHistory,
                    context,
                    startTime
                )
            )
        }
    }
    fun prefetchChatData() {
        viewModelScope.launch(Dispatchers.Main, block = PrefetchCoroutine(this))
    }
    /**
     * Unknown host and socket timeout push a retryable message directly. HTTP errors are mapped by
     * status code, and anything else gets the default message through showErrorForCode.
     */
    fun handleRequestError(context: Context, throwable: Throwable) {
        val shouldPushMessage =
            if (throwable is UnknownHostException) {
                ChatMessage(
                    response = GetAnswerResponse(
                        questionText = context.resources.getString(R.string.yybm_string_1384_common_network_not_connect)
                    ),
                    type = MessageType.TYPE_ERROR,
                    shouldRadioText = false,
                    shouldRequestAgain = true
                )
            } else if (throwable is HttpException) {
                showErrorForCode(context, throwable.code())
                null
            } else if (throwable is SocketTimeoutException) {
                ChatMessage(
                    response = GetAnswerResponse(
                        questionText = context.resources.getString(R.string.yybm_string_1385_common_to_answer_wrong)
                    ),
                    type = MessageType.TYPE_ERROR,
                    shouldRadioText = false,
                    shouldRequestAgain = true
                )
            } else {
                showErrorForCode(context, null)
                null
            }
        // Only the branches that built a message push here, because showErrorForCode pushes its
        // own.
        shouldPushMessage?.let { messageEvents.i(it) }
    }
    fun logQuestionSuccess(
        modelType: String,
        questionType: String,
        addressType: String,
        style: String = "0",
        isFromHistory: Boolean = false,
        tone: String = "default",
        length: String = "normal"
    ) {
        val params = Bundle().apply {
            putString("model", modelType)
            putString("type", "success")
            putString("qus_type", questionType)
            putString("error_code", "200")
            putString("status", NetworkUtils.getNetworkStatus(AiChatApplication.getInstance()))
            putString("address", addressType)
            putString("style", style)
            putString("list_type", getListType(isFromHistory))
            putString("tone", tone)
            putString("length", length)
        }
        Analytics.logEvent(params, "ac_chatai_qus_msg")
    }
    /**
     * Reading an uninitialized lateinit property throws, so each stream is checked before it is
     * cancelled.
     */
    fun cancelEventSources() {
        if (::lastEventSource.isInitialized) {
            lastEventSource.cancel()
        }
        if (::lastPhotoEventSource.isInitialized) {
            lastPhotoEventSource.cancel()
        }
        if (::lastMathEventSource.isInitialized) {
            lastMathEventSource.cancel()
        }
    }
    /**
     * The stored image request is deleted first. A null requestId keeps the current
     * imageRequestId, and an empty id sends nothing. imageRequestId itself is not cleared here.
     */
    fun doCancelCurrentImageTask(requestId: String?) {
        Constants.deleteImageRequest()
        if (requestId != null) {
            imageRequestId = requestId
        }
        if (imageRequestId.isNotEmpty()) {
            // GlobalScope is not cancelled with viewModelScope, so the cancel call can still run
            // after the ViewModel is cleared. Every error is ignored.
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    val uid = DeviceIdProvider.getUid()
                    // imageRequestId is read when this coroutine runs, not when it is launched.
                    val md5Raw = imageRequestId + uid + CipherUtils.getCipherKeyFromJNI()
                    val md5 = CipherUtils.md5(md5Raw.toByteArray())

                    ApiClientProvider.getApiService().cancelImageTask(
                        CancelImageTaskRequest(
                            uid = uid,
                            requestId = imageRequestId,
                            md5 = md5!!
                        )
                    )
                } catch (_: Throwable) {
                }
            }
        }
    }
    fun createImageTask(
        context: Context,
        prompt: String,
        imageSize: String?,
        batchSize: Int?,
        styleStr: String,
        useCaiSuan: Boolean,
        isFromHistory: Boolean
    ) {
        // Resets agentType so image analytics are not tagged with the previous agent type.
        agentType = "0"
        val apiUrl = "https://chat.app.example/" + "api/v1/createAAGTask"

        viewModelScope.launch(
            Dispatchers.IO,
            block = CreateImageTaskCoroutine(
                batchSize,
                imageSize,
                prompt,
                this,
                apiUrl,
                styleStr,
                useCaiSuan,
                context,
                isFromHistory
            )
        )
    }
    // Polls the image task until it is finished, rejected or failed; statuses 3 and 4 retry after a delay.
    fun doGetImage(
        context: Context,
        startTime: Long,
        batchSize: Int?,
        style: String,
        isFromHistory: Boolean
    ) {
        // This is the same 12-retry cap as for mind maps. The request id and the stored request
        // are cleared as well, so a later cancel has no task to target.
        if (imageRetryCount > 12) {
            imageRetryCount = 0
            imageRequestId = ""
            Constants.deleteImageRequest()
            showErrorForCode(context, 40300)
            val duration = System.currentTimeMillis() / 1000 - startTime
            logAnswerFailed(
                "aag",
                "aag",
                duration,
                duration,
                "40300",
                "default",
                style,
                isFromHistory
            )
            return
        }

        viewModelScope.launch(Dispatchers.IO) {
            val result = runCatching {
                val uid = DeviceIdProvider.getUid()
                // The digest covers request id, uid and the native key in this order. Changing the
                // order changes the md5 that is sent.
                val md5Raw = imageRequestId + uid + CipherUtils.getCipherKeyFromJNI()
                val md5 = CipherUtils.md5(md5Raw.toByteArray())
                val queryParams = HashMap<String, Any>().apply {
                    put("uid", uid)
                    put("request_id", imageRequestId)
                    put("md5", md5)
                }

                ApiClientProvider.getApiService().createImage(queryParams)
            }

            result.onSuccess { response ->
                if (response.ret == 200) {
                    if (response.data?.status == 1 &&
                        !response.data?.imageUrlList.isNullOrEmpty()
                    ) {
                        // Only the first URL is passed on, whatever batchSize was requested.
                        val imageUrl = response.data?.imageUrlList!![0]
                        val newResponse = GetAnswerResponse(
                            imageRequestId = imageRequestId,
                            imageUrl = imageUrl
                        )
                        imageResult.i(newResponse to true)
                        imageRequestId = ""
                        imageRetryCount = 0
                        Constants.deleteImageRequest()
                        logAnswerSuccess(
                            "aag",
                            "aag",
                            "default",
                            "default",
                            null,
                            style,
                            isFromHistory
                        )
                        return@onSuccess
                    }
                    // Statuses 3 and 4 wait 10 s, then call doGetImage again, which launches a
                    // fresh coroutine. The retry cap is checked again at its start.
                    if (response.data?.status == 3 ||
                        response.data?.status == 4
                    ) {
                        delay(10000L)
                        doGetImage(
                            context,
                            startTime,
                            batchSize,
                            style,
                            isFromHistory
                        )
                        return@onSuccess
                    }
                    // Status 6 ends the task with an error message that offers no retry, and it
                    // logs no failure event.
                    if (response.data?.status == 6) {
                        imageRequestId = ""
                        imageRetryCount = 0
                        Constants.deleteImageRequest()
                        val imageMessage = ChatMessage(
                            response = GetAnswerResponse(
                                questionText = context.resources.getString(R.string.yybm_string_1396_ref)
                            ),
                            type = MessageType.TYPE_ERROR,
                            shouldRadioText = false,
                            shouldRequestAgain = false
                        )
                        messageEvents.i(imageMessage)
                        return@onSuccess
                    }
                }
                // Any other result lands here: a ret other than 200, or ret 200 with null data or
                // an unlisted status. With ret 200, showErrorForCode falls back to its default
                // message.
                val duration = System.currentTimeMillis() / 1000 - startTime
                logAnswerFailed(
                    "aag",
                    "aag",
                    duration,
                    duration,
                    response.ret.toString(),
                    "default",
                    style,
                    isFromHistory
                )
                imageRequestId = ""
                imageRetryCount = 0
                Constants.deleteImageRequest()
                showErrorForCode(context, response.ret)
            }

            // Errors thrown while building the signature or making the call arrive here. The error
            // code is "0" unless the call failed with an HttpException.
            val throwable = result.exceptionOrNull()
            if (throwable != null) {
                val duration = System.currentTimeMillis() / 1000 - startTime
                logAnswerFailed(
                    "aag",
                    "aag",
                    duration,
                    duration,
                    if (throwable is HttpException) throwable.code().toString() else "0",
                    "default",
                    style,
                    isFromHistory
                )
                imageRequestId = ""
                imageRetryCount = 0
                Constants.deleteImageRequest()
                handleRequestError(context, throwable)
            }
        }
    }
    fun handleLimitOrSend(
        context: Context,
        isAAJ: Boolean,
        errorCode: Int,
        currentModel: ChatModelType = ChatModelType.TYPE_GPT_3,
        isFromHistory: Boolean = false
    ) {
        // Without isAAJ a limits card is pushed for the current model, with isHDPhoto carrying
        // isFromHistory. With isAAJ only an error message for errorCode is shown.
        if (!isAAJ) {
            val shouldPushMessage = ChatMessage(
                response = GetAnswerResponse(questionText = ""),
                type = MessageType.TYPE_LIMITS,
                model = currentModel,
                isHDPhoto = isFromHistory
            )
            messageEvents.i(shouldPushMessage)
        } else {
            showErrorForCode(context, errorCode)
        }
    }
    fun getAnswerByAgent(
        context: Context,
        question: String,
        conversationId: String?,
        errorMsg: String,
        currentModel: ChatModelType,
        isStartChat: Boolean,
        messages: List<ChatMessage>?,
        isAAJ: Boolean,
        userId: Int?,
        preLocalPath: String?,
        size: String?,
        tone: String?,
        hdImage: Boolean,
        shouldShowSuccess: Boolean,
        length: String,
        specMS: Int?,
        messageNum: List<String>?,
        isFileUploading: Boolean,
        isUrlUploading: Boolean,
        imageFile: File?,
        attachment: Attachment?
    ) {
        // A null messageNum leaves the cache and timer alone. Two lists arriving less than 1000 ms
        // apart are logged with the previous list, and then the cache is replaced.
        if (messageNum != null) {
            val elapsed = System.currentTimeMillis() - lastRequestTime
            if (elapsed < 1000L) {
                FFLoggerException.log("last:$cachedMessages------new:$messageNum")
            }
            lastRequestTime = System.currentTimeMillis()
            cachedMessages.clear()
            cachedMessages.addAll(messageNum)
        }

        // Read once per request, and a missing state counts as thinking off.
        val isOpenAgentThinking =
            AiChatApplication.getInstance().getAppViewModel().agentThinkingState.value?.second ?: false
        val startTime = System.currentTimeMillis() / 1000
        val chunkCount = Ref.IntRef()
        val firstChunkTime = Ref.LongRef()
        val answerTextRef = Ref.ObjectRef<String>()
        val reasoningTextRef = Ref.ObjectRef<String>()
        // These Ref holders are mutable state shared with the listener. isFirstChunk starts true
        // so the listener can mark the first chunk.
        val isFirstChunk = Ref.BooleanRef().apply { element = true }
        val shouldLogAnswer = Ref.BooleanRef().apply { element = true }
        val isFinished = Ref.BooleanRef()
        val listener = AgentAnswerEventListener(
            isFinished,
            shouldLogAnswer,
            this,
            isFirstChunk,
            firstChunkTime,
            startTime,
            currentModel,
            isFileUploading,
            size,
            tone,
            isAAJ,
            length,
            answerTextRef,
            reasoningTextRef,
            chunkCount,
            isUrlUploading,
            context,
            isOpenAgentThinking,
            conversationId,
            errorMsg,
            question,
            messages,
            isStartChat,
            userId,
            preLocalPath,
            hdImage,
            shouldShowSuccess,
            specMS,
            messageNum,
            imageFile,
            attachment
        )
        val uid = DeviceIdProvider.getUid()
        // Model id expected by the agent endpoint, keyed by the model's position in ChatModelType
        val systemId = when (currentModel.ordinal) {
            0 -> "1"
            3 -> "14"
            5 -> "5"
            13 -> if (isFileUploading) "7" else "6"
            else -> "3"
        }

        // With isAAJ and a history, the message is a prompt built from that history. The summary
        // is cleared first so the previous one is not reused.
        val configContent = if (isAAJ && !messages.isNullOrEmpty()) {
            PromptBuilder.historySummary = ""
            PromptBuilder.buildPrompt(question, messages, false)
        } else {
            question
        }
        // This is the md5 of the attachment's md5 string, not of the file. It is empty when there
        // is no attachment.
        val linkUrlMd5 = attachment?.md5?.let { CipherUtils.md5(it.toByteArray()) } ?: ""
        // The signature joins conversation id, file name, link md5, model id, message, tone,
        // attachment type, uid and key in this order. An absent optional value adds nothing, just
        // as its form part is left out below.
        val md5Str =
            (conversationId ?: "") + (attachment?.fileName ?: "") + linkUrlMd5 + systemId + configContent +
                (tone ?: "") + (attachment?.type ?: "") + uid + CipherUtils.getCipherKeyFromJNI()
        val md5 = CipherUtils.md5(md5Str.toByteArray())
        val bodyBuilder = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("uid", uid)
            .addFormDataPart("msg", configContent)
            .addFormDataPart("md5", md5!!)
            .addFormDataPart("model", systemId)
        conversationId?.let {
            bodyBuilder.addFormDataPart(
                "conversation_id",
                it
            )
        }
        attachment?.let {
            bodyBuilder.addFormDataPart(
                "filename",
                it.fileName
            ).addFormDataPart(
                "link_md5",
                linkUrlMd5
            ).addFormDataPart("type", it.type.toString())
        }
        tone?.let { bodyBuilder.addFormDataPart("tone", tone) }
        imageFile?.let {
            bodyBuilder.addFormDataPart(
                "files",
                it.name,
                it.asRequestBody("image/*".toMediaTypeOrNull())
            )
        }
        // The Accept header requests a server-sent event stream, which the listener consumes chunk
        // by chunk.
        val request = Request.Builder()
            .url("https://chat.app.example/api/v1/agent")
            .addHeader("Accept", "text/event-stream")
            .post(bodyBuilder.build())
            .build()
        // Only the latest stream is kept in lastEventSource, so cancelEventSources reaches only
        // this one.
        lastEventSource = EventSources.createFactory(HttpClientProvider.getClient())
            .newEventSource(request, listener)
    }
    fun requestLinkAnswer(
        context: Context,
        question: String,
        conversationId: String?,
        linkUrl: String,
        errorMsg: String,
        linkModel: ChatModelType,
        messages: List<ChatMessage>?,
        isAAJ: Boolean,
        currentModel: ChatModelType,
    ) {
        val isOpenAgentThinking =
            AiChatApplication.getInstance().getAppViewModel().agentThinkingState.value?.second ?: false
        val startTime = System.currentTimeMillis() / 1000
        val chunkCount = Ref.IntRef()
        val firstChunkTime = Ref.LongRef()
        val answerTextRef = Ref.ObjectRef<String>()
        val reasoningTextRef = Ref.ObjectRef<String>()
        val isFirstChunk = Ref.BooleanRef().apply { element = true }
        val isFinished = Ref.BooleanRef()
        val listener = LinkAnswerEventListener(
            isFinished,
            this,
            isFirstChunk,
            firstChunkTime,
            startTime,
            linkModel,
            isAAJ,
            answerTextRef,
            reasoningTextRef,
            chunkCount,
            conversationId,
            context,
            isOpenAgentThinking,
            question,
            linkUrl,
            errorMsg,
            messages,
            currentModel
        )
        val uid = DeviceIdProvider.getUid()
        // subUrl is sent as "type" and is also part of the signature.
        val subUrl = when (linkModel) {
            ChatModelType.TYPE_PDF -> 1
            ChatModelType.TYPE_YOUTUBE -> 2
            else -> 3
        }
        val configContent = if (isAAJ && !messages.isNullOrEmpty()) {
            PromptBuilder.buildPrompt(question, messages, false)
        } else {
            question
        }
        // Model id expected by the link endpoint, keyed by the model's position in ChatModelType
        val systemId = when (currentModel.ordinal) {
            3 -> "14"
            5 -> "5"
            else -> "1"
        }

        val linkUrlMd5 = CipherUtils.md5(linkUrl.toByteArray())
        // Without a conversation id, the id is left out of both the signature and the form.
        val md5Str = if (conversationId != null) {
            conversationId + linkUrlMd5 + linkUrl + systemId + configContent + subUrl + uid + CipherUtils.getCipherKeyFromJNI()
        } else {
            linkUrlMd5 + linkUrl + systemId + configContent + subUrl + uid + CipherUtils.getCipherKeyFromJNI()
        }
        val md5 = CipherUtils.md5(md5Str.toByteArray())
        val formBuilder = FormBody.Builder()
            .add("uid", uid)
            .add("msg", configContent)
            .add("md5", md5!!)
            .add("type", subUrl.toString())
            .add("link_url", linkUrl)
            .add("link_md5", linkUrlMd5!!)
            .add("model_id", systemId)
        conversationId?.let {
            formBuilder.add("conversation_id", it)
        }

        val request = Request.Builder()
            .url("https://chat.app.example/api/v1/LinkChat")
            .addHeader("Accept", "text/event-stream")
            .post(formBuilder.build())
            .build()
        // This replaces the stream held by getAnswerByAgent, since both use lastEventSource.
        lastEventSource = EventSources.createFactory(HttpClientProvider.getClient())
            .newEventSource(request, listener)
    }
    /**
     * Widget mode takes precedence over history.
     */
    fun getListType(isFromHistory: Boolean): String {
        return when {
            isWidgetMode?.invoke() == true -> "widget_home"
            isFromHistory -> "history"
            else -> "new"
        }
    }
    fun requestLiveAnswer(
        context: Context,
        question: String,
        conversationId: String?,
        errorMsg: String,
        messages: List<ChatMessage>?,
        isAAJ: Boolean
    ) {
        val isOpenAgentThinking =
            AiChatApplication.getInstance().getAppViewModel().agentThinkingState.value?.second ?: false
        val startTime = System.currentTimeMillis() / 1000
        val firstChunkTime = Ref.LongRef()
        val apiUrl = "https://chat.app.example/" + "api/v1/LiveChat"
        viewModelScope.launch(
            Dispatchers.IO,
            block = LiveAnswerCoroutine(
                isAAJ,
                messages,
                question,
                conversationId,
                firstChunkTime,
                startTime,
                this,
                apiUrl,
                isOpenAgentThinking,
                errorMsg,
                context
            )
        )
    }
    /**
     * Unknown codes and null fall back to the network-not-connected message.
     */
    fun showErrorForCode(context: Context, errorCode: Int?) {
        val errorMessage = when (errorCode) {
            10212 -> context.resources.getString(2131952588)
            40300 -> context.resources.getString(2131952597)
            40302 -> context.resources.getString(2131951726)
            30402 -> context.resources.getString(2131952590)
            10201 -> context.resources.getString(2131952587)
            40206 -> context.resources.getString(2131952595)
            40103 -> context.resources.getString(2131952592)
            40104 -> context.resources.getString(2131952593)
            40108 -> context.resources.getString(2131952607)
            500 -> context.resources.getString(2131952600)
            502 -> context.resources.getString(2131952601)
            400 -> context.resources.getString(2131952591)
            403 -> context.resources.getString(2131952596)
            405 -> context.resources.getString(2131952598)
            41108 -> context.resources.getString(2131952599)
            else -> {
                context.resources.getString(R.string.yybm_string_1384_common_network_not_connect)
            }
        }
        val shouldPushMessage = ChatMessage(
            response = GetAnswerResponse(
                questionText = errorMessage
            ),
            type = MessageType.TYPE_ERROR,
            shouldRadioText = false,
            shouldRequestAgain = errorCode != 10212 && errorCode != 10201 && errorCode != 40103 &&
                errorCode != 40104 && errorCode != 40108
        )
        messageEvents.i(shouldPushMessage)
    }
    fun uploadFile(
        context: Context,
        currentModel: ChatModelType,
        file: File,
        md5: String?
    ) {
        // The job is kept in uploadJob, which holds only the most recent upload.
        uploadJob = viewModelScope.launch(
            Dispatchers.IO,
            block = UploadFileCoroutine(context, this, currentModel, file, md5)
        )
    }
    fun logAnswerFailed(
        modelName: String,
        questionType: String,
        time: Long,
        stTime: Long,
        errorCode: String,
        conversationId: String?,
        style: String = "0",
        isFromHistory: Boolean = false,
        tone: String = "default",
        length: String = "normal"
    ) {
        val params = Bundle().apply {
            putString("model", modelName)
            putString("type", "failed")
            putString("qus_type", questionType)
            putString("time", time.toString())
            putString(
                "st_time",
                (if (stTime != 0L) stTime else time).toString()
            )
            putString("server_time", "default")
            putString("error_code", errorCode)
            putString("uid", DeviceIdProvider.getUid())
            putString(
                "conversation_id",
                conversationId ?: "default"
            )
            putString("msg_id", "default")
            putString("style", style)
            putString("list_type", getListType(isFromHistory))
            putString("tone", tone)
            putString("length", length)
            putString("agent_type", agentType)
        }
        Analytics.logEvent(params, "ac_chatai_ans_msg")
    }
    fun logAnswerSuccess(
        modelName: String,
        questionType: String,
        conversationId: String?,
        messageId: String?,
        serverTime: Int?,
        style: String = "0",
        isFromHistory: Boolean = false,
        tone: String = "default",
        length: String = "normal"
    ) {
        val params = Bundle().apply {
            putString("model", modelName)
            putString("qus_type", questionType)
            putString("type", "success")
            putString("error_code", "200")
            // A null serverTime is logged as "default".
            if (serverTime == null) {
                putString("server_time", "default")
            } else {
                putString("server_time", serverTime.toString())
            }
            putString("uid", DeviceIdProvider.getUid())
            // A null conversation id or message id is left out of the event instead of being
            // logged as "default".
            if (conversationId != null) {
                putString("conversation_id", conversationId)
            }
            if (messageId != null) {
                putString("msg_id", messageId)
            }
            putString("style", style)
            putString("list_type", getListType(isFromHistory))
            putString("tone", tone)
            putString("length", length)
            putString("agent_type", agentType)
        }
        Analytics.logEvent(params, "ac_chatai_ans_msg")
    }
    fun logQuestionFailed(
        modelType: String,
        questionType: String,
        errorCode: String,
        addressType: String,
        style: String = "0",
        isFromHistory: Boolean = false,
        tone: String = "default",
        length: String = "normal"
    ) {
        val params = Bundle().apply {
            putString("model", modelType)
            putString("type", "failed")
            putString("qus_type", questionType)
            putString("error_code", errorCode)
            putString("status", NetworkUtils.getNetworkStatus(AiChatApplication.getInstance()))
            putString("address", addressType)
            putString("style", style)
            putString("list_type", getListType(isFromHistory))
            putString("tone", tone)
            putString("length", length)
        }
        Analytics.logEvent(params, "ac_chatai_qus_msg")
    }

    companion object {
        @JvmStatic
        fun getModelName(currentModel: ChatModelType, isGpt4Mini: Boolean): String {
            // Falls back to "gpt4omini" when ChatModelType has no id for the model.
            return ChatModelType.getModelId(currentModel, isGpt4Mini) ?: "gpt4omini"
        }
        @JvmStatic
        private fun logMindMapError(errorCode: String) {
            Analytics.logEvent(
                Bundle().apply {
                    putString("error_code", errorCode)
                },
                "ac_mindmap_create_msg"
            )
        }
    }
}
