/*
 * Runs the AI filter and photo-animate generation flow. generate picks the image or animate job
 * from the media type, records tracking fields, prepares a session and launches
 * createAndResultCoroutine on the IO dispatcher. checkResult drives result polling per key,
 * counting attempts in cacheCount; past the limit it emits an error and stores a bare response.
 * Results are saved as single-item chat messages by saveFilterResult or saveAnimateResult, which
 * merge fields from an already stored message when a room id exists. The mediaType field is shared
 * state: generate and checkResult set it, and taskIdFor and the save methods read it, so it must
 * be set before they run.
 */
package ai.filter.generate

import com.google.gson.Gson
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.local.ChatDatabase
import com.lansalix.ai.chat.local.entity.ChatMessageEntity
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import com.lansalix.ai.chat.ui.image.designer.aid.AidRequestUtil
import app.avg.AvgCache
import app.avg.AvgRequestUtil
import app.callbacks.ChatActionCallable
import app.chat.generate.GenerateResult
import app.chat.generate.GenerateTask
import app.chat.generate.OneShotCallback
import app.chat.generate.TrackModel
import app.chat.support.CachedFileLoader
import app.chat.support.GsonUtils
import app.ui.compose.MultiDispatchLambda
import app.chat.state.ScopeEvent
import app.chat.state.FavoriteState
import app.chat.state.FavoriteUtils
import chat.ChatItem
import chat.ModelType
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import imageutil.ImageUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * imageSpec supplies the message type, model type and title for filter results, and animateSpec
 * supplies the same for animate results.
 */
class AiFilterGenerateTask(
    private val app: AiChatApplication,
    scope: CoroutineScope,
    private val funcParams: String,
    internal var trackModel: TrackModel,
    internal val imageSpec: ImageTaskSpec,
    private val animateSpec: ImageTaskSpec
) : GenerateTask<GenerateTask.EffectHandlers>(scope, funcParams) {

    /**
     * Resource kind passed to both ImageUtils.downloadFile and CachedFileLoader.getCachedFile.
     */
    private val resourceType: String = "pic"
    /**
     * Only the most recently launched job is kept, because generate and fakeGenerateForDemo each
     * replace it.
     */
    private var job: Job? = null
    /**
     * Defaults to image, but any later generate or checkResult call overwrites it, which changes
     * the cache taskIdFor reads and the save path that runs.
     */
    internal var mediaType: String = "type_image"

    internal val generationTimes: HashMap<String, Long> = HashMap()
    /**
     * Per-key attempt count handed to pollGenerateResult; it is reset to 0 when the key is already
     * finished or the limit is passed.
     */
    private val cacheCount: HashMap<String, Long> = HashMap()

    /** Generates a filter for the given image. */
    fun generate(
        image: HashMap<String, String>,
        imagePath: File,
        animateImagePath: File?,
        chatFuncId: Long? = null,
        mediaType: String = "type_image",
        trackCategory: String? = null,
        trackConfigAndArStyleId: String? = null,
        listener: ChatActionCallable? = null
    ) {
        // Stored before the branch so later saves and taskIdFor lookups follow the same mode.
        this.mediaType = mediaType
        val path: String
        // Any value other than "type_image" takes the animate branch; for example "type_video"
        // gives TrackModel.ANIMATE and the createAnimateJob path.
        when (mediaType) {
            "type_image" -> {
                setSessionId2(if (funcParams != "func_avg_filter") "func_ai_filter" else "func_avg_filter")
                trackModel = TrackModel.FILTER
                path = "api/v1/createFilterJob"
            }
            else -> {
                setSessionId2(if (funcParams == "func_avg_filter") "func_avg_animate" else "func_apg_animate")
                trackModel = TrackModel.ANIMATE
                path = "api/v1/createAnimateJob"
            }
        }
        val createUrl = "https://service.example/$path"
        // The map gets tracking keys only for non-null arguments, but the copy below always sets
        // both fields, so a null argument clears an earlier category or resTitle on trackModel.
        if (trackCategory != null) image["track_category"] = trackCategory
        if (trackConfigAndArStyleId != null) image["track_res_title"] = trackConfigAndArStyleId
        trackModel = trackModel.copy(category = trackCategory, resTitle = trackConfigAndArStyleId)

        val imagePathString = imagePath.absolutePath
        val animateImagePathString = animateImagePath?.absolutePath
        // The upload step is built before launching and handed to createAndResultCoroutine
        // together with the session id from prepareSession.
        val uploadTask = createImageFilterCoroutine(this, image, imagePath, animateImagePath)
        val sessionId = prepareSession(image, listOfNotNull(imagePathString, animateImagePathString), chatFuncId)
        // Captured once so the launched coroutine uses this handler instance.
        val handler = requestState
        // The same OneShotCallback goes to the coroutine and to the completion handler below.
        val callback = OneShotCallback(listener)
        job = this.scope.launch(Dispatchers.IO) {
            createAndResultCoroutine(
                this@AiFilterGenerateTask,
                callback,
                uploadTask,
                handler,
                createUrl,
                image,
                animateImagePathString,
                imagePathString,
                chatFuncId,
                sessionId
            )
        }
        // invokeOnCompletion runs once the job finishes normally, fails or is cancelled, so the
        // callback is reached on every outcome.
        job?.invokeOnCompletion { MultiDispatchLambda(callback, 2).invoke(it) }
    }

    /**
     * Only the exact value "type_video" selects AvgCache.taskIdMap; every other media type reads
     * FilterCache.idMap, including types that generate sends to the animate job. Returns null when
     * the uuid has no entry.
     */
    fun taskIdFor(uuid: String): Long? = if (mediaType == "type_video") {
        AvgCache.taskIdMap[uuid]
    } else {
        SeenIds.idMap[uuid]
    }

    /** Saves the Result of this feature. */
    private suspend fun saveFilterResult(
        result: GetAnswerResponse, roomId: Long?
    ) {
        // Same rule as taskIdFor: only "type_video" is routed to saveAnimateResult.
        if (mediaType == "type_video") {
            saveAnimateResult(result, roomId)
            return
        }

        var type = imageSpec.messageType
        var chatItemType = imageSpec.modelType
        var defaultTitle = app.getString(imageSpec.titleRes)

        // With no room id, a fresh entity is built from the imageSpec defaults and the result as
        // it is.
        if (roomId != null) {
            if (SeenIds.ids.contains(roomId)) {
                // Already saved. Do nothing.
                return
            }

            val temp = ChatDatabase.getInstance(AiChatApplication.instance).chatMessageDao().getMessageById(roomId)
            val items = GsonUtils.mergeChatItemList(temp?.content ?: "")
            // Prefers an item of the spec's own model type, then falls back to either filter type.
            // Example: with spec type TYPE_AI_FILTER and a stored TYPE_AVG_FILTER item, the first
            // search misses and the second finds it, so chatItemType becomes TYPE_AVG_FILTER and
            // the AvgRequestUtil trigger is flipped at the end.
            val foundMessage = items.firstOrNull { it.modelType == imageSpec.modelType }
                ?: items.firstOrNull {
                    it.modelType == ModelType.TYPE_AI_FILTER || it.modelType == ModelType.TYPE_AVG_FILTER
                }

            // A stored title wins over the spec's title resource.
            temp?.messageTitle?.let { defaultTitle = it }

            if (foundMessage != null) {
                val foundType = foundMessage.modelType
                if (foundType == ModelType.TYPE_AI_FILTER || foundType == ModelType.TYPE_AVG_FILTER) {
                    type = foundMessage.type
                    chatItemType = foundType
                }
            }

            // update result, and copy properties that doesn't come from api.
            result.answer = foundMessage?.response?.answer
            result.styleId = foundMessage?.response?.styleId
            result.createTime = foundMessage?.response?.createTime
            // In case server doesn't return, we need to keep old status.
            if (result.imagePath.isEmpty()) {
                result.imagePath = foundMessage?.response?.imagePath ?: ""
            }

            if (result.localImage.isNullOrEmpty()) {
                result.localImage = foundMessage?.response?.localImage
            }
        }

        // The message content is a JSON list holding just this one item.
        val chatItem = ChatItem(result, type, modelType = chatItemType)
        val jsonString = Gson().toJson(listOf(chatItem))
        val title: String = defaultTitle
        // The timestamp uses a 12-hour clock with an English locale, so the AM/PM marker does not
        // depend on the device language.
        val date = SimpleDateFormat(
            "MM/dd/yyyy hh:mm a", Locale.ENGLISH
        ).format(Calendar.getInstance().time)
        val entity = ChatMessageEntity(title, jsonString, date)
        // Keeps roomId as the row id; without a room id the entity carries no preset row id.
        roomId?.let {
            entity.rowId = it //Already saved, set to this id
        }
        ChatMessageEntity.insertToDB(entity)

        // Flipping the boolean gives a changed value on every save, so observers of the trigger
        // react even though it carries no data.
        if (chatItemType == ModelType.TYPE_AVG_FILTER) {
            AvgRequestUtil.refreshTrigger.value = !AvgRequestUtil.refreshTrigger.value
        } else {
            AidRequestUtil.loadingState.value = !AidRequestUtil.loadingState.value
        }
    }

    /** Saves the Result of this feature. */
    private suspend fun saveAnimateResult(
        result: GetAnswerResponse, roomId: Long?
    ) {
        var type = animateSpec.messageType
        var chatItemType = animateSpec.modelType
        var title = app.getString(animateSpec.titleRes)

        // Mirrors saveFilterResult, but checks AvgCache.completedTasks, falls back to the two
        // animate model types, and also keeps a stored audioUrl when the result has none.
        if (roomId != null) {
            if (AvgCache.completedTasks.contains(roomId)) {
                // Already saved. Do nothing.
                return
            }

            val temp = ChatDatabase.getInstance(AiChatApplication.instance).chatMessageDao().getMessageById(roomId)
            val items = GsonUtils.mergeChatItemList(temp?.content ?: "")
            val foundMessage = items.firstOrNull { it.modelType == animateSpec.modelType }
                ?: items.firstOrNull {
                    it.modelType == ModelType.TYPE_ANIMATE_PHOTO || it.modelType == ModelType.TYPE_AVG_ANIMATE_PHOTO
                }

            temp?.messageTitle?.let { title = it }

            if (foundMessage != null) {
                val foundType = foundMessage.modelType
                if (foundType == ModelType.TYPE_ANIMATE_PHOTO || foundType == ModelType.TYPE_AVG_ANIMATE_PHOTO) {
                    type = foundMessage.type
                    chatItemType = foundType
                }
            }

            // update result, and copy properties that doesn't come from api.
            result.answer = foundMessage?.response?.answer
            result.styleId = foundMessage?.response?.styleId
            result.createTime = foundMessage?.response?.createTime
            // In case server doesn't return, we need to keep old status.
            if (result.imagePath.isEmpty()) {
                result.imagePath = foundMessage?.response?.imagePath ?: ""
            }

            if (result.audioUrl.isNullOrEmpty()) {
                result.audioUrl = foundMessage?.response?.audioUrl ?: ""
            }

            if (result.localImage.isNullOrEmpty()) {
                result.localImage = foundMessage?.response?.localImage
            }
        }

        val chatItem = ChatItem(result, type, modelType = chatItemType)
        val jsonString = Gson().toJson(listOf(chatItem))
        val date = SimpleDateFormat(
            "MM/dd/yyyy hh:mm a", Locale.ENGLISH
        ).format(Calendar.getInstance().time)
        val entity = ChatMessageEntity(title, jsonString, date)
        roomId?.let {
            entity.rowId = it //Already saved, set to this id
        }
        ChatMessageEntity.insertToDB(entity)

        // Always flips the AvgRequestUtil trigger, whichever animate type was saved.
        AvgRequestUtil.refreshTrigger.value = !AvgRequestUtil.refreshTrigger.value
    }

    override fun awaitEffect(
        configure: (GenerateTask.EffectHandlers) -> Unit
    ): GenerateTask.EffectHandlers {
        // Builds a new handler set on each call, configured by the caller's lambda.
        val handlers = GenerateTask.EffectHandlers()
        configure(handlers)
        return handlers
    }

    override fun handleEffect(
        effect: ScopeEvent, handlers: GenerateTask.EffectHandlers
    ) {
    }

    /**
     * Simulates a filter run without a server request: after about four seconds of delays it
     * downloads imageItem and emits a Loaded result built from it.
     */
    fun fakeGenerateForDemo(imageItem: String, demoImagePath: String?) {
        prepareSession(emptyMap(), listOf(demoImagePath ?: imageItem))
        val handler = requestState
        job = scope.launch(Dispatchers.IO) {
            reportWithCategory(trackModel, "api/v1/createFilterJob", sessionId)
            renderState(FavoriteState.Loading, requestState)
            delay(3000L)
            // The demo block id comes from ImageUtils.toKey of the item, so the same item always
            // gives the same id.
            val blockId = "demo${ImageUtils.toKey(imageItem)}"
            emitEffect(ScopeEvent.Finished(blockId))
            delay(1000L)
            handler.reportMedia(1, listOf("image"))
            val cachedFile = fetchImage(imageItem)
            // If the download returns null, the remote path is used as localImage and the Loaded
            // state carries error code -99.
            val cacheImagePath = cachedFile?.absolutePath ?: imageItem
            val res = GetAnswerResponse(
                "ai_filter_demo_${System.currentTimeMillis()}",
                localImage = cacheImagePath,
                imagePath = imageItem,
                generateStatus = "6",
                uploadImage = demoImagePath
            )
            val errorCode = if (cachedFile == null) -99 else null
            renderState(FavoriteState.Entry(GenerateResult(res), errorCode), handler)
            emitEffect(ScopeEvent.SelectionItem(res))
            reportPageView(trackModel, sessionId)
        }
    }

    private suspend fun fetchImage(imageItem: String): File? {
        // Loading is emitted only if the state is not already loading, so repeated polling or demo
        // steps do not emit it again.
        if (!FavoriteUtils.isLoading(stateFlow.value)) {
            renderState(FavoriteState.Loading, requestState)
        }
        return ImageUtils.downloadFile(app, resourceType, imageItem)
    }

    private suspend fun fetchMedia(imageItem: String): String {
        if (!FavoriteUtils.isLoading(stateFlow.value)) {
            renderState(FavoriteState.Loading, requestState)
        }
        return CachedFileLoader.getCachedFile(app, resourceType, imageItem, true) { }!!.absolutePath
    }

    /**
     * Polls for the result of key. Example: with cacheCount[key] at 40, a poll coroutine is
     * launched with count 40 and the method returns. At 101 the counter resets, error -100 and
     * code "40300" are reported, and a bare response with functype "3" is saved under
     * taskIdFor(key).
     */
    suspend fun checkResult(
        key: String,
        chatFuncId: Long,
        launchBackground: Boolean = false,
        mediaType: String = this.mediaType
    ) {
        startRequest(key)
        val handler = requestState
        this.mediaType = mediaType
        // A finished key stops here with its counter reset, before any Loading state is emitted.
        if (SeenIds.names.contains(key)) {
            cacheCount[key] = 0L
            return
        }
        if (!FavoriteUtils.isLoading(stateFlow.value)) {
            renderState(FavoriteState.Loading, requestState)
        }
        // The background request runs on its own coroutine, and polling below starts without
        // waiting for it.
        if (launchBackground) {
            scope.launch(Dispatchers.IO) {
                onGenerateRequested(key, this@AiFilterGenerateTask)
            }
        }
        if (!cacheCount.containsKey(key)) {
            cacheCount[key] = 0L
        }
        // The limit is inclusive, so counts 0 through 100 still launch a poll.
        val count = cacheCount[key] ?: 0L
        // Keep polling until the attempt limit is passed.
        if (count <= 100L) {
            scope.launch(Dispatchers.IO) {
                pollGenerateResult(key, this@AiFilterGenerateTask, handler, chatFuncId, count)
            }
            return
        }
        cacheCount[key] = 0L
        dispatchAction(-100, handler)
        reportEventDetail(trackModel, chatFuncId, "40300", sessionId)
        val response = GetAnswerResponse(key, generateStatus = "3")
        // The timeout response goes through saveFilterResult, which routes by the mediaType set at
        // the start of this call.
        saveFilterResult(response, taskIdFor(key))
    }

    /** The running create job; the create step (createAndResult) drops a response once it ended. */
    internal val generateJob: Job? get() = job

    /** The result save under the name the create and poll steps call it by. */
    internal suspend fun saveImageResult(result: GetAnswerResponse, roomId: Long?) = saveFilterResult(result, roomId)

    /** The per-request poll counts the poll step (pollGenerateResult) updates. */
    internal val callCounts: HashMap<String, Long> get() = cacheCount

    /** Downloads a result picture (null when the download fails), for the poll step. */
    internal suspend fun downloadImage(url: String): File? = fetchImage(url)

    /** Downloads a result video and returns its local path, for the poll step. */
    internal suspend fun downloadMedia(url: String): String = fetchMedia(url)
}
