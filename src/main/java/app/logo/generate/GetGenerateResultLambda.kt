/*
 * Polls the agent store once for the result of an image generation request and routes the reply to
 * the owning task. A network error, a non-200 reply, or a reply that matches no known status ends
 * the same way: a status "3" response, an error event with a code, a zeroed counter and
 * dispatchAction(-103). A ready image with a URL is cropped and delivered as status "6" through
 * saveAnswer, renderState and a SelectionItem effect. A reply that is still processing schedules
 * another poll, and failed or rejected replies produce statuses "4" and "7". The per-request
 * counter in task.requestCounts is shared with the task across polls.
 */
package app.logo.generate

import app.network.AgentServices
import com.lansalix.ai.chat.network.bean.response.CreateImageResponse
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import app.chat.support.ChatStreamHandler
import app.chat.support.DeviceInfo
import app.chat.support.truncateTo100
import app.chat.state.ScopeEvent
import app.chat.state.FavoriteState
import app.chat.generate.GenerateResult
import app.chat.generate.TrackModel
import app.chat.generate.reportEvent
import app.chat.generate.reportPage
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import chat.ModelType
import app.network.ApiException
import app.network.ApiStatus

/**
 * Bundles what a single poll needs so it can run as a suspend function of a CoroutineScope;
 * deadline is only read when another poll is scheduled.
 */
class GetGenerateResultLambda(
    val requestId: String,
    val generationState: ChatStreamHandler,
    val task: LogoGenerateTask,
    val resultSink: ModelType,
    val eventLogger: TrackModel,
    val startTime: Long,
    val deadline: Long
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // runCatching also catches coroutine cancellation, so that case is rethrown below instead
        // of being reported as a failure.
        val response = runCatching {
            val getAnswerDataLogic = hashMapOf<String, Any>(
                "uid" to DeviceInfo.getDeviceId(),
                "request_id" to requestId,
            )
            AgentServices.getAgentStore().getAag2ImageResult(getAnswerDataLogic)
        }

        val result = response.getOrElse { e ->
            if(e is CancellationException){
                throw e
            }
            generationState.reportError(e = e)
            // API errors are logged by their numeric code, and other errors by their truncated
            // message, or "unknown" when that is null.
            val error = if(e is ApiException){
                "${e.code}"
            }else{
                e.message.truncateTo100() ?: "unknown"
            }
            task.reportEvent(eventLogger, startTime, error)

            GetAnswerResponse(
                requestId,
                generateStatus = "3"
            ).apply {
                task.saveAnswer(
                    this,
                    resultSink,
                    TimingRegistry.timings[requestId]
                )
            }
            task.requestCounts[requestId] = 0L
            task.dispatchAction(-103, generationState)
            return
        }

        generationState.handleApiResponse(result)

        // A 200 reply with no data is reported, but handling still continues below.
        if (result.ret == 200 && result.data == null) {
            generationState.reportError()
        }

        // The request is no longer tracked: reset its counter and stop
        if (requestId in TimingRegistry.seenKeys) {
            task.requestCounts[requestId] = 0L
            return
        }

        if (result.ret == 200) {
            if (ApiStatus.isDone(result.data)) {
                // The nullable cast keeps data null-safe until the non-empty URL check, so the
                // later !! only runs once a URL is known to exist.
                val data = result.data as CreateImageResponse?
                if (!data?.imageUrl.isNullOrEmpty()) {
                    task.requestCounts[requestId] = 0L
                    generationState.processChunk(result.data)
                    // 调用裁剪方法
                    val cropImageUrl: File? = task.cropToSquare(data?.imageUrl!!)

                    // If cropping returns null, the original URL is used and the emitted state
                    // carries -99 next to the data.
                    GetAnswerResponse(
                        requestId,
                        imagePath = data.imageUrl,
                        localImage = cropImageUrl?.absolutePath,
                        generateStatus = "6"
                    ).apply {
                        task.saveAnswer(this, resultSink, TimingRegistry.timings[requestId])
                        task.renderState(
                            FavoriteState.Entry(GenerateResult(this), if (cropImageUrl == null) -99 else null),
                            generationState
                        )
                        task.emitEffect(ScopeEvent.SelectionItem(this))
                    }
                    task.reportPage(eventLogger)
                    return
                }
            }
            // Still generating: wait and poll again
            if (ApiStatus.isPending(result.data)) {
                delay(3000L)
                task.requestLogo(requestId, startTime, eventLogger, resultSink, false)
                // Unlike the terminal paths, this path leaves the counter at deadline + 1 instead
                // of 0.
                task.requestCounts[requestId] = deadline + 1L
                return
            }
            // Failed generation sends status "4" and code -104, but does not log an event or reset
            // the counter.
            if (ApiStatus.isFailed(result.data)) {
                GetAnswerResponse(
                    requestId,
                    generateStatus = "4"
                ).apply {
                    task.saveAnswer(this, resultSink, TimingRegistry.timings[requestId])
                }
                task.dispatchAction(-104, generationState)
                return
            }
            // A rejection is logged as 40109 and reaches the task as status "7" with code 101010.
            if (ApiStatus.isTimeout(result.data)) {
                task.reportEvent(eventLogger, startTime, "40109")
                GetAnswerResponse(
                    requestId,
                    generateStatus = "7"
                ).apply {
                    task.saveAnswer(this, resultSink, TimingRegistry.timings[requestId])
                }
                task.dispatchAction(101010, generationState)
                return
            }
        }

        // This path is reached by any non-200 reply and by a 200 reply that matches none of the
        // checks above. The event carries ret itself, for example "500".
        GetAnswerResponse(
            requestId,
            generateStatus = "3"
        ).apply {
            task.saveAnswer(this, resultSink, TimingRegistry.timings[requestId])
        }
        task.reportEvent(eventLogger, startTime, result.ret.toString())
        task.requestCounts[requestId] = 0L
        task.dispatchAction(-103, generationState)
    }
}
