/*
 * The steps AiFilterGenerateTask runs under the names its generate and checkResult call them by
 * (the decompiled coroutine classes' names): the upload request (createImageFilterCoroutine, the
 * create step createImageFilter), the create step (createAndResultCoroutine, createAndResult), the
 * pending record a resumed poll saves (onGenerateRequested) and one poll of a request's outcome
 * (pollGenerateResult). GenerateResultCoroutine.kt beside this file is a poll written against
 * another version of the task (AIFilterGenerateTask, GenerateEvent, ApiResponseChecks, a response
 * with request_id / image_path / task_status fields) and is kept out of the build; this poll follows
 * its steps with this version's task, response and result calls, as AvgGenerateTask polls its
 * requests.
 *
 * Below them, the names createAndResult reads, each given by this version's member of the same
 * role (tracking with the task's model and session, errors through dispatchAction, the result row
 * and the poll start).
 */
package ai.filter.generate

import app.ape.ErrorCode
import app.avg.AvgCache
import app.chat.generate.GenerateResult
import app.chat.generate.OneShotCallback
import app.chat.generate.TrackModel
import app.chat.state.FavoriteState
import app.chat.state.ScopeEvent
import app.chat.support.ChatStreamHandler
import app.chat.support.DeviceInfo
import app.chat.support.toErrorReason
import app.network.AgentServices
import app.network.ApiStatus
import app.task.isTaskFailed
import app.task.isTaskRejected
import app.task.isTaskRunning
import app.task.isTaskSucceeded
import com.lansalix.ai.chat.local.entity.ChatMessageEntity
import com.lansalix.ai.chat.network.bean.ApiResponse
import com.lansalix.ai.chat.network.bean.response.CreateAvgResponse
import com.lansalix.ai.chat.network.bean.response.CreateImageResponse
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import com.lansalix.ai.chat.network.bean.response.ImageEnhanceResponse
import java.io.File
import java.util.HashMap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import retrofit2.HttpException

/**
 * The upload request of a run, built before the run is launched: the filter job sends the photo
 * as img and imgt (the second photo when one is given, else the same photo), the animate job sends
 * the photo as files.
 */
internal fun createImageFilterCoroutine(
    task: AiFilterGenerateTask,
    params: HashMap<String, String>,
    image: File,
    secondImage: File?,
): suspend () -> ApiResponse<ImageEnhanceResponse> = {
    task.createImageFilter(HashMap<String, Any>(params), image, secondImage ?: image)
}

/** Runs the create step: the request, its tracking, the pending row and the start of polling. */
internal suspend fun createAndResultCoroutine(
    task: AiFilterGenerateTask,
    callback: OneShotCallback,
    request: suspend () -> ApiResponse<ImageEnhanceResponse>,
    handler: ChatStreamHandler,
    url: String,
    params: HashMap<String, String>,
    secondPath: String?,
    imagePath: String?,
    msgId: Long?,
    sessionId: String?,
) = task.createAndResult(callback, request, handler, url, HashMap<String, Any>(params), secondPath, imagePath, msgId, sessionId)

/** A resumed poll first stores the request as pending (status "2") under its message. */
internal suspend fun onGenerateRequested(requestId: String, task: AiFilterGenerateTask) {
    task.saveImageResult(GetAnswerResponse(msgId = requestId, generateStatus = "2"), task.taskIdFor(requestId))
}

/**
 * Polls the outcome of one request once: the image result for a filter, the video result for an
 * animation. A finished result is downloaded, stored with status "6" and shown; a running one is
 * polled again after 3 s (checkResult counts the polls); a failed one is stored with status "4",
 * one refused for the user's rights with "7" (error 101010, 101011 for a video), and anything else
 * with "3". startTime goes to every tracking call.
 */
internal suspend fun pollGenerateResult(
    requestId: String,
    task: AiFilterGenerateTask,
    handler: ChatStreamHandler,
    startTime: Long,
    count: Long,
) {
    try {
        val params = HashMap<String, Any>()
        params["uid"] = DeviceInfo.getUid()
        params["request_id"] = requestId
        val response: ApiResponse<out ApiStatus> = if (task.mediaType == "type_image") {
            AgentServices.getAgentStore().getAag2ImageResult(params)
        } else {
            AgentServices.getAgentStore().getAvgResult(params)
        }
        // A request finished meanwhile (by another poll) is dropped with its count reset.
        if (SeenIds.names.contains(requestId)) {
            task.callCounts[requestId] = 0L
            return
        }
        handler.handleApiResponse(response, response.ret != 40300, false)
        if (response.ret == 200) {
            val data = response.data
            if (isTaskSucceeded(data)) {
                val result = when (data) {
                    is CreateImageResponse -> if (data.imageUrl.isNotEmpty()) {
                        handler.processChunk(data)
                        // A failed download keeps the remote picture and shows error -99.
                        val image = task.downloadImage(data.imageUrl)
                        GetAnswerResponse(
                            msgId = requestId,
                            imagePath = data.imageUrl,
                            localImage = image?.absolutePath,
                            resultImage = data.imageUrl,
                            generateStatus = "6"
                        ) to (image == null)
                    } else null
                    is CreateAvgResponse -> if (data.videoUrl.isNotEmpty()) {
                        handler.processChunk(data)
                        val video = task.downloadMedia(data.videoUrl)
                        val image = task.downloadImage(data.imageUrl)
                        GetAnswerResponse(
                            msgId = requestId,
                            imagePath = data.imageUrl,
                            localImage = image?.absolutePath,
                            audioUrl = video.ifEmpty { data.videoUrl },
                            resultImage = data.imageUrl,
                            generateStatus = "6"
                        ) to (image == null)
                    } else null
                    else -> null
                }
                if (result != null) {
                    val (answer, missingImage) = result
                    task.callCounts[requestId] = 0L
                    // Video results are stored under the message AvgCache keeps for the request.
                    val roomId = if (data is CreateAvgResponse) AvgCache.taskIdMap[requestId] else task.taskIdFor(requestId)
                    task.saveImageResult(answer, roomId)
                    task.renderState(FavoriteState.Entry(GenerateResult(answer), if (missingImage) -99 else null), handler)
                    task.emitEffect(ScopeEvent.SelectionItem(answer))
                    task.reportPageView(task.trackModel, task.sessionId)
                    return
                }
            }
            if (isTaskRunning(data)) {
                // Still in progress: poll again after a short wait.
                delay(3000L)
                task.checkResult(requestId, startTime)
                task.callCounts[requestId] = count + 1
                return
            } else if (isTaskFailed(data)) {
                task.saveImageResult(GetAnswerResponse(msgId = requestId, generateStatus = "4"), task.taskIdFor(requestId))
                task.callCounts[requestId] = 0L
                task.dispatchAction(ErrorCode.ERROR_FAILED.code, handler)
                return
            } else if (isTaskRejected(data)) {
                task.reportEventDetail(task.trackModel, startTime, "40109", task.sessionId)
                task.saveImageResult(GetAnswerResponse(msgId = requestId, generateStatus = "7"), task.taskIdFor(requestId))
                task.callCounts[requestId] = 0L
                task.dispatchAction(if (task.mediaType == "type_video") 101011 else 101010, handler)
                return
            }
        }
        // Any other answer: recorded with its code, stored as failed.
        task.reportEventDetail(task.trackModel, startTime, response.ret.toString(), task.sessionId)
        task.saveImageResult(GetAnswerResponse(msgId = requestId, generateStatus = "3"), task.taskIdFor(requestId))
        task.callCounts[requestId] = 0L
        task.dispatchAction(ErrorCode.ERROR_OTHER.code, handler)
        return
    } catch (e: Exception) {
        // Cancellation stops the poll without being recorded as a failed run.
        if (e is CancellationException) throw e
        handler.reportError(e = e)
        val reason = if (e is HttpException) e.code().toString() else toErrorReason(e.message) ?: "unknown"
        task.reportEventDetail(task.trackModel, startTime, reason, task.sessionId)
        task.saveImageResult(GetAnswerResponse(msgId = requestId, generateStatus = "3"), task.taskIdFor(requestId))
    }
    task.callCounts[requestId] = 0L
    task.dispatchAction(ErrorCode.ERROR_OTHER.code, handler)
}

/** The tracking model the create step reports under (the page it reports). */
internal val AiFilterGenerateTask.pageSource: TrackModel get() = trackModel

/** The session the create step's tracking calls are titled with. */
internal fun AiFilterGenerateTask.nowSafe(): String = sessionId

/** A create request that failed to run, with its reason. */
internal fun AiFilterGenerateTask.trackFailure(model: TrackModel, url: String, code: String, title: String) =
    trackUrlResult(model, url, code, title)

/** The create request was answered. */
internal fun AiFilterGenerateTask.trackRequest(title: String) = logMessage(title)

/** The create request's page, with its url. */
internal fun AiFilterGenerateTask.trackPage(model: TrackModel, url: String, title: String) =
    reportWithCategory(model, url, title)

/** A create request the server refused, with its code. */
internal fun AiFilterGenerateTask.trackCreateError(model: TrackModel, startTime: Long, code: String, title: String) =
    reportEventDetail(model, startTime, code, title)

/** Shows the error code on the task's state (the screen's error dialogs read it). */
internal suspend fun AiFilterGenerateTask.handleError(code: Int, handler: ChatStreamHandler) =
    dispatchAction(code, handler)

/** Hands the create answer to the turn's stream handler. */
internal fun ChatStreamHandler.reportStatus(response: ApiResponse<*>) = handleApiResponse(response)

/** The submit time of each request, which its polls start from. */
internal val AiFilterGenerateTask.lastCallTimes: HashMap<String, Long> get() = generationTimes

/** Starts polling a request that was just created. */
internal suspend fun AiFilterGenerateTask.generateWithDefaults(requestId: String, startTime: Long) =
    checkResult(requestId, startTime)

/** The row id of a stored message. */
internal val ChatMessageEntity.id: Long get() = rowId

/**
 * The pending row the create step stores for a request: the request id as the message id, the
 * submit time, the style, the status (type) and the answer; the photo the request was made from
 * (model) is the row's uploaded picture. This version's row has no field for the request's extra
 * parameters (trackId), so they are not kept.
 */
internal fun GetAnswerResponse(
    requestId: String,
    trackId: String?,
    time: Int?,
    model: String?,
    styleId: Int?,
    type: String?,
    answer: String?,
): GetAnswerResponse = GetAnswerResponse(
    msgId = requestId,
    answer = answer,
    time = time,
    styleId = styleId,
    generateStatus = type,
    uploadImage = model,
)

/** Sends one of the task's events to the screen. */
internal suspend fun AiFilterGenerateTask.emitEvent(event: ScopeEvent) = emitEffect(event)
