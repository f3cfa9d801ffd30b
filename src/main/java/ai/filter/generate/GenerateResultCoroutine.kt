/*
 * Polls the server once for the outcome of one AI filter generation request and turns the answer
 * into saved records, emitted UI events and tracking. The image or video result endpoint is chosen
 * by the task's media type. A finished result is downloaded, saved with status "6" and emitted. A
 * pending one waits 3 s and calls task.generate again. Rejected, unauthorized and other failures
 * save status "4", "7" or "3" and emit an error code. Every terminal outcome resets the request's
 * entry in the task's call-count map to 0.
 */
package ai.filter.generate

import app.ape.ErrorCode
import app.avg.AvgCache
import app.chat.generate.GenerateResult
import app.chat.generate.reportEvent
import app.chat.generate.reportPage
import app.chat.support.ChatStreamHandler
import app.chat.support.DeviceInfo
import app.chat.support.truncateMessage
import app.check.ApiResponseChecks
import app.network.ApiException
import app.network.AgentServices
import app.chat.state.FavoriteState
import app.state.GenerateEvent
import com.lansalix.ai.chat.network.bean.ApiResponse
import com.lansalix.ai.chat.network.bean.response.CreateAvgResponse
import com.lansalix.ai.chat.network.bean.response.CreateImageResponse
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

/**
 * count is how many polls have already run for requestId, and startTime is passed through to every
 * tracking call.
 */
internal suspend fun generateResultCoroutine(
    requestId: String,
    task: AIFilterGenerateTask,
    reporter: ChatStreamHandler,
    startTime: Long,
    count: Long,
) {
    try {
        val map = HashMap<String, Any>()
        map["uid"] = DeviceInfo.getDeviceId()
        map["request_id"] = requestId
        val resp: ApiResponse = if (task.mediaType == "type_image") {
            AgentServices.getAgentStore().getAag2ImageResult(map)
        } else {
            AgentServices.getAgentStore().getAvgResult(map)
        }

        // The check runs after the network call, so a request that is already in SeenIds is
        // dropped without emitting anything and only has its count reset.
        if (SeenIds.getSeenIds().contains(requestId)) {
            AIFilterGenerateTask.getCallCounts(task)[requestId] = 0L
            return
        }
        // Failures with ret 40300 are handled but not reported as errors, and shouldThrow is false
        // so any non-200 result falls through to the generic failure path below.
        reporter.handleApiResponse(resp, reportError = resp.ret != 40300, shouldThrow = false)
        if (resp.ret == 200) {
            if (resp.data is CreateImageResponse && ApiResponseChecks.isSuccess(resp.data)) {
                val imageResp = resp.data as? CreateImageResponse
                // A success response with an empty image_url skips this block and falls through to
                // the pending, rejected and unauthorized checks.
                if (ApiResponseChecks.isSuccess(resp.data) && imageResp?.image_url.isNullOrEmpty().not()) {
                    AIFilterGenerateTask.getCallCounts(task)[requestId] = 0L
                    reporter.processChunk(imageResp)
                    // If the download returns null, image_path falls back to the remote URL and
                    // the emitted result carries error -99.
                    val uri = task.fetchImage(imageResp.image_url!!)
                    val getAnswerResponse = GetAnswerResponse(
                        request_id = requestId,
                        image_path = uri?.absolutePath ?: imageResp.image_url,
                        result_url = imageResp.image_url,
                        task_status = "6"
                    )
                    task.saveImageResult(getAnswerResponse, task.getCachedId(requestId))
                    val error = if (uri == null) -99 else null
                    task.emitResult(
                        FavoriteState.Result(GenerateResult(getAnswerResponse), error), reporter
                    )
                    task.emitSelection(GenerateEvent.SelectionItem(getAnswerResponse))
                    task.reportPage(task.jobType)
                    return
                }
            } else if (resp.data is CreateAvgResponse && ApiResponseChecks.isSuccess(resp.data)) {
                val avgResponse = resp.data as? CreateAvgResponse
                if (ApiResponseChecks.isSuccess(resp.data) && avgResponse?.video_url.isNullOrEmpty()
                        .not()
                ) {
                    AIFilterGenerateTask.getCallCounts(task)[requestId] = 0L
                    reporter.processChunk(avgResponse)
                    // The video file path is stored in taskno and the preview image is fetched
                    // separately, so error -99 reflects only a missing image, not the video.
                    val video = task.fetchMedia(avgResponse.video_url!!)
                    val image = task.fetchImage(avgResponse.image_url)
                    val getAnswerResponse = GetAnswerResponse(
                        request_id = requestId,
                        taskno = video.absolutePath ?: "",
                        image_path = image?.absolutePath ?: avgResponse.image_url,
                        result_url = avgResponse.video_url,
                        image_url = avgResponse.image_url,
                        task_status = "6"
                    )

                    // Video results are keyed by the id from AvgCache's task-id map, while every
                    // other save here uses task.getCachedId.
                    task.saveImageResult(getAnswerResponse, AvgCache.getTaskIdMap()[requestId])
                    val error = if (image == null) -99 else null
                    task.emitResult(
                        FavoriteState.Result(GenerateResult(getAnswerResponse), error), reporter
                    )
                    task.emitSelection(GenerateEvent.SelectionItem(getAnswerResponse))
                    task.reportPage(task.jobType)
                    return
                }
            }

            if (ApiResponseChecks.isPending(resp.data)) {
                // Still in progress: poll again after a short wait
                delay(3000)
                // The stored count becomes count + 1 and is written after generate returns; for
                // example, a third poll that arrives with count 2 records 3.
                task.generate(requestId, startTime)
                AIFilterGenerateTask.getCallCounts(task)[requestId] = count + 1
                return
            } else if (ApiResponseChecks.isRejected(resp.data)) {
                // Rejected results are saved with status "4" and reported as ERROR_FAILED, and the
                // call count is reset to 0.
                val getAnswerResponse = GetAnswerResponse(
                    request_id = requestId, task_status = "4"
                )
                task.saveImageResult(getAnswerResponse, task.getCachedId(requestId))
                AIFilterGenerateTask.getCallCounts(task)[requestId] = 0L
                task.emitErrorCode(ErrorCode.ERROR_FAILED.code, reporter)
                return
            } else if (ApiResponseChecks.isUnauthorized(resp.data)) {
                // Unauthorized results are tracked as "40109" and saved with status "7". They emit
                // 101011 for video tasks and 101010 for all other media types.
                task.reportEvent(task.jobType, startTime, "40109")
                val getAnswerResponse = GetAnswerResponse(
                    request_id = requestId, task_status = "7"
                )
                task.saveImageResult(getAnswerResponse, task.getCachedId(requestId))
                AIFilterGenerateTask.getCallCounts(task)[requestId] = 0L
                if (task.mediaType == "type_video") {
                    task.emitErrorCode(101011, reporter)
                } else {
                    task.emitErrorCode(101010, reporter)
                }
                return

            }

        }
        // This is reached for any non-200 ret, or for a 200 whose data is neither finished,
        // pending, rejected nor unauthorized, and the raw ret is recorded as the tracking code.
        task.reportEvent(task.jobType, startTime, resp.ret.toString())
        val getAnswerResponse = GetAnswerResponse(
            request_id = requestId, task_status = "3"
        )
        task.saveImageResult(getAnswerResponse, task.getCachedId(requestId))
        AIFilterGenerateTask.getCallCounts(task)[requestId] = 0L
        task.emitErrorCode(ErrorCode.ERROR_OTHER.code, reporter)
        return
    } catch (e: Exception) {
        // Cancellation is rethrown so the coroutine stops without being recorded as a failed
        // generation.
        if (e is CancellationException) throw e
        reporter.reportError(throwable = e)

        // The tracking code is the API error code, or else the truncated exception message, or
        // else "unknown" when there is no message.
        val bizErrorType = if (e is ApiException) {
            e.code.toString()
        } else {
            e.message.truncateMessage() ?: "unknown"
        }
        task.reportEvent(task.jobType, startTime, bizErrorType)
        val getAnswerResponse = GetAnswerResponse(
            request_id = requestId, task_status = "3"
        )
        task.saveImageResult(getAnswerResponse, task.getCachedId(requestId))

    }
    // Only the catch path reaches this line, because every branch inside the try returns.
    AIFilterGenerateTask.getCallCounts(task)[requestId] = 0L
    task.emitErrorCode(ErrorCode.ERROR_OTHER.code, reporter)
    return
}
