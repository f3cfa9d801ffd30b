/*
 * Submits an image-generation task for a chat with a signed request, then routes the server's
 * return code. Code 902 reports sensitive words and 10221 flags a limit. Code 200 stores the
 * request id, waits ten seconds and hands off to pollImageTask. Other codes log a failure and show
 * an error or a limits message. Exceptions other than cancellation are logged and passed to
 * handleRequestError.
 */
package com.lansalix.ai.chat.ui.viewmodel

import android.content.Context
import androidx.camera.core.c_2
import com.cipher.CipherUtils
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.R
import com.lansalix.ai.chat.constants.Constants
import com.lansalix.ai.chat.network.bean.request.CreateImageTaskRequest
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import mb.ApiClientProvider
import pb.ChatMessage
import pb.ChatModelType
import pb.MessageType
import retrofit2.HttpException
import yb.DeviceIdProvider
import yb.TextUtils

internal suspend fun ChatViewModel.createImageTaskCoroutine(
    num: Int?,
    label: String?,
    chatId: String,
    questionId: String,
    planName: String,
    reset: Boolean,
    from: Context,
    keepHistory: Boolean
) {
    // Start time in whole seconds; failure durations are measured from it, and pollImageTask
    // receives it too.
    val start = System.currentTimeMillis() / 1000
    // runCatching also catches CancellationException, so it is rethrown below to keep coroutine
    // cancellation working.
    val result = runCatching {
        // Clears any stored image request first; a new one is inserted only when the server
        // returns 200.
        Constants.deleteImageRequest()
        // A null count defaults to 1, e.g. null sends "1" and 4 sends "4".
        val safeNum = (num ?: 1).toString()
        val deviceId = DeviceIdProvider.deviceId()
        // Request signature over the task fields and the native key
        val cipherContent = if (label != null) {
            "$chatId" + "1:10" + safeNum + deviceId + label + CipherUtils.getCipherKeyFromJNI()
        } else {
            "$chatId" + "1:10" + safeNum + deviceId + CipherUtils.getCipherKeyFromJNI()
        }
        // The label joins the signed content only when non-null, while the request itself sends an
        // empty string in that case.
        val sign = CipherUtils.encrypt(cipherContent.toByteArray())
        ApiClientProvider.imageApi().createImageTask(
            CreateImageTaskRequest(
                chatId,
                safeNum,
                "1:1",
                deviceId,
                "0",
                sign,
                label ?: ""
            )
        )
    }
    val response = result.getOrNull()
    val e = result.exceptionOrNull()
    // Rethrow so a cancelled caller is not logged or shown as a request failure.
    if (e is CancellationException) throw e
    if (response != null) {
        // The question is logged as successful for any response, before its return code is
        // checked.
        logQuestionSuccess("aag", "aag", questionId, planName, reset)
        if (response.ret == 902) {
            Constants.invokeChatFragmentMethod(from) {
                // Elapsed seconds, e.g. start 100 and now 103 gives 3; the same value fills both
                // duration arguments.
                val end = (System.currentTimeMillis() / 1000) - start
                logAnswerFailed(
                    "aag",
                    "aag",
                    end,
                    end,
                    "902_words",
                    "default",
                    planName,
                    reset
                )
                // The fragment's flag chooses between a generic error message and posting the
                // sensitive word list, or an empty list if data is missing.
                if (it.hideSensitiveWords) {
                    val retString = from.resources.getString(R.string.words_num_exceed_limit_error)
                    messageEvents.post(
                        ChatMessage(
                            GetAnswerResponse(answer = retString),
                            MessageType.TYPE_ERROR
                        )
                    )
                } else {
                    historyList.post(response.data?.sensitiveWordList ?: ArrayList())
                }
            }
            return
        } else if (response.ret == 10221) {
            // This code only sets limitReached and returns, with no failure log and no history
            // reset.
            limitReached.post(true)
            return
        }
        // For every code except 902 and 10221, history is cleared unless keepHistory is true.
        if (keepHistory.not()) {
            historyList.post(ArrayList())
        }
        if (response.ret == 200) {
            // A missing request id becomes an empty string, which is still stored and polled.
            imageRequestId = response.data?.requestId ?: ""
            Constants.insertImageRequest(chatId, imageRequestId)
            // Waits ten seconds before the first poll.
            delay(10000L)
            pollImageTask(from, start, num, planName, reset)
        } else {
            val end = c_2.c(1000L, start)
            logAnswerFailed(
                "aag",
                "aag",
                end,
                end,
                "${response.ret}",
                "default",
                planName,
                reset
            )
            // Shows the limits message unless the quota pair's second value is true, in which case
            // showErrorForCode handles it like other codes.
            if (response.ret == 10212) {
                val quotaState =
                    AiChatApplication.getInst().aiChatComponent.imageHighQuotaViewModel.value
                if (quotaState == null || !quotaState.second) {
                    val answer =
                        GetAnswerResponse(answer = "")
                    val msg = ChatMessage(
                        answer = answer,
                        type = MessageType.TYPE_LIMITS,
                        modelType = ChatModelType.TYPE_AAG
                    )
                    messageEvents.post(msg)
                } else {
                    showErrorForCode(from, response.ret)
                }
            } else {
                showErrorForCode(from, response.ret)
            }
        }
    } else if (e != null) {
        // HTTP failures are logged by status code, others by their trimmed message or "unknown".
        val errorMsg = if (e is HttpException) {
            e.code().toString()
        } else {
            TextUtils.trimOrNull(e.message) ?: "unknown"
        }
        logQuestionFailed(
            "aag",
            "aag",
            errorMsg,
            questionId,
            planName, reset
        )
        if (keepHistory.not()) {
            historyList.post(ArrayList())
        }
        handleRequestError(from, e)
    }
}
