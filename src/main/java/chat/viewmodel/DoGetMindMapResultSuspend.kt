/*
 * Polls once for a generated mind-map image, signing the request with an MD5 over image id,
 * message id, time, installation id and the native key. A non-empty imageUrl is posted to
 * lastAnswer and logged as success; status 1 without a URL waits ten seconds and calls
 * retryMindMap with the same arguments; any other reply, and any exception, goes through
 * logMindMapError and logAnswerFailed before an error is surfaced. mindMapRetryCount is reset to
 * zero on each path that does not retry, and is incremented after retryMindMap returns.
 */
package chat.viewmodel

import android.content.Context
import app.chat.network.ChatApiProvider
import app.chat.support.getInstallationId
import app.chat.ui.ChatItem
import com.cipher.CipherUtils
import com.lansalix.ai.chat.network.bean.ApiResponse
import com.lansalix.ai.chat.network.bean.response.CreateImageResponse
import com.lansalix.ai.chat.network.bean.response.CreateMindMapResponse
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import kotlinx.coroutines.delay
import retrofit2.HttpException

suspend fun doGetMindMapResultSuspend(mindMapResponse: CreateMindMapResponse, resultHolder: ChatItem, ownerViewModel: ChatViewModel, shouldReport: Boolean, appContext: Context, requestTime: Long) {
    val result: Result<ApiResponse<CreateImageResponse>> = runCatching {
        val uid: String = getInstallationId()
        // The append order fixes the signed string, and msgId falls back to an empty string here
        // exactly as in the params below, so the digest and the sent msgid always agree.
        val md5Str = StringBuilder().append(mindMapResponse.imageId).append(resultHolder.response?.msgId ?: "").append(mindMapResponse.time).append(uid).append(CipherUtils.getCipherKeyFromJNI()).toString()
        // Explicit UTF-8 keeps the digest independent of the platform's default charset.
        val md5: String = CipherUtils.md5(md5Str.toByteArray(Charsets.UTF_8))
        // The map is typed to accept nulls, so image_id and time are passed exactly as
        // mindMapResponse holds them.
        val params: MutableMap<String, Any?> = HashMap()
        params.put("uid", uid)
        params.put("image_id", mindMapResponse.imageId)
        params.put("md5", md5)
        params.put("time", mindMapResponse.time)
        params.put("msgid", resultHolder.response?.msgId ?: "")
        ChatApiProvider.getChatApi().getMsgImageResult(params)
    }
    if (result.isSuccess) {
        val response: ApiResponse<CreateImageResponse> = result.getOrNull()!!
        if (response.ret == 200) {
            val createImageResponse: CreateImageResponse? = response.data
            val imageUrl: String? = createImageResponse?.imageUrl
            // Completion is judged only by a non-empty imageUrl, not by status, so a URL returned
            // with any status ends the polling.
            if (!imageUrl.isNullOrEmpty()) {
                ownerViewModel.lastAnswer.postValue(GetAnswerResponse(imageUrl = imageUrl))
                ownerViewModel.mindMapRetryCount = 0
                ownerViewModel.logAnswerSuccess(
                    curShowModel = "gpt4omini",
                    answerModel = "mindmap",
                    curShowVersion = "default",
                    answerVersion = "default",
                    null,
                    isSwitch = shouldReport
                )
                val str = response.ret.toString()
                ownerViewModel.logMindMapError(str)
                return
            }
            // Mind map still being generated: poll again after 10 seconds
            if (createImageResponse?.status == 1) {
                // retryMindMap gets the same requestTime, so failure timing logged on a later poll
                // still counts from the first request.
                delay(10000)
                ownerViewModel.retryMindMap(appContext, mindMapResponse, resultHolder, requestTime, shouldReport)
                ownerViewModel.mindMapRetryCount++
                return
            }
        }
        // Reached when ret is not 200, or when ret is 200 with no URL and a status other than 1;
        // the mind-map failure is logged with an empty pageTag.
        val str2 = response.ret.toString()
        ownerViewModel.logMindMapError(str2)
        val nowTime: Long = System.currentTimeMillis() / 1000
        val shouldBack: Long = nowTime - requestTime
        val curShowVersion: String? = "default"
        ownerViewModel.logAnswerFailed(
            curShowModel = "gpt4omini",
            answerModel = "mindmap",
            answerTime = shouldBack,
            totalAnswerTime = shouldBack,
            msg = java.lang.String.valueOf(response.ret),
            curShowVersion = curShowVersion,
            pageTag = "",
            isSwitch = shouldReport
        )
        ownerViewModel.mindMapRetryCount = 0
        ownerViewModel.showErrorForCode(appContext, response.ret)
        return
    } else {
        // On the exception path, msg holds the HTTP status code as text for an HttpException and
        // "0" otherwise, and goes to both logMindMapError and logAnswerFailed.
        val nowTime2 = System.currentTimeMillis() / 1000
        val shouldBack2 = nowTime2 - requestTime
        val msg = if (result.exceptionOrNull() is HttpException) {
            java.lang.String.valueOf((result.exceptionOrNull() as HttpException).code())
        } else {
            "0"
        }
        ownerViewModel.logMindMapError(msg)
        ownerViewModel.logAnswerFailed(
            curShowModel = "gpt4omini",
            answerModel = "mindmap",
            answerTime = shouldBack2,
            totalAnswerTime = shouldBack2,
            msg = msg,
            curShowVersion = "default",
            pageTag = "",
            isSwitch = shouldReport
        )
        ownerViewModel.mindMapRetryCount = 0
        val throwable = result.exceptionOrNull()
        // The throwable is non-null here because the result is a failure.
        ownerViewModel.handleRequestError(appContext, throwable)
        return
    }
}
