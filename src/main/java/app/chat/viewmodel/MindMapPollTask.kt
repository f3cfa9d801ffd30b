/*
 * One poll for a mind-map image. A non-empty imageUrl posts it to extraAnswer; status 1 waits ten
 * seconds and starts the next round through pollMindMap; anything else, or a failed call, is
 * logged as a failure, resets the round counter and shows its error.
 */
package app.chat.viewmodel

import android.content.Context
import app.adapter.ChatPopularType
import app.chat.network.ChatApiProvider
import app.chat.support.ChatStreamHandler
import app.chat.support.DeviceInfo
import app.network.NetworkUtils
import chat.ChatItem
import com.lansalix.ai.chat.network.bean.response.CreateMindMapResponse
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import retrofit2.HttpException

internal class MindMapPollTask(
    private val response: CreateMindMapResponse,
    private val item: ChatItem,
    private val tracker: ChatStreamHandler,
    private val viewModel: ChatViewModel,
    private val isHistory: Boolean,
    private val context: Context,
    private val startTime: Long,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val title = ChatPopularType.titleOf(ChatPopularType.MindMapCreatorType)
        val result = runCatching {
            val uid = DeviceInfo.getUid()
            // A missing msgId becomes "" both in the signature and in the msgid param.
            val msgId = item.content?.msgId ?: ""
            val params = HashMap<String, Any>()
            params["uid"] = uid
            params["image_id"] = response.imageId
            params["md5"] = NetworkUtils.signValues(response.imageId, msgId, response.time, uid)
            params["time"] = response.time
            params["msgid"] = msgId
            ChatApiProvider.getChatApi().getMsgImageResult(params)
        }
        val resp = result.getOrNull()
        if (resp != null) {
            tracker.handleApiResponse(resp)
            if (resp.ret == 200) {
                val data = resp.data
                // Success is judged only by a non-empty imageUrl, not by status.
                if (!data?.imageUrl.isNullOrEmpty()) {
                    viewModel.extraAnswer.postValue(GetAnswerResponse(imagePath = data?.imageUrl ?: ""))
                    viewModel.mindMapPollCount = 0
                    ChatViewModel.ChatAnalytics.logAnswerSuccess(
                        "gpt5mini",
                        "mindmap",
                        null,
                        null,
                        null,
                        title,
                        isHistory,
                        currentAgentType = viewModel.agentType
                    )
                    ChatViewModel.logMindMapError(resp.ret.toString())
                    return
                }
                // Still being drawn: the next round starts after ten seconds.
                if (data?.status == 1) {
                    delay(10000L)
                    viewModel.pollMindMap(context, response, item, startTime, isHistory, tracker)
                    viewModel.mindMapPollCount++
                    return
                }
            }
            // A non-200 ret, or a 200 without a URL and with a status other than 1.
            ChatViewModel.logMindMapError(resp.ret.toString())
            val elapsed = System.currentTimeMillis() / 1000L - startTime
            ChatViewModel.ChatAnalytics.logAnswerFailed(
                "gpt5mini",
                "mindmap",
                elapsed,
                elapsed,
                resp.ret.toString(),
                "default",
                title,
                isHistory,
                currentAgentType = viewModel.agentType
            )
            viewModel.mindMapPollCount = 0
            viewModel.showErrorCode(context, resp.ret)
            return
        }
        val error = result.exceptionOrNull() ?: return
        tracker.reportError(e = error)
        // The HTTP status for an HttpException, otherwise "0".
        val code = if (error is HttpException) error.code().toString() else "0"
        ChatViewModel.logMindMapError(code)
        val elapsed = System.currentTimeMillis() / 1000L - startTime
        ChatViewModel.ChatAnalytics.logAnswerFailed(
            "gpt5mini",
            "mindmap",
            elapsed,
            elapsed,
            code,
            "default",
            title,
            isHistory,
            currentAgentType = viewModel.agentType
        )
        viewModel.mindMapPollCount = 0
        viewModel.handleRequestError(context, error)
    }
}
