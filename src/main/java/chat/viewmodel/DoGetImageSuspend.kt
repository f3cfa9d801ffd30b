/*
 * Polls the server once for the outcome of a pending image-generation request identified by the
 * view model's imageRequestId, signing the query with an MD5 over the request id, installation id
 * and a key obtained from native code. The response's status chooses the path: publish the first
 * image URL, wait ten seconds and hand control back through retryAnswer, post an error chat item,
 * or log the failure and show an error. Every path except the polling one clears imageRequestId,
 * resets imageRetryCount and calls Constants.deleteImageRequest, so a finished request is not
 * polled again.
 */
package chat.viewmodel

import android.content.Context
import app.chat.network.ChatApiProvider
import app.chat.support.getInstallationId
import app.chat.ui.ChatItem
import app.chat.ui.MessageType
import com.cipher.CipherUtils
import com.lansalix.ai.chat.R
import com.lansalix.ai.chat.constants.Constants
import com.lansalix.ai.chat.network.bean.ApiResponse
import com.lansalix.ai.chat.network.bean.response.CreateImageResponse
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import kotlinx.coroutines.delay
import retrofit2.HttpException

/**
 * requestStartTime is treated as epoch seconds, because the failure timing subtracts it from
 * currentTimeMillis()/1000; for example, a start of 1000 and a current value of 1012 log 12.
 */
suspend fun doGetImageSuspend(ownerViewModel: ChatViewModel, pageTag: String, shouldReport: Boolean, appContext: Context, requestStartTime: Long, code: Int?) {
    // runCatching wraps the whole network call, so any exception, including an HttpException for a
    // non-2xx reply, lands in the else branch instead of propagating to the caller.
    val result: Result<ApiResponse<CreateImageResponse>> = runCatching {
        val uid: String = getInstallationId()
        // The digest covers request id, installation id and native key concatenated in exactly
        // that order, so any change to the order or to the inputs changes the md5 sent.
        val md5: String = CipherUtils.md5((ownerViewModel.imageRequestId + uid + CipherUtils.getCipherKeyFromJNI()).toByteArray())
        val params: MutableMap<String, Any> = HashMap()
        params.put("uid", uid)
        params.put("request_id", ownerViewModel.imageRequestId)
        params.put("md5", md5)
        ChatApiProvider.getChatApi().getAagResult(params)
    }
    if (result.isSuccess) {
        // isSuccess guarantees a result, so the !! fails only if the API call itself returned
        // null.
        val response: ApiResponse<CreateImageResponse> = result.getOrNull()!!
        if (response.ret == 200) {
            val createImageResponse: CreateImageResponse? = response.data
            // Only the first entry of imageUrlList is used; status 1 with a null or empty list
            // falls through to the failure logging below.
            if (createImageResponse?.status == 1 && !createImageResponse.imageUrlList.isNullOrEmpty()) {
                val getAnswerResponse = GetAnswerResponse(
                    requestId = ownerViewModel.imageRequestId,
                    imageUrl = createImageResponse.imageUrlList!![0]
                )
                // postValue is used because this coroutine may not run on the main thread.
                ownerViewModel.answerWithFlag.postValue(
                    getAnswerResponse to true)
                ownerViewModel.imageRequestId = ""
                ownerViewModel.imageRetryCount = 0
                Constants.deleteImageRequest()
                ownerViewModel.logAnswerSuccess(
                    curShowModel = "aag",
                    answerModel = "aag",
                    curShowVersion = "default",
                    answerVersion = "default",
                    null,
                    pageTag = pageTag,
                    isSwitch = shouldReport
                )
                return
            }
            // Image not ready yet: poll again after 10 seconds
            if (createImageResponse?.status == 3 || createImageResponse?.status == 4) {
                // delay suspends without blocking a thread; retryAnswer receives the original
                // requestStartTime and code unchanged, so a later failure still measures time from
                // the first request.
                delay(10000)
                ownerViewModel.retryAnswer(appContext, requestStartTime, code, pageTag, shouldReport)
                return
            }
            // Status 6 clears the pending request like the success path but posts an error-type
            // ChatItem carrying a string resource instead of logging a failure.
            if (createImageResponse?.status == 6) {
                ownerViewModel.imageRequestId = ""
                ownerViewModel.imageRetryCount = 0
                Constants.deleteImageRequest()
                val appString: String = appContext.resources.getString(R.string.string_result_safe)
                ownerViewModel.answerLiveData.postValue(ChatItem(
                    GetAnswerResponse(
                        error = appString
                    ), type = MessageType.TYPE_ERROR
                ))
                return
            }
        }
        // Reached when ret is not 200, or when ret is 200 but data is null or its status matches
        // none of the cases above; the same elapsed seconds fill both answerTime and
        // totalAnswerTime.
        val nowTime: Long = System.currentTimeMillis() / 1000
        val shouldBack: Long = nowTime - requestStartTime
        val curShowModel = "aag"
        ownerViewModel.logAnswerFailed(
            curShowModel = "aag",
            answerModel = curShowModel,
            answerTime = shouldBack,
            totalAnswerTime = shouldBack,
            msg = java.lang.String.valueOf(response.ret),
            curShowVersion = "default",
            pageTag = pageTag,
            isSwitch = shouldReport
        )
        ownerViewModel.imageRequestId = ""
        ownerViewModel.imageRetryCount = 0
        Constants.deleteImageRequest()
        // The error shown to the user is chosen from the server's ret value.
        ownerViewModel.showErrorForCode(appContext, response.ret)
        return
    } else {
        val nowTime2: Long = System.currentTimeMillis() / 1000
        val shouldBack2: Long = nowTime2 - requestStartTime
        // HTTP failures are logged by their status code as text, for example "503"; any other
        // exception is logged as "0".
        val msg: String = if (result.exceptionOrNull() is HttpException) {
            java.lang.String.valueOf((result.exceptionOrNull() as HttpException).code())
        } else {
            "0"
        }
        val curShowModel2 = "aag"
        ownerViewModel.logAnswerFailed(
            curShowModel = "aag",
            answerModel = curShowModel2,
            answerTime = shouldBack2,
            totalAnswerTime = shouldBack2,
            msg = msg,
            curShowVersion = "default",
            pageTag = pageTag,
            isSwitch = shouldReport
        )
        ownerViewModel.imageRequestId = ""
        ownerViewModel.imageRetryCount = 0
        Constants.deleteImageRequest()
        val throwable = result.exceptionOrNull()
        // The throwable is non-null here because the result is a failure.
        ownerViewModel.handleRequestError(appContext, throwable)
        return
    }
}
