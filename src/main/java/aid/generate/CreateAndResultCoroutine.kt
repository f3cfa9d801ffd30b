/*
 * Runs one image-generation create request and turns its outcome into task state, history,
 * tracking and events. invoke emits Started and calls CreateImageAidCoroutine. If the task's job
 * is still active, it branches on the response's ret code. A 200 with data records history,
 * resolves a conversation, emits Created and starts result polling through queryResult. Other
 * codes and thrown errors become category reports and aidTask.retry calls with specific codes. The
 * callback runs after Created and again at the very end, so a successful request reaches it twice.
 */
package aid.generate

import app.chat.generate.OneShotCallback
import app.chat.generate.refreshSession
import app.chat.support.ChatStreamHandler
import app.chat.support.ImageFileUtils
import util.extractErrorCode as shortenMessage
import com.google.gson.Gson
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.local.ChatDatabase
import com.lansalix.ai.chat.local.entity.ChatMessageEntity
import com.lansalix.ai.chat.network.bean.ApiResponse
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import com.lansalix.ai.chat.network.bean.response.ImageEnhanceResponse
import com.lansalix.ai.chat.ui.image.designer.aid.AidGenerateTask
import com.lansalix.ai.chat.ui.image.designer.aid.toInteger
import app.chat.state.ScopeEvent
import fr.AidEvents
import app.chat.state.FavoriteState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import content.catalog.MediaResource
import retrofit2.HttpException
import java.io.File
import java.io.IOException
import java.util.HashMap
import java.util.concurrent.CancellationException

class CreateAndResultCoroutine(
    private val aidTask: AidGenerateTask,
    private val callback: OneShotCallback,
    private val imageFile: File,
    private val createImageAidCoroutine: CreateImageAidCoroutine,
    private val taskLogger: ChatStreamHandler,
    private val requestTag: String,
    private val params: HashMap<String, Any?>,
    private val maskFilePath: String?,
    private val objectFilePath: String?,
    private val floorPlanFilePath: String?,
    private val referenceImages: List<MediaResource>,
    private val conversationId: Long?,
    private val sessionId: String,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The form the request builder (AidRequestUtil.submitDecorationTask) calls, with the
     * continuation slot of the decompiled suspend lambda last; a new block has no continuation.
     */
    constructor(
        aidTask: AidGenerateTask,
        callback: OneShotCallback,
        imageFile: File,
        createImageAidCoroutine: CreateImageAidCoroutine,
        taskLogger: ChatStreamHandler,
        requestTag: String,
        params: HashMap<String, Any?>,
        maskFilePath: String?,
        objectFilePath: String?,
        floorPlanFilePath: String?,
        referenceImages: List<MediaResource>,
        conversationId: Long?,
        sessionId: String,
        continuation: kotlin.coroutines.Continuation<*>?,
    ) : this(
        aidTask, callback, imageFile, createImageAidCoroutine, taskLogger, requestTag, params,
        maskFilePath, objectFilePath, floorPlanFilePath, referenceImages, conversationId, sessionId,
    )

    override suspend fun invoke(scope: CoroutineScope) {
        aidTask.renderState(FavoriteState.Loading, aidTask.requestState)
        // Seconds, not milliseconds, and every reportWithCategory call below takes it as the start
        // time.
        val startTime = System.currentTimeMillis() / 1000
        // The session refresh and EXIF read sit inside runCatching too, so a throw from them takes
        // the onFailure path just like a network error.
        runCatching {
            aidTask.refreshSession()
            ImageFileUtils.readExifRotation(imageFile)
            createImageAidCoroutine.invoke() as ApiResponse<ImageEnhanceResponse>
        }.onSuccess { task ->
            if ((aidTask.job?.isActive != true)) {
                return@onSuccess
            }

            taskLogger.handleApiResponse(task)

            // This only reports. A 200 without data fails the check below and falls to the generic
            // branch, ending in retry(-100).
            if (task.getRet() == 200 && task.getData() == null) {
                taskLogger.reportError()
            }

            // This step and the next run for every response that gets this far, error codes
            // included.
            aidTask.prepareGeneration(aidTask.trackParams())

            aidTask.saveHistory(aidTask.trackSource, requestTag, aidTask.trackParams())


            val response = task.getData()
            if (task.getRet() == 200 && response!=null) {
                val requestId = response.getRequestId()
                // Without a request id there is nothing to poll, so the create is retried with
                // -103.
                if (requestId.isBlank()) {
                    aidTask.reportWithCategory(aidTask.trackSource, startTime, "empty_request_id", aidTask.trackParams())
                    aidTask.retry(-103, taskLogger)
                    return@onSuccess
                }



                val time = response.getTime()

                // Falls back to the "style" key when "styleId" is absent or not convertible.
                val styleId = params["styleId"].toInteger() ?: params["style"].toInteger()

                // These entries are written into the params map this class holds, so any other
                // holder of that map sees them, and they land in the stored JSON.
                maskFilePath?.let { params["mask_file_path"] = it }
                objectFilePath?.let { params["object_file_path"] = it }
                floorPlanFilePath?.let { params["floor_plan_original_file"] = it }

                if (referenceImages.isNotEmpty()) {
                    // Each reference becomes a two-key map, so Gson writes a list of objects with
                    // localPath and remoteUrl.
                    params["reference_image_sources"] = referenceImages.map {
                        mapOf("localPath" to it.localPath, "remoteUrl" to it.remoteUrl)
                    }
                }

                val jsonParams = Gson().toJson(params)
                val resultImagePath = imageFile.absolutePath
                // Both the origin and image paths point at the uploaded local file until polling
                // delivers a result.
                val taskResult = GetAnswerResponse(
                    requestId,
                    answer = jsonParams,
                    createTime = time.toLong(),
                    uploadImage = resultImagePath,
                    styleId = styleId,
                    generateStatus = "2",
                    imagePath = resultImagePath,
                )
                aidTask.saveHistory(taskResult, conversationId)

                // Without a given conversation, fall back to the one of the latest stored message
                var chatId = conversationId
                // If the database holds no message, chatId stays null and Created carries null.
                if (chatId == null) {
                    val application = AiChatApplication.instance
                    val entity: ChatMessageEntity? = ChatDatabase.getInstance(application).chatMessageDao().getLatestMessage()
                    if (entity != null) {
                        chatId = entity.rowId
                        DesignerPickerCache.photoCache[requestId] = chatId
                    }
                }
                aidTask.trackModel(sessionId, requestId, chatId, taskLogger)
                // queryResult reads the server time back from this map, falling back to 0 if the
                // entry is missing.
                aidTask.requestTimes[requestId] = time.toLong()
                aidTask.emitEffect(ScopeEvent.Finished(requestId, chatId))
                callback.invoke()

                aidTask.queryResult(requestId, aidTask.requestTimes[requestId] ?: 0L, false)

            } else {
                // If prompts are non-blank, SensitiveWords is emitted with the response's list,
                // empty when data is null, and no retry follows. Otherwise ret 902 is retried.
                if (task.getRet() == 902) {
                    aidTask.reportWithCategory(aidTask.trackSource, startTime, "902_words", aidTask.trackParams())
                    val prompts = params["prompts"] as? String
                    if (!prompts.isNullOrBlank()) {
                        aidTask.emitEffect(AidEvents.SensitiveWords(response?.getSensitiveWordList() ?: emptyList()))
                    } else {
                        aidTask.retry(902, taskLogger)
                    }
                } else if (task.getRet() == 10212) {
                    aidTask.reportWithCategory(aidTask.trackSource, startTime, task.getRet().toString(), aidTask.trackParams())
                    // Rejected is emitted first, then after 800 ms the raw code is passed to
                    // retry.
                    aidTask.emitEffect(ScopeEvent.ScopeState)
                    delay(800)
                    aidTask.retry(task.getRet(), taskLogger)
                } else if (task.getRet() == 40109 || task.getRet() == 40302) {
                    aidTask.reportWithCategory(aidTask.trackSource, startTime, task.getRet().toString(), aidTask.trackParams())
                    // These two codes go to retry unchanged, while all unlisted codes collapse to
                    // -100.
                    aidTask.retry(task.getRet(), taskLogger)
                } else {
                    aidTask.reportWithCategory(aidTask.trackSource, startTime, task.getRet().toString(), aidTask.trackParams())
                    aidTask.retry(-100, taskLogger)
                }
            }

        }.onFailure { e ->
            if (e is CancellationException) {
                throw e
            }
            // The error is reported even for an inactive job, but tracking and retry happen only
            // while the job is active.
            taskLogger.reportError(e = e)
            if (aidTask.job?.isActive == true) {
                val reason = if (e is HttpException) {
                    e.code().toString()
                } else {
                    shortenMessage(e.message) ?: "unknown"
                }
                aidTask.trackException(aidTask.trackSource, requestTag, reason, aidTask.trackParams())
                // retrofit2.HttpException is not an IOException, so for example an HTTP 500 is
                // tracked as "500" and retried with -103, while a socket failure gets -102.
                val code = if (e is IOException) -102 else -103
                aidTask.retry(code, taskLogger)
            }
        }
        // Runs after every non-cancelled outcome, including the success path that already called
        // it after Created.
        callback.invoke()
    }

}
