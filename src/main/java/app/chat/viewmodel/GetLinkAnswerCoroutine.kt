/*
 * Sends a link question, optionally with a file, to a signed chat endpoint and feeds the result
 * into a ChatStreamHandler session. The suspend extension builds the request, calls the API, and
 * checks the reply. When ret is 200 and the answer is non-blank, it posts the answer and then a
 * closing copy. Otherwise it reports an error code, logs the elapsed time through reportElapsed,
 * and routes to limit or busy handling. Cancellation notifies the session and is rethrown; other
 * exceptions go to the session and to handleRequestError.
 */
package app.chat.viewmodel

import android.content.Context

import com.cipher.CipherUtils
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.network.bean.request.LinkChatV2Request
import com.lansalix.ai.chat.network.bean.response.copy

import chat.ModelType
import app.chat.support.ChatStreamHandler
import app.chat.support.ChatTurnHelper
import app.chat.support.FileTypeUtils
import app.chat.support.UserRegistrationManager
import app.chat.support.DeviceInfo
import app.chat.support.SingleEventLiveData
import app.network.ApiService
import app.network.AgentServices
import app.network.NetworkUtils
import app.network.ApiException
import cn.thinkingdata.analytics.utils.m_2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

import java.util.concurrent.CancellationException

/**
 * Requests an answer for a link question
 *
 * @param question      The question
 * @param fileUrl       The url of file
 * @param type          Request type; file fields are only sent when it is 1
 * @param fileExtension The extension of file
 */
private suspend fun ChatViewModel.getLinkAnswerCoroutine(
    question: String,
    fileUrl: String?,
    type: Int,
    fileExtension: String?,
    language: String,
    conversationId: String?,
    modelType: ModelType,
    requestId: String,
    source: String,
    isFirstQuestion: Boolean,
    session: ChatStreamHandler,
    preQuestion: String?,
    scene: String,
    questionTime: Long,
    context: Context,
    requestTimeMillis: Long
) {
    // Set once the server has answered; later failures are not reported as failed questions
    var responded = false
    try {
        // The uid every other request sends.
        val deviceId = DeviceInfo.getUid()
        val bytes = question.toByteArray(Charsets.UTF_8)
        val questionStr = CipherUtils.a(bytes)!!
        // A blank URL, or any type other than 1, leaves the file URL null, so no file is sent.
        val fileUrl1 = if (!fileUrl.isNullOrBlank() && type == 1) fileUrl else null
        val fileTypeNoDot: String?
        if (type == 1) {
            val hint = if (!fileExtension.isNullOrBlank()) {
                fileExtension
            } else {
                // For type 1 with no extension given and no supported extension found by the
                // helper, the type falls back to "pdf".
                FileTypeUtils.findSupportedExtension(fileUrl1, question) ?: "pdf"
            }
            fileTypeNoDot = hint
        } else {
            fileTypeNoDot = null
        }
        var conversationIdParam: String? = conversationId
        // A blank conversation id is normalized to null, so the request and its signature both
        // carry null rather than an empty id.
        if (conversationIdParam != null && conversationIdParam.isBlank()) conversationIdParam = null
        // The signature is computed over the same normalized values placed in the request, so the
        // two stay consistent.
        val request = LinkChatV2Request(deviceId, language, question, type, conversationIdParam, questionStr, fileUrl1, fileTypeNoDot, NetworkUtils.signValues(conversationIdParam, fileUrl1, fileTypeNoDot, questionStr, question, language, type, deviceId))
        val path = "https://service.example/api/v2/LinkChatV2"
        val getAnswerResponse = AgentServices.getAgentStore().linkChatV2(path, request)
        // If the coroutine was cancelled during the call, this throws before responded is set, so
        // the cancel branch handles it and no success is logged.
        currentCoroutineContext().ensureActive()
        responded = true
        ChatViewModel.AnalyticsLogger.logQuestionSuccess(ChatViewModel.getModelName(modelType, false), requestId, path, source, isFirstQuestion)
        session.handleApiResponse(getAnswerResponse)
        val apiResponse = getAnswerResponse.data
        // A reply counts as an answer only when ret is 200 and the answer is present and
        // non-blank; anything else takes the error branch.
        if (getAnswerResponse.ret == 200 && apiResponse != null && !apiResponse.answer.isNullOrBlank()) {
            // final fallen back to request if server not response
            val conversationId2 = apiResponse.conversationId?.takeIf { it.isNotBlank() } ?: request.conversationId
            val conv = conversationId2?.takeIf { it.isNotBlank() }
            val contextKey = conv?.let { "conversation:$it" }
            val context = contextKey?.let { listOf(it) } ?: emptyList()
            // A blank msgId becomes null and chatType is forced on the copy that is shown and
            // logged.
            val updatedResponse = apiResponse.copy(msgId = apiResponse.msgId?.takeIf { it.isNotBlank() }, conversationId = conversationId2, chatType = "65")
            ChatTurnHelper.submitItems(preQuestion, context)
            session.handleAnswer(updatedResponse)
            session.markAnswering()
            ChatViewModel.AnalyticsLogger.logAnswerSuccess(ChatViewModel.getModelName(modelType, false), requestId, updatedResponse.conversationId.orEmpty(), updatedResponse.msgId, updatedResponse.time, source, isFirstQuestion, sessionFlag = scene)
            // The answer is posted twice: first with acked true, then as a copy whose
            // answer is a fixed marker with acked false.
            postAnswer(updatedResponse, acked = true, questionTime)
            m_2.f()
            postAnswer(updatedResponse.copy(answer = "#!end--"), acked = false, questionTime)
        } else {
            // For example, ret 500 gives code 500, while ret 200 with a blank answer gives 30402.
            val e = if (getAnswerResponse.ret != 200) getAnswerResponse.ret else 30402
            session.reportError(code = e)
            reportElapsed(requestTimeMillis, modelType, requestId, conversationId, source, isFirstQuestion, scene, e.toString())
            val errorMsg = "Server ErrorCode: $e; Server ErrorMsg: ${getAnswerResponse.msg ?: ""}"
            errorMessage.send(errorMsg)
            // These three codes go to limit handling with the VIP flag; a null vipState counts as
            // non-VIP. Every other code goes to busy handling.
            if (e == 10212 || e == 70000 || e == 70001) {
                val isVip = AiChatApplication.getInstance().getBillingViewModel().isProOrTemproUser.value?.first == true
                handleLimitError(context, isVip, e, modelType, questionTime)
            } else {
                handleRequestBusy(context, e)
            }
            // Only for 10201 is a verdict requested, and that call is moved onto the IO
            // dispatcher.
            if (e == 10201) {
                withContext(Dispatchers.IO) {
                    UserRegistrationManager.requestVerdict()
                }
            }
        }
    } catch (e: CancellationException) {
        // The session is told about the cancel, and the exception is rethrown so that cancellation
        // still propagates to the caller.
        session.updateStreamState(false)
        throw e
    } catch (e: Exception) {
        session.reportError(e = e)
        // An ApiException contributes its numeric code; otherwise the first 100 characters of the
        // message are used, or "unknown" if the message is blank.
        val errorMsg2 = (e as? ApiException)?.code?.toString()
            ?: e.message.orEmpty().take(100).ifBlank { "unknown" }
        // A question failure is logged only when the error came before a response arrived; later
        // errors are logged only as answer failures.
        if (!responded) {
            ChatViewModel.AnalyticsLogger.logQuestionFailure(ChatViewModel.getModelName(modelType, false), requestId, errorMsg2, "https://service.example/api/v2/LinkChatV2", source, isFirstQuestion)
        }
        reportElapsed(requestTimeMillis, modelType, requestId, conversationId, source, isFirstQuestion, scene, errorMsg2)
        errorMessage.send(e.message.orEmpty())
        handleRequestError(context, e)
    }
}

/**
 * Logs a failed answer with the seconds elapsed since [startTime]
 */
private fun reportElapsed(
    startTime: Long,
    modelType: ModelType,
    requestId: String,
    conversationId: String?,
    source: String,
    isFirstQuestion: Boolean,
    scene: String,
    errorCode: String
) {
    // Integer division truncates, so a start of 10000 and a current time of 12500 give 2 seconds.
    // The same value fills both duration arguments.
    val elapsed = (System.currentTimeMillis() - startTime) / 1000L
    ChatViewModel.AnalyticsLogger.logAnswerFailure(ChatViewModel.getModelName(modelType, false), requestId, elapsed, elapsed, errorCode, conversationId ?: "", source, isFirstQuestion, sessionFlag = scene)
}

/** Posts one error text to the screen's single-event observer. */
private fun <T> SingleEventLiveData<T>.send(value: T) = postValue(value)

/**
 * The link answer in the form the chat screen launches it in (ChatFragment's companion
 * sendMessage): viewModelScope.launch(block = GetLinkAnswerCoroutine(..., null)), the decompiled
 * shape of a suspend lambda built with its values and no completion yet (see ChatAnswerLaunchers.kt);
 * the completion is always null and not read. The values come in the lambda's order, and each goes
 * to the extension's parameter that reads it: the link url is the request's link (hashed into
 * link_md5), the file name and type are sent for pdf links (kind 1), the trimmed question is the
 * request's msg, the source name ("pdf", "youtube", "weblink") and title are the analytics chat
 * type and title, fromHistory is the analytics history flag, the turn's session id binds the
 * answer's conversation to that session (ChatTurnHelper.submitItems), the view model's session
 * flag goes with the answer analytics, and the request id is the one the answer is posted under.
 */
fun GetLinkAnswerCoroutine(
    linkUrl: String,
    fileName: String?,
    linkKind: Int,
    fileType: String?,
    question: String,
    conversationId: String?,
    viewModel: ChatViewModel,
    modelType: ModelType,
    sourceName: String,
    sourceTitle: String,
    fromHistory: Boolean,
    session: ChatStreamHandler,
    turnSessionId: String?,
    sessionFlag: String,
    requestId: Long,
    context: Context,
    requestTimeMillis: Long,
    completion: kotlin.coroutines.Continuation<*>?,
): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
    viewModel.getLinkAnswerCoroutine(
        linkUrl, fileName, linkKind, fileType, question, conversationId, modelType, sourceName, sourceTitle,
        fromHistory, session, turnSessionId, sessionFlag, requestId, context, requestTimeMillis
    )
}

/**
 * Busy handling for a link answer's other error codes: the error row for the code, as the chat
 * stream listener (AnswerStreamListener) posts it for every code that is not a limit.
 */
private fun ChatViewModel.handleRequestBusy(context: Context, code: Int) = showError(context, code)
