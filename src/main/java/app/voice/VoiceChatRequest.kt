/*
 * Sends one voice chat request and turns its outcome into LiveData updates and analytics events.
 * getVoiceChat builds a parameter map and calls the agent store's voiceChat inside runCatching. A
 * response goes to streamHandler and is logged, then either posts an answer pair to answerLiveData
 * or an error code to codeLiveData. A thrown error goes to reportError, is logged, and maps
 * to error code 1 or 4.
 */
package app.voice

import android.content.Context
import app.adapter.ChatPopularType
import app.chat.support.ChatHistoryBuilder
import app.chat.support.ChatStreamHandler
import app.chat.support.DeviceInfo
import app.chat.support.truncateTo100
import app.chat.viewmodel.ChatViewModel
import app.network.AgentServices
import chat.ChatItem
import com.alvatra.keyboard.Util.TimingUtils
import com.google.gson.Gson
import com.lansalix.ai.chat.constants.Constants
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import java.net.UnknownHostException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

class VoiceChatRequest(
    val history: List<ChatItem>?,
    val includeHistory: Boolean,
    val conversationId: String?,
    val voiceUri: String,
    val voice: String,
    val streamHandler: ChatStreamHandler,
    val viewModel: VoiceAnswerViewModel,
    val context: Context
) : suspend (CoroutineScope) -> Unit {
    /**
     * The form the voice screen's transcript callback (ChatActionHandler kind 2) launches in the
     * voice view model's scope; the trailing continuation slot of that call is not used.
     */
    constructor(
        history: List<ChatItem>?,
        includeHistory: Boolean,
        conversationId: String?,
        voiceUri: String,
        voice: String,
        streamHandler: ChatStreamHandler,
        viewModel: VoiceAnswerViewModel,
        context: Context,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : this(history, includeHistory, conversationId, voiceUri, voice, streamHandler, viewModel, context)

    /** As a launched block the request simply runs: getVoiceChat. */
    override suspend fun invoke(scope: CoroutineScope) = getVoiceChat()

    /**
     * A 200 response whose answer is exactly <think> or </think> sets neither answerLiveData nor
     * codeLiveData.
     */
    suspend fun getVoiceChat() {
        val errorState = viewModel.codeLiveData
        val startMs = System.currentTimeMillis()
        val eventName = "gpt4omini_audio"
        val source = "audio"
        val endpoint = "api/v1/voiceChat"
        // runCatching also catches exceptions thrown while building the params, such as from
        // DeviceInfo or the history builder, so those take the failure path too.
        val result = kotlin.runCatching {
            val params = HashMap<String, Any?>()
            // History is sent only when the list is non-empty and includeHistory is true;
            // otherwise msg is put into the map as null.
            val msg = if (history.isNullOrEmpty() || !includeHistory)
                null
            else
                ChatHistoryBuilder.buildHistoryJson("", history, false)
            params["uid"] = DeviceInfo.getDeviceId()
            params["conversationId"] = conversationId ?: ""
            params["voice_uri"] = voiceUri
            params["msg"] = msg
            params["voice"] = voice
            val store = AgentServices.getAgentStore()
            @Suppress("UNCHECKED_CAST")
            store.voiceChat(params as HashMap<String, Any>)
        }
        result.getOrNull()?.let { resp ->
            streamHandler.handleApiResponse(resp)
            // markAnswering runs only for ret 200, after handleResponse. Question success is
            // logged for every response code, including error codes.
            if (resp.ret == 200) {
                streamHandler.markAnswering()
            }
            val reason = ChatPopularType.titleOf(ChatPopularType.VoiceChatType)
            ChatViewModel.AnalyticsLogger.logQuestionSuccess(
                eventName, source, endpoint, reason, includeHistory
            )
            if (resp.ret == 200) {
                // resp.data is serialized with Gson and reparsed as a JSONObject, so its fields
                // can be read by their JSON names through the Constants safe getters.
                val answerMap = JSONObject(Gson().toJson(resp.data))
                var convId: String? = null
                var msgId: String? = null
                var answer = ""
                var time: Int? = null
                var promptTokens = "0"
                var completionTokens = 0
                var audioUrl: String? = null
                var audioBase64: String? = null
                // 解析失败时保留已读取的字段
                try {
                    convId = Constants.safeGetString(answerMap, "conversation_id")
                    msgId = Constants.safeGetString(answerMap, "msg_id")
                    answer = Constants.safeGetString(answerMap, "answer") ?: ""
                    // A missing time or completion_tokens becomes 0, and a missing prompt_tokens
                    // becomes the string "0". Missing ids and audio fields stay null.
                    time = Constants.safeGetInt(answerMap, "time") ?: 0
                    promptTokens = Constants.safeGetString(answerMap, "prompt_tokens") ?: "0"
                    completionTokens = Constants.safeGetInt(answerMap, "completion_tokens") ?: 0
                    audioUrl = Constants.safeGetString(answerMap, "audio_url")
                    audioBase64 = Constants.safeGetString(answerMap, "audio_base64")
                } catch (_: Throwable) {
                }
                ChatViewModel.AnalyticsLogger.logAnswerSuccess(
                    eventName,
                    source,
                    convId,
                    msgId,
                    time,
                    ChatPopularType.titleOf(ChatPopularType.VoiceChatType),
                    includeHistory
                )
                // audioBase64 is not a field of GetAnswerResponse; it travels alongside it as the
                // second value of the posted pair.
                val answerResponse = GetAnswerResponse(
                    msgId = msgId,
                    conversationId = convId,
                    answer = answer,
                    time = time,
                    promptTokens = promptTokens,
                    completionTokens = completionTokens,
                    audioUrl = audioUrl,
                    reasoningContent = ""
                )
                // An answer that is only an opening or closing think tag is dropped rather than
                // posted.
                if (answerResponse.answer != "<think>" && answerResponse.answer != "</think>") {
                    viewModel.answerLiveData.postValue(Pair(answerResponse, audioBase64))
                }
            } else if (resp.ret == 10221) {
                errorState.postValue(resp.ret)
            } else {
                val latencyMs = TimingUtils.computeTimeDelta(1000L, startMs)
                val errCode = resp.ret.toString()
                val answerTitle = ChatPopularType.titleOf(ChatPopularType.VoiceChatType)
                // The same latency value fills both latency arguments.
                ChatViewModel.AnalyticsLogger.logAnswerFailure(
                    eventName,
                    source,
                    latencyMs,
                    latencyMs,
                    errCode,
                    conversationId,
                    answerTitle,
                    includeHistory
                )
                errorState.postValue(resp.ret)
            }
        }
        result.exceptionOrNull()?.let { error ->
            if (error is CancellationException) throw error
            streamHandler.reportError(e = error)
            val reason = if (error is retrofit2.HttpException) {
                error.code().toString()
            } else {
                // Other errors report their message cut by truncateTo100, or "unknown" when that
                // gives null.
                error.message.truncateTo100() ?: "unknown"
            }
            ChatViewModel.AnalyticsLogger.logQuestionFailure(
                eventName,
                source,
                reason,
                endpoint,
                ChatPopularType.titleOf(ChatPopularType.VoiceChatType),
                includeHistory
            )
            // UnknownHostException, raised when a host name cannot be resolved, maps to code 1;
            // every other failure maps to 4.
            if (error is UnknownHostException) {
                errorState.postValue(1)
            } else {
                errorState.postValue(4)
            }
        }
    }
}
