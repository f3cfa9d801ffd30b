/*
 * Handles one server-sent-event stream for an agent chat request. Each event is parsed as JSON,
 * and its ret code selects either a normal answer chunk or one of several error paths, with
 * results reaching the UI through ChatViewModel's flows and event streams. On success, the nested
 * data object's type sets the view model's agentType and posted model, and can hand the request
 * off to image generation or link fetching instead of emitting the chunk. The Ref boxes passed in
 * are shared with the caller: isFirstEvent gates once-per-stream logging, isLoading and isFinished
 * decide whether onClosed emits the end marker, and the id and time refs carry the latest values
 * across events.
 */
package com.lansalix.ai.chat.ui.viewmodel

import android.content.Context

import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lansalix.ai.chat.constants.Constants
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener

import org.json.JSONObject

import model.ChatMessage
import model.ChatModelType
import model.MessageType

import retrofit2.HttpException

import util.TextUtils

import java.io.File

/**
 * The Ref.BooleanRef, LongRef, IntRef and ObjectRef parameters are mutable boxes, not copies, so
 * every write made here is seen by any other code holding the same box, and writes made there are
 * seen here. The remaining parameters are fixed per request and are passed unchanged into logging,
 * retry and link or image follow-up calls.
 */
class AgentEventSourceListener(
    private val isFinished: Ref.BooleanRef,
    private val isLoading: Ref.BooleanRef,
    private val viewModel: ChatViewModel,
    private val isFirstEvent: Ref.BooleanRef,
    private val firstEventDelay: Ref.LongRef,
    private val startTime: Long,
    private val modelType: ChatModelType,
    private val isDefaultModel: Boolean,
    private val conversationId: String?,
    private val channel: String?,
    private val isRegenerate: Boolean,
    private val requestId: String?,
    private val messageIdRef: Ref.ObjectRef<String?>,
    private val conversationIdRef: Ref.ObjectRef<String?>,
    private val timeRef: Ref.IntRef,
    private val checkLimit: Boolean,
    private val context: Context,
    private val isPaidUser: Boolean,
    private val question: String?,
    private val fallbackMessage: String,
    private val query: String?,
    private val history: List<ChatMessage>,
    private val useWebSearch: Boolean,
    private val extra: Int?,
    private val extraText: String?,
    private val isStreaming: Boolean,
    private val isMiniMode: Boolean,
    private val tokenCount: Int?,
    private val images: List<String>?,
    private val file: File,
    private val attachment: ChatViewModel.Attachment?
): EventSourceListener() {
    /**
     * Label passed as the source argument to every log call made by this listener.
     */
    val sourceName = "agent"
    /**
     * Passed only to logQuestionSuccess and logQuestionFailed as the endpoint being reported;
     * nothing here sends a request to it.
     */
    val apiUrl = "https://service.example/api/v1/agent"

    /**
     * The isFinished check comes first, so once the file retry path has set it, closing the stream
     * emits nothing. Otherwise the end marker is sent only while isLoading is still true; the link
     * paths clear isLoading because their own follow-up request produces the answer.
     */
    override fun onClosed(eventSource: EventSource) {
        if (isFinished.element) return
        if (isLoading.element) {
            // Marks the end of the streamed answer
            val answerData = GetAnswerResponse(answer = "#!end--")
            // emit is called inside a coroutine on the view model's scope with the main
            // dispatcher, so onClosed itself returns without waiting for collectors.
            viewModel.viewModelScope.launch(Dispatchers.Main) {
                viewModel.answerNotLoading.emit(answerData)
            }
        }
        super.onClosed(eventSource)
    }

    override fun onEvent(eventSource: EventSource, id: String?, type: String?, data: String) {
        // Runs only for the first event of the stream, because isFirstEvent is cleared near the
        // end of onEvent.
        if (isFirstEvent.element) {
            // Both sides are in seconds, so startTime must be epoch seconds. For example,
            // startTime 1000 and a clock of 1003500 ms give 1003 minus 1000, a delay of 3.
            firstEventDelay.element = (System.currentTimeMillis()/1000)-startTime
            viewModel.logQuestionSuccess(
                viewModel.getModelName(modelType, isDefaultModel),
                sourceName, apiUrl, conversationId ?: "0", isRegenerate, channel ?: "default", requestId
            )
        }

        // The raw event data must be a JSON object carrying ret and msg at the top level, with the
        // payload nested as a JSON string under data.
        val obj = JSONObject(data)
        val serverRet = Constants.safeGetInt(obj, "ret")
        val serverMsg = Constants.safeGetString(obj, "msg")
        val linkUrlRef = Ref.ObjectRef<String>()
        linkUrlRef.element = ""
        var dataType = ""
        var dataObj: JSONObject? = null
        // If data is missing or is not valid JSON, the parse throws and runCatching absorbs it,
        // leaving dataObj null, dataType empty and the link URL empty. Later branches then fall
        // back to their defaults.
        runCatching {
            val parsed = JSONObject(Constants.safeGetString(obj, "data") ?: "")
            dataObj = parsed
            dataType = Constants.safeGetString(parsed, "type") ?: ""
            linkUrlRef.element = Constants.safeGetString(parsed, "link_url") ?: ""
        }

        if (serverRet == 200) {
            val webOrganicRef = Ref.ObjectRef<List<Organic>?>()
            val requestIdRef = Ref.ObjectRef<String>()
            requestIdRef.element = ""
            var answer = ""
            var promptTokens = "0"
            var completionTokens = 0
            var reasoningContent = ""
            // Each field falls back to a default: empty strings, "0" for prompt tokens, 0 for
            // completion tokens and time. If dataObj is null, the !! throws at once and every
            // default is kept, although conversationIdRef and messageIdRef then keep their values
            // from earlier events.
            runCatching {
                val payload = dataObj!!
                conversationIdRef.element = Constants.safeGetString(payload, "conversation_id")
                messageIdRef.element = Constants.safeGetString(payload, "msg_id")
                answer = Constants.safeGetString(payload, "answer") ?: ""
                timeRef.element = Constants.safeGetInt(payload, "time") ?: 0

                promptTokens = Constants.safeGetString(payload, "prompt_tokens") ?: "0"
                completionTokens = Constants.safeGetInt(payload, "completion_tokens") ?: 0
                reasoningContent = Constants.safeGetString(payload, "reasoning_content") ?: ""
                // A missing or malformed web_organic value makes getString or Gson throw, and the
                // inner catch turns that into null so the other fields are still read.
                webOrganicRef.element = try {
                    val webOrganicJson = payload.getString("web_organic")
                    val listType = object : TypeToken<List<Organic>>() {}.type
                    Gson().fromJson<List<Organic>>(webOrganicJson, listType)
                } catch (e: Exception) {
                    null
                }
                requestIdRef.element = Constants.safeGetString(payload, "request_id") ?: ""
            }

            // dataType picks the agentType string and the model posted to modelEvents. The
            // image-question and live-chat types post a fixed model rather than the requested one,
            // and any unknown or empty type posts the requested modelType.
            when (dataType) {
                "generate_image" -> {
                    // The image flow takes over the answer, so the method returns before building
                    // or emitting a chunk from this event.
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        generateImageAnswer(isLoading, viewModel, requestIdRef.element, serverMsg, context, startTime, isRegenerate)
                    }
                    return
                }
                "chat" -> {
                    viewModel.agentType = "text"
                    viewModel.modelEvents.postValue(modelType)
                }
                "file" -> {
                    viewModel.agentType = "file"
                    viewModel.modelEvents.postValue(modelType)
                }
                "ImageQuestion" -> {
                    viewModel.modelEvents.postValue(ChatModelType.TYPE_MINI_GPT)
                    viewModel.agentType = "pic"
                }
                "LiveChat" -> {
                    viewModel.agentType = "websearch"
                    viewModel.modelEvents.postValue(ChatModelType.TYPE_REAL_TIME_AI_SEARCH)
                }
                "youtube", "weblink" -> {
                    // Destructures a Pair so that both link types share one block. Only "youtube"
                    // maps to the YouTube model here, since this branch is reached for exactly
                    // these two values.
                    val (agent, modelEvent) = if (dataType == "youtube") Pair("youtube", ChatModelType.TYPE_YOUTUBE) else Pair("weblink", ChatModelType.TYPE_WEBLINK)
                    viewModel.agentType = agent
                    viewModel.modelEvents.postValue(modelEvent)
                    // No answer yet: the link content has to be fetched first
                    if (answer.isEmpty()) {
                        // Cleared before the handoff so that onClosed will not emit the end marker
                        // for a stream whose answer now comes from requestLinkAnswer.
                        isLoading.element = false
                        viewModel.viewModelScope.launch(Dispatchers.IO) {
                            requestLinkAnswer(viewModel, context, query, question, linkUrlRef.element, fallbackMessage, modelEvent, history, isRegenerate, modelType)
                        }
                        return
                    }
                }
                else -> viewModel.modelEvents.postValue(modelType)
            }

            // Built from the values parsed above, so a failed payload parse yields a chunk with an
            // empty answer and default token counts.
            val answerData = GetAnswerResponse(id = messageIdRef.element, conversationId = conversationIdRef.element, answer = answer, time = timeRef.element, promptTokens = promptTokens, completionTokens = completionTokens, reasoningContent = reasoningContent, webOrganic = webOrganicRef.element)
            // Answer success is logged once per stream, using the ids from the first event.
            if (isFirstEvent.element) viewModel.logAnswerSuccess(
                viewModel.getModelName(modelType, isDefaultModel),
                sourceName, conversationIdRef.element, messageIdRef.element, timeRef.element, conversationId ?: "0", isRegenerate, channel ?: "default", requestId
            )
            // Bare reasoning tags are not shown as answer chunks
            if (answerData.answer != "<think>" && answerData.answer != "</think>") {
                viewModel.viewModelScope.launch(Dispatchers.Main) { viewModel.answerNotLoading.emit(answerData) }
            }
        } else if (checkLimit && serverRet == 10212) {
            viewModel.handleLimitOrSend(context, isPaidUser, serverRet, modelType, true)
        } else if (serverRet == 70000 && modelType == ChatModelType.TYPE_GPT_4) {
            if (isFirstEvent.element) {
                val delay1 = (System.currentTimeMillis()/1000)-startTime
                viewModel.logAnswerFailed("gpt4", sourceName, delay1, firstEventDelay.element, serverRet.toString(), question, conversationId ?: "0", isRegenerate, channel ?: "default", requestId)
            }
            if (!isPaidUser) {
                viewModel.messageEvents.postValue(ChatMessage(answer = GetAnswerResponse(answer = fallbackMessage), type = MessageType.TYPE_LIMITS, modelType = ChatModelType.TYPE_GPT_4))
            } else {
                viewModel.messageEvents.postValue(ChatMessage(answer = GetAnswerResponse(answer = fallbackMessage), type = MessageType.TYPE_SWITCH_GPT3, modelType = ChatModelType.TYPE_GPT_4))
            }
        } else if (serverRet == 70001 && modelType == ChatModelType.TYPE_GPT_4O) {
            if (isFirstEvent.element) {
                val delay1 = (System.currentTimeMillis()/1000)-startTime
                viewModel.logAnswerFailed("gpt4o", sourceName, delay1, firstEventDelay.element, serverRet.toString(), question, conversationId ?: "0", isRegenerate, channel ?: "default", requestId)
            }
            if (!isPaidUser) {
                viewModel.messageEvents.postValue(ChatMessage(answer = GetAnswerResponse(answer = fallbackMessage), type = MessageType.TYPE_LIMITS, modelType = ChatModelType.TYPE_GPT_4O))
            } else {
                viewModel.messageEvents.postValue(ChatMessage(answer = GetAnswerResponse(answer = fallbackMessage), type = MessageType.TYPE_SWITCH_GPT3, modelType = ChatModelType.TYPE_GPT_4O))
            }
        } else if (serverRet == 10212 && (modelType == ChatModelType.TYPE_GPT_3 || modelType == ChatModelType.TYPE_BARD || modelType == ChatModelType.TYPE_DEEP_SEEK)) {
            if (isFirstEvent.element) {
                val delay1 = (System.currentTimeMillis()/1000)-startTime
                viewModel.logAnswerFailed("gpt4omini", sourceName, delay1, firstEventDelay.element, serverRet.toString(), question, conversationId ?: "0", isRegenerate, channel ?: "default", requestId)
            }
            viewModel.handleLimitOrSend(context, isPaidUser, serverRet, modelType)
        } else if (serverRet == 10221) {
            if (isFirstEvent.element) {
                val delay1 = (System.currentTimeMillis()/1000)-startTime
                viewModel.logAnswerFailed(viewModel.getModelName(modelType, isDefaultModel), sourceName, delay1, firstEventDelay.element, serverRet.toString(), question, conversationId ?: "0", isRegenerate, channel ?: "default", requestId)
            }
            viewModel.messageEvents.postValue(ChatMessage(answer = GetAnswerResponse(answer = context.resources.getString(2131954197)), type = MessageType.TYPE_ERROR, modelType = modelType))
        } else if (serverRet == 40109 && modelType == ChatModelType.TYPE_BARD) {
            if (isFirstEvent.element) {
                val delay1 = (System.currentTimeMillis()/1000)-startTime
                viewModel.logAnswerFailed(viewModel.getModelName(modelType, isDefaultModel), sourceName, delay1, firstEventDelay.element, serverRet.toString(), question, conversationId ?: "0", isRegenerate, channel ?: "default", requestId)
            }
            viewModel.messageEvents.postValue(ChatMessage(answer = GetAnswerResponse(answer = context.resources.getString(2131952594)), type = MessageType.TYPE_ERROR, modelType = modelType))
        } else if (serverRet == 40106 || serverRet == 40107 || serverRet == 40108) {
            val displayMessage = when (serverRet) {
                40106 -> when (dataType) { "youtube" -> context.getString(2131952607); "weblink" -> context.getString(2131952603); else -> fallbackMessage }
                else -> when (dataType) { "weblink" -> context.resources.getString(2131952609); "youtube" -> context.resources.getString(2131952607); else -> fallbackMessage }
            }
            if (isFirstEvent.element) {
                val delay1 = (System.currentTimeMillis()/1000)-startTime
                viewModel.logAnswerFailed(viewModel.getModelName(modelType, isDefaultModel), sourceName, delay1, firstEventDelay.element, serverRet.toString(), question, conversationId ?: "0", isRegenerate, channel ?: "default", requestId)
            }
            viewModel.messageEvents.postValue(ChatMessage(answer = GetAnswerResponse(answer = displayMessage), type = MessageType.TYPE_ERROR, modelType = modelType))
        } else if (serverRet == 40300) {
            // Outside file mode, this code redirects to the link flow. Any dataType other than
            // "youtube", even an empty one, is treated as a weblink.
            if (viewModel.agentType != "file") {
                val (agent, modelEvent) = if (dataType == "youtube") Pair("youtube", ChatModelType.TYPE_YOUTUBE) else Pair("weblink", ChatModelType.TYPE_WEBLINK)
                viewModel.agentType = agent
                viewModel.modelEvents.postValue(modelEvent)
                isLoading.element = false
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    requestLinkAnswer(viewModel, context, query, question, linkUrlRef.element, fallbackMessage, modelEvent, history, isRegenerate, modelType)
                }
                return
            } else {
                // Set before retrying so that onClosed of this stream emits nothing while the
                // retry is pending or after giving up.
                isFinished.element = true
                // Gives up after repeated retries for file questions
                if (viewModel.chatRetryCount >= 9) {
                    val delay1 = (System.currentTimeMillis()/1000)-startTime
                    viewModel.chatRetryCount = 0
                    viewModel.logAnswerFailed(viewModel.getModelName(modelType, isDefaultModel), sourceName, delay1, firstEventDelay.element, serverRet.toString(), question, isRegenerate = isRegenerate)
                    viewModel.viewModelScope.launch(Dispatchers.Main) { viewModel.showErrorForCode(context, serverRet) }
                    return
                }
                viewModel.viewModelScope.launch(Dispatchers.Main) {
                    retryAnswerAfterDelay(viewModel, context, query, question, fallbackMessage, modelType, useWebSearch, history, isRegenerate, extra, extraText, conversationId, channel, isStreaming, isMiniMode, requestId, tokenCount, images, isDefaultModel, checkLimit, file, attachment)
                }
            }
        } else {
            // Every unmatched code posts a text with the raw code and message, on every event and
            // not only the first.
            viewModel.stringEvents.postValue("Server ErrorCode: $serverRet; Server ErrorMsg: $serverMsg")
            if (isFirstEvent.element) {
                val delay1 = (System.currentTimeMillis()/1000)-startTime
                viewModel.logAnswerFailed(viewModel.getModelName(modelType, isDefaultModel), sourceName, delay1, firstEventDelay.element, serverRet.toString(), question, conversationId ?: "0", isRegenerate, channel ?: "default", requestId)
                viewModel.viewModelScope.launch(Dispatchers.Main) { viewModel.showErrorForCode(context, serverRet) }
                // Only code 10201 on the first event also starts waitBeforeEventHandling on the IO
                // dispatcher.
                if (serverRet == 10201) {
                    viewModel.viewModelScope.launch(Dispatchers.IO) { waitBeforeEventHandling() }
                }
            }
        }
        // Reached by every branch that does not return early, so the first-event logging and delay
        // measurement happen at most once per stream along these paths.
        isFirstEvent.element = false
        super.onEvent(eventSource, id, type, data)
    }

    override fun onFailure(eventSource: EventSource, t: Throwable?, response: Response?) {
        // A throwable whose message is exactly "Socket closed" ends handling here, with no error
        // marker, log or message.
        if (t?.message == "Socket closed") return
        // A null throwable or message posts the literal text "null".
        viewModel.stringEvents.postValue(t?.message ?: "null")
        // Marks the streamed answer as failed
        val answerNotLoading = GetAnswerResponse(answer = "#!error--")
        viewModel.viewModelScope.launch(Dispatchers.Main) { viewModel.answerNotLoading.emit(answerNotLoading) }
        // The code is taken in priority order: the HTTP response code if a response exists, then
        // the code of an HttpException, then whatever TextUtils extracts from the message, else
        // "unknown". For example, a response with status 502 yields "502" whatever the throwable
        // is.
        val responseCode = response?.code()?.toString()
            ?: if (t is HttpException) {
                t.code().toString()
            } else {
                TextUtils.extractErrorCode(t?.message ?: "unknown") ?: "unknown"
            }
        viewModel.logQuestionFailed(viewModel.getModelName(modelType, isDefaultModel), sourceName, responseCode, apiUrl, conversationId ?: "0", isRegenerate, channel ?: "default", requestId)
        // handleAnswerFailure runs only if the failure came before any event was handled. It
        // receives the raw response code, which is null when there was no response.
        if (isFirstEvent.element) {
            val respCode = response?.code()
            viewModel.viewModelScope.launch(Dispatchers.Main) {
                handleAnswerFailure(respCode, viewModel, context, t)
            }
        }
        super.onFailure(eventSource, t, response)
    }
}
