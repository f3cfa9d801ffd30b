/*
 * Requests a mind-map image for one chat answer from the chat API and routes the result into
 * ChatViewModel logging and follow-up calls. The request is signed over the conversation id,
 * answer, message id, installation id and a native key, with empty strings for missing fields. A
 * 200 response that carries data is handed to retryMindMap. Any other code, or a thrown exception,
 * is logged as a mind-map error and an answer failure, then passed to showErrorForCode or
 * handleRequestError.
 */
package chat.viewmodel

import android.content.Context
import app.chat.network.ChatApiProvider
import support.getInstallationId
import support.truncateTo100
import app.chat.ui.ChatItem
import com.cipher.CipherUtils
import com.lansalix.ai.chat.network.bean.ApiResponse
import com.lansalix.ai.chat.network.bean.request.CreateMindMapTaskRequest
import com.lansalix.ai.chat.network.bean.response.CreateMindMapResponse
import retrofit2.HttpException

private class MindMapCreateCoroutine(
    private val item: ChatItem,
    private val viewModel: ChatViewModel,
    private val notify: Boolean,
    private val context: Context,
    private val startTime: Long,
) {

    suspend fun execute() {
        val result = runCatching {
            val token = getInstallationId()
            // The signed bytes join the conversation id, answer, message id, token and JNI key in
            // that order. A null response contributes empty strings for the first three, matching
            // the request fields below.
            val sign =
                CipherUtils.sign("${item.response?.conversationId ?: ""}${item.response?.answer ?: ""}${item.response?.msgId ?: ""}$token${CipherUtils.getCipherKeyFromJNI()}".toByteArray())
            ChatApiProvider.getChatApi().getMsgImage(
                CreateMindMapTaskRequest(
                    token = token,
                    conversation_id = item.response?.conversationId ?: "",
                    answer = item.response?.answer ?: "",
                    msg_id = item.response?.msgId ?: "",
                    sign = sign
                )
            )
        }
        // This runs for any response that arrived, so the question-success log is written even
        // when ret is not 200.
        result.getOrNull()?.let { data: ApiResponse<CreateMindMapResponse> ->
            viewModel.logQuestionSuccessWithDefaults(
                sourceType = "gpt4omini",
                promptType = "mindmap",
                api = "https://service.example/api/v1/getMsgImage",
                message = "0",
                webSearch = notify
            )
            if (data.ret == 200 && data.data != null) {
                viewModel.retryMindMap(context, data.data!!, item, startTime, notify)
            } else {
                viewModel.logMindMapError(data.ret.toString())
                // startTime is subtracted from the current time in seconds, so it must be epoch
                // seconds. For example, a start of 988 and a now of 1000 give a duration of 12,
                // which is reported as both duration and wait time.
                val duration = System.currentTimeMillis() / 1000 - startTime
                viewModel.logAnswerFailedWithDefaults(
                    sourceType = "gpt4omini",
                    promptType = "mindmap",
                    duration = duration,
                    waitTime = duration,
                    errorCode = data.ret.toString(),
                    message = "default",
                    webSearch = notify
                )
                viewModel.showErrorForCode(context, data.ret)
            }
        }
        result.exceptionOrNull()?.let { throwable ->
            // 格式化 throwable 信息
            val throwableInfo = if (throwable is HttpException) {
                throwable.code().toString() // 使用 HTTP 错误码
            } else {
                throwable.message.truncateTo100() ?: "unknown" // 截取异常信息，否则返回 "unknown"
            }
            viewModel.logMindMapError(throwableInfo)
            val duration = System.currentTimeMillis() / 1000 - startTime
            viewModel.logAnswerFailedWithDefaults(
                sourceType = "gpt4omini",
                promptType = "mindmap",
                duration = duration,
                waitTime = duration,
                errorCode = throwableInfo,
                message = "default",
                webSearch = notify
            )
            // Exceptions never reach retryMindMap. They only produce logs and this handler.
            viewModel.handleRequestError(context, throwable)
        }
    }
}
