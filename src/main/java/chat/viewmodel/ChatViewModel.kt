/*
 * Builds signed chat requests, sends them and turns their outcomes into SingleEventLiveData values
 * that the chat UI observes. The request kinds are text chat, image captioning, link chat, image
 * task creation, and polling for image and mind-map results. Each request signs a concatenation of
 * its parameters, the installation id and the key from CipherUtils.getCipherKeyFromJNI, and sends
 * the same values as form or request fields. Streaming answers use OkHttp event sources whose
 * listeners receive this view model and shared Ref holders, while one-shot calls run in
 * viewModelScope or as task blocks on the IO dispatcher. Failures are routed through
 * handleRequestError and showErrorForCode into an error ChatItem, and most paths also log an
 * analytics bundle.
 */
package chat.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat.network.chatApi
import app.chat.support.UserManager
import app.chat.support.getInstallationId
import app.chat.support.truncateTo100
import app.chat.ui.ChatItem
import app.chat.ui.MessageType
import app.chat.ui.ModelType
import com.cipher.CipherUtils
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.R
import com.lansalix.ai.chat.constants.Constants
import com.lansalix.ai.chat.network.bean.request.CreateImageTaskRequest
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.HttpException
import app.chat.network.ChatApiProvider
import app.chat.support.ChatContextBuilder
import com.lansalix.ai.chat.network.bean.request.GetAnswerRequest
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import android.os.Bundle
import app.chat.network.NetworkClient
import app.chat.support.NetworkStatusUtils
import app.chat.support.SingleEventLiveData
import app.chat.support.logAnalyticsEvent
import chat.ModelType as ChatModelType
import com.google.gson.Gson
import com.lansalix.ai.chat.bean.RoleContentBean
import com.lansalix.ai.chat.logger.FFLoggerException
import com.lansalix.ai.chat.network.bean.request.CancelImageTaskRequest
import com.lansalix.ai.chat.network.bean.response.CreateMindMapResponse
import com.lansalix.ai.chat.network.bean.response.GetFlowUpQuestionsResponse
import com.lansalix.ai.chat.ui.viewmodel.AnswerEventSourceListener
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import okhttp3.FormBody
import okhttp3.Request
import okhttp3.sse.EventSource
import okhttp3.sse.EventSources
import kotlinx.coroutines.GlobalScope

/**
 * Holds per-screen request state: the latest event-stream handles, poll counters, the tracked
 * image request id and one SingleEventLiveData per kind of result. Streams started here pass this
 * instance to their listeners.
 */
class ChatViewModel : ViewModel() {
        //创建AAG
        private fun doCreateImageTask(
            imgSize: Int?,
            ques: String?,
            conversationId: String,
            classify: String,
            fromHistory: Boolean,
            context: Context,
            notDeleteHistory: Boolean = false
        ) {
            // Request building and the network call sit inside runCatching, so a null encryption
            // result (the !! below) or any network exception lands in onFailure instead of
            // escaping. start is in whole seconds and feeds retryAnswer and every elapsed time
            // logged here.
            viewModelScope.launch {
                val start = System.currentTimeMillis() / 1000
                val request = runCatching {
                    // Clears the stored image request record before a new task is requested.
                    Constants.deleteImageRequest()
                    // Image type defaults to "1" when no size is given, and the ratio is fixed at
                    // "1:1".
                    val imgType = "${imgSize ?: 1}"
                    val ratio = "1:1"
                    val installationId = getInstallationId()
                    // The signed text is conversation id, a fixed segment, image type,
                    // installation id, the question when present, then the native key. The request
                    // below carries the same id, type and question values.
                    val text = if (ques == null) {
                        "${conversationId}1:10$imgType$installationId${CipherUtils.getCipherKeyFromJNI()}"
                    } else {
                        "${conversationId}1:10$imgType$installationId$ques${CipherUtils.getCipherKeyFromJNI()}"
                    }
                    val encryptediy = CipherUtils.encrypt(text.toByteArray())!!;
                    // A null question is sent as an empty string, which matches its absence from
                    // the signed text.
                    val imageRequest = CreateImageTaskRequest(
                        conversationId,
                        imgType,
                        ratio,
                        installationId,
                        "0",
                        encryptediy,
                        ques ?: ""
                    );

                    chatApi.createImageTask(imageRequest);
                }.onSuccess {
                    // The question-sent event is logged for every parsed response before ret is
                    // checked, so rejected requests are also counted as sent.
                    logQuestionSuccess(
                        "aag",
                        "aag",
                        "https://api.service.example/api/v1/createAAGTask",
                        classify,
                        fromHistory
                    )
                    // ret 902 goes through the chat fragment. It logs a failure with the code
                    // "902_words". An answering fragment then gets a processing-request error
                    // item, and an idle one gets the response's sensitive word list as
                    // suggestions, or an empty list if absent.
                    if (it.ret == 902) {
                        Constants.invokeChatFragmentMethod(context) { chatFragment ->
                            val errorTime = System.currentTimeMillis() / 1000 - start
                            logAnswerFailed(
                                "aag",
                                "aag",
                                errorTime,
                                errorTime,
                                "902_words",
                                "default",
                                classify,
                                fromHistory
                            )

                            if (chatFragment.isAnswering) {
                                answerLiveData.value =
                                    ChatItem(
                                        answer = GetAnswerResponse(answer = context.resources.getString(R.string.processing_request)),
                                        type = MessageType.TYPE_ERROR
                                    )
                            } else {
                                suggestedQuestions.value =
                                    it.data?.sensitiveWordList ?: arrayListOf()
                            }
                        }
                        // Returning here skips the suggestion clearing and the result polling
                        // below.
                        return@onSuccess
                    }
                    // ret 10221 only raises limitReached: no failure is logged and suggestions
                    // stay as they are.
                    if (it.ret == 10221) {
                        limitReached.value = true
                        return@onSuccess
                    }
                    // For every remaining ret code, suggestions are cleared unless the caller
                    // asked to keep them.
                    if (!notDeleteHistory) {
                        suggestedQuestions.value = arrayListOf()
                    }
                    // On 200 the server's request id is stored in imageRequestId and through
                    // Constants, and polling starts after a fixed ten-second wait. A missing id is
                    // stored as "", which cancelCurrentImageTask treats as nothing to cancel.
                    if (it.ret == 200) {
                        imageRequestId = it.data?.requestId ?: ""
                        Constants.insertImageRequest(conversationId, imageRequestId)
                        delay(10000)
                        retryAnswer(context, start, imgSize, classify, fromHistory)
                    } else {
                        // This is the same elapsed seconds as the 902 branch, computed via
                        // milliseconds. For example, start = 100 and now = 112500 ms give (112500
                        // - 100000) / 1000 = 12.
                        val errorTime = (System.currentTimeMillis() - start * 1000) / 1000
                        logAnswerFailed(
                            "aag",
                            "aag",
                            errorTime,
                            errorTime,
                            "${it.ret}",
                            "default",
                            classify,
                            fromHistory
                        )
                        // 10212 shows the limits card only while the app-wide limit flag is not
                        // already true. Otherwise, and for any other code, showErrorForCode picks
                        // the message, and unlisted codes fall back to the no-internet text.
                        if (it.ret == 10212 && AiChatApplication.instance.mainViewModel.limitReached.value?.second != true) {
                            answerLiveData.value = ChatItem(
                                answer = GetAnswerResponse(answer = ""),
                                type = MessageType.TYPE_LIMITS,
                                limitType = ModelType.TYPE_AAG
                            )
                        } else {
                            showErrorForCode(context, it.ret)
                        }
                    }
                }.onFailure {
                    // runCatching also traps coroutine cancellation; rethrowing it lets the job
                    // end as cancelled instead of being reported as a request error.
                    if (it is CancellationException) throw it
                    // The logged code is the HTTP status for HttpException; otherwise it is the
                    // message cut by truncateTo100, or "unknown" when that yields null.
                    val errorCode = when (it) {
                        is HttpException -> {
                            it.code().toString()
                        }

                        else -> {
                            truncateTo100(it.message) ?: "unknown"
                        }
                    }
                    logQuestionFailed(
                        "aag",
                        "aag",
                        errorCode,
                        "https://api.service.example/api/v1/createAAGTask",
                        classify,
                        fromHistory
                    )
                    if (!notDeleteHistory) {
                        suggestedQuestions.value = arrayListOf()
                    }
                    // Turns the exception into the visible error item; see handleRequestError for
                    // the mapping.
                    handleRequestError(context, it)
                }
            }
        }

    /**
     * Only suspends while UserManager registers the user; nothing is posted afterwards.
     */
    private suspend fun onEventDelayCoroutine() {
        UserManager.registerUser()
    }

        /**
         * Posts the message with the flag false; the failure and close variants below post the
         * same pair.
         */
        private fun onEventCoroutine(localMessage: GetAnswerResponse) {
            answerWithFlag.value = Pair(
              localMessage,
                false
            )
        }
        /**
         * A known error code takes precedence: the exception is only used when code is null.
         */
        private fun onFailureErrorCoroutine(code: Int?, context: Context, it: Throwable) {
            if (code != null){
                showErrorForCode(context, code)
            }else {
                handleRequestError(context, it)
            }
        }
        private fun onFailureCoroutine(localMessage: GetAnswerResponse) {
            answerWithFlag.value = Pair(
               localMessage,
                false
            )
        }

        private fun onClosedCoroutine(localMessage: GetAnswerResponse) {
            answerWithFlag.value = Pair(
                localMessage,
                false
            )
        }

    /**
     * Runs one live-chat request and hands the outcome to WebSearchCoroutine or
     * AnswerErrorCoroutine on the main dispatcher. startTime is a shared LongRef, so the caller
     * can read the seconds taken once execute has stored them.
     */
    private class RealTimeAnswerCoroutine(
        private val webSearch: Boolean,
        private val chatItems: List<ChatItem>?,
        private val prompt: String,
        private val conversationId: String?,
        private val startTime: Ref.LongRef,
        private val startMillis: Long,
        private val viewModel: ChatViewModel,
        private val isRegenerate: Boolean,
        private val questionTitle: String,
        private val context: Context
    ) {

        suspend fun execute() {
            // finalPrompt stays the raw prompt unless web search is on and chat items are given,
            // in which case ChatContextBuilder folds the history in. The same final text is both
            // signed and sent.
            var finalPrompt = prompt
            val result = runCatching {
                if (webSearch && chatItems != null) {
                    finalPrompt = ChatContextBuilder.buildChatContext(prompt, chatItems)
                }
                val token = getInstallationId()
                // With a conversation id the signed text is id + prompt + installation id + key;
                // without one the id is simply omitted. conversationId is passed unchanged into
                // the request either way.
                val answerBuilder = conversationId?.let {
                    "$it$finalPrompt$token${CipherUtils.getCipherKeyFromJNI()}"
                } ?: "$finalPrompt$token${CipherUtils.getCipherKeyFromJNI()}"
                val answerSign = CipherUtils.sign(answerBuilder.toByteArray())
                val answerRequest = GetAnswerRequest(
                    token,
                    finalPrompt,
                    conversationId,
                    answerSign
                )
                ChatApiProvider.getChatApi().liveChat(answerRequest)
            }
            // A successful result is handled here and a failed one in the block below. The
            // subtraction treats startMillis as epoch seconds: 1000400 ms gives 1000, and minus a
            // startMillis of 990 gives a cost of 10.
            result.getOrNull()?.let { response ->
                val cost = System.currentTimeMillis() / 1000 - startMillis
                startTime.element = cost
                withContext(Dispatchers.Main) {
                    WebSearchCoroutine(
                        viewModel = viewModel,
                        webSearch = webSearch,
                        data = response,
                        startMillis = startMillis,
                        startTime = startTime,
                        conversationId = conversationId,
                        isRegenerate = isRegenerate,
                        questionTitle = questionTitle,
                        context = context
                    ).invoke()
                }
            }
            result.exceptionOrNull()?.let { throwable ->
                withContext(Dispatchers.Main) {
                    // Runs on Main because execute assigns LiveData values directly and through
                    // handleRequestError.
                    AnswerErrorCoroutine(throwable, viewModel, context, webSearch).execute()
                }
            }
        }

        /**
         * Reports a failed live-chat request. The message, if any, goes to errorMessage, and
         * handleRequestError posts the visible item. A websearch question failure is logged with
         * the HTTP status or the truncated message.
         */
        class AnswerErrorCoroutine(
            private val throwable: Throwable,
            private val viewModel: ChatViewModel,
            private val context: Context,
            private val webSearch: Boolean
        ) {
            suspend fun execute() {
                throwable.message?.let { viewModel.errorMessage.value = it }
                viewModel.handleRequestError(context, throwable)
                // A null message becomes "unknown" before truncation, and a null truncation result
                // also falls back to "unknown".
                val code = if (throwable is HttpException) throwable.code().toString() else (throwable.message ?: "unknown").truncateTo100() ?: "unknown"
                viewModel.logQuestionFailedWithDefaults(
                    sourceType = "gpt4omini",
                    promptType = "websearch",
                    error = code,
                    api = "https://service.example/api/v1/LiveChat",
                    webSearch = webSearch
                )
            }
        }
    }

    /**
     * Handle of the latest chat or link-chat stream. getAnswerBySSE and startLinkChatStream both
     * overwrite it, so only the most recent of them can be cancelled through it. Reading it before
     * the first assignment throws, hence the isInitialized checks.
     */
    lateinit var lastEventSource: EventSource
    /**
     * Handle of the latest image caption stream, replaced by each startImageCaptionStream call.
     */
    lateinit var lastPhotoEventSource: EventSource
    lateinit var lastMathEventSource: EventSource
    /**
     * Main output for chat items, including the error and limits cards built by showErrorForCode,
     * handleRequestError, checkLimitAndRespond and doCreateImageTask.
     */
    val answerLiveData = SingleEventLiveData<ChatItem>()
    val errorMessage = SingleEventLiveData<String>()
    val loadingState = SingleEventLiveData<Boolean>()
    val answerResponse = SingleEventLiveData<GetAnswerResponse>()
    /**
     * Pairs an answer with a flag; every post in this class sets the flag to false.
     */
    val answerWithFlag = SingleEventLiveData<Pair<GetAnswerResponse, Boolean>>()
    val flowUpQuestions = SingleEventLiveData<GetFlowUpQuestionsResponse>()
    /**
     * Receives the sensitive word list on ret 902, and an empty list whenever doCreateImageTask
     * clears suggestions.
     */
    val suggestedQuestions = SingleEventLiveData<List<String>>()
    /**
     * Set to true in this class only by doCreateImageTask on ret 10221.
     */
    val limitReached = SingleEventLiveData<Boolean>()
    val lastAnswer = SingleEventLiveData<GetAnswerResponse>()
    val captionText = SingleEventLiveData<String>()
    val answerWithError = SingleEventLiveData<Pair<ChatItem, String>>()
    /**
     * Written from coroutines and from UI calls, hence volatile; an empty string means no image
     * task is tracked.
     */
    @Volatile var imageRequestId: String = ""
    /**
     * Poll counters checked by queryImageResult and queryMindMapResult, which give up once a
     * counter goes above 12 and reset it to 0.
     */
    @Volatile var imageRetryCount: Int = 0
    @Volatile var mindMapRetryCount: Int = 0
    @Volatile var answerRetryCount: Int = 0
    /**
     * When true, getAnswerBySSE tags non-web-search questions as "assistant" instead of "chat".
     */
    var hasConversationHistory = false
    /**
     * Millisecond time of the last getAnswerBySSE call that carried requestItems; together with
     * cachedHistory it detects repeats within one second.
     */
    private var lastQuestionTime = 0L
    /**
     * Copy of the last requestItems list, kept so a quick repeat can be logged next to the new
     * list.
     */
    private val cachedHistory = ArrayList<Any?>()
    /**
     * Cancels each stream handle that has been assigned; each check avoids the exception an unset
     * lateinit throws when read.
     */
    fun cancelAllEventSources() {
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
     * Forgets the stored image request, adopts the given id if any, and sends a signed cancel
     * request when an id remains. It runs in GlobalScope on IO, so it is not tied to this view
     * model's lifetime. runCatching discards any failure, including a null md5 result hitting the
     * !!.
     */
    fun cancelCurrentImageTask(reqId: String?) {
        Constants.deleteImageRequest()
        if (reqId != null) {
            imageRequestId = reqId
        }
        if (imageRequestId.isNotEmpty()) {
            GlobalScope.launch(Dispatchers.IO) {
                runCatching {
                    val uid = getInstallationId()
                    // The signature is the md5 of request id + installation id + native key.
                    val signToken = CipherUtils.md5(
                        (imageRequestId + uid + CipherUtils.getCipherKeyFromJNI()).toByteArray()
                    )
                    val body = CancelImageTaskRequest(uid, imageRequestId, signToken!!)
                    ChatApiProvider.chatApi.cancelJob(body)
                }
            }

        }
    }
    /**
     * Hands image generation to a CreateImageTask block on the IO dispatcher. The block receives
     * this view model, the context and all prompt options.
     */
    fun sendPrompt(
        context: Context,
        prompt: String,
        signToken: String?,
        aspectRatio: Int?,
        styleStr: String,
        renderingSpeed: Boolean,
        requiresPayment: Boolean
    ) {
        viewModelScope.launch(
            Dispatchers.IO,
            block = CreateImageTask(
                aspectRatio,
                signToken,
                prompt,
                this,
                styleStr,
                renderingSpeed,
                context,
                requiresPayment
            )
        )


    }
    /**
     * An unlocked state shows the limits card tagged with the model and premium flag; a locked one
     * shows the message for errorCode instead.
     */
    fun checkLimitAndRespond(
        context: Context,
        isLocked: Boolean,
        errorCode: Int,
        modelType: ChatModelType = ChatModelType.TYPE_GPT_3,
        isPremiumUser: Boolean = false
    ) {
        if (!isLocked) {
            answerLiveData.value = ChatItem(
                modelType = modelType, isPremium = isPremiumUser,
                answerResponse = GetAnswerResponse(answer = ""),
                messageType = MessageType.TYPE_LIMITS
            )
            return
        }

        showErrorForCode(context, errorCode)
    }
    fun getAnswerBySSE(
        context: Context,
        question: String,
        conversationId: String? = null,
        address: String?,
        currentModel: ChatModelType = ChatModelType.TYPE_GPT_3,
        history: List<ChatItem>? = null,
        isHistory: Boolean = false,
        roleCode: Int? = null,
        sysPrompt: String? = null,
        style: String? = null,
        tone: String? = null,
        isNewChat: Boolean = false,
        isAssistant: Boolean = false,
        length: String = "normal",
        sysPromptId: Int? = null,
        requestItems: ArrayList<*>? = null,
        isDeepThink: Boolean = false,
        isWebSearch: Boolean = false
    ) {
        // Only calls that pass requestItems take part in the repeat check. If the previous such
        // call was under 1000 ms ago, the old and new lists are logged together. Then the
        // timestamp and cache are replaced with this call's values.
        if (requestItems != null) {
            val interval = System.currentTimeMillis() - lastQuestionTime
            if (interval < 1000L) {
                // The same kind of request was sent again within a second
                FFLoggerException.log("last:$cachedHistory------new:$requestItems")
            }
            lastQuestionTime = System.currentTimeMillis()
            cachedHistory.clear()
            cachedHistory.addAll(requestItems)
        }
        // Premium defaults to false while the app-wide premium state has no value.
        val isPremiumUser = AiChatApplication.getInstance().appViewModel.premiumState.value?.second ?: false
        val startTime = System.currentTimeMillis() / 1000L
        // These holders are created once per call and handed to the listener, which keeps the same
        // instances for the whole stream; isFirstEvent starts true.
        val eventCount = Ref.IntRef()
        val firstEventTime = Ref.LongRef()
        val conversationIdRef = Ref.ObjectRef<String>()
        val messageIdRef = Ref.ObjectRef<String>()
        val isFirstEvent = Ref.BooleanRef()
        isFirstEvent.element = true
        // Web search wins. A question counts as "chat" only when it is not an assistant request,
        // has no role code and there is no conversation history.
        val qusType = if (isWebSearch) {
            "websearch"
        } else if (!isAssistant && roleCode == null && !hasConversationHistory) {
            "chat"
        } else {
            "assistant"
        }
        val listener = AnswerEventSourceListener(
            this, isFirstEvent, firstEventTime, startTime, currentModel, isDeepThink, style, tone, qusType,
            isHistory, length, conversationIdRef, messageIdRef, eventCount, isWebSearch, context, isPremiumUser,
            conversationId, address
        )
        val uid = getInstallationId()
        // Model code expected by the server, chosen by the position of the model type
        val modelCode = when (currentModel.ordinal) {
            0 -> "1"
            5 -> "5"
            13 -> if (isDeepThink) "7" else "6"
            else -> "3"
        }
        // With isHistory and a non-empty history, ChatContextBuilder.buildMessage builds the sent
        // message; otherwise the bare question is sent.
        val message = if (isHistory && !history.isNullOrEmpty()) {
            ChatContextBuilder.buildMessage(question, history)
        } else {
            question
        }
        // Free-text system prompt: it is dropped whenever sysPromptId is set, and a null text
        // becomes "". For example, sysPromptId = 4 with sysPrompt = "x" gives "".
        val systemPrompt = if (sysPromptId != null || sysPrompt == null) "" else sysPrompt
        // The signed order depends on the model. BARD: message, system prompt, uid, key.
        // DEEP_SEEK: model code, message, uid, key. With a role code: model code, message, role
        // code, system prompt, prompt id, uid, key. With a tone: model code, message, system
        // prompt, prompt id, tone, uid, key. The last case is the same without tone.
        val signSource = if (currentModel == ChatModelType.TYPE_BARD) {
            message + systemPrompt + uid + CipherUtils.getCipherKeyFromJNI()
        } else if (currentModel == ChatModelType.TYPE_DEEP_SEEK) {
            modelCode + message + uid + CipherUtils.getCipherKeyFromJNI()
        } else if (roleCode != null) {
            "$modelCode$message$roleCode$systemPrompt${sysPromptId ?: ""}$uid${CipherUtils.getCipherKeyFromJNI()}"
        } else if (tone != null) {
            "$modelCode$message$systemPrompt${sysPromptId ?: ""}$tone$uid${CipherUtils.getCipherKeyFromJNI()}"
        } else {
            "$modelCode$message$systemPrompt${sysPromptId ?: ""}$uid${CipherUtils.getCipherKeyFromJNI()}"
        }
        // The conversation id is prefixed under the same condition that adds the conversation_id
        // field below, so a new chat neither signs nor sends an id.
        val md5 = CipherUtils.md5(
            (if (conversationId != null && !isNewChat) conversationId + signSource else signSource).toByteArray()
        )
        // The md5 result is asserted non-null; nothing in this method catches the exception if it
        // is null.
        val builder = FormBody.Builder()
            .add("uid", uid)
            .add("msg", message)
            .add("md5", md5!!)
        // DEEP_SEEK leaves out the system prompt, prompt id, role code and tone fields; BARD
        // leaves out the model field. role_code is sent in preference to tone, matching the
        // signing order.
        if (currentModel != ChatModelType.TYPE_DEEP_SEEK) {
            builder.add("sys_prompt", systemPrompt)
        }
        if (currentModel != ChatModelType.TYPE_BARD) {
            builder.add("model", modelCode)
        }
        if (sysPromptId != null && currentModel != ChatModelType.TYPE_DEEP_SEEK) {
            builder.add("sys_prompt_id", sysPromptId.toString())
        }
        if (conversationId != null && !isNewChat) {
            builder.add("conversation_id", conversationId)
        }
        if (roleCode != null && currentModel != ChatModelType.TYPE_DEEP_SEEK) {
            builder.add("role_code", roleCode.toString())
        } else if (tone != null && currentModel != ChatModelType.TYPE_DEEP_SEEK) {
            builder.add("tone", tone)
        }
        // Web search is checked first, so a web-search BARD request goes to the LiveChat endpoint,
        // not the BARD one.
        val url = if (isWebSearch && currentModel == ChatModelType.TYPE_DEEP_SEEK) {
            "https://api.service.example/api/v2/LiveChatByDs"
        } else if (isWebSearch) {
            "https://api.service.example/api/v2/LiveChat"
        } else if (currentModel == ChatModelType.TYPE_BARD) {
            "https://api.service.example/api/v4/Chat"
        } else {
            "https://api.service.example/api/v2/Chat"
        }
        // A form POST whose Accept header asks for a server-sent event stream.
        val request = Request.Builder()
            .url(url)
            .addHeader("Accept", "text/event-stream")
            .post(builder.build())
            .build()
        // Each call builds a fresh client and factory; the new stream replaces lastEventSource
        // without cancelling the previous one.
        lastEventSource = EventSources.createFactory(NetworkClient.createClient()).newEventSource(request, listener)
    }
    /**
     * Streams an answer about an image; picDesc and picTime are sent and signed with the message.
     * With history, the message becomes a JSON array of role/content objects instead of plain
     * text.
     */
    fun startImageCaptionStream(
        context: Context,
        question: String,
        picDesc: String,
        picTime: Int,
        conversationId: String?,
        errorMsg: String,
        currentModel: ChatModelType,
        history: List<ChatItem>? = null,
        isHistory: Boolean = false
    ) {
        var message = question
        val isFirstEvent = Ref.BooleanRef()
        isFirstEvent.element = true
        val isPremiumUser = AiChatApplication.getInstance().appViewModel.premiumState.value?.second ?: false
        val startTime = System.currentTimeMillis() / 1000L
        val eventSourceListener = ImageCaptionEventSourceListener(
            picDesc, isFirstEvent, this, conversationId, isHistory, startTime, context, currentModel, isPremiumUser
        )
        // Example with history [Q1, A1, PHOTO, A2] and question q. The walk from the end adds A2
        // and PHOTO's text, then stops at PHOTO. The system entry is appended, and reversing gives
        // system, PHOTO text, A2, q.
        if (isHistory && history != null) {
            val messages = ArrayList<RoleContentBean>()
            messages.add(RoleContentBean("user", question))
            val maxTokens = ChatContextBuilder.MAX_CONTEXT_TOKENS
            // Context goes back no further than the oldest photo message
            var photoIndex = 0
            // Scanning downward and overwriting leaves the smallest photo index. With no photo it
            // stays 0, so the walk covers the whole history.
            for (index in history.size - 1 downTo 0) {
                if (history[index].messageType == MessageType.TYPE_PHOTO) {
                    photoIndex = index
                }
            }
            var index = history.size - 1
            // An empty history gives index -1, which fails this check, so only the question and
            // system entries are sent.
            if (photoIndex <= index) {
                // Tokens add up over every complete answer visited, newest first. Once the running
                // total exceeds MAX_CONTEXT_TOKENS, older pairs are skipped as long as the counts
                // are not negative. A non-numeric promptTokens string throws inside runCatching
                // and leaves the total unchanged for that item.
                var tokens = 0
                while (true) {
                    val item = history[index]
                    if (item.messageType == MessageType.TYPE_ANSWER && !item.isIncomplete) {
                        runCatching {
                            val promptTokens = item.answerResponse?.promptTokens ?: "0"
                            tokens += promptTokens.toInt() + (item.answerResponse?.completionTokens ?: 0)
                        }
                        if (tokens <= maxTokens) {
                            messages.add(RoleContentBean("assistant", item.answerResponse?.answer ?: ""))
                            // The user side of each pair is the nearest earlier question or photo
                            // item, or an empty string when there is none.
                            val questionItem = history.subList(0, index).lastOrNull {
                                it.messageType == MessageType.TYPE_QUESTION || it.messageType == MessageType.TYPE_PHOTO
                            }
                            messages.add(RoleContentBean("user", questionItem?.answerResponse?.answer ?: ""))
                        }
                    }
                    if (index == photoIndex) {
                        break
                    }
                    index--
                }
            }
            // Entries are collected newest first, so the system entry is appended last and the
            // reversal puts it first.
            messages.add(RoleContentBean("system", "you are an Chat AI."))
            messages.reverse()
            message = Gson().toJson(messages)
        }
        val uid = getInstallationId()
        // Signs message, picDesc, picTime, uid and key, prefixed with the conversation id exactly
        // when the conversation_id field is added below.
        val md5 = CipherUtils.md5(
            (if (conversationId == null) {
                "$message$picDesc$picTime$uid${CipherUtils.getCipherKeyFromJNI()}"
            } else {
                "$conversationId$message$picDesc$picTime$uid${CipherUtils.getCipherKeyFromJNI()}"
            }).toByteArray()
        )
        val builder = FormBody.Builder()
            .add("uid", uid)
            .add("pic_time", picTime.toString())
            .add("pic_desc", picDesc)
            .add("msg", message)
            .add("md5", md5!!)
        if (conversationId != null) {
            builder.add("conversation_id", conversationId)
        }

        val request_chat_image = Request.Builder()
            .url("https://api.service.example/api/v2/ImageCaptionStream")
            .addHeader("Accept", "text/event-stream")
            .post(builder.build())
            .build()

        val factory = EventSources.createFactory(NetworkClient.createClient())
        // Replaces any earlier caption stream handle without cancelling it.
        lastPhotoEventSource = factory.newEventSource(request_chat_image, eventSourceListener)
    }
    /**
     * Streams an answer about a link, sending type 1 for PDF, 2 for YOUTUBE and 3 otherwise. The
     * listener receives the question, link and history, the shared Ref holders, and a finished
     * flag that starts false.
     */
    fun startLinkChatStream(
        context: Context,
        question: String,
        conversationId: String?,
        linkUrl: String,
        errorMsg: String,
        currentModel: ChatModelType,
        history: List<ChatItem>?,
        isHistory: Boolean
    ) {
        val isPremiumUser = AiChatApplication.getInstance().appViewModel.premiumState.value?.second ?: false
        val startTime = System.currentTimeMillis() / 1000L
        val eventCount = Ref.IntRef()
        val firstEventTime = Ref.LongRef()
        val conversationIdRef = Ref.ObjectRef<String>()
        val messageIdRef = Ref.ObjectRef<String>()
        val isFirstEvent = Ref.BooleanRef()
        isFirstEvent.element = true
        val isFinished = Ref.BooleanRef()
        val listener = LinkChatEventSourceListener(
            isFinished, this, isFirstEvent, firstEventTime, startTime, currentModel, isHistory, conversationIdRef,
            messageIdRef, eventCount, conversationId, context, isPremiumUser, question, linkUrl, errorMsg, history
        )
        val browser = getInstallationId()
        val linkType = if (currentModel == ChatModelType.TYPE_PDF) {
            1
        } else if (currentModel == ChatModelType.TYPE_YOUTUBE) {
            2
        } else {
            3
        }
        val message = if (isHistory && !history.isNullOrEmpty()) {
            ChatContextBuilder.buildMessage(question, history)
        } else {
            question
        }
        // The link's md5 is both sent as link_md5 and signed. The signed order is conversation id
        // (if any), link md5, link url, message, type, uid, key.
        val linkMd5 = CipherUtils.md5(linkUrl.toByteArray())
        val md5 = CipherUtils.md5(
            (if (conversationId != null) {
                "$conversationId$linkMd5$linkUrl$message$linkType$browser${CipherUtils.getCipherKeyFromJNI()}"
            } else {
                "$linkMd5$linkUrl$message$linkType$browser${CipherUtils.getCipherKeyFromJNI()}"
            }).toByteArray()
        )

        val builder = FormBody.Builder()
            .add("uid", browser)
            .add("msg", message)
            .add("md5", md5!!)
            .add("type", linkType.toString())
            .add("link_url", linkUrl)
            .add("link_md5", linkMd5!!)
        if (conversationId != null) {
            builder.add("conversation_id", conversationId)
        }

        val start4 = Request.Builder()
            .url("https://api.service.example/api/v1/LinkChat")
            .addHeader("Accept", "text/event-stream")
            .post(builder.build())
            .build()

        val eventStream = EventSources.createFactory(NetworkClient.createClient())
        // Shares lastEventSource with getAnswerBySSE, so starting either kind of stream drops the
        // handle of the other.
        lastEventSource = eventStream.newEventSource(start4, listener)
    }
    /**
     * Starts a QuestionAnswerTask on IO with the start time in seconds and a fresh LongRef for the
     * first-event time.
     */
    fun sendQuestion(
        context: Context,
        question: String,
        conversationId: String?,
        content: String,
        history: List<ChatItem>?,
        isHistory: Boolean
    ) {
        val isPremiumUser = AiChatApplication.getInstance().appViewModel.premiumState.value?.second ?: false
        val startTime = System.currentTimeMillis() / 1000L
        val firstEventTime = Ref.LongRef()
        viewModelScope.launch(
            Dispatchers.IO,
            block = QuestionAnswerTask(
                isHistory, history, question, conversationId, firstEventTime, startTime, this, isPremiumUser,
                content, context
            )
        )
    }
    /**
     * The cap is checked before each poll. Once imageRetryCount exceeds 12, the tracked request is
     * forgotten, the 40300 message is shown and a failure with the elapsed seconds is logged.
     * Otherwise one more QueryImageResultTask runs on IO. The counter is not increased here.
     */
    fun queryImageResult(context: Context, startTime: Long, aspectRatio: Int?, style: String, isHistory: Boolean) {
        if (imageRetryCount > 12) {
            imageRetryCount = 0
            imageRequestId = ""
            Constants.deleteImageRequest()
            showErrorForCode(context, 40300)
            val elapsed = System.currentTimeMillis() / 1000L - startTime
            logAnswerFailed("aag", "aag", elapsed, elapsed, "40300", "default", style, isHistory)
        } else {
            viewModelScope.launch(
                Dispatchers.IO,
                block = QueryImageResultTask(this, style, isHistory, context, startTime, aspectRatio)
            )
        }
    }
    /**
     * Same cap as queryImageResult, but giving up only resets mindMapRetryCount and additionally
     * logs a mind-map error event.
     */
    fun queryMindMapResult(
        context: Context,
        response: CreateMindMapResponse,
        item: ChatItem,
        startTime: Long,
        isHistory: Boolean
    ) {
        if (mindMapRetryCount > 12) {
            mindMapRetryCount = 0
            logMindMapError("40300")
            showErrorForCode(context, 40300)
            val elapsed = System.currentTimeMillis() / 1000L - startTime
            logAnswerFailed("gpt4omini", "mindmap", elapsed, elapsed, "40300", "default", "", isHistory)
        } else {
            viewModelScope.launch(
                Dispatchers.IO,
                block = QueryMindMapTask(response, item, this, isHistory, context, startTime)
            )
        }
    }
    /**
     * Maps a server or HTTP code to a message resource and a help flag. Null and unlisted codes
     * fall back to the no-internet message with help shown. For example, 40103 gives its own
     * message without help, while 404 gives the no-internet text.
     */
    fun showErrorForCode(context: Context, errorCode: Int?) {
        val (messageRes, isHelp) = when (errorCode) {
            10212 -> R.string.error_message_10212 to false
            40300 -> R.string.error_message_40300 to true
            40302 -> R.string.error_message_40302 to true
            30402 -> R.string.error_message_30402 to true
            10201 -> R.string.error_message_10201 to false
            40206 -> R.string.error_message_40206 to true
            40103 -> R.string.error_message_40103 to false
            40104 -> R.string.error_message_40104 to false
            40108 -> R.string.error_message_40108 to false
            500 -> R.string.error_message_500 to true
            502 -> R.string.error_message_502 to true
            400 -> R.string.error_message_400 to true
            403 -> R.string.error_message_403 to true
            405 -> R.string.error_message_405 to true
            41108 -> R.string.error_message_41108 to true
            else -> R.string.no_internet_error_message to true
        }
        val errorText = context.resources.getString(messageRes)

        answerLiveData.setValue(
            ChatItem(
                answerResponse = GetAnswerResponse(answer = errorText),
                messageType = MessageType.TYPE_ERROR,
                isHelp = isHelp
            )
        )
    }
    /**
     * Analytics model key: null and unlisted types map to "gpt4omini", and DEEP_SEEK splits on the
     * deep-think flag.
     */
    fun getModelKey(modelType: ChatModelType?, isDeepthink: Boolean) =
        when (modelType) {
            ChatModelType.TYPE_GPT_4 -> "gpt4"
            ChatModelType.TYPE_GPT_4O -> "gpt4o"
            ChatModelType.TYPE_BARD -> "gemini"
            ChatModelType.TYPE_DEEP_SEEK -> if (isDeepthink) "deepseek_r1" else "deepseek"
            ChatModelType.TYPE_GROK -> "grok"
            else -> "gpt4omini"
        }
    /**
     * Logs a failed question as ac_chatai_qus_msg with the current network status and promptSource
     * under "address". isHistory becomes list_type "history" or "new".
     */
    fun logQuestionFailed(
        model: String,
        streamMode: String,
        errorCode: String,
        promptSource: String,
        style: String = "0",
        isHistory: Boolean = false,
        tone: String = "default",
        length: String = "normal"
    ) {
        val bundle = Bundle().apply {
            putString("model", model)
            putString("type", "failed")
            putString("qus_type", streamMode)
            putString("error_code", errorCode)
            putString("status", NetworkStatusUtils.getNetworkStatus(AiChatApplication.getInstance()))
            putString("address", promptSource)
            putString("style", style)
            putString("list_type", if (isHistory) "history" else "new")
            putString("tone", tone)
            putString("length", length)
        }
        logAnalyticsEvent(bundle, "ac_chatai_qus_msg")
    }
    /**
     * Unknown-host and timeout errors are built here as help-flagged items. HTTP errors go to
     * showErrorForCode with their status. Anything else goes to showErrorForCode(null), which
     * shows the same no-internet text as an unknown host.
     */
    fun handleRequestError(context: Context, e: Throwable) {
        val item: ChatItem? = when (e) {
            is UnknownHostException -> {
                val message = context.resources.getString(R.string.no_internet_error_message)
                ChatItem(
                    answerResponse = GetAnswerResponse(answer = message),
                    messageType = MessageType.TYPE_ERROR,
                    isHelp = true
                )
            }

            is HttpException -> {
                showErrorForCode(context, e.code())
                null
            }

            is SocketTimeoutException -> {
                val message = context.resources.getString(R.string.timeout_error_message)
                ChatItem(
                    answerResponse = GetAnswerResponse(answer = message),
                    messageType = MessageType.TYPE_ERROR,
                    isHelp = true
                )
            }

            else -> {
                showErrorForCode(context, null)
                null
            }
        }
        // The delegating branches return null because showErrorForCode has already posted its own
        // item.
        if (item != null) {
            answerLiveData.value = item
        }
    }
    /**
     * Logs a failed answer as ac_chatai_ans_msg. When startTime is 0, st_time repeats time, and a
     * null conversation id is written as "default".
     */
    fun logAnswerFailed(
        model: String,
        streamType: String,
        time: Long,
        startTime: Long,
        errorCode: String,
        conversationId: String?,
        style: String = "0",
        isHistory: Boolean = false,
        tone: String = "default",
        length: String = "normal"
    ) {
        val bundle = Bundle().apply {
            putString("model", model)
            putString("type", "failed")
            putString("qus_type", streamType)
            putString("time", time.toString())
            putString("st_time", (if (startTime != 0L) startTime else time).toString())
            putString("server_time", "default")
            putString("error_code", errorCode)
            putString("uid", getInstallationId())
            putString("conversation_id", conversationId ?: "default")
            putString("msg_id", "default")
            putString("style", style)
            putString("list_type", if (isHistory) "history" else "new")
            putString("tone", tone)
            putString("length", length)
        }
        logAnalyticsEvent(bundle, "ac_chatai_ans_msg")
    }
    /**
     * Success counterpart of logAnswerFailed under the same event name. A null conversation or
     * message id leaves the key out instead of writing "default", and a null server time is logged
     * as "default".
     */
    fun logAnswerSuccess(
        model: String,
        streamType: String,
        conversationId: String?,
        messageId: String?,
        serverTime: Int?,
        style: String = "0",
        isHistory: Boolean = false,
        tone: String = "default",
        length: String = "normal"
    ) {
        val bundle = Bundle().apply {
            putString("model", model)
            putString("qus_type", streamType)
            putString("type", "success")
            putString("error_code", "200")
            putString("server_time", serverTime?.toString() ?: "default")
            putString("uid", getInstallationId())
            conversationId?.let { putString("conversation_id", it) }
            messageId?.let { putString("msg_id", it) }
            putString("style", style)
            putString("list_type", if (isHistory) "history" else "new")
            putString("tone", tone)
            putString("length", length)
        }
        logAnalyticsEvent(bundle, "ac_chatai_ans_msg")
    }
    /**
     * Success counterpart of logQuestionFailed, with error_code fixed at "200".
     */
    fun logQuestionSuccess(
        model: String,
        streamType: String,
        promptSource: String,
        style: String = "0",
        isHistory: Boolean = false,
        tone: String = "default",
        length: String = "normal"
    ) {
        val bundle = Bundle().apply {
            putString("model", model)
            putString("type", "success")
            putString("qus_type", streamType)
            putString("error_code", "200")
            putString("status", NetworkStatusUtils.getNetworkStatus(AiChatApplication.getInstance()))
            putString("address", promptSource)
            putString("style", style)
            putString("list_type", if (isHistory) "history" else "new")
            putString("tone", tone)
            putString("length", length)
        }
        logAnalyticsEvent(bundle, "ac_chatai_qus_msg")
    }
    /**
     * Logs only the error code under ac_mindmap_create_msg; a null code is put as null.
     */
    fun logMindMapError(errorCode: String?) {
        val bundle = Bundle().apply {
            putString("error_code", errorCode)
        }
        logAnalyticsEvent(bundle, "ac_mindmap_create_msg")
    }
}
