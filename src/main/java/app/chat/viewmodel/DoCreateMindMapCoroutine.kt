/*
 * Requests a mind map for one answer through getMsgImage, signing the conversation id, answer
 * text, msg id and device id. Every outcome is reported to the ChatStreamHandler and to analytics.
 * A 200 response with data goes to ChatViewModel.onMindMapResponse. Any other response or a thrown
 * error is logged as a failure and shown to the user.
 */
package app.chat.viewmodel

import android.content.Context
import app.adapter.ChatPopularType
import app.chat.support.ChatStreamHandler
import app.chat.support.DeviceInfo
import app.chat.support.truncateTo100
import app.network.AgentServices as Http
import app.network.NetworkUtils
import chat.ChatItem
import com.lansalix.ai.chat.network.bean.request.CreateMindMapTaskRequest

class DoCreateMindMapCoroutine(
    private val answer: ChatItem,
    private val reporter: ChatStreamHandler,
    private val conversationId: String,
    private val enabled: Boolean,
    private val viewModel: ChatViewModel,
    private val context: Context,
    private val startTime: Long
) {
    suspend operator fun invoke() {
        runCatching {
            val uid = DeviceInfo.getDeviceId()
            // Missing content fields become empty strings, so the request and its signature are
            // still built.
            val answerContent = answer.content?.answer ?: ""
            val c = answer.content?.conversationId ?: ""
            val m = answer.content?.msgId ?: ""
            val sign = NetworkUtils.signValues(c, answerContent, m, uid)

            Http.getAgentStore().getMsgImage(
                CreateMindMapTaskRequest(uid, c, answerContent, m, sign)
            )
        }.onSuccess { resp ->
            reporter.handleApiResponse(resp)
            // Success is logged for any response that arrives, including non-200 codes, before the
            // ret check below.
            val type =
                ChatPopularType.titleOf(ChatPopularType.MindMapCreatorType)
            ChatViewModel.AnalyticsLogger.logQuestionSuccess(
                "gpt5mini",
                "mindmap",
                conversationId,
                type,
                enabled
            )

            // Both conditions are needed: a 200 response with a null body falls to the error
            // branch.
            if (resp.ret == 200 && resp.data != null) {
                ChatViewModel.onMindMapResponse(
                    viewModel = viewModel,
                    app = context,
                    data = resp.data!!,
                    answer = answer,
                    startTime = startTime,
                    enabled,
                    reporter = reporter
                )
            } else {
                ChatViewModel.logMindMapError(resp.ret.toString())
                // startTime is in seconds, since it is subtracted from currentTimeMillis / 1000;
                // for example, a start of 1000 and a now of 1012000 ms give 12. The same value
                // fills both duration arguments.
                val duration = System.currentTimeMillis() / 1000 - startTime
                ChatViewModel.AnalyticsLogger.logAnswerFailure(
                    "gpt5mini",
                    "mindmap",
                    duration,
                    duration,
                    resp.ret.toString(),
                    "default",
                    ChatPopularType.titleOf(ChatPopularType.MindMapCreatorType),
                    enabled,
                    sessionFlag = viewModel.sessionFlag
                )
                viewModel.showError(context, resp.ret)
            }

        }.onFailure { err ->
            reporter.reportError(e = err)
            // For an HttpException, its code() becomes the code; otherwise the message is cut to 100
            // characters, or "unknown" when that yields null.
            val code = when (err) {
                is retrofit2.HttpException -> err.code().toString()
                else -> truncateTo100(err.message) ?: "unknown"
            }
            ChatViewModel.logMindMapError(code)
            val duration = System.currentTimeMillis() / 1000 - startTime
            ChatViewModel.AnalyticsLogger.logAnswerFailure(
                "gpt5mini",
                "mindmap",
                duration,
                duration,
                code,
                "default",
                ChatPopularType.titleOf(ChatPopularType.MindMapCreatorType),
                enabled,
                sessionFlag = viewModel.sessionFlag
            )
            // Runs after the logging, so the analytics record the code even if handling the error
            // shows something else.
            ChatViewModel.handleRequestError(viewModel, context, err)
        }
    }
}
