/*
 * Turns one server-sent event stream for a chat answer into view model updates. onEvent parses
 * each event's data as JSON: a "ret" of 200 carries an answer chunk, read from a nested "data"
 * JSON string and emitted on the main thread, while other codes go to limit handling, model-switch
 * or limit messages, error messages, or generic server-error handling. The Ref parameters share
 * state with the caller: isOngoingRef gates the first-event timing and logging and is cleared
 * after each handled event, and the id and time refs keep the latest values across chunks.
 * onClosed and onFailure emit the marker answers "#!end--" and "#!error--" so the consumer can
 * finish the stream.
 */
package com.lansalix.ai.chat.ui.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lansalix.ai.chat.R
import com.lansalix.ai.chat.constants.Constants
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import message.ChatMessage
import message.ChatModelType
import message.MessageType
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import org.json.JSONObject
import retrofit2.HttpException
import utils.TextUtils

/**
 * Every argument is fixed for one request; only the Ref arguments change, and the caller can read
 * them after events arrive.
 */
class AnswerEventSourceListener(
    private val viewModel: ChatViewModel,
    private val isOngoingRef: Ref.BooleanRef,
    private val lastEventTimeRef: Ref.LongRef,
    private val requestTime: Long,
    private val modelType: ChatModelType,
    private val isEmbedded: Boolean,
    private val parentId: String?,
    private val sourceTag: String?,
    private val question: String?,
    private val userId: String?,
    private val isNewChat: Boolean,
    private val traceId: String?,
    private val msgIdRef: Ref.ObjectRef<String>,
    private val conversationIdRef: Ref.ObjectRef<String>,
    private val answerTimeRef: Ref.IntRef,
    private val allowRetry: Boolean,
    private val context: Context,
    private val isSwitchAllowed: Boolean,
    private val extraInfo: String?,
    private val limitMessage: String
) : EventSourceListener() {

    override fun onClosed(eventSource: EventSource) {
        // A marker answer, not real text, tells emitAnswer's consumer that the stream ended
        // normally.
        val fakeResponse = GetAnswerResponse(answer = "#!end--")
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            viewModel.emitAnswer(fakeResponse)
        }
        super.onClosed(eventSource)
    }

    override fun onEvent(eventSource: EventSource, id: String?, type: String?, data: String) {
        // Only the first event records the time to first response and logs the question
        if (isOngoingRef.element) {
            // requestTime must be in epoch seconds, since it is subtracted from the current time
            // in seconds; a request at 1000 s and a first event at 1003.4 s store 3.
            lastEventTimeRef.element = System.currentTimeMillis() / 1000 - requestTime
            val modelName = viewModel.getModelName(modelType, isEmbedded)
            viewModel.logQuestionSuccess(modelName, question, userId, parentId ?: "0", isNewChat, sourceTag ?: "default", traceId)
        }
        // The event data must be JSON object text; JSONObject throws JSONException otherwise, and
        // this method does not catch it.
        val jsonObject = JSONObject(data)
        val code = Constants.safeGetInt(jsonObject, "ret")
        val errorMsg = Constants.safeGetString(jsonObject, "msg")
        // A missing "ret" counts as an error, just like any code other than 200.
        if (code == null || code != 200) {
            // Ends with the shared tail below, which clears isOngoingRef and calls super.
            if (allowRetry && code != null && code == 10212) {
                viewModel.handleLimitOrSend(context, isSwitchAllowed, code, modelType, true)
            } else {
                if (code != null && code == 70000) {
                    // Code 70000 is handled here only for GPT_4; for other models it falls through
                    // to the generic checks below.
                    if (modelType == ChatModelType.TYPE_GPT_4) {
                        if (isOngoingRef.element) {
                            val elapsed = System.currentTimeMillis() / 1000 - requestTime
                            viewModel.logAnswerFailed("gpt4", question, elapsed, lastEventTimeRef.element, code.toString(), extraInfo, parentId ?: "0", isNewChat, sourceTag ?: "default", traceId)
                        }
                        // Without switching, the user gets a plain limit message; with it, the
                        // message type offers a switch to GPT-3. Both post limitMessage as the
                        // text.
                        if (!isSwitchAllowed) {
                            viewModel.messageEvents.postValue(ChatMessage(response = GetAnswerResponse(answer = limitMessage), type = MessageType.TYPE_LIMITS, modelType = modelType))
                            // These early returns skip the tail of the method, so they clear
                            // isOngoingRef and call super themselves.
                            isOngoingRef.element = false
                            super.onEvent(eventSource, id, type, data)
                            return
                        }
                        viewModel.messageEvents.postValue(ChatMessage(response = GetAnswerResponse(answer = limitMessage), type = MessageType.TYPE_SWITCH_GPT3, modelType = modelType))
                        isOngoingRef.element = false
                        super.onEvent(eventSource, id, type, data)
                        return
                    }
                }
                if (code != null && code == 70001) {
                    // Code 70001 is handled here only for GPT_4O; for other models it falls
                    // through to the generic checks below.
                    if (modelType == ChatModelType.TYPE_GPT_4O) {
                        if (isOngoingRef.element) {
                            val elapsed = System.currentTimeMillis() / 1000 - requestTime
                            viewModel.logAnswerFailed("gpt4o", question, elapsed, lastEventTimeRef.element, code.toString(), extraInfo, parentId ?: "0", isNewChat, sourceTag ?: "default", traceId)
                        }
                        if (!isSwitchAllowed) {
                            viewModel.messageEvents.postValue(ChatMessage(response = GetAnswerResponse(answer = limitMessage), type = MessageType.TYPE_LIMITS, modelType = modelType))
                            isOngoingRef.element = false
                            super.onEvent(eventSource, id, type, data)
                            return
                        }
                        viewModel.messageEvents.postValue(ChatMessage(response = GetAnswerResponse(answer = limitMessage), type = MessageType.TYPE_SWITCH_GPT3, modelType = modelType))
                        isOngoingRef.element = false
                        super.onEvent(eventSource, id, type, data)
                        return
                    }
                }
                // && binds tighter than ||, so the else branch runs only for code 10212 with
                // GPT_3, BARD or DEEP_SEEK. Because of the earlier branch, that means allowRetry
                // is false. Every other code, including 70000 or 70001 from other models, takes
                // this branch.
                if (code == null || code != 10212 || modelType != ChatModelType.TYPE_GPT_3 && modelType != ChatModelType.TYPE_BARD && modelType != ChatModelType.TYPE_DEEP_SEEK) {
                    if (code != null && code == 10221) {
                        if (isOngoingRef.element) {
                            val elapsed = System.currentTimeMillis() / 1000 - requestTime
                            viewModel.logAnswerFailed(viewModel.getModelName(modelType, isEmbedded), question, elapsed, lastEventTimeRef.element, code.toString(), extraInfo, parentId ?: "0", isNewChat, sourceTag ?: "default", traceId)
                        }
                        // Code 10221 shows a retry prompt as an error message for any model.
                        val retryText = context.resources.getString(R.string.message_retry)
                        viewModel.messageEvents.postValue(ChatMessage(response = GetAnswerResponse(answer = retryText), type = MessageType.TYPE_ERROR, modelType = modelType))
                    } else if (code != null && code == 40109 && modelType == ChatModelType.TYPE_BARD) {
                        if (isOngoingRef.element) {
                            val elapsed = System.currentTimeMillis() / 1000 - requestTime
                            viewModel.logAnswerFailed(viewModel.getModelName(modelType, isEmbedded), question, elapsed, lastEventTimeRef.element, code.toString(), extraInfo, parentId ?: "0", isNewChat, sourceTag ?: "default", traceId)
                        }
                        val askLaterText = context.resources.getString(R.string.ask_later_title)
                        viewModel.messageEvents.postValue(ChatMessage(response = GetAnswerResponse(answer = askLaterText), type = MessageType.TYPE_ERROR, modelType = modelType))
                    } else {
                        // This message is posted on every event that takes the generic path, and a
                        // missing code prints as "null". The logging and error handling below run
                        // only while isOngoingRef is set.
                        viewModel.stringEvents.postValue("Server ErrorCode: $code; Server ErrorMsg: $errorMsg")
                        if (isOngoingRef.element) {
                            val elapsed = System.currentTimeMillis() / 1000 - requestTime
                            viewModel.logAnswerFailed(viewModel.getModelName(modelType, isEmbedded), question, elapsed, lastEventTimeRef.element, code.toString(), extraInfo, parentId ?: "0", isNewChat, sourceTag ?: "default", traceId)
                            viewModel.viewModelScope.launch(Dispatchers.Main) {
                                viewModel.handleServerError(context, code)
                            }
                            if (code != null && code == 10201) {
                                // Code 10201 also triggers the companion handler, on the IO
                                // dispatcher.
                                viewModel.viewModelScope.launch(Dispatchers.IO) {
                                    ChatViewModel.onServerError10201()
                                }
                            }
                        }
                    }
                } else {
                    if (isOngoingRef.element) {
                        val elapsed = System.currentTimeMillis() / 1000 - requestTime
                        // The failure is logged under the fixed name "gpt4omini" for all three
                        // models that reach this branch.
                        viewModel.logAnswerFailed("gpt4omini", question, elapsed, lastEventTimeRef.element, code.toString(), extraInfo, parentId ?: "0", isNewChat, sourceTag ?: "default", traceId)
                    }
                    // Unlike the retry path above, the trailing true argument is not passed here.
                    viewModel.handleLimitOrSend(context, isSwitchAllowed, code, modelType)
                }
            }
        } else {
            // The "data" field holds JSON text inside a string, so it is parsed a second time.
            val dataJson = JSONObject(Constants.safeGetString(jsonObject, "data") ?: "")
            var answer = ""
            var promptTokens = "0"
            var completionTokens = 0
            var reasoningContent = ""
            var webOrganicList: List<Any>? = null
            // A parse failure keeps the values read before it
            runCatching {
                // The refs are overwritten on every chunk, so after the stream they hold the
                // values from the last successful event.
                conversationIdRef.element = Constants.safeGetString(dataJson, "conversation_id")
                msgIdRef.element = Constants.safeGetString(dataJson, "msg_id")
                answer = Constants.safeGetString(dataJson, "answer") ?: ""
                answerTimeRef.element = Constants.safeGetInt(dataJson, "time") ?: 0
                promptTokens = Constants.safeGetString(dataJson, "prompt_tokens") ?: "0"
                completionTokens = Constants.safeGetInt(dataJson, "completion_tokens") ?: 0
                reasoningContent = Constants.safeGetString(dataJson, "reasoning_content") ?: ""
                // Any failure here, including a missing "web_organic" key, leaves the list null
                // without losing the fields already read.
                webOrganicList = try {
                    Gson().fromJson<List<Any>>(dataJson.getString("web_organic"), object : TypeToken<List<Any>>() {}.type)
                } catch (e: Exception) {
                    null
                }
            }
            val answerResponse = GetAnswerResponse(
                msgId = msgIdRef.element,
                conversationId = conversationIdRef.element,
                answer = answer,
                time = answerTimeRef.element,
                promptTokens = promptTokens,
                completionTokens = completionTokens,
                reasoningContent = reasoningContent,
                webOrganicList = webOrganicList
            )
            if (isOngoingRef.element) {
                // Success is logged once per request, on the first chunk, while isOngoingRef is
                // still set.
                viewModel.logAnswerSuccess(viewModel.getModelName(modelType, isEmbedded), question, conversationIdRef.element, msgIdRef.element, answerTimeRef.element, parentId ?: "0", isNewChat, sourceTag ?: "default", traceId)
            }
            // Chunks that are exactly a bare think tag are dropped. Every other chunk is emitted,
            // even one with an empty answer.
            if (answerResponse.answer != "<think>" && answerResponse.answer != "</think>") {
                viewModel.viewModelScope.launch(Dispatchers.Main) {
                    viewModel.emitAnswer(answerResponse)
                }
            }
        }
        // Clearing the flag here makes every later event skip the first-event timing and logging.
        isOngoingRef.element = false
        super.onEvent(eventSource, id, type, data)
    }

    override fun onFailure(eventSource: EventSource, throwable: Throwable?, response: Response?) {
        // A failure whose message is exactly "Socket closed" is ignored entirely: nothing is
        // emitted or logged, and super is not called.
        if (throwable?.message == "Socket closed") {
            return
        }
        // A throwable with no message, or no throwable at all, posts the text "null".
        val data = throwable?.message ?: "null"
        viewModel.stringEvents.postValue(data)
        // The error marker lets the emitAnswer consumer end the answer, just as "#!end--" does on
        // close.
        val errorAnswer = GetAnswerResponse(answer = "#!error--")
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            viewModel.emitAnswer(errorAnswer)
        }
        // The HTTP response code wins when present, then an HttpException's code, then a code
        // parsed from the message. For example, a 503 response gives "503". With no response and
        // no throwable, "unknown" is parsed, with "unknown" as the final fallback.
        val errorCode: String = response?.code()?.toString() ?: if (throwable is HttpException) {
            throwable.code().toString()
        } else {
            TextUtils.parseErrorCode(throwable?.message ?: "unknown") ?: "unknown"
        }
        val modelName = viewModel.getModelName(modelType, isEmbedded)
        viewModel.logQuestionFailed(modelName, question, errorCode, userId, parentId ?: "0", isNewChat, sourceTag ?: "default", traceId)
        // onFailure never clears isOngoingRef, so request-failure handling runs only if no event
        // was handled first.
        if (isOngoingRef.element) {
            val httpCode = response?.code()
            viewModel.viewModelScope.launch(Dispatchers.Main) {
                viewModel.handleRequestFailure(httpCode, context, throwable)
            }
        }
        super.onFailure(eventSource, throwable, response)
    }
}
