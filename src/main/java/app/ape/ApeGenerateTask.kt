/*
 * Runs one image-edit (ape) function on top of GenerateTask: submitJob prepares a session, sends
 * the job through createImageApeCoroutine on an IO coroutine and, once the server accepts it,
 * polls the result through startResultPolling. Polls go to GetAAGResult (uid and request id)
 * every three seconds, at most 101 times per request. A finished image is downloaded and
 * published as the task's Entry state and a SelectionItem event; error codes are published
 * through dispatchAction as the sibling image tasks do. A request id found in
 * ApeTaskStore.cancelledRequestIds stops polling without any result being published.
 */
package app.ape

import app.callbacks.ChatActionCallable
import app.chat.generate.GenerateResult
import app.chat.generate.GenerateTask
import app.chat.generate.OneShotCallback
import app.chat.generate.TrackModel
import app.chat.state.FavoriteState
import app.chat.state.FavoriteUtils
import app.chat.state.ScopeEvent
import app.chat.support.ChatStreamHandler
import app.chat.support.DeviceInfo
import app.network.AgentServices
import app.network.ApiService
import app.network.RequestBodies
import com.google.gson.Gson
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import imageutil.ImageUtils
import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import org.json.JSONObject
import retrofit2.HttpException

/**
 * funcKey is the function this task runs (for example "func_ape_hair_style"); it selects the
 * endpoint in createImageApeCoroutine and the tracked function title. trackModel goes with every
 * tracking call.
 */
class ApeGenerateTask(
    private val app: AiChatApplication,
    coroutineScope: CoroutineScope,
    funcKey: String?,
    private val trackModel: TrackModel
) : GenerateTask<GenerateTask.EffectHandlers>(coroutineScope, funcKey) {

    /** The service the jobs, the polls and the cancel request go to. */
    val api: ApiService
        get() = AgentServices.getAgentStore()

    /** Submit time (seconds) of each request this task sent, keyed by request id. */
    val pollStartTimes = HashMap<String, Long>()

    /** Poll count per request id; it goes back to 0 once a request ends. */
    private val retryCounts = ConcurrentHashMap<String, Long>()

    /** The task's state, as the edit screens collect it. */
    val taskState: StateFlow<FavoriteState>
        get() = stateFlow

    /** The function this task runs, for example "func_ape_hair_style". */
    val funcKey: String
        get() = trackReporter.funcKey.orEmpty()

    /** The tracking model the task's events go with (screens pass it back to reportRequestStart / End). */
    fun reportParams(): TrackModel = trackModel

    /** The coroutine of the latest submitJob call. */
    var job: Job? = null

    private val resultTag = "ape_result"

    /**
     * Sends one job. startTime (seconds) is the start the tracking events measure from, now when
     * null; messageId is the history message the request belongs to; callback runs once when the
     * submit coroutine ends, whatever its outcome. maskFile is needed by remove-object only.
     */
    fun submitJob(
        params: HashMap<String, Any>,
        inputFile: File?,
        startTime: Long?,
        messageId: Int? = null,
        callback: ChatActionCallable? = null,
        maskFile: File? = null
    ) {
        val historyId = messageId?.toLong()
        val sessionId = prepareSession(params, listOfNotNull(inputFile?.absolutePath), historyId).orEmpty()
        val handler = requestState
        val onceDone = OneShotCallback(callback)
        job = scope.launch(Dispatchers.IO) {
            renderState(FavoriteState.Loading, handler)
            val start = startTime ?: (System.currentTimeMillis() / 1000)
            val url = "api/v1/createApeJob"
            val result = runCatching {
                onSessionRefresh(this@ApeGenerateTask.sessionId)
                createImageApeCoroutine(
                    this@ApeGenerateTask,
                    params,
                    inputFile ?: throw IllegalArgumentException("Required value was null."),
                    maskFile
                )
            }
            val error = result.exceptionOrNull()
            if (error != null) {
                if (error is CancellationException) throw error
                handler.reportError(e = error)
                val reason = if (error is HttpException) error.code().toString() else error.message ?: "unknown"
                trackUrlResult(trackModel, url, reason, this@ApeGenerateTask.sessionId)
                dispatchAction(if (error is IOException) -102 else -103, handler)
                return@launch
            }
            val response = result.getOrThrow()
            handler.handleApiResponse(response)
            logMessage(this@ApeGenerateTask.sessionId)
            reportWithCategory(trackModel, url, this@ApeGenerateTask.sessionId)
            val data = response.data
            if (response.ret != 200 || data == null) {
                when (response.ret) {
                    902 -> {
                        reportEventDetail(trackModel, start, "902_words", this@ApeGenerateTask.sessionId)
                        dispatchAction(902, handler)
                    }
                    10212 -> {
                        reportEventDetail(trackModel, start, "10212", this@ApeGenerateTask.sessionId)
                        emitEffect(ScopeEvent.ScopeState)
                        delay(800L)
                        dispatchAction(10212, handler)
                    }
                    40109, 40115, 40116, 40119, 40302 -> {
                        reportEventDetail(trackModel, start, response.ret.toString(), this@ApeGenerateTask.sessionId)
                        dispatchAction(response.ret, handler)
                    }
                    else -> {
                        reportEventDetail(trackModel, start, response.ret.toString(), this@ApeGenerateTask.sessionId)
                        dispatchAction(-100, handler)
                    }
                }
                return@launch
            }
            val json = JSONObject(Gson().toJson(data))
            val requestId = json.optString("request_id")
            if (requestId.isEmpty()) {
                dispatchAction(-100, handler)
                return@launch
            }
            pollStartTimes[requestId] = json.optLong("time", start)
            if (historyId != null) {
                ApeTaskStore.records[requestId] = historyId
            }
            saveHistoryKeys(sessionId, requestId, historyId, handler)
            // The history id goes along as lastTaskId, as the other tasks pass their message id;
            // the hairstyle screen keys its result cache by it (its style id).
            emitEffect(ScopeEvent.Finished(requestId, historyId))
            startResultPolling(requestId, start, false)
        }
        job?.invokeOnCompletion { onceDone.invoke() }
    }

    /**
     * One polling round for requestId; startTime (seconds) is passed unchanged through every
     * round for the tracking events. savePending tells a resumed request (one the screen found
     * pending in its history) from a fresh one; both poll the same way.
     */
    suspend fun startResultPolling(requestId: String, startTime: Long, savePending: Boolean) {
        startRequest(requestId)
        val handler = requestState
        if (ApeTaskStore.cancelledRequestIds.contains(requestId)) {
            retryCounts[requestId] = 0L
            return
        }
        if (!FavoriteUtils.isLoading(stateFlow.value)) {
            renderState(FavoriteState.Loading, handler)
        }
        val count = retryCounts.getOrPut(requestId) { 0L }
        if (count > 100L) {
            retryCounts[requestId] = 0L
            dispatchAction(-100, handler)
            reportEventDetail(trackModel, startTime, "40300", sessionId)
            return
        }
        scope.launch(Dispatchers.IO) {
            try {
                val params = HashMap<String, Any>()
                params["uid"] = DeviceInfo.getUid()
                params["request_id"] = requestId
                val response = api.getAag2ImageResult(params)
                if (ApeTaskStore.cancelledRequestIds.contains(requestId)) {
                    retryCounts[requestId] = 0L
                    return@launch
                }
                handler.handleApiResponse(response, response.ret != 40300, false)
                val data = response.data
                if (response.ret == 200 && data != null) {
                    when (data.status) {
                        STATUS_DONE -> if (data.imageUrl.isNotEmpty()) {
                            retryCounts[requestId] = 0L
                            handler.processChunk(data)
                            deliverResult(requestId, data.imageUrl, data.notice, handler)
                            return@launch
                        }
                        STATUS_QUEUED, STATUS_RUNNING -> {
                            delay(3000L)
                            retryCounts[requestId] = count + 1L
                            startResultPolling(requestId, startTime, false)
                            return@launch
                        }
                        else -> {
                            retryCounts[requestId] = 0L
                            reportEventDetail(trackModel, startTime, data.status.toString(), sessionId)
                            dispatchAction(-104, handler)
                            return@launch
                        }
                    }
                }
                retryCounts[requestId] = 0L
                reportEventDetail(trackModel, startTime, response.ret.toString(), sessionId)
                dispatchAction(-103, handler)
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                handler.reportError(e = e)
                val reason = if (e is HttpException) e.code().toString() else e.message ?: "unknown"
                reportEventDetail(trackModel, startTime, reason, sessionId)
                retryCounts[requestId] = 0L
                dispatchAction(if (e is IOException) -102 else -103, handler)
            }
        }
    }

    /**
     * Downloads the finished image and publishes it: the server's url as the result image and the
     * downloaded file as the image path, as the hairstyle screen reads a result (its prepared
     * results are made the same way); when the download fails the remote url stands in for the
     * local file and the Entry carries -99.
     */
    private suspend fun deliverResult(requestId: String, imageUrl: String, notice: String?, handler: ChatStreamHandler) {
        val file = ImageUtils.downloadFile(app, resultTag, imageUrl)
        val result = GetAnswerResponse(
            requestId,
            imagePath = file?.absolutePath ?: imageUrl,
            resultImage = imageUrl,
            localImage = file?.absolutePath ?: imageUrl,
            generateStatus = "6",
            notice = notice
        )
        renderState(FavoriteState.Entry(GenerateResult(result), if (file == null) -99 else null), handler)
        emitEffect(ScopeEvent.SelectionItem(result))
        reportPageView(trackModel, sessionId)
    }

    override fun awaitEffect(configure: (GenerateTask.EffectHandlers) -> Unit): GenerateTask.EffectHandlers =
        GenerateTask.EffectHandlers().apply(configure)

    /** An ape task sends no events of its own. */
    override fun handleEffect(event: ScopeEvent, handlers: GenerateTask.EffectHandlers) {}

    companion object {
        /** Result statuses of GetAAGResult: 1 done, 3 and 4 still generating, anything else failed. */
        private const val STATUS_DONE = 1
        private const val STATUS_QUEUED = 3
        private const val STATUS_RUNNING = 4

        /** The image part of a job under the given form field name. */
        @JvmStatic
        fun buildImagePart(file: File, name: String): MultipartBody.Part =
            RequestBodies.createFilePart(file, name)!!
    }
}
