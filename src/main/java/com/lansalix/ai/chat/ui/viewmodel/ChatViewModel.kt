/*
 * Turns a server-sent event stream for a link-based question (PDF, YouTube or web page) into chat
 * UI updates, analytics logs and retries. The inner listener gets its shared state through Ref
 * holders: its callbacks write stopped, streaming, elapsedSeconds, messageId, conversationId and
 * timeCost, so the code that created those holders can read the same values. onEvent parses each
 * JSON event and branches on its ret code, onFailure reports transport errors, and onClosed posts
 * an end marker unless a 40300 reply has set stopped. Handler and error-display calls are launched
 * on Dispatchers.Main through viewModelScope.
 */
package com.lansalix.ai.chat.ui.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import cg.launch
import com.lansalix.ai.chat.constants.Constants
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import kotlin.Pair
import kotlin.jvm.internal.Ref
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import org.json.JSONObject
import pb.ChatMessage
import pb.ChatModelType
import retrofit2.HttpException
import yb.SyncManager
import yb.TextUtils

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
        
        /**
         * Passed as apiTag to the question-success and question-failure logs, so those log entries
         * name this endpoint.
         */
        companion object {
            val URL = "https://chat.service.example/api/v1/LinkChat"
        }
        
        /**
         * Runs when the stream cannot start or breaks. The code shows an error bubble, works out
         * an error code for the log and, if no event has arrived yet, shows a user-facing error.
         */
        override fun onFailure(eventSource: EventSource, e1: Throwable?, response: Response?) {
            // 如果异常信息为Socket关闭
            if (e1?.message == "Socket closed") {
                // A "Socket closed" message ends here with no log, no error bubble and no reset of
                // chatRetryCount.
                return
            }
            // 开启失败，重置重试次数
            chatRetryCount = 0
            // 发布异常信息
            stringEvents.postValue(e1?.message ?: "null")
            // 显示错误回复
            val linkResponse: GetAnswerResponse = GetAnswerResponse(htmlTag = "#!error--")
            // The "#!error--" tag goes to imageResult with false as the second value, on the main
            // thread because the listener callback is not on it.
            viewModelScope.launch(Dispatchers.Main) {
                // 回复错误
                imageResult.value = Pair(linkResponse,false)
            }
            // The error code comes from the first source that gives one: the HTTP status (for
            // example 502 gives "502"), then an HttpException's code, then the exception message
            // passed through TextUtils.toErrorCode. A null message gives "unknown".
            var errorMessage: String? = null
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
                    // The same three-way docType mapping is used in every log call. PDF mode maps
                    // to "pdf", YouTube mode to "youtube", and any other model type to "weblink".
                    ChatModelType.LINK_SPARKL_PDF_MODE -> "pdf"
                    ChatModelType.LINK_SPARKL_YOUTUBE_MODE -> "youtube"
                    else -> "weblink"
                },
                errorCode = errorMessage,
                apiTag = URL,
                isRegenerate = isRegenerate
            )
            // streaming is still true only if onEvent has not run yet. A failure before the first
            // event therefore also shows a dialog or message: by status code when there was a
            // response, otherwise from the throwable.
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
        
        /**
         * Posts the "#!end--" marker so the answer is finished on the main thread.
         */
        override fun onClosed(eventSource: EventSource) {
            // 事件流关闭
            if (stopped.element) return
            val linkResponse: GetAnswerResponse = GetAnswerResponse(htmlTag = "#!end--")
            viewModelScope.launch(Dispatchers.Main) {
                handleLinkAnswerClosed(linkResponse)
            }
            super.onClosed(eventSource)
        }
        
        /**
         * Each SSE data payload is a JSON object with "ret" and "msg", and "data" holds a nested
         * JSON string.
         */
        override fun onEvent(
            eventSource: EventSource,
            id: String?,
            type: String?,
            data: String
        ) {
            // 如果是首个事件
            if (streaming.element) {
                // The question-success log is written only for the first event of a request made
                // while chatRetryCount is 0.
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
            val errorCode = Constants.safeGetInt(jsonObject,"ret")
            val errorMsg = Constants.safeGetString(jsonObject,"msg")
            // This local docType is used only by the 40107/40108 branch.
            val docType = when (modelType) {
                ChatModelType.LINK_SPARKL_PDF_MODE -> "pdf"
                ChatModelType.LINK_SPARKL_YOUTUBE_MODE -> "youtube"
                else -> "weblink"
            }
            // 获取当前系统时间（秒）
            val currentTimestamp = System.currentTimeMillis().div(1000)
            when(errorCode){
                // The counter is reset on every successful event, not only the first.
                200 -> {
                    // 开启成功，重置重试次数
                    chatRetryCount = 0
                    // 解析data部分返回值
                    val linkResponse = Constants.safeGetString(jsonObject,"data")
                    var tempAnswer = ""
                    var tempPromptTokens = "0"
                    var tempCompletionTokens = 0
                    // Inside runCatching, an exception from one field stops the remaining reads.
                    // Fields read before it keep their new values, and the rest keep the defaults
                    // "", "0" and 0.
                    val jsonObjectResponse = JSONObject(linkResponse?:"")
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
                    // The answer-success log is written once, on the first event, using the
                    // conversation and message ids from this event.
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
                    // Every 200 event posts its answer fragment.
                    viewModelScope.launch(Dispatchers.Main) {
                        handleLinkAnswerStop(getAnswerResponse)
                    }
                }
                // stopped is set first so that the onClosed call that follows posts no end marker.
                40300 -> {
                    // 标记事件已停止，按重试次数决定重试或报错
                    stopped.element = true
                    // 重置重试次数
                    if (chatRetryCount >= 12){
                        chatRetryCount = 0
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
                        viewModelScope.launch(Dispatchers.Main) {
                            showErrorForCode(context, errorCode)
                        }
                        // Both returns skip the reset of streaming and the super.onEvent call at
                        // the end of this method.
                        return
                    }else {
                        viewModelScope.launch(Dispatchers.Main) {
                            // 未达上限，在后台进行重试
                            handleRetryDelay(context, sessionId, question, questionId, parentMessageId, modelType, history, isRegenerate, chatModelType)
                        }
                        return
                    }
                }
                // Logs the failure only on the first event. The counter is then reset and
                // requestAnswer is called directly on the callback thread, with allowRetry and the
                // received code.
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
                    requestAnswer(context, allowRetry, errorCode)
                }
                // These codes reset the counter and show a document-type-specific message through
                // handleLinkAnswerErrorMessage. Nothing is logged for them.
                40107, 40108 -> {
                    chatRetryCount = 0
                    viewModelScope.launch(Dispatchers.Main) {
                        handleLinkAnswerErrorMessage(docType, context)
                    }
                }
                else -> {
                    // Any other code posts the server code and message to stringEvents. The
                    // failure log and handleLinkAnswerError run only if this is the first event.
                    chatRetryCount = 0
                    stringEvents.postValue("Server ErrorCode: $errorCode; Server ErrorMsg: $errorMsg")
                    if (streaming.element) {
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
                        // Code 10201 also starts SyncManager.sync on the IO dispatcher.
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
}
