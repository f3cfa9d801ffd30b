/*
 * Drives logo generation on top of GenerateTask. generate picks the pictures, prepares a session
 * and, on an IO coroutine, may crop the reference picture to a square before it hands the session
 * id, prompt and file path to the caller's onRequest. requestLogo is then called for each polling
 * round of a session. It counts attempts in retryCounts, and past the limit it stores a failed
 * answer through saveAnswer. saveAnswer merges the answer with the logo item already stored under
 * the same row id and writes it. All steps share the base task's loading state holders.
 */
package app.logo.generate

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.chat.generate.GenerateTask
import app.chat.generate.OneShotCallback
import app.chat.generate.TrackModel
import app.chat.support.GsonUtils
import app.chat.support.ChatStreamHandler
import app.chat.support.getOrCreateFile
import app.chat.state.FavoriteState
import app.chat.state.FavoriteUtils
import app.chat.state.ScopeEvent
import chat.ChatItem
import chat.MessageType
import chat.ModelType
import com.google.gson.Gson
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.local.ChatDatabase
import com.lansalix.ai.chat.local.entity.ChatMessageEntity
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import com.lansalix.ai.chat.ui.dorratra.generation.LogoRequestUtil
import imageutil.ImageUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream

/**
 * [LogoGenerateTask] manages logo generation tasks.
 * It handles requesting logos, saving generated answers, and tracking generation states.
 *
 * @param app The application used for resources and local files.
 */
class LogoGenerateTask(
    val app: AiChatApplication,
    coroutineScope: CoroutineScope
) : GenerateTask<GenerateTask.EffectHandlers>(coroutineScope, "func_logo_maker") {

    /**
     * Holds the coroutine of the latest generate call; each call overwrites it, so only the most
     * recent launch is reachable here.
     */
    var job: Job? = null

    var onResult: ((String) -> Unit)? = null

    /**
     * Key passed to both ImageUtils.downloadFile and getOrCreateFile in
     * cropToSquare.
     */
    val referenceKey = "logo_maker_reference"

    val requestCounts = HashMap<String, Long>()
    /**
     * Per-session count of polling rounds started by requestLogo; it goes back to 0 once the limit
     * is passed or the session is found in seenKeys.
     */
    val retryCounts = HashMap<String, Long>()

    fun generate(
        params: HashMap<String, Any>,
        prompt: String,
        picUrl: String? = null,
        from: Long?,
        track: TrackModel,
        modelType: ModelType,
        noPicture: Boolean = false,
        syncRecord: Boolean = false,
        extra: Any? = null,
        picList: List<String>? = null,
        styleId: String? = null,
        onStart: suspend () -> Unit = {},
        onRequest: (String, String, String?) -> Unit,
        onFinish: () -> Unit,
        onError: (Int) -> Unit
    ) {
        // An explicit picList wins; otherwise noPicture gives an empty list, else picUrl or the
        // String in params["pic_url"] is used. For example, a null picUrl and pic_url "a.png" give
        // ["a.png"], and neither gives an empty list.
        val pics = picList ?: if (noPicture) {
            emptyList()
        } else {
            listOfNotNull(picUrl ?: params["pic_url"] as? String)
        }

        val sessionId = prepareSession(params, pics, from, styleId).orEmpty()

        val loadingState = requestState
        // Wraps onFinish, which the completion handler below runs.
        val onceFinish = OneShotCallback(onFinish)
        job = scope.launch(Dispatchers.IO) {
            onStart()
            // Only picUrl is cropped, never entries of picList; with noPicture or a null picUrl
            // the path given to onRequest is null.
            val reference = if (noPicture) null else picUrl?.let { cropToSquare(it) }
            onRequest(sessionId, prompt, reference?.absolutePath)
        }

        // invokeOnCompletion fires whether the coroutine completes, throws or is cancelled, so
        // onFinish is reached in each case.
        job?.invokeOnCompletion { onceFinish.invoke() }
    }

    /**
     * Each code is reported with the current business type and then dispatched. 902 is reported
     * under the label 902_words, 40109 and 40302 are dispatched as themselves, and any other code
     * is reported as is but dispatched as -100. For 10212 a Refresh effect is sent first, and the
     * dispatch waits 800 ms.
     */
    suspend fun handleErrorCode(code: Int, from: Long, track: TrackModel, loadingState: ChatStreamHandler) {
        when (code) {
            902 -> {
                reportEventDetail(track, from, "902_words", sessionId)
                dispatchAction(902, loadingState)
            }
            10212 -> {
                reportEventDetail(track, from, code.toString(), sessionId)
                emitEffect(ScopeEvent.ScopeState)
                delay(800L)
                dispatchAction(code, loadingState)
            }
            40109 -> {
                reportEventDetail(track, from, "40109", sessionId)
                dispatchAction(40109, loadingState)
            }
            40302 -> {
                reportEventDetail(track, from, "40302", sessionId)
                dispatchAction(40302, loadingState)
            }
            else -> {
                reportEventDetail(track, from, code.toString(), sessionId)
                dispatchAction(-100, loadingState)
            }
        }
    }

    /**
     * One polling round: sets the business type and loads the picture first. A session already in
     * TimingRegistry.seenKeys gets its count reset and nothing more.
     */
    suspend fun requestLogo(
        sessionId: String,
        from: Long,
        track: TrackModel,
        modelType: ModelType,
        syncRecord: Boolean
    ) {
        switchBusinessType(modelType)
        startRequest(sessionId)
        val loadingState = requestState
        if (TimingRegistry.seenKeys.contains(sessionId)) {
            synchronized(retryCounts) { retryCounts[sessionId] = 0L }
            return
        }

        // Skips re-rendering Loading when favoriteState already shows loading.
        if (!FavoriteUtils.isLoading(stateFlow.value)) {
            renderState(FavoriteState.Loading, requestState)
        }
        if (syncRecord) {
            // Record sync runs on its own coroutine, so polling below does not wait for it.
            scope.launch(Dispatchers.IO) {
                syncRecord(sessionId, modelType)
            }
        }
        val retryCount: Long = synchronized(retryCounts) {
            if (!retryCounts.containsKey(sessionId)) {
                retryCounts[sessionId] = 0L
            }
            retryCounts[sessionId] ?: 0L
        }
        // Rounds run for counts 0 through 100, so 101 polls at most. With count 100 a poll still
        // runs and stores 101, and the next call takes the failure path below.
        if (retryCount <= 100L) {
            scope.launch(Dispatchers.IO) {
                synchronized(retryCounts) { retryCounts[sessionId] = retryCount + 1 }
                pollAnswer(sessionId, loadingState, modelType, track, from)
            }
            return
        }

        // Failure path: the count is reset, -100 is dispatched, 40300 is reported, and a status
        // "3" answer is saved against TimingRegistry.timings[sessionId], which may be null.
        synchronized(retryCounts) { retryCounts[sessionId] = 0L }
        dispatchAction(-100, loadingState)
        reportEventDetail(track, from, "40300", sessionId)
        val question = GetAnswerResponse(sessionId, generateStatus = "3")
        saveAnswer(
            question,
            modelType,
            TimingRegistry.timings[sessionId]
        )
    }

    /**
     * One poll of the session's result; GetGenerateResultLambda routes the reply back to this
     * task, and its deadline is the round count requestLogo has reached for the session.
     */
    private suspend fun pollAnswer(
        sessionId: String,
        loadingState: ChatStreamHandler,
        modelType: ModelType,
        track: TrackModel,
        from: Long
    ) {
        GetGenerateResultLambda(sessionId, loadingState, this, modelType, track, from, synchronized(retryCounts) { retryCounts[sessionId] } ?: 0L)
            .invoke(scope)
    }

    /**
     * Records the session as still generating (status "2") under the row id stored for it, as the
     * sibling tasks do when a pending request is resumed.
     */
    private suspend fun syncRecord(sessionId: String, modelType: ModelType) {
        saveAnswer(GetAnswerResponse(sessionId, generateStatus = "2"), modelType, TimingRegistry.timings[sessionId])
    }

    /**
     * Saves the answer, write it to local database
     */
    suspend fun saveAnswer(
        answerBean: GetAnswerResponse,
        messageType: ModelType?,
        from: Long?
    ) {
        var effectiveMessageType = messageType
        // Nothing is written for a row id that is in TimingRegistry.pendingKeys.
        if (from != null && TimingRegistry.pendingKeys.contains(from)) return
        if (from != null) {
            if (TimingRegistry.pendingKeys.contains(from)) return
            val application = AiChatApplication.getInstance()
            val entity = ChatDatabase.getInstance(application)
                .chatMessageDao()
                .getMessageById(from)
            // An empty string is merged when the row is missing; the first item with a logo model
            // type supplies the stored values.
            val previous = GsonUtils.mergeChatItemList(entity?.messageContent ?: "")
                .firstOrNull { ModelType.isLogoType(it.modelType) }
            // answer, createTime and styleId are always taken from the stored item, even when that
            // replaces them with null. The fields below are filled only where the new answer lacks
            // them.
            answerBean.answer = previous?.content?.answer
            answerBean.createTime = previous?.content?.createTime
            answerBean.styleId = previous?.content?.styleId
            answerBean.localImage = answerBean.localImage ?: previous?.content?.localImage
            answerBean.logoOriginalRequest =
                answerBean.logoOriginalRequest ?: previous?.content?.logoOriginalRequest
            if (effectiveMessageType == null) {
                effectiveMessageType = previous?.modelType
            }
            // An empty imagePath takes the stored one, or stays empty when there is none.
            if (answerBean.imagePath.isEmpty()) {
                answerBean.imagePath = previous?.content?.imagePath ?: ""
            }
            if (answerBean.picDesc == null) {
                answerBean.picDesc = previous?.content?.picDesc
            }
        }
        // Always stored as a logo maker message; the model type falls back to TYPE_LOGO_MAKER when
        // neither the argument nor the stored item gives one.
        val item = ChatItem(
            content = answerBean,
            type = MessageType.TYPE_LOGO_MAKER,
            modelType = effectiveMessageType ?: ModelType.TYPE_LOGO_MAKER
        )
        // The content written is a JSON list that holds just this one item.
        val saveList = Gson().toJson(
            listOf(item)
        )
        val title = app.getString(R.string.ai_logo_maker)
        val entity = ChatMessageEntity.create(title, saveList)
        // With from, the entity takes that row id; otherwise it keeps the id that create gave it.
        if (from != null) {
            entity.rowId = from
        }
        ChatMessageEntity.insertToDB(entity)
        // Flips the flag rather than setting it, so observers of LogoRequestUtil.loadingState see
        // a change on every save.
        LogoRequestUtil.loadingState.value = !LogoRequestUtil.loadingState.value
    }

    override fun awaitEffect(
        block: (GenerateTask.EffectHandlers) -> Unit
    ): GenerateTask.EffectHandlers = GenerateTask.EffectHandlers().apply(block)

    /**
     * Handles different states during the sending process.
     */
    override fun handleEffect(effect: ScopeEvent, handlers: GenerateTask.EffectHandlers) {}

    /**
     * Clears any error codes that may have been set.
     */
    fun clearErrorCode() {
        // Re-renders the current result's data, with null as the code of Entry.
        scope.launch {
            renderState(FavoriteState.Entry(getCurrentState().result, null), requestState)
        }
    }

    /**
     * Returns null only when the download fails. It returns the downloaded file unchanged when it
     * is already square, its size can't be read, or decoding, writing or compressing fails;
     * otherwise it returns a centre-cropped square copy.
     */
    suspend fun cropToSquare(imagePath: String): File? {
        // Show the loading state unless it is already shown
        val isLoading = FavoriteUtils.isLoading(stateFlow.value)
        if (!isLoading) {
            renderState(FavoriteState.Loading, requestState)
        }

        val originalFile = ImageUtils.downloadFile(app, referenceKey, imagePath) ?: return null
        return runCatching {
            // A bounds-only decode reads the size without loading pixels; a size of 0 or less
            // means the file could not be decoded.
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(originalFile.absolutePath, options)
            val w = options.outWidth
            val h = options.outHeight
            if (w <= 0 || h <= 0 || w == h) return originalFile
            var src: Bitmap? = null
            var cropped: Bitmap? = null
            try {
                src = BitmapFactory.decodeFile(originalFile.absolutePath) ?: return originalFile
                // Crops to the shorter side around the centre: a 1200x800 image gives size 800 at
                // x offset (1200-800)/2 = 200 and y offset 0.
                val size = minOf(src.width, src.height)
                cropped = Bitmap.createBitmap(
                    src, (src.width - size) / 2, (src.height - size) / 2, size, size
                )
                // PNG keeps transparency; other images are saved as JPEG
                val composite = src.hasAlpha() || originalFile.extension.equals("png", true)
                val fmt = if (composite) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
                val ext = if (fmt == Bitmap.CompressFormat.PNG) "png" else "jpeg"
                // The millisecond timestamp gives each crop of the same source a different file
                // name.
                var dest = app.getOrCreateFile(
                    "logo_square_${originalFile.name.substringBeforeLast('.')}_${System.currentTimeMillis()}.$ext",
                    referenceKey
                )
                // Written at quality 100; the result of compress decides whether the new file is
                // kept.
                val compressed = FileOutputStream(dest).use { fos ->
                    val written = cropped.compress(fmt, 100, fos)
                    fos.flush()
                    written
                }
                // When compress reports failure, the new file is deleted and the original is
                // returned instead.
                if (!compressed) {
                    dest.delete()
                    dest = originalFile
                }
                dest
            } finally {
                // createBitmap can return the source itself, so the cropped bitmap is recycled
                // only when it is a separate object; this keeps the same bitmap from being
                // recycled twice.
                if (cropped != src) cropped?.recycle()
                src?.recycle()
            }
        }.getOrElse { originalFile }
    }

    /**
     * Chooses the business type by the enum's ordinal; any other model type leaves the current
     * business type as it is.
     */
    fun switchBusinessType(modelType: ModelType) {
        // Ordinals of the model types that have their own business type
        when (modelType.ordinal) {
            42 -> setSessionId2("func_logo_maker")
            51 -> setSessionId2("func_ai_tattoo")
            54 -> setSessionId2("func_ai_signature")
        }
    }

}
