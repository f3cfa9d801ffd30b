/*
 * Turns server-sent events from a math answer stream into updates on a ChatViewModel: answers, end
 * and error markers, error messages and success or failure logging. The caller owns streamActive
 * and startTime and shares them with this listener. streamActive stays true until the first event
 * with ret 200 arrives. While it is true, events log question and answer success, and failures log
 * an answer failure and show an error. onEvent parses each payload, onFailure reports transport
 * errors, and onClosed sends an end marker.
 */
package chat.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.chat.support.UserManager
import app.chat.ui.ChatItem
import app.chat.ui.MessageType
import app.chat.ui.ModelType
import com.lansalix.ai.chat.constants.Constants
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
 * timeoutMs is used as the start timestamp in milliseconds that elapsed seconds are measured from.
 */
class MathAnswerEventListener(
    private val streamActive: Ref.BooleanRef,
    private val startTime: Ref.LongRef,
    private val timeoutMs: Long,
    private val viewModel: ChatViewModel,
    private val prompt: String,
    private val isRegenerate: Boolean,
    private val context: Context,
    private val isSubscribed: Boolean,
    private val limitMessage: String,
): EventSourceListener() {

    /**
     * This is never assigned, so every answer failure is logged with a null conversation id.
     */
    private val conversationId: String? = null

    override fun onClosed(eventSource: EventSource) {
        // Posts a marker answer instead of real content, so observers of answerEvent can tell the
        // stream has finished. The post is made on the main dispatcher.
        val errorResponse = GetAnswerResponse(null,null,"#!end--")
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            viewModel.answerEvent.value = Pair(errorResponse, false)
        }
        super.onClosed(eventSource)
    }

    override fun onEvent(
        eventSource: EventSource,
        id: String?,
        type: String?,
        data: String,
    ) {
        if (streamActive.element) {
            // Overwrites the shared startTime with the whole seconds elapsed since timeoutMs. For
            // example, 4500 ms elapsed stores 4.
            startTime.element = (System.currentTimeMillis() - timeoutMs) / 1000L
            viewModel.logQuestionSuccess(
                "gpt4o",
                "assistant",
                "https://service.example/api/v1/math",
                prompt,
                isRegenerate,
            )
        }
        val json = JSONObject(data)
        val ret = Constants.safeGetInt(json, "ret")
        val msg = Constants.safeGetString(json, "msg")

        when (ret) {
            // A ret of 200 carries the answer fields inside a JSON string held in the data field.
            200 -> {
                val resultData = Constants.safeGetString(json, "data")
                val nestedJson = JSONObject(resultData ?: "")
                val convId = Constants.safeGetString(nestedJson, "conversation_id")
                val msgId = Constants.safeGetString(nestedJson, "msg_id")
                val answer = Constants.safeGetString(nestedJson, "answer")

                val time = Constants.safeGetInt(nestedJson, "time")
                val promptTokens = Constants.safeGetString(nestedJson, "prompt_tokens")
                // completionTokens falls back to 0 when missing, while the other fields may stay
                // null.
                val completionTokens = Constants.safeGetInt(nestedJson, "completion_tokens") ?: 0
                val gptResponse = GetAnswerResponse(
                    msgId = msgId,
                    conversationId = convId,
                    answer = answer,
                    time = time,
                    promptTokens = promptTokens,
                    completionTokens = completionTokens
                )
                if (streamActive.element) {
                    viewModel.logAnswerSuccess("gpt4o","assistant",convId,msgId,time,prompt,isRegenerate)
                }
                viewModel.viewModelScope.launch(Dispatchers.Main) {
                    viewModel.answerEvent.value = Pair(gptResponse, false)
                }
                // Clearing the flag here means only the first successful event logs success. It
                // also stops later failures from showing error UI.
                streamActive.element = false
            }
            else -> {
                // This is the same elapsed-seconds formula as the one used for startTime, and it
                // is passed as both time arguments.
                val costTime = (System.currentTimeMillis() - timeoutMs) / 1000L
                if (streamActive.element) {
                    viewModel.logAnswerFailed(
                        "gpt4o",
                        "assistant",
                        costTime,
                        costTime,
                        ret.toString(),
                        conversationId,
                        prompt,
                        isRegenerate
                    )
                }
                // Every code other than 200 posts the raw code and message, whatever error
                // handling follows.
                viewModel.errorMessage.postValue(
                    "Server ErrorCode: $ret; Server ErrorMsg: $msg"
                )
                when (ret) {
                    10212 -> {
                        //hit request limit
                        viewModel.checkLimitAndRespond(context, isSubscribed, ret)
                    }
                    // This logs a second failure, this time passing the stored startTime seconds
                    // as the second time value.
                    70001 -> {
                        viewModel.logAnswerFailed(
                            "gpt4o",
                            "assistant",
                            costTime,
                            startTime.element,
                            ret.toString(),
                            conversationId,
                            prompt,
                            isRegenerate
                        )

                        //config limit for unsubscribed
                        if (!isSubscribed) {
                            // An unsubscribed user gets an inline limits message in the chat
                            // instead of an error. A subscribed user sees the request-limit error
                            // for 10212.
                            val chatItem = ChatItem(
                                answerResponse = GetAnswerResponse(answer = limitMessage),
                                type = MessageType.TYPE_LIMITS,
                                isFavorite = false,
                                isAgain = false,
                                model = ModelType.TYPE_GPT_4O,
                                isNotEnough = false
                            )
                            viewModel.answerLiveData.postValue(chatItem)
                        }else {
                            viewModel.showErrorForCode(context, 10212)
                        }
                    }
                    10201 -> {
                        // Registration is retried off the main thread, while the error is shown
                        // right away.
                        viewModel.viewModelScope.launch(Dispatchers.IO) {
                            UserManager.retryRegisterIfConnected()
                        }
                        viewModel.showErrorForCode(context, ret)
                        // Only 10201 and codes without their own branch are also passed on to the
                        // base listener.
                        super.onEvent(eventSource, id, type, data)
                    }
                    else -> {
                        viewModel.showErrorForCode(context, ret)
                        super.onEvent(eventSource, id, type, data)
                    }
                }
            }
        }
    }

    override fun onFailure(
        eventSource: EventSource,
        t: Throwable?,
        response: Response?,
    ) {
        super.onFailure(eventSource, t, response)
        // A failure whose message is exactly "Socket closed" stops here, so it posts no error,
        // marker or log.
        if (t?.message == "Socket closed") {
            return
        }
        viewModel.errorMessage.postValue(t?.message ?: "null")
        // The error marker tells answerEvent observers that the stream failed, just as the end
        // marker in onClosed tells them it finished.
        val errorResponse = GetAnswerResponse(null,null,"#!error--")
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            viewModel.answerEvent.value = Pair(errorResponse, false)
        }
        // HttpException or the response supplies a status here. Otherwise "0" is logged.
        val httpCode = when (t) {
            is HttpException -> t.code().toString()
            else -> {
                response?.code()?.toString() ?: "0"
            }
        }
        viewModel.logQuestionFailed(
            "gpt4o",
            "assistant",
            httpCode,
            "https://service.example/api/v1/math",
            prompt,
            isRegenerate
        )
        // Error UI is shown only if no successful event has arrived yet. The response status is
        // preferred; for example, a 503 response calls showErrorForCode with 503. Without a
        // response, the throwable is handled instead.
        if (streamActive.element) {
            val code = response?.code()
            viewModel.viewModelScope.launch(Dispatchers.Main) {
                if (code != null) {
                    viewModel.showErrorForCode(context, code)
                } else {
                    viewModel.handleRequestError(context, t)
                }
            }
        }
    }
}
