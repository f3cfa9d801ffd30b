/*
 * Sends a filter-generation create request and turns its outcome into saved results, tracking and
 * events. The supplied request runs after a session refresh. Failures and non-200 codes are
 * tracked and routed to handleError with a chosen code. A 200 response with data is stored as a
 * GetAnswerResponse, and its request id is bound to a chat message. A Created event is then
 * emitted and result generation starts. The code checks generateJob after the request and drops
 * results once the job is no longer active. Every path ends by invoking callback.
 */
package ai.filter.generate

import com.google.gson.Gson
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.local.ChatDatabase
import com.lansalix.ai.chat.network.bean.ApiResponse
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import com.lansalix.ai.chat.network.bean.response.ImageEnhanceResponse
import app.network.ApiException
import app.chat.generate.GenerateTask.Companion.saveHistoryKeys
import app.chat.generate.OneShotCallback
import app.chat.support.ChatStreamHandler
import app.chat.support.toErrorReason as extractError100
import app.avg.AvgCache
import app.chat.state.FavoriteState
import app.chat.state.ScopeEvent
import kotlinx.coroutines.delay
import java.util.HashMap
import java.util.concurrent.CancellationException

public suspend fun AiFilterGenerateTask.createAndResult(
    callback: OneShotCallback,
    request: suspend () -> ApiResponse<ImageEnhanceResponse>,
    handler: ChatStreamHandler,
    loc: String,
    extra: HashMap<String, Any>,
    secondPath: String?,
    model: String?,
    msgId: Long?,
    taskId: String?
) {
    // startSec is in whole seconds and is used only by the trackCreateError calls in the error
    // branch below.
    renderState(FavoriteState.Loading, requestState)
    val startSec = System.currentTimeMillis() / 1000

    // Both the session refresh and the request are inside runCatching, so a throw from either one
    // reaches onFailure. runCatching also catches cancellation, which is why it is rethrown below.
    val result = runCatching {
        onSessionRefresh(sessionId)
        request()
    }

    result.onFailure { ex ->
        if (ex is CancellationException) {
            // Rethrow so cancellation propagates instead of being handled as an error.
            throw ex
        }
        handler.reportError(e = ex)
        // Tracking and handleError(-103) only happen while the job is still active. The error code
        // is the ApiException's numeric code, otherwise the value extracted from the message,
        // otherwise "unknown".
        val job = generateJob
        if (job != null && job.isActive) {
            val code =
                if (ex is ApiException) ex.code.toString() else extractError100(ex.message)
                    ?: "unknown"
            trackFailure(pageSource, loc, code, nowSafe())
            handleError(-103, handler)
        }
        callback.invoke()
        return
    }

    val resp = result.getOrThrow()
    val job = generateJob
    // A response that arrives after the job became inactive is discarded without reporting its
    // status.
    if (job == null || !job.isActive) {
        callback.invoke()
        return
    }
    handler.reportStatus(resp)
    // A 200 with null data also fails the check below, lands in the else branch and, since 200
    // isn't listed there, ends in handleError(-100).
    if (resp.ret == 200 && resp.data == null) {
        handler.reportError()
    }

    val endCreateSec = nowSafe()
    trackRequest(endCreateSec)
    trackPage(pageSource, loc, nowSafe())

    val img = resp.data

    if (resp.ret == 200 && img != null) {
        val reqId = img.requestId
        val createdTime = img.time
        // For video, resource_temp_id wins over style_id. The value is parsed with
        // toString().toInt(), so "12" gives 12 while "abc" or a missing key gives null.
        val firstIndex = if ("type_video" == mediaType) {
            val id = extra.get("resource_temp_id") ?: extra.get("style_id")
            id?.let { runCatching { it.toString().toInt() }.getOrNull() }
        } else {
            extra.get("style_id")?.let { runCatching { it.toString().toInt() }.getOrNull() }
        }

        // This writes into the caller's extra map before serialization, so the second path ends up
        // inside the trackId JSON.
        secondPath?.let { extra["second_local_path"] = it }
        val extrasJson = Gson().toJson(extra)
        val prompt = model.orEmpty()
        val ans = GetAnswerResponse(
            requestId = reqId,
            trackId = extrasJson,
            time = createdTime,
            model = prompt,
            styleId = firstIndex,
            type = "2",
            answer = model,
        )
        saveImageResult(ans, msgId)
        var finalMsgId = msgId
        // Without a given message id, the latest stored chat message's id is used. If none exists,
        // finalMsgId stays null and no binding is made.
        if (msgId == null) {
            val ctx = AiChatApplication.getInstance()
            val lastMsg = ChatDatabase.getInstance(ctx).chatMessageDao().getLatestMessage()
            if (lastMsg != null) {
                finalMsgId = lastMsg.id
            }
        }

        saveHistoryKeys(taskId, reqId, finalMsgId, handler)

        // With an empty request id there is no binding, stored time or Created event, yet
        // generateWithDefaults still runs with lastTime 0.
        if (!reqId.isEmpty()) {
            if (finalMsgId != null) {
                if (mediaType == "type_video") {
                    AvgCache.taskIdMap[reqId] = finalMsgId.toLong()
                } else {
                    SeenIds.idMap[reqId] = finalMsgId.toLong()
                }
            }
            // The creation time stored here is read back before generateWithDefaults is called.
            lastCallTimes[reqId] = createdTime.toLong()
            val workInfo = ScopeEvent.Finished(reqId, finalMsgId)
            emitEvent(workInfo)
        }

        callback.invoke()

        val t = lastCallTimes[reqId]
        val lastTime = if (t != null) t.toLong() else 0L
        generateWithDefaults(reqId, lastTime)
    } else {
        // Listed codes are tracked and passed to handleError as-is, with 902 tracked under its own
        // label. 10212 also emits Alert and waits 800 ms first. Unlisted codes are tracked with
        // their real value but handled as -100.
        when (resp.ret) {
            10212 -> {
                trackCreateError(pageSource, startSec, resp.ret.toString(), nowSafe())
                emitEvent(ScopeEvent.ScopeState)
                delay(800)
                handleError(resp.ret, handler)
            }
            902 -> {
                trackCreateError(pageSource, startSec, "902_words", nowSafe())
                handleError(902, handler)
            }
            40109 -> {
                trackCreateError(pageSource, startSec, resp.ret.toString(), nowSafe())
                handleError(resp.ret, handler)
            }
            40302 -> {
                trackCreateError(pageSource, startSec, resp.ret.toString(), nowSafe())
                handleError(resp.ret, handler)
            }
            40115 -> {
                trackCreateError(pageSource, startSec, resp.ret.toString(), nowSafe())
                handleError(resp.ret, handler)
            }
            40116 -> {
                trackCreateError(pageSource, startSec, resp.ret.toString(), nowSafe())
                handleError(resp.ret, handler)
            }
            40119 -> {
                trackCreateError(pageSource, startSec, resp.ret.toString(), nowSafe())
                handleError(resp.ret, handler)
            }
            else -> {
                trackCreateError(pageSource, startSec, resp.ret.toString(), nowSafe())
                handleError(-100, handler)
            }
        }
    }
    callback.invoke()
    return
}
