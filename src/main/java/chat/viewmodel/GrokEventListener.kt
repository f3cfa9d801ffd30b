/*
 * Turns the server-sent-event stream of a Grok chat request into view-model updates. onEvent
 * parses each JSON payload. A "ret" other than 200 goes to error logging and then to one of
 * several error routes. A 200 builds a GetAnswerResponse from the nested "data" object and
 * publishes it on answerWithFlag. onClosed and onFailure publish fixed marker answers instead. The
 * caller-owned streamState flag gates the first-event logging and is cleared after the first
 * successful event.
 */
package chat.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.chat.support.UserManager
import app.chat.support.truncateTo100
import app.chat.ui.ChatItem
import app.chat.ui.MessageType
import app.chat.ui.ModelType
import com.lansalix.ai.chat.R
import com.lansalix.ai.chat.constants.Constants
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import org.json.JSONObject
import retrofit2.HttpException

/**
 * streamState and elapsedRef are refs shared with whoever creates the listener, so the flag reset
 * and elapsed value set here are visible outside it; isPicMode only picks the "pic" or "chat" log
 * label.
 */
class GrokEventListener(
    private val streamState: Ref.BooleanRef,
    private val elapsedRef: Ref.LongRef,
    private val requestStartMillis: Long,
    private val viewModel: ChatViewModel,
    private val isPicMode: Boolean,
    private val isGrokEnabled: Boolean,
    private val conversationId: String,
    private val context: Context,
    private val isRetryAllowed: Boolean,
) : EventSourceListener() {

    override fun onClosed(eventSource: EventSource) {
        // A normal close publishes a response whose answer text is the "#!end--" marker, with
        // every other field null and a zero count.
        val response = GetAnswerResponse(
            null,
            null,
            "#!end--",
            null,
            null,
            null,
            null,
            0,
            null,
            null,
            null
        )
        // The assignment runs on Dispatchers.Main instead of on the OkHttp thread that invokes
        // this callback.
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            viewModel.answerWithFlag.value = Pair(response, false)
        }
        super.onClosed(eventSource)
    }

    override fun onEvent(
        eventSource: EventSource,
        id: String?,
        type: String?,
        data: String
    ) {
        // While the flag is still set, this is the first event of the stream. The elapsed value is
        // kept in elapsedRef for the later failure log, and the question is logged as successful
        // before this event's ret is even checked.
        if (streamState.element) {
            val elapsed = androidx.appcompat.graphics.drawable.a_2.c(1000L, requestStartMillis)
            elapsedRef.element = elapsed
            viewModel.logQuestionSuccess(
                viewModel.getModelKey(ModelType.TYPE_GROK, false),
                if (isPicMode) "pic" else "chat",
                "https://api.example/api/v5/Chat",
                null,
                isGrokEnabled
            )
        }
        val rootJson = JSONObject(data)
        val ret = Constants.safeGetInt(rootJson, "ret")
        val msg = Constants.safeGetString(rootJson, "msg")
        if (ret != 200) {
            val reportTime = androidx.appcompat.graphics.drawable.a_2.c(1000L, requestStartMillis)
            if (streamState.element) {
                viewModel.logAnswerFailed(
                    "grok",
                    if (isPicMode) "pic" else "chat",
                    reportTime,
                    reportTime,
                    ret.toString(),
                    conversationId,
                    null,
                    isGrokEnabled
                )
            }
            // For 10212, checkLimitAndRespond takes over and nothing is posted to errorMessage.
            if (ret == 10212) {
                viewModel.checkLimitAndRespond(
                    context,
                    isRetryAllowed,
                    ret,
                    ModelType.TYPE_GROK
                )
                return
            }
            // For 10221, the listener posts its own error chat item built from the
            // pro_limit_user_reached string, with regenerate and history chat turned off, and
            // returns without posting errorMessage.
            if (ret == 10221) {
                if (streamState.element) {
                    viewModel.logAnswerFailed(
                        viewModel.getModelKey(ModelType.TYPE_GROK, false),
                        if (isPicMode) "pic" else "chat",
                        reportTime,
                        elapsedRef.element,
                        ret.toString(),
                        conversationId,
                        null,
                        isGrokEnabled
                    )
                }
                val limitUserReachedText =
                    context.resources.getString(R.string.pro_limit_user_reached)
                val lastAnswer = GetAnswerResponse(
                    null,
                    null,
                    limitUserReachedText,
                    null,
                    null,
                    null,
                    null,
                    0,
                    null,
                    null,
                    null
                )
                viewModel.answerLiveData.postValue(
                    ChatItem(
                        response = lastAnswer,
                        type = MessageType.TYPE_ERROR,
                        isLoading = false,
                        isGood = false,
                        modelType = ModelType.TYPE_GROK,
                        isShowRegenerate = false,
                        isSupportHistoryChat = false
                    )
                )
                return
            }
            // Every other non-200 code posts ret and msg as text and calls showErrorForCode; for
            // 10201, UserManager.registerUser also runs on the IO dispatcher.
            val errorCodeStr = "Server ErrorCode: $ret; Server ErrorMsg: $msg"
            viewModel.errorMessage.postValue(errorCodeStr)
            if (ret == 10201) {
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    UserManager.registerUser()
                }
            }
            viewModel.showErrorForCode(context, ret)
            super.onEvent(eventSource, id, type, data)
            return
        }
        // The "data" field holds a JSON object encoded as a string, so it is parsed a second time
        // to reach the answer fields.
        val dataContent = Constants.safeGetString(rootJson, "data") ?: ""
        val dataJson = JSONObject(dataContent)
        val answerId = Constants.safeGetString(dataJson, "conversation_id")
        val chatId = Constants.safeGetString(dataJson, "msg_id")
        val answerContent = Constants.safeGetString(dataJson, "answer")
        val answerTime = Constants.safeGetInt(dataJson, "time")
        val promptTokens = Constants.safeGetString(dataJson, "prompt_tokens")
        val completionTokens = Constants.safeGetInt(dataJson, "completion_tokens")
        val imageUrl = Constants.safeGetString(dataJson, "image_url") ?: ""
        // completion_tokens falls back to 0 and image_url to an empty string; the unused slots
        // stay null.
        val lastAnswer =
            GetAnswerResponse(
                chatId,
                answerId,
                answerContent,
                answerTime,
                null,
                imageUrl,
                promptTokens,
                completionTokens ?: 0,
                null,
                null,
                null
            )
        // The flag is cleared after publishing, so later chunks of the same stream are still
        // published but not logged as a success again.
        if (streamState.element) {
            viewModel.logAnswerSuccess(
                "grok",
                if (isPicMode) "pic" else "chat",
                conversationId,
                chatId,
                answerTime,
                null,
                isGrokEnabled
            )
        }
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            viewModel.answerWithFlag.value = Pair(lastAnswer, false)
        }
        // Only the first successful event of the stream is reported
        streamState.element = false
    }

    override fun onFailure(eventSource: EventSource, t: Throwable?, response: Response?) {
        // A failure whose message is exactly "Socket closed" is dropped, with nothing published or
        // logged.
        if (t?.message == "Socket closed") return
        viewModel.errorMessage.postValue(t?.message ?: "null")
        // Other failures publish the "#!error--" marker text in the same shape as the end marker
        // in onClosed.
        val lastAnswer = GetAnswerResponse(
            null,
            null,
            "#!error--",
            null,
            null,
            null,
            null,
            0,
            null,
            null,
            null
        )
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            viewModel.answerWithFlag.value = Pair(lastAnswer, false)
        }
        // The logged code prefers the response's HTTP status, then a retrofit HttpException code,
        // then the message cut by truncateTo100, else "unknown"; for example, a 502 response logs
        // "502" even when t is also set.
        val errorCode = when {
            response != null -> response.code().toString()
            t is HttpException -> t.code().toString()
            else -> (t?.message ?: "unknown").truncateTo100() ?: "unknown"
        }
        viewModel.logQuestionFailed(
            viewModel.getModelKey(ModelType.TYPE_GROK, false),
            if (isPicMode) "pic" else "chat",
            errorCode,
            "https://api.example/api/v5/Chat",
            null,
            isGrokEnabled
        )
        // The user sees an error only if no event has succeeded yet: a response status goes to
        // showErrorForCode, otherwise the throwable goes to handleRequestError.
        if (streamState.element) {
            val errorCodeInt = response?.code()
            viewModel.viewModelScope.launch(Dispatchers.Main) {
                if (errorCodeInt != null) {
                    viewModel.showErrorForCode(context, errorCodeInt)
                } else {
                    viewModel.handleRequestError(context, t)
                }
            }
        }
        super.onFailure(eventSource, t, response)
    }
}
