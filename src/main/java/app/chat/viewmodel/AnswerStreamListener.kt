/*
 * Turns the streamed events of one answer request into view model updates. Each event's JSON
 * envelope is checked for a ret code of 200: good payloads become GetAnswerResponse objects posted
 * to answerOnEventJob on the main dispatcher, and other codes go to limit handling, retries or
 * error display. firstChunkFlag and durationRef are mutable reference boxes passed in from
 * outside, so first-chunk timing and analytics state carry over between callbacks. The flag is
 * cleared only after a successful event. Transport failures go to answerErrorJob and, when no
 * chunk has succeeded yet, also to passalongRequestJob.
 */
package app.chat.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import chat.ChatItem
import app.chat.support.ChatStreamHandler
import chat.MessageType
import chat.ModelType
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import com.alvatra.keyboard.Util.TimingUtils
import com.lansalix.ai.chat.constants.Constants
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Response
import org.json.JSONObject
import retrofit2.HttpException
import app.chat.support.UserRegistrationManager

/**
 * Receives the streamed answer events of a single chat request.
 *
 * Handles the finalization "#!end--" message and server error routing
 * (request limits, error codes). Events are ignored once [requestId] is no
 * longer in [ChatViewModel.requestIds].
 */
class AnswerStreamListener(
    private val chatViewModel: ChatViewModel,
    private val requestId: Long,
    private val firstChunkFlag: Ref.BooleanRef,
    private val durationRef: Ref.LongRef,
    private val requestTime: Long,
    private val prompt: String,
    private val responseHandler: ChatStreamHandler,
    private val context: Context,
    private val isRetry: Boolean,
    private val limitMessage: String
) : EventSourceListener() {

    override fun onClosed(eventSource: EventSource) {
        if (requestId !in chatViewModel.requestIds) return

        // The handler is marked as answering first, then an answer holding the "#!end--" marker
        // goes to answerOnClosedJob; launching in viewModelScope on Dispatchers.Main ties that
        // work to the view model's lifetime.
        responseHandler.markAnswering()

        val response = GetAnswerResponse(answer = "#!end--")
        chatViewModel.viewModelScope.launch(Dispatchers.Main) {
            chatViewModel.answerOnClosedJob(requestId, response).run()
        }
    }

    override fun onEvent(eventSource: EventSource, id: String?, type: String?, data: String) {
        if (requestId !in chatViewModel.requestIds) return

        // The flag stays true until the first successful event, so the first-chunk delta is stored
        // in durationRef and question success is logged once; an error event returns before the
        // flag is cleared, so a later event logs again.
        if (firstChunkFlag.element) {
            durationRef.element = TimingUtils.computeTimeDelta(1000L, requestTime)
            ChatViewModel.AnalyticsLogger.logQuestionSuccess(
                "gpt5",
                "assistant",
                "https://api.assistant.example/api/v1/math",
                prompt,
                false
            )
        }

        // The raw chunk reaches the handler before any parsing, so it also sees events that turn
        // out to be server errors.
        responseHandler.handleRawChunk(data, true)

        val jsonObj = JSONObject(data)
        val ret = Constants.safeGetInt(jsonObj, "ret")
        val msg = Constants.safeGetString(jsonObj, "msg")

        // Server error (ret != 200)
        if (ret == null || ret != 200) {
            // A missing ret is handled like any non-200 code, and the failure analytics here fire
            // only while no successful chunk has arrived.
            val durationMs = TimingUtils.computeTimeDelta(1000L, requestTime)
            if (firstChunkFlag.element) {
                ChatViewModel.AnalyticsLogger.logAnswerFailure(
                    "gpt5",
                    "assistant",
                    durationMs,
                    durationMs,
                    ret.toString(),
                    null,
                    prompt,
                    false,
                    sessionFlag = chatViewModel.sessionFlag
                )
            }
            chatViewModel.errorMessage.value = "Server ErrorCode: $ret; Server ErrorMsg: $msg"

            val ctx = context
            val retCode = ret
            // Code 10212 goes to handleLimitError. Code 70001 logs a second failure using the
            // stored first-chunk duration. On a first attempt it passes a TYPE_LIMITS item holding
            // limitMessage to retryAnswerRequest, while a retry shows the 10212 error instead.
            if (ret == 10212) {
                chatViewModel.handleLimitError(ctx, isRetry, retCode!!, null, requestId)
            } else if (ret == 70001) {
                ChatViewModel.AnalyticsLogger.logAnswerFailure(
                    "gpt5",
                    "assistant",
                    durationMs,
                    durationRef.element,
                    ret.toString(),
                    null,
                    prompt,
                    false,
                    sessionFlag = chatViewModel.sessionFlag
                )
                if (isRetry) {
                    chatViewModel.showError(ctx, 10212)
                    return
                }
                val limitResponse = GetAnswerResponse(answer = limitMessage)
                val limitItem = ChatItem(
                    content = limitResponse,
                    type = MessageType.TYPE_LIMITS,
                    modelType = ModelType.TYPE_GPT_4O
                )
                chatViewModel.retryAnswerRequest(limitItem, requestId)
            } else {
                // Code 10201 also asks for the registration verdict on the IO dispatcher before the error
                // is shown; every other code only shows the error.
                if (ret == 10201) {
                    chatViewModel.viewModelScope.launch(Dispatchers.IO) {
                        UserRegistrationManager.requestVerdict()
                    }
                }
                chatViewModel.showError(ctx, retCode)
            }
            return
        }

        // Success — parse inner JSON
        val innerData = JSONObject((Constants.safeGetString(jsonObj, "data") ?: "").ifEmpty { "{}" })
        val conversationId = Constants.safeGetString(innerData, "conversation_id")
        val messageId = Constants.safeGetString(innerData, "msg_id")
        val answer = Constants.safeGetString(innerData, "answer")
        val time = Constants.safeGetInt(innerData, "time")
        val promptTokens = Constants.safeGetString(innerData, "prompt_tokens")
        // A missing completion_tokens falls back to 0, while the other fields pass through as
        // null.
        val completionTokens = Constants.safeGetInt(innerData, "completion_tokens")?.toInt() ?: 0

        val response = GetAnswerResponse(
            messageId, conversationId, answer, time,
            promptTokens = promptTokens,
            completionTokens = completionTokens
        )

        if (firstChunkFlag.element) {
            ChatViewModel.AnalyticsLogger.logAnswerSuccess(
                "gpt5",
                "assistant",
                null,
                messageId,
                time,
                prompt,
                false,
                sessionFlag = chatViewModel.sessionFlag
            )
        }
        chatViewModel.viewModelScope.launch(Dispatchers.Main) {
            chatViewModel.answerOnEventJob(requestId, response).run()
        }
        // Clearing the flag after dispatch means the success logging above and the first-chunk
        // timing run only for the first successful event.
        firstChunkFlag.element = false
    }

    override fun onFailure(eventSource: EventSource, t: Throwable?, response: Response?) {
        if (requestId !in chatViewModel.requestIds) return
        // A failure whose message is exactly "Socket closed" is dropped with no report, no UI
        // update and no analytics.
        if (t?.message == "Socket closed") return

        responseHandler.reportError(response?.code, t)
        chatViewModel.errorMessage.value = t?.message ?: "null"

        // The failure is sent to the view model as an ordinary answer holding the "#!error--"
        // marker rather than as an exception.
        val errorResponse = GetAnswerResponse(answer = "#!error--")
        chatViewModel.viewModelScope.launch(Dispatchers.Main) {
            chatViewModel.answerErrorJob(requestId, errorResponse).run()
        }

        // Analytics
        val ret = if (t is HttpException) t.code().toString() else "0"
        // The logged code is the HTTP status only for a retrofit HttpException; any other
        // exception, or none at all, logs "0".
        ChatViewModel.AnalyticsLogger.logQuestionFailure(
            "gpt5",
            "assistant",
            ret,
            "https://api.assistant.example/api/v1/math",
            prompt,
            false
        )

        // passalongRequestJob runs only when no successful chunk has arrived; httpCode is null
        // when the failure came with no OkHttp response.
        if (firstChunkFlag.element) {
            val httpCode = response?.code
            chatViewModel.viewModelScope.launch(Dispatchers.Main) {
                chatViewModel.passalongRequestJob(requestId, httpCode, context, t).run()
            }
        }
    }
}
