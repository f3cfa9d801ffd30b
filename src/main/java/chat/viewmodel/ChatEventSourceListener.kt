/*
 * Turns each server-sent event of a chat answer stream into view-model updates. Successful events
 * become answer items. Error codes become messages, limit handling or a user re-registration.
 * Stream close and failure post marker answers. Answer posts run in viewModelScope on the main
 * dispatcher. The shared shouldLog flag lets only the first successful event log success, and it
 * gates failure handling in onFailure.
 */
package chat.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.chat.ui.ChatItem
import app.chat.ui.MessageType
import app.chat.ui.ModelType
import com.lansalix.ai.chat.R
import com.lansalix.ai.chat.constants.Constants.safeGetInt
import com.lansalix.ai.chat.constants.Constants.safeGetString
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import org.json.JSONObject
import retrofit2.HttpException

/**
 * startTime is in epoch seconds, since cost times subtract it from the current millis divided by
 * 1000.
 */
class ChatEventSourceListener(
    private val modelName: String,
    private val shouldLog: Ref.BooleanRef,
    private val viewModel: ChatViewModel,
    private val sessionId: String,
    private val isRegenerate: Boolean,
    private val startTime: Long,
    private val context: Context,
    private val modelType: ModelType,
    private val checkLimit: Boolean
) : EventSourceListener() {
    override fun onClosed(eventSource: EventSource) {
        // The literal answer "#!end--" is posted as an end marker, not as model text.
        val item = GetAnswerResponse(answer = "#!end--")
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            closedAnswerPoster(viewModel, item)
        }
        super.onClosed(eventSource)
    }

    override fun onEvent(eventSource: EventSource, id: String?, type: String?, data: String) {
        // data must be a JSON object; a parse error is thrown out of onEvent.
        val responseObj = JSONObject(data)
        val ret = responseObj.safeGetInt("ret")
        val msg = responseObj.safeGetString("msg")
        // A missing ret counts as a failure. For example, null fails every != check below, so it
        // reaches showErrorForCode with "Server ErrorCode: null".
        if (ret == null || ret != 200) {
            val costTime = System.currentTimeMillis() / 1000 - startTime
            if (shouldLog.element) {
                viewModel.logAnswerFailed("gpt4omini", "pic", costTime, costTime, ret.toString(), sessionId, isRegenerate = isRegenerate)
            }

            // 10221 skips errorMessage and instead shows the overload tip as an error chat item.
            if (ret == null || ret != 10221) {
                val errorCodeTip = "Server ErrorCode: $ret; Server ErrorMsg: $msg"
                viewModel.errorMessage.postValue(
                    errorCodeTip
                )
                // 10212 goes to the limit check instead of showErrorForCode and super.onEvent.
                if (ret == null || ret != 10212) {
                    // 10201 also re-registers the user, in a separate IO coroutine that runs
                    // alongside the code-specific error.
                    if (ret != null && ret == 10201) {
                        viewModel.viewModelScope.launch(Dispatchers.IO) {
                            resumeAwaiter()
                        }
                    }
                    viewModel.showErrorForCode(context, ret)


                    super.onEvent(eventSource, id, type, data)
                } else {
                    viewModel.checkLimitAndRespondWithDefaults(context, checkLimit, ret)
                }
            } else {
                val item = GetAnswerResponse(answer = context.resources.getString(R.string.tip_overload_error))
                val answerItem = ChatItem(item, MessageType.TYPE_ERROR, modelType = modelType)
                viewModel.answerLiveData.postValue(answerItem)
            }
        } else {
            val subData = responseObj.safeGetString("data") ?: ""
            val dataObj = JSONObject(subData)
            val conversationId = dataObj.safeGetString("conversation_id")
            val msgId = dataObj.safeGetString("msg_id")
            val answer = dataObj.safeGetString("answer")
            val time = dataObj.safeGetInt("time")
            val promptTokens = dataObj.safeGetString("prompt_tokens")
            val completionTokens = dataObj.safeGetInt("completion_tokens")
            // Missing fields stay null except completionTokens, which defaults to 0; model is this
            // listener's modelName.
            val item = GetAnswerResponse(msgId, conversationId, answer, time, promptTokens = promptTokens, completionTokens = completionTokens ?: 0, model = modelName)
            if (shouldLog.element) {
                viewModel.logAnswerSuccess("gpt4omini", "pic", sessionId, msgId, time, isRegenerate = isRegenerate)
            }
            viewModel.viewModelScope.launch(Dispatchers.Main) {
                eventAnswerPoster(viewModel, item)
            }
            // Cleared after the first success, so later chunks of the same stream do not log again
            // and a later failure skips failureHandler.
            shouldLog.element = false
        }
    }

    override fun onFailure(eventSource: EventSource, t: Throwable?, response: Response?) {
        super.onFailure(eventSource, t, response)
        // A failure whose message is exactly "Socket closed" returns with nothing posted or
        // logged.
        if (t?.message == "Socket closed") {
            return
        }

        val errMsg = t?.message ?: "null"
        viewModel.errorMessage.postValue(errMsg)
        val item = GetAnswerResponse(answer = "#!error--")
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            failureAnswerPoster(viewModel, item)
        }
        val costTime = System.currentTimeMillis() / 1000 - startTime
        // Only a retrofit HttpException supplies a code; anything else, including a null t, logs
        // "0".
        val errorCode = if (t is HttpException) {
            t.code().toString()
        } else {
            "0"
        }
        // The failure is logged here whatever shouldLog holds; only failureHandler depends on it.
        viewModel.logAnswerFailed("gpt4omini", "pic", costTime, costTime, errorCode, sessionId, isRegenerate = isRegenerate)
        if (shouldLog.element) {
            // A null response gives a null httpCode, which routes failureHandler to
            // handleRequestError.
            val httpCode = response?.code

            viewModel.viewModelScope.launch(Dispatchers.Main) {
                failureHandler(httpCode, viewModel, context, t)
            }
        }
    }
}
