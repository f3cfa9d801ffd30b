/*
 * Polls a remote agent endpoint for the result of an image-generation request, downloads the
 * finished image, and records each status change as a chat message in the local database.
 * getGenerateResult marks the request started and puts the shared state into Loading. It then
 * calls getAagResult on an IO coroutine: a pending status waits three seconds and calls
 * getGenerateResult again, and a finished status with an image URL goes through uploadFile and
 * handleFile. Failure, timeout, other return codes and exceptions end in saveHistory plus
 * dispatchAction. retryCounts carries a per-request poll count across these calls, and a request
 * id found in DesignerPickerCache.aiGenHistoryMap stops polling without any result being dispatched.
 */
package com.lansalix.ai.chat.ui.image.designer.aid

import aid.generate.DesignerPickerCache
import chat.ChatItem
import chat.MessageType
import chat.ModelType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.local.ChatDatabase
import com.lansalix.ai.chat.local.entity.ChatMessageEntity
import com.lansalix.ai.chat.network.bean.ApiResponse
import com.lansalix.ai.chat.network.bean.response.CreateImageResponse
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import app.design.AidFunction
import app.design.titleRes
import app.design.toToolType
import app.chat.generate.GenerateResult
import app.chat.generate.GenerateTask
import app.chat.generate.TrackModel
import imageutil.ImageUtils
import app.chat.state.ScopeEvent
import app.network.AgentServices
import retrofit2.HttpException
import chat.result.AidMetadata
import app.chat.state.FavoriteState
import app.chat.state.FavoriteUtils
import app.network.ApiStatus
import app.chat.support.GsonUtils
import app.chat.support.ChatStreamHandler
import app.chat.support.DeviceInfo
import util.extractErrorCode
import java.io.File
import java.io.IOException
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * app supplies the context for ImageSaver and string resources, and trackModel is passed to every
 * logMessage and logSuccess call.
 */
class AidGenerateTask(
    private val app: AiChatApplication,
    coroutineScope: CoroutineScope,
    internal val trackModel: TrackModel
) : GenerateTask<AidGenerateTask.AidTaskState>(coroutineScope, "func_space_designer") {
    internal val pendingRequests = HashMap<String, Long>()
    var job: Job? = null
    /**
     * Poll count per request id; every terminal outcome that resets it writes 0 rather than
     * removing the key.
     */
    private val retryCounts = HashMap<String, Long>()
    private val referenceTag = "aid_reference"

    /**
     * Adds a listener so that handleEffect can forward the task's own events to whoever created
     * the state.
     */
    class AidTaskState : GenerateTask.EffectHandlers() {
        @JvmField
        var progressListener: ((ScopeEvent) -> Unit)? = null
    }

    /**
     * The caller's block configures the new state, for example setting progressListener, before it
     * is returned.
     */
    override fun awaitEffect(block: (AidTaskState) -> Unit): AidTaskState {
        val state = AidTaskState()
        block(state)
        return state
    }

    /**
     * Every event EffectCollector does not route reaches the listener; while the listener is
     * null, it is dropped here.
     */
    override fun handleEffect(effect: ScopeEvent, state: AidTaskState) {
        when (effect) {
            is ScopeEvent -> {
                state.progressListener?.invoke(effect)
            }
            else -> {}
        }
    }

    /**
     * Ensures the state shows Loading even when called directly, then returns whatever File
     * ImageSaver.save produces for the URL, which may be null.
     */
    suspend fun uploadFile(url: String): File? {
        if (!FavoriteUtils.isLoading(stateFlow.value)) {
            renderState(FavoriteState.Loading, requestState)
        }
        return ImageUtils.downloadFile(app, referenceTag, url)
    }

    /**
     * startTime is passed unchanged through every recursive poll, so each logMessage call receives
     * the time of the first call; recursive calls pass captured as false, so the status "2" record
     * is written only once per chain.
     */
    suspend fun getGenerateResult(
        requestId: String,
        startTime: Long,
        captured: Boolean
    ) {
        startRequest(requestId)
        val handler = requestState

        // A request id already in seenStrings ends the chain silently: no dispatch, no history,
        // only the counter is reset.
        if (DesignerPickerCache.aiGenHistoryMap.contains(requestId)) {
            synchronized(retryCounts) { retryCounts[requestId] = 0 }
            return
        }

        if (!FavoriteUtils.isLoading(stateFlow.value)) {
            renderState(FavoriteState.Loading, handler)
        }

        if (captured) {
            // Launched separately and not awaited, so this status "2" save runs alongside the poll
            // below.
            scope.launch(Dispatchers.IO) {
                saveHistory(GetAnswerResponse(requestId, generateStatus = "2"), DesignerPickerCache.photoCache[requestId])
            }
        }
        // getOrPut stores 0 the first time a request id is seen.
        val curRetry = synchronized(retryCounts) { retryCounts.getOrPut(requestId, { 0 }) }

        // Too many polls: give up on this request.
        if (curRetry > 100) {
            synchronized(retryCounts) { retryCounts[requestId] = 0 }
            dispatchAction(
                -100,
                handler
            )
            // The give-up path dispatches -100, logs "40300" and records status "3".
            val sessionId = this.sessionId
            reportEventDetail(
                trackModel,
                startTime,
                "40300",
                sessionId
            )
            saveHistory(GetAnswerResponse(requestId, generateStatus = "3"), DesignerPickerCache.photoCache[requestId])
            return
        }

        scope.launch(Dispatchers.IO) {
            try {
                val params = HashMap<String, Any>()
                params["uid"] = DeviceInfo.getUid()
                // The device id and request id are the only parameters sent with each poll.
                params["request_id"] = requestId

                val response = AgentServices.getAgentStore().getAag2ImageResult(params)
                // Checked again after the network call, because the id may have been added to
                // seenStrings while the request was in flight; the response is then discarded.
                if (DesignerPickerCache.aiGenHistoryMap.contains(requestId)) {
                    synchronized(retryCounts) { retryCounts[requestId] = 0 }
                    return@launch
                }
                // isCost is false only when ret is 40300.
                val isCost = response.ret != 40300
                handler.handleApiResponse(response, isCost, false)
                if (response.ret == 200) {
                    when {
                        // A done status with an empty image URL matches no branch and falls
                        // through to the status "3" path below.
                        ApiStatus.isDone(response.data) && !response.data?.imageUrl.isNullOrEmpty() -> {
                            synchronized(retryCounts) { retryCounts[requestId] = 0 }
                            handler.processChunk(response.data)

                            // The non-null assertion holds because the branch condition already
                            // required a non-empty URL.
                            val file = uploadFile(response.data?.imageUrl!!)
                            handleFile(requestId, file, response, handler)
                            return@launch
                        }

                        ApiStatus.isPending(response.data) -> {
                            // After the delay, the recursive call launches a fresh coroutine and
                            // returns at once, so this coroutine finishes right after that call.
                            delay(3000L)
                            synchronized(retryCounts) { retryCounts[requestId] = curRetry + 1 }
                            getGenerateResult(requestId, startTime, false)
                            return@launch
                        }

                        // The failed status records "4" and dispatches -104 without logging or
                        // resetting the counter.
                        ApiStatus.isFailed(response.data) -> {
                            saveHistory(GetAnswerResponse(requestId, generateStatus = "4"), DesignerPickerCache.photoCache[requestId])
                            dispatchAction(-104, handler)
                            return@launch
                        }
                        ApiStatus.isTimeout(response.data) -> {
                            // The timeout status logs "40109", records "7" and dispatches 101010.
                            reportEventDetail(
                                trackModel,
                                startTime,
                                "40109",
                                sessionId
                            )
                            saveHistory(GetAnswerResponse(requestId, generateStatus = "7"), DesignerPickerCache.photoCache[requestId])
                            dispatchAction(101010, handler)
                            return@launch
                        }
                    }
                }
                // Reached for any ret other than 200, and for a 200 response whose status matched
                // no branch; the raw ret becomes the logged code.
                saveHistory(GetAnswerResponse(requestId, generateStatus = "3"), DesignerPickerCache.photoCache[requestId])
                reportEventDetail(
                    trackModel,
                    startTime,
                    response.ret.toString(),
                    sessionId
                )
                synchronized(retryCounts) { retryCounts[requestId] = 0 }
                dispatchAction(-103, handler)
            } catch (e: Exception) {
                // Cancellation is rethrown so that cancelling the scope does not get recorded as a
                // failed generation.
                if (e is CancellationException) throw e
                handler.reportError(e = e)
                // The logged code is the HTTP status for HttpException, otherwise whatever
                // extractErrorCode finds in the message, else "unknown".
                reportEventDetail(
                    trackModel,
                    startTime,
                    when (e) {
                        is HttpException -> e.code().toString()
                        else -> extractErrorCode(e.message) ?: "unknown"
                    },
                    sessionId
                )
                saveHistory(GetAnswerResponse(requestId, generateStatus = "3"), DesignerPickerCache.photoCache[requestId])
                synchronized(retryCounts) { retryCounts[requestId] = 0 }
                // Network I/O failures dispatch -102; every other exception dispatches -103.
                dispatchAction(
                    if (e is IOException) -102 else -103,
                    handler
                )
            }
        }
    }

    /**
     * Writes the finished record with status "6", then publishes Done, sends Completed and logs
     * success, in that order; if the download returned no file, localImage falls back to the
     * remote imageUrl and Done carries -99.
     */
    private suspend fun handleFile(
        requestId: String,
        file: File?,
        response: ApiResponse<CreateImageResponse>,
        handler: ChatStreamHandler
    ) {
        val data = response.data
        val result = GetAnswerResponse(
            requestId,
            imagePath = data?.imageUrl ?: "",
            localImage = file?.absolutePath ?: if (data != null) data.imageUrl else "",
            generateStatus = "6",
            notice = data?.notice
        )
        saveHistory(result, DesignerPickerCache.photoCache[requestId])
        renderState(FavoriteState.Entry(GenerateResult(result), if (file == null) -99 else null), handler)
        emitEffect(ScopeEvent.SelectionItem(result))
        reportPageView(trackModel, sessionId)
    }

    /**
     * d is the record to store, e is the existing message row id, and f selects the AidFunction,
     * defaulting to the task key; with e null nothing is merged and the entity gets no row id.
     */
    suspend fun saveHistory(d: GetAnswerResponse, e: Long?, f: String = trackReporter.funcKey.orEmpty()) {
        if (e != null) {
            // Message ids in ignoredMessageIds suppress the save entirely, merge included.
            if (DesignerPickerCache.designerPrefillMap.contains(e)) {
                return
            }
            val application = AiChatApplication.instance
            val entity = ChatDatabase.getInstance(application).getChatMessageDao().getMessageById(e)
            // Take missing fields from the aid item already stored for this message.
            val cached = runCatching {
                // A missing entity or unparsable content yields null, so d keeps its own fields.
                GsonUtils.mergeChatItemList(entity?.messageContent ?: "").firstOrNull { ModelType.isAidType(it.modelType) }
            }.getOrNull()?.content
            if (d.answer.isNullOrBlank()) {
                d.answer = cached?.answer
            }
            if (d.styleId == null) {
                d.styleId = cached?.styleId
            }
            if (d.createTime == null) {
                d.createTime = cached?.createTime
            }
            if (d.imagePath.isEmpty()) {
                d.imagePath = cached?.imagePath ?: ""
            }
            if (d.localImage.isNullOrEmpty()) {
                d.localImage = cached?.localImage
            }
        }
        // A record whose answer is still blank after the merge is never written.
        if (d.answer.isNullOrBlank()) {
            return
        }

        // An unknown key ends the save without an error.
        val category = AidFunction.fromCode(f) ?: return
        // The mapping depends on AidFunction declaration order: ordinals 3, 4 and 21 share one
        // chat type, as do 6 and 9, and any ordinal above 21 throws.
        val type = when (category.ordinal) {
            0 -> MessageType.TYPE_SPACE_DESIGNER
            1 -> MessageType.TYPE_GARDEN_DESIGNER
            2 -> MessageType.TYPE_EXTERIOR_DESIGN
            3, 4, 21 -> MessageType.TYPE_STYLE_MATCH
            5 -> MessageType.TYPE_FURNITURE_ERASE
            6, 9 -> MessageType.TYPE_FURNITURE_REPLACE
            7 -> MessageType.TYPE_FLOOR_SWAP
            8 -> MessageType.TYPE_WALL_SWAP
            10 -> MessageType.TYPE_ROOM_DECLUTTER
            11 -> MessageType.TYPE_FURNISH_EMPTY_ROOM
            12 -> MessageType.TYPE_ROOM_RESTYLE
            13 -> MessageType.TYPE_POOL_DESIGNER
            14 -> MessageType.TYPE_FURNITURE_LAYOUT
            15 -> MessageType.TYPE_FLOOR_PLAN
            16 -> MessageType.TYPE_CHRISTMAS_DECOR
            17 -> MessageType.TYPE_BIRTHDAY_DECOR
            18 -> MessageType.TYPE_ROMANTIC_DECOR
            19 -> MessageType.TYPE_KIDS_ROOM_DECOR
            20 -> MessageType.TYPE_HALLOWEEN_DECOR
            else -> throw NoWhenBranchMatchedException()
        }
        val modelType = category.toToolType()
        val title = app.getString(category.titleRes)
        // The TypeToken keeps the generic map type so Gson parses the answer into HashMap<String,
        // Any>.
        val reference: Type = object : TypeToken<HashMap<String, Any>>() {}.type
        // Invalid JSON or a blank answer yields an empty map, which leaves both ids null and the
        // metadata null.
        val maps = d.answer?.takeUnless { it.isBlank() }?.let { answer ->
            runCatching {
                val parsed: HashMap<String, Any> = Gson().fromJson(answer, reference)
                parsed
            }.getOrNull()
        } ?: HashMap<String, Any>()
        val roomId = maps["roomId"].toInteger()
        val styleId = maps["styleId"].toInteger()
        // Metadata is attached only when at least one id is present and the model type ordinal is
        // in the listed set.
        val reference1 = if (styleId != null || roomId != null) {
            val ordinal = modelType.ordinal
            if (ordinal == 21 || ordinal == 22 || ordinal == 30 || ordinal == 65 || ordinal == 56 || ordinal == 57) {
                AidMetadata(styleId, roomId)
            } else {
                null
            }
        } else {
            null
        }
        val chatItem = ChatItem(
            content = d, type = type, modelType = modelType
        )
        // The content is a JSON array holding one ChatItem, the shape that the mergeChatItemList
        // lookup above reads back.
        val jsonString = Gson().toJson(listOf(chatItem))
        // Uses a 12-hour clock with an AM/PM marker in the English locale, independent of the
        // device language.
        val currentDateTime = SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.ENGLISH).format(
            Calendar.getInstance().time
        )
        val entity = ChatMessageEntity(
            title,
            jsonString,
            currentDateTime
        )
        e?.let {
            // Carrying the existing row id ties this entity to the message that was merged from.
            entity.rowId = it
        }
        entity.aidMetadata = reference1
        ChatMessageEntity.insertToDB(entity)
        // Flipping always yields a value different from the current one, so observers that ignore
        // equal values still react to each save.
        AidRequestUtil.loadingState.value = (!AidRequestUtil.loadingState.value)
    }
}
