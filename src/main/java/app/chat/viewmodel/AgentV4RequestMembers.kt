/*
 * The members that requestAgentV4 (AgentV4Request.kt) calls under its own names, pointed at this
 * version's classes: the agent calls of ApiService, the analytics of ChatViewModel.ChatAnalytics,
 * the turn tracking of ChatStreamHandler, the answer bean's fields and the billing state.
 */
package app.chat.viewmodel

import androidx.lifecycle.LiveData
import app.adapter.ChatPopularType
import app.chat.support.AnalyticsUtils
import app.chat.support.ChatStreamHandler
import app.chat.support.SingleEventLiveData
import app.network.AgentServices
import app.network.AgentV4Attachment
import app.network.ApiService
import app.network.NetworkUtils
import app.network.RequestBodies
import com.lansalix.ai.chat.network.bean.ApiResponse
import com.lansalix.ai.chat.network.bean.response.AgentV4CreatedTask
import com.lansalix.ai.chat.network.bean.response.BananaV4CreateResponse
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import java.util.WeakHashMap
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody

/** The chat analytics under the name the agent request logs its events by. */
internal val AnalyticsLogger: ChatViewModel.ChatAnalytics
    get() = ChatViewModel.ChatAnalytics

/** Logs one event with a single parameter, as AnalyticsUtils.logEvent does. */
internal fun ChatViewModel.ChatAnalytics.logEvent(eventName: String, key: String?, value: String) =
    AnalyticsUtils.logEvent(eventName, key, value)

/**
 * The failure statuses that count as sensitive or limited: 6 to 9 (the app's range piece that
 * the agent request used is built as 6..9 by its no-argument constructor).
 */
internal class SensitiveStatusRange {
    operator fun contains(value: Int): Boolean = value in 6..9
}

/** The AAG (text to image) task is the AI image generator entry ("func_aag" in FunctionTitles, AagChatLauncher). */
internal val ChatPopularType.Companion.AagImageType: ChatPopularType
    get() = ChatPopularType.AiImageGeneratorType

/** The billing pair (subscribed, purchase state) that the agent request reads its subscription flag from. */
internal val SubscriptionViewModel.loggerData: LiveData<Pair<Boolean, PurchaseState?>>
    get() = subscriptionState

internal val AgentV4Attachment.mimeType: String
    get() = mediaType

/** A titled link's title is the file name sent with it. */
internal val ChatViewModel.TitledLink.fileName: String?
    get() = title

internal val ChatViewModel.TitledLink.link: String
    get() = linkUrl

/** The service that holds the agent creation calls. */
internal fun AgentServices.get(): ApiService = getAgentStore()

internal suspend fun ApiService.createGeminiImageJob(body: RequestBody): BananaV4CreateResponse =
    createGoogleTextToImageJob(body)

internal suspend fun ApiService.createAagTask(body: RequestBody): ApiResponse<AgentV4CreatedTask> =
    createAagTaskLlm(body)

internal suspend fun ApiService.createAgentTask(body: RequestBody): ApiResponse<AgentV4CreatedTask> =
    callAgentLlm(body)

/** The client the agent result poll runs on. */
internal fun NetworkUtils.okHttpClient(): OkHttpClient = createClient()

/** A form-encoded body of the given fields, in their order. */
internal fun RequestBodies.formBody(fields: Map<String, String>): RequestBody {
    val builder = FormBody.Builder()
    for ((key, value) in fields) {
        builder.add(key, value)
    }
    return builder.build()
}

/**
 * Reports a creation response or task to the turn tracker as handleApiResponse does with an
 * ApiResponse: its error fields, then success or failure by its ret, code or statusCode, then its
 * content.
 */
internal fun ChatStreamHandler.recordResponse(response: Any?) {
    chatId ?: return
    runCatching {
        val json = ChatStreamHandler.toJsonObject(response) ?: return@runCatching
        handleResponse(json, true, true)
    }
}

/** An AAG or agent creation response, reported as any ApiResponse is. */
internal fun ChatStreamHandler.checkResponse(response: ApiResponse<*>) = handleApiResponse(response)

/** Marks the running turn failed with no code (a task that is missing or never answered). */
internal fun ChatStreamHandler.markTaskFailed() {
    val id = chatId ?: return
    runCatching {
        store().reportFailure(id, null, true)
    }
}

/** The full answer goes to the tracker as a streamed answer does. */
internal fun ChatStreamHandler.appendAnswer(answer: GetAnswerResponse) = handleAnswer(answer)

/** Marks the turn's output completed once the full answer was handed over. */
internal fun ChatStreamHandler.finish() {
    val id = chatId ?: return
    runCatching {
        val tracker = store()
        synchronized(tracker) {
            val state = tracker.getOutputState(id)
            if (state != null) {
                tracker.saveOutputState(state.copy(completed = true))
            }
        }
    }
}

/**
 * An answer bean under the agent request's names: id is the message id, registerId the style id
 * the task was created with, imageUrl the result image and status the generation status.
 */
internal fun GetAnswerResponse(
    id: String? = null,
    conversationId: String? = null,
    answer: String? = null,
    imageUrl: String? = null,
    promptTokens: String? = null,
    completionTokens: Int = 0,
    registerId: Int? = null,
    status: String? = null,
): GetAnswerResponse = GetAnswerResponse(
    msgId = id,
    conversationId = conversationId,
    answer = answer,
    promptTokens = promptTokens,
    completionTokens = completionTokens,
    resultImage = imageUrl,
    styleId = registerId,
    generateStatus = status,
)

/** The image suffix for an answer whose image URL may be missing (no URL gives no suffix). */
internal fun agentV4ImageSuffix(content: String, imageUrl: String?): String =
    com.lansalix.ai.chat.network.bean.response.agentV4ImageSuffix(content, imageUrl.orEmpty())

/** The events an AAG request posts for its screen besides the answer items. */
internal class AgentV4Events {
    /** The sensitive words a refused AAG prompt carried; an empty list clears them. */
    val sensitiveWords = SingleEventLiveData<List<String>>()

    /** Posted when the server refuses the AAG task for the client's address (code 10221). */
    val wrongIpEvent = SingleEventLiveData<Boolean>()
}

private val agentV4Events = WeakHashMap<ChatViewModel, AgentV4Events>()

private fun ChatViewModel.agentEvents(): AgentV4Events = synchronized(agentV4Events) {
    agentV4Events.getOrPut(this) { AgentV4Events() }
}

internal val ChatViewModel.sensitiveWords: SingleEventLiveData<List<String>>
    get() = agentEvents().sensitiveWords

internal val ChatViewModel.wrongIpEvent: SingleEventLiveData<Boolean>
    get() = agentEvents().wrongIpEvent

internal fun ChatViewModel.Companion.logRequestSent(
    aiModel: String,
    chatType: String,
    requestUrl: String,
    title: String,
    isHistory: Boolean,
    tone: String,
    length: String?,
    extraJson: String? = null,
) = ChatViewModel.ChatAnalytics.logQuestionSuccess(aiModel, chatType, requestUrl, title, isHistory, tone, length ?: "normal")

internal fun ChatViewModel.Companion.logRequestFailure(
    aiModel: String,
    chatType: String,
    retCode: String,
    requestUrl: String,
    title: String,
    isHistory: Boolean,
    tone: String,
    length: String?,
    extraJson: String? = null,
) = ChatViewModel.ChatAnalytics.logQuestionFailed(aiModel, chatType, retCode, requestUrl, title, isHistory, tone, length ?: "normal")

internal fun ChatViewModel.Companion.logAnswerSuccess(
    aiModel: String,
    chatType: String,
    conversationId: String?,
    msgId: String?,
    serverTime: Int?,
    title: String,
    isHistory: Boolean,
    tone: String,
    length: String?,
    agentType: String,
    extraJson: String? = null,
) = ChatViewModel.ChatAnalytics.logAnswerSuccess(
    aiModel, chatType, conversationId, msgId, serverTime, title, isHistory, tone, length ?: "normal", agentType,
)

internal fun ChatViewModel.Companion.logAnswerFailure(
    aiModel: String,
    chatType: String,
    time: Long,
    startTime: Long,
    retCode: String,
    conversationId: String?,
    title: String,
    isHistory: Boolean,
    tone: String,
    length: String?,
    agentType: String,
    extraJson: String? = null,
) = ChatViewModel.ChatAnalytics.logAnswerFailed(
    aiModel, chatType, time, startTime, retCode, conversationId, title, isHistory, tone, length ?: "normal", agentType,
)
