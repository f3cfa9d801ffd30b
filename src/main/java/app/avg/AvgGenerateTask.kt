/*
 * Submits avg video-generation jobs and then polls each returned request id until a video is
 * ready, the task fails or is rejected, an error occurs, or the retry limit is passed. Each stage
 * is saved as a chat message. submitImageJob and submitTvNewsJob both go through launchRequest. It
 * prepares the session, runs the given suspend request on Dispatchers.IO, and maps a non-200 or
 * empty response to a dispatchAction code. On success it saves an entity with status "2" and hands
 * the request id to getGenerateResult. getGenerateResult calls itself again every 3 seconds while
 * the task runs, counting attempts in retryCounts. saveResultEntity merges fields from the stored
 * message before inserting. The calls share requestTimes, retryCounts, pendingJob and the AvgCache
 * collections.
 */
package app.avg

import app.avg.compose.HomeMapCache
import chat.ChatItem
import chat.MessageType
import chat.ModelType
import app.chat.generate.GenerateResult
import app.chat.generate.GenerateTask
import app.chat.generate.TrackModel
import app.chat.state.FavoriteUtils
import app.chat.state.ScopeEvent
import app.chat.state.FavoriteState
import app.chat.support.ChatItemParser
import app.chat.support.DeviceInfo
import app.chat.support.VideoDownloader
import app.chat.support.toErrorReason
import imageutil.ImageUtils
import app.network.AgentServices
import app.chat.support.GsonUtils
import app.network.RequestBodies
import app.task.isTaskFailed
import app.task.isTaskRejected
import app.task.isTaskRunning
import app.task.isTaskSucceeded
import com.google.gson.Gson
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.constants.Constants
import com.lansalix.ai.chat.local.ChatDatabase
import com.lansalix.ai.chat.local.entity.ChatMessageEntity
import com.lansalix.ai.chat.network.bean.ApiResponse
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import retrofit2.HttpException

/**
 * Generation task for one avg feature. source is passed to both downloaders, and trackModel is a
 * var because updateTrackModel replaces it with a copy before every request.
 */
class AvgGenerateTask(
    private val app: AiChatApplication,
    taskName: String,
    coroutineScope: CoroutineScope,
    private val source: String,
    private var trackModel: TrackModel,
) : GenerateTask<AvgGenerateTask.TaskState>(coroutineScope, taskName) {

    /**
     * The listener set here receives every ScopeEvent that handleEffect forwards; with no listener
     * the event is dropped.
     */
    class TaskState : GenerateTask.EffectHandlers() {
        var listener: ((ScopeEvent) -> Unit)? = null
    }

    /**
     * Builds a new TaskState and lets the caller configure it, usually by assigning listener.
     */
    override fun awaitEffect(block: (TaskState) -> Unit): TaskState {
        return TaskState().apply(block)
    }

    override fun handleEffect(effect: ScopeEvent, state: TaskState) {
        when (effect) {
            is ScopeEvent -> state.listener?.invoke(effect)
        }
    }

    /**
     * The coroutine from the most recent launchRequest; the error branch there reports only while
     * this job is still active.
     */
    private var pendingJob: Job? = null
    /**
     * Submit time in epoch seconds per request id, either the server's "time" or the local clock.
     * It is written from IO coroutines and read by requestTime and as the poll startTime.
     */
    private val requestTimes = HashMap<String, Long>()
    /**
     * Poll attempts per request id; every terminal outcome and every cancellation check resets the
     * entry to 0.
     */
    private val retryCounts = ConcurrentHashMap<String, Long>()

    /**
     * 按 style 在首页配置中查找对应的分组和模板，更新埋点信息。
     */
    private fun updateTrackModel(style: Any?) {
        // A null or empty style leaves trackModel unchanged. Otherwise ids are compared as
        // strings, so a style of Int 12 matches a resource whose id prints as "12", and the first
        // match in section order wins.
        val styleId = style?.toString()
        if (!styleId.isNullOrEmpty()) {
            val homeMap = GsonUtils.getHomeMapCache(HomeMapCache::class.java, "config/avg_home_map.json", "pref_home_map_cache_json")
            if (homeMap != null) {
                for (section in homeMap.data.sections) {
                    for (resource in section.resource) {
                        if (resource.id.toString() == styleId) {
                            trackModel = trackModel.copy(category = section.sectionName, resTitle = resource.title)
                            return
                        }
                    }
                }
            }
        }
    }

    private fun launchRequest(
        map: HashMap<String, Any>,
        url: String,
        imagePath: String?,
        audioPath: String?,
        taskId: Long?,
        request: suspend () -> ApiResponse<Any>,
    ) {
        // Paths are passed without nulls, so a TV news job gives an empty list. The returned
        // record is reused by both saveHistoryKeys calls below.
        val record = prepareSession(map, listOfNotNull(imagePath, audioPath), taskId)
        // Captured before launching so the coroutine reports to the tracker that was current when
        // this request started.
        val requestTracker = requestState
        pendingJob = scope.launch(Dispatchers.IO) {
            renderState(FavoriteState.Loading, requestState)
            // Epoch seconds; passed to every reportEventDetail call as the request start.
            val startTime = System.currentTimeMillis() / 1000L
            // runCatching turns anything thrown by the track update, the session refresh or the
            // request into the error branch below. It also catches CancellationException, which is
            // why that exception is rethrown there.
            val result = runCatching {
                updateTrackModel(map["style"])
                if (trackReporter.funcKey != "func_avg_tv_news") {
                    onSessionRefresh(sessionId)
                }
                request()
            }
            result.onSuccess { response ->
                val data = response.data
                requestTracker.handleApiResponse(response)
                // A 200 with null data is reported as an error here and then also falls through
                // the when below to its else branch, dispatching -100.
                if (response.ret == 200 && response.data == null) {
                    requestTracker.reportError()
                }
                if (trackReporter.funcKey != "func_avg_tv_news") {
                    logMessage(sessionId)
                }
                reportWithCategory(trackModel, url, sessionId)
                if (response.ret != 200 || data == null) {
                    when (response.ret) {
                        902 -> {
                            reportEventDetail(trackModel, startTime, "902_words", sessionId)
                            // Only this code is reported with the "902_words" label; every other
                            // branch reports the code as a plain string.
                            dispatchAction(902, requestTracker)
                        }
                        10212 -> {
                            reportEventDetail(trackModel, startTime, response.ret.toString(), sessionId)
                            // Emits ScopeState before dispatching, which only this code does.
                            emitEffect(ScopeEvent.ScopeState)
                            dispatchAction(response.ret, requestTracker)
                        }
                        40109 -> {
                            reportEventDetail(trackModel, startTime, response.ret.toString(), sessionId)
                            dispatchAction(response.ret, requestTracker)
                        }
                        40115, 40116, 40119 -> {
                            reportEventDetail(trackModel, startTime, response.ret.toString(), sessionId)
                            dispatchAction(response.ret, requestTracker)
                        }
                        40125 -> {
                            reportEventDetail(trackModel, startTime, response.ret.toString(), sessionId)
                            // msg 中带有附加错误码，拼到错误码后两位
                            val extra = try {
                                response.msg?.toInt()
                            } catch (e: Throwable) {
                                null
                            }
                            // The msg is parsed as a number and added to the code times 100. A msg
                            // of "3" dispatches 4012503. A null or non-numeric msg dispatches
                            // 4012500.
                            dispatchAction(response.ret * 100 + (extra ?: 0), requestTracker)
                        }
                        40302 -> {
                            reportEventDetail(trackModel, startTime, response.ret.toString(), sessionId)
                            dispatchAction(response.ret, requestTracker)
                        }
                        else -> {
                            reportEventDetail(trackModel, startTime, response.ret.toString(), sessionId)
                            dispatchAction(-100, requestTracker)
                        }
                    }
                } else {
                    // The data is serialized again and parsed as a JSONObject, so request_id and
                    // time can be read without a typed model.
                    val json = JSONObject(Gson().toJson(data))
                    val requestId = Constants.safeGetString(json, "request_id")
                    // Without a request_id, nothing is saved or polled; the job ends after
                    // dispatching -100.
                    if (requestId == null) {
                        dispatchAction(-100, requestTracker)
                        return@launch
                    }
                    val submitTime = Constants.safeGetLong(json, "time") ?: (System.currentTimeMillis() / 1000)
                    // An empty request_id passes the null check above, so it skips time
                    // registration and the Finished event but is still saved and polled.
                    if (!requestId.isNullOrEmpty()) {
                        requestTimes[requestId] = submitTime
                        emitEffect(ScopeEvent.Finished(requestId))
                    }
                    val styleId = try {
                        // A missing style prints as "null", fails to parse and leaves styleId
                        // null.
                        map["style"].toString().toInt()
                    } catch (e: Exception) {
                        null
                    }
                    if (audioPath != null) {
                        // The audio path is added only after the request body was built, so it is
                        // stored in the question JSON but never sent.
                        map["second_local_path"] = audioPath
                    }
                    val question = Gson().toJson(map)
                    val pending = GetAnswerResponse(
                        requestId,
                        question = question,
                        createTime = submitTime,
                        imagePath = imagePath ?: "",
                        styleId = styleId,
                        status = "2",
                        localImage = imagePath,
                    )
                    // First save uses the caller's taskId, which may be null.
                    saveResultEntity(pending, taskId)
                    saveHistoryKeys(record, requestId, taskId, requestTracker)
                    // The newest row's id is stored in AvgCache.taskIdMap, and polling saves use
                    // that map to find their row. History keys are saved again with that id.
                    val latest = ChatDatabase.getInstance(AiChatApplication.getInstance()).getChatMessageDao().getLatestMessage()
                    if (latest != null) {
                        AvgCache.taskIdMap[requestId!!] = latest.id
                        saveHistoryKeys(record, requestId, latest.id, requestTracker)
                    }
                    // savePending is false because the status "2" entity was just written above.
                    getGenerateResult(requestId!!, requestTimes[requestId] ?: 0L, false)
                }
            }
            val error = result.exceptionOrNull()
            if (error != null) {
                // Cancellation must propagate so the coroutine really stops instead of being
                // reported as a failure.
                if (error is CancellationException) throw error
                requestTracker.reportError(e = error)
                val job = pendingJob
                // The reason is the HTTP status code for HttpException, otherwise toErrorReason of
                // the message, or "unknown".
                if (job != null && job.isActive) {
                    val reason = if (error is HttpException) {
                        error.code().toString()
                    } else {
                        toErrorReason(error.message) ?: "unknown"
                    }
                    trackUrlResult(trackModel, url, reason, sessionId)
                    dispatchAction(-103, requestTracker)
                }
            }
        }
    }

    /**
     * 启动 avg 图片生成视频任务（上传图片与可选的音频）。
     */
    fun submitImageJob(
        isNewsRequest: Boolean,
        map: HashMap<String, Any>,
        imagePath: File,
        audio: File?,
        taskId: Long?
    ) {
        // The key given here is set before launchRequest reads session and tracking state.
        setSessionId2("func_avg_xmas")
        // 请求参数中不带 second_local_path
        map.remove("second_local_path")
        launchRequest(
            map,
            "https://service.example/" + "api/v1/createAvgImageJob",
            imagePath.absolutePath,
            audio?.absolutePath,
            taskId
        ) {
            // isNewsRequest only selects the endpoint. The image part is required (non-null
            // asserted) and the audio part may be null. The URL passed above is used only for
            // reporting.
            if (isNewsRequest) {
                AgentServices.getAgentStore().createNewsAvgImageJob(
                    RequestBodies.buildFormParts(map),
                    RequestBodies.createFilePart(imagePath)!!,
                    RequestBodies.createFilePart(audio)
                )
            } else {
                AgentServices.getAgentStore().createAvgImageJob(
                    RequestBodies.buildFormParts(map),
                    RequestBodies.createFilePart(imagePath)!!,
                    RequestBodies.createFilePart(audio)
                )
            }
        }
    }

    /**
     * 启动 avg TV News 视频任务（不上传文件）。
     */
    fun submitTvNewsJob(
        isNewsRequest: Boolean,
        map: HashMap<String, Any>,
        taskId: Long?
    ) {
        setSessionId2("func_avg_tv_news")
        // No files are passed, so the pending entity gets an empty imagePath and the question has
        // no second_local_path.
        launchRequest(map, "https://service.example/" + "api/v1/createAvgJob", null, null, taskId) {
            if (isNewsRequest) {
                AgentServices.getAgentStore().createNewsAvgJob(map)
            } else {
                AgentServices.getAgentStore().createAvgJob(map)
            }
        }
    }

    /** Submit time of a request this task sent, 0 when it has none. */
    fun requestTime(id: String): Long = requestTimes[id] ?: 0L

    /** Polls the result of an already submitted request; AvgRequestUtil resumes requests through it. */
    suspend fun startResultPolling(id: String, startTime: Long, savePending: Boolean) =
        getGenerateResult(id, startTime, savePending)

    private suspend fun getGenerateResult(id: String, startTime: Long, savePending: Boolean) {
        // Runs on every call, including each re-poll below.
        startRequest(id)
        val requestTracker = requestState
        // A cancelled request stops here without saving anything; the same check is repeated after
        // the network call.
        if (AvgCache.cancelledRequests.contains(id)) {
            retryCounts[id] = 0L
            return
        }
        if (!FavoriteUtils.isLoading(stateFlow.value)) {
            renderState(FavoriteState.Loading, requestState)
        }
        // Used when resuming a request from outside; the entity with status "2" is written in its
        // own coroutine so polling does not wait for it.
        if (savePending) {
            scope.launch(Dispatchers.IO) {
                saveResultEntity(GetAnswerResponse(id, status = "2"), AvgCache.taskIdMap[id])
            }
        }
        if (!retryCounts.containsKey(id)) {
            retryCounts[id] = 0L
        }
        // The count is read here, before the coroutine is launched. A count above 100 skips
        // polling and goes to the timeout path at the end.
        val count = retryCounts[id] ?: 0L
        // 最多轮询 100 次，超出后按超时失败处理
        if (count <= 100L) {
            scope.launch(Dispatchers.IO) {
                try {
                    val params = HashMap<String, Any>()
                    params["uid"] = DeviceInfo.getUid()
                    params["request_id"] = id
                    val response = AgentServices.getAgentStore().getAvgResult(params)
                    if (AvgCache.cancelledRequests.contains(id)) {
                        retryCounts[id] = 0L
                        return@launch
                    }
                    // The second argument is false only for ret 40300.
                    requestTracker.handleApiResponse(response, response.ret != 40300, false)
                    if (response.ret == 200) {
                        // A succeeded task with an empty videoUrl does not return here. It falls
                        // through to the remaining checks and, if none match, is saved with status
                        // "3".
                        if (isTaskSucceeded(response.data)) {
                            val videoUrl = response.data?.videoUrl
                            if (!videoUrl.isNullOrEmpty()) {
                                retryCounts[id] = 0L
                                requestTracker.processChunk(response.data)
                                val videoFile = downloadVideo(response.data?.videoUrl!!)
                                // The first-frame URL is preferred over imageUrl. If no image file
                                // is obtained, the result keeps the remote URL, or an empty
                                // string, and the Entry is rendered with -99.
                                val imageUrl = response.data?.firstFrameUrl ?: response.data?.imageUrl
                                val imageFile = if (imageUrl != null) downloadImage(imageUrl) else null
                                val remoteVideo = response.data?.videoUrl
                                val localVideo = videoFile.absolutePath ?: ""
                                val resultImage = imageFile?.absolutePath ?: imageUrl ?: ""
                                val result = GetAnswerResponse(
                                    id,
                                    imagePath = resultImage,
                                    localVideo = localVideo,
                                    videoUrl = remoteVideo,
                                    status = "6",
                                )
                                saveResultEntity(result, AvgCache.taskIdMap[id])
                                renderState(FavoriteState.Entry(GenerateResult(result), if (imageFile == null) -99 else null), requestTracker)
                                // The saved entity has status "6" and keeps both the local video
                                // path and the remote video URL.
                                emitEffect(ScopeEvent.SelectionItem(result))
                                reportPageView(trackModel, sessionId)
                                return@launch
                            }
                        }
                        if (isTaskRunning(response.data)) {
                            // leftTime is in seconds; recordWaitMinutes turns it into minutes for
                            // the progress map.
                            recordWaitMinutes(id, response.data?.leftTime ?: 0)
                            // 任务仍在生成中，3 秒后再次查询
                            delay(3000L)
                            // The next poll launches its own coroutine and returns, so this
                            // coroutine finishes right after updating the count.
                            getGenerateResult(id, startTime, false)
                            retryCounts[id] = count + 1L
                            return@launch
                        }
                        // The failed branch saves status "4" and dispatches -104. The rejected
                        // branch saves status "7", reports "40109" and dispatches 101011.
                        if (isTaskFailed(response.data)) {
                            val failed = GetAnswerResponse(id, status = "4")
                            val taskId = AvgCache.taskIdMap[id]
                            dispatchAction(-104, requestTracker)
                            saveResultEntity(failed, taskId)
                            return@launch
                        } else if (isTaskRejected(response.data)) {
                            reportEventDetail(trackModel, startTime, "40109", sessionId)
                            saveResultEntity(GetAnswerResponse(id, status = "7"), AvgCache.taskIdMap[id])
                            dispatchAction(101011, requestTracker)
                            return@launch
                        }
                    }
                    // Reached for a non-200 ret or for a 200 whose data matches none of the states
                    // above; both save status "3" and dispatch -103.
                    saveResultEntity(GetAnswerResponse(id, status = "3"), AvgCache.taskIdMap[id])
                    reportEventDetail(trackModel, startTime, response.ret.toString(), sessionId)
                    retryCounts[id] = 0L
                    dispatchAction(-103, requestTracker)
                } catch (e: Exception) {
                    // Other exceptions end polling the same way as an unrecognized response, with
                    // the reason built as in launchRequest.
                    if (e is CancellationException) throw e
                    requestTracker.reportError(e = e)
                    val reason = if (e is HttpException) {
                        e.code().toString()
                    } else {
                        toErrorReason(e.message) ?: "unknown"
                    }
                    reportEventDetail(trackModel, startTime, reason, sessionId)
                    saveResultEntity(GetAnswerResponse(id, status = "3"), AvgCache.taskIdMap[id])
                    retryCounts[id] = 0L
                    dispatchAction(-103, requestTracker)
                }
            }
            return
        }
        // Over the retry limit: reported with an empty reason and saved with status "3".
        retryCounts[id] = 0L
        dispatchAction(-100, requestTracker)
        reportEventDetail(trackModel, startTime, "", sessionId)
        val err = GetAnswerResponse(id, status = "3")
        saveResultEntity(err, AvgCache.taskIdMap[id])
    }

    /**
     * 合并已有消息中的 avg 内容后写入数据库。
     */
    private suspend fun saveResultEntity(response: GetAnswerResponse, taskId: Long?) {
        // With a null taskId nothing is merged, and the entity keeps its default id.
        if (taskId != null) {
            // While the id is in AvgCache.pendingTasks, nothing is written for that task.
            if (AvgCache.pendingTasks.contains(taskId)) return
            val application = AiChatApplication.getInstance()
            val existing = ChatDatabase.getInstance(application).getChatMessageDao().findById(taskId)
            val list = ChatItemParser.parseChatItems(existing?.messageContent ?: "")
            val avgItem = list.firstOrNull { it.modelType == ModelType.TYPE_AVG_TV_NEWS || it.modelType == ModelType.TYPE_AVG_IMAGE2VIDEO }
            // answer, styleId and createTime are always replaced by the stored item's values, or
            // by null when there is none. The image, audio and local image fields are filled only
            // when the new response leaves them empty.
            response.answer = avgItem?.content?.answer
            response.styleId = avgItem?.content?.styleId
            response.createTime = avgItem?.content?.createTime
            if (response.imagePath.length == 0) {
                response.imagePath = avgItem?.content?.imagePath ?: ""
            }
            if (response.audioUrl.isNullOrEmpty()) {
                response.audioUrl = avgItem?.content?.audioUrl ?: ""
            }
            if (response.localImage.isNullOrEmpty()) {
                response.localImage = avgItem?.content?.localImage
            }
        }
        // Both the message type and the model type follow trackReporter.funcKey, so only that key
        // selects TV news over image-to-video.
        val messageType = if (trackReporter.funcKey == "func_avg_tv_news") MessageType.TYPE_AVG_TV_NEWS else MessageType.TYPE_AVG_IMAGE2VIDEO
        val modelType = if (trackReporter.funcKey == "func_avg_tv_news") ModelType.TYPE_AVG_TV_NEWS else ModelType.TYPE_AVG_IMAGE2VIDEO
        val item = ChatItem(response, messageType, modelType = modelType)
        val json = Gson().toJson(listOf(item))
        // Display time on a 12-hour clock with an AM/PM marker, formatted with the English locale.
        val time = SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.ENGLISH).format(Calendar.getInstance().time)
        val entity = ChatMessageEntity("Avg", json, time)
        if (taskId != null) {
            // Writes to the row of this task's id instead of a new one.
            entity.id = taskId
        }
        ChatMessageEntity.Companion.insertToDB(entity)
        // Flipping the boolean gives a different value on each save, so observers always see a
        // change.
        AvgRequestUtil.refreshTrigger.value = !AvgRequestUtil.refreshTrigger.value
    }

    private suspend fun downloadImage(url: String): File? {
        // Keeps the Loading state shown during downloads that follow a poll.
        if (!FavoriteUtils.isLoading(stateFlow.value)) {
            renderState(FavoriteState.Loading, requestState)
        }
        return ImageUtils.downloadFile(app, source, url)
    }

    private suspend fun downloadVideo(url: String): File {
        if (!FavoriteUtils.isLoading(stateFlow.value)) {
            renderState(FavoriteState.Loading, requestState)
        }
        val file = VideoDownloader.download(app, source, url, true, VideoDownloadListener())
        // The download result is asserted non-null, so a failed video download throws into the
        // catch block of the poll.
        return file!!
    }

    companion object {


        /**
         * 把剩余秒数换算为分钟写入 leftTimeState，分钟值变化时才更新。
         */
        private fun recordWaitMinutes(sessionId: String, remainingSeconds: Int) {
            // Rounds up past the minute: 0 or 59 seconds give 1, 60 gives 2, 125 gives 3.
            val minutes = (remainingSeconds / 60 + 1)
            val state = AvgRequestUtil.progressFlow

            // The flow gets a new map instead of the current one being changed, so observers of
            // the flow see a new value.
            val map = HashMap(state.value)

            // 未记录：首次登记
            if (!map.containsKey(sessionId)) {
                map.put(sessionId, minutes)
                state.value = map
                return
            }

            // 已记录：仅在数值变化时更新
            val prev = map.get(sessionId)
            if (prev == null || prev != minutes) {
                map.put(sessionId, minutes)
                state.value = map
            }
        }
    }
}
