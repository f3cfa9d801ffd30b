/*
 * Drives an object-removal image editor. It copies the picked photo into a private work directory
 * and loads it into a RemoveObjectDocument. It then detects objects remotely, submits the edited
 * image with a white-on-black mask for removal, merges each returned image back into the document,
 * and finally renders and saves a full-size result as a record. Ongoing state flows through
 * _uiState, with busy flags, selection and undo availability, while one-off outcomes go out once
 * through the buffered event channel. Removal is asynchronous: remove only submits, and the status
 * collector started in init reacts to the error or result. Each action stores itself in
 * pendingAction so runPendingAction can repeat it after a failure.
 */
package com.lansalix.ai.chat.ui.ape.removeobject

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.removeobject.BitmapTools
import app.removeobject.RemoveObjectDocument
import app.removeobject.RemoveObjectException
import app.removeobject.RemoveObjectItem
import app.removeobject.RemoveObjectUiState
import apejob.GenerateTaskManager
import app.ape.result.ApeFeature
import apestatus.ApeTaskEvent
import apestatus.errorCode
import apestatus.taskResult
import app.ape.ApeGenerateTask
import app.ape.ApeRequestUtil
import app.ape.ErrorCode
import apetask.RecordSource
import com.google.gson.Gson
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import com.lansalix.ai.chat.ui.selectphoto.NewSelectPhotoBottomDialog
import message.ApeType
import message.ChatMessage
import app.chat.generate.TrackModel
import record.RecordRepository
import java.io.File
import java.util.UUID
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RemoveObjectViewModel(application: Application) : AndroidViewModel(application) {
    private val _uiState = MutableStateFlow(RemoveObjectUiState())
    val uiStateFlow = _uiState.asStateFlow()
    /**
     * Buffered, so sends from the collectors and error handling rarely suspend; receiveAsFlow
     * hands each event to a single collector only once.
     */
    private val _eventFlow = Channel<RemoveObjectResult>(Channel.BUFFERED)
    val eventFlow = _eventFlow.receiveAsFlow()

    /**
     * One task instance serves both detection and removal, and its events and statusFlow are
     * collected in init.
     */
    private val removeTask = ApeGenerateTask(
        app = application,
        scope = viewModelScope,
        funcCode = "func_ape_remove_object",
        feature = ApeFeature.RemoveObject
    )
    /**
     * The random UUID gives each ViewModel its own directory for original.jpg, detect.jpg,
     * input.jpg, mask.png and result.jpg. The recents copy reuses the same UUID as its file name
     * but lives outside workDir, so it survives the deletion in onCleared.
     */
    private val workDir = File(application.filesDir, "ape_reference/removeobject/${UUID.randomUUID()}")
    private val originalFile = File(workDir, "original.jpg")
    private val recentFile = File(application.filesDir, "ape_reference/removeobject/recents/${workDir.name}.jpg")

    /**
     * Set only by loadOriginal; every other action returns early while it is null.
     */
    var canvas: RemoveObjectDocument? = null
        private set

    private var job: Job? = null
    var originalPath: String? = null
    var saveToRecents: Boolean = false

    /**
     * The editor state as RemoveObjectActivity reads it (collectAsState, value) and as its
     * gesture callbacks update it; both names are the one flow behind uiStateFlow.
     */
    val uiState: MutableStateFlow<RemoveObjectUiState> get() = _uiState
    val mutableUiState: MutableStateFlow<RemoveObjectUiState> get() = _uiState

    /** The picked photo's path as the activity hands it over; loadOriginal copies it. */
    var source: String?
        get() = originalPath
        set(value) { originalPath = value }

    /** Whether loadOriginal also keeps a copy among the recent photos. */
    var addToRecent: Boolean
        get() = saveToRecents
        set(value) { saveToRecents = value }

    /** Starts loading the source photo into the editor's canvas. */
    fun load() = loadOriginal()

    /** Repeats the last action, as the error dialog's try-again and a finished purchase ask. */
    fun retry() = runPendingAction()
    fun refresh() = runPendingAction()
    /**
     * Snapshot of the selection taken when a removal is submitted, so applyResult credits the
     * objects that were actually sent even if the UI selection changes meanwhile.
     */
    private var selectedIds: Set<Int> = emptySet()
    private var pendingAction: (() -> Unit)? = null
    /**
     * Mask sent with the latest removal, kept for applyResult and recycled when the next removal
     * builds a new one.
     */
    private var maskBitmap: Bitmap? = null
    /**
     * Record id from saveRecord, passed back into later saves; recordResponse requires it to be
     * set.
     */
    private var requestId: Long? = null

    // id of the last submitted removal task, used to query its result again
    private var resultPath: String? = null

    init {
        viewModelScope.launch {
            removeTask.events.collect { event ->
                if (event is ApeTaskEvent.TaskCreated) {
                    resultPath = event.taskId
                }
            }
        }
        viewModelScope.launch {
            // statusFlow can emit while no removal is pending, so those emissions are ignored.
            removeTask.statusFlow.collect { status ->
                if (!uiStateFlow.value.removing) return@collect
                val errorCode = status.errorCode()
                if (errorCode != null) {
                    // these failures can be retried by querying the submitted task again
                    pendingAction = if (resultPath != null && listOf(-99, -100, ErrorCode.ERROR_OTHER.code).contains(errorCode)) {
                        ::retryResult
                    } else {
                        ::remove
                    }
                    _uiState.update { it.copy(removing = false) }
                    _eventFlow.send(RemoveObjectResult.Error(errorCode))
                    return@collect
                }
                val result = status.taskResult()
                if (result != null) {
                    // The result is applied in its own coroutine, so the collector keeps receiving
                    // status updates.
                    job = viewModelScope.launch { applyResult(result.response) }
                }
            }
        }
    }

    override fun onCleared() {
        // Deletion waits for the last launched job so an in-flight write into workDir finishes
        // first. It uses GlobalScope because viewModelScope is already cancelled here.
        job?.invokeOnCompletion {
            GlobalScope.launch(Dispatchers.IO) {
                workDir.deleteRecursively()
            }
        }
    }

    fun loadOriginal() {
        // Recorded before the work starts so a failure can be retried through runPendingAction.
        pendingAction = ::loadOriginal
        _uiState.update { state -> state.copy(loading = true) }
        val scope = viewModelScope
        job = scope.launch {
            kotlin.runCatching {
                val original = withContext(Dispatchers.IO) {
                    workDir.mkdirs()
                    // requireNotNull throws if originalPath was never set, and the failure is
                    // reported through handleError.
                    File(requireNotNull(originalPath)).copyTo(originalFile, overwrite = true)
                    // The working bitmap is capped at 1920 px on its longest side; complete
                    // reloads the same file at up to 6000 px for the saved output.
                    val image = BitmapTools.loadThumbnail(getApplication(), originalFile, 1920)
                    try {
                        if (saveToRecents) {
                            recentFile.parentFile?.mkdirs()
                            originalFile.copyTo(recentFile, overwrite = true)
                            NewSelectPhotoBottomDialog.addRecentPhoto(
                                "remove_object",
                                recentFile.absolutePath,
                                "${image.width}:${image.height}"
                            )
                        }
                        image
                    } catch (e: Throwable) {
                        // If the recents copy fails, the already loaded bitmap is freed before the
                        // exception propagates.
                        image.recycle()
                        throw e
                    }
                }
                canvas = RemoveObjectDocument(original)
                // Bumping revision tells observers to redraw with the new document.
                _uiState.update { state -> state.copy(loading = false, revision = state.revision + 1) }
            }.onFailure {
                handleError(it as? Exception ?: Exception(it))
            }
        }
    }

    fun detect() {
        val canvas = canvas ?: return
        if (_uiState.value.isBusy()) return
        pendingAction = ::detect
        _uiState.update { it.copy(detecting = true) }
        val scope = viewModelScope

        job = scope.launch {
            kotlin.runCatching {
                withContext(Dispatchers.IO) {
                    val detectFile = File(workDir, "detect.jpg")
                    // Detection runs on the unedited original, so the returned bounds are in its
                    // pixel space.
                    BitmapTools.saveCompressed(bitmap = canvas.original, target = detectFile)
                    removeTask.detectObjects(ApeRequestUtil.buildRemoveObjectParams(), detectFile)
                        .mapNotNull { detect ->
                            val bounds = detect.bounds
                            // The right and bottom edges are summed in Long before clamping, so a
                            // huge width cannot overflow Int. For example, x=1800 and width=300 on
                            // a 1920-wide image gives br=1920. Left and top are clamped into [0,
                            // br] and [0, bb], so the rect is never inverted.
                            val br = (bounds.x.toLong() + bounds.width).coerceIn(0L, canvas.original.width.toLong()).toInt()
                            val bb = (bounds.y.toLong() + bounds.height).coerceIn(0L, canvas.original.height.toLong()).toInt()
                            val dstRect = Rect(bounds.x.coerceIn(0, br), bounds.y.coerceIn(0, bb), br, bb)
                            // Objects lying fully outside the image end up with an empty rect and
                            // are dropped.
                            if (dstRect.isEmpty) return@mapNotNull null
                            val maskPreview = BitmapTools.loadThumbnail(getApplication(), detect.preview.url!!, 512)
                            // thumbnail of the object area, at most 160px on each side
                            val image = canvas.original
                            // Scale fits the object into 160×160 without enlarging it. A 400×100
                            // area gives min(0.4, 1.6, 1) = 0.4, so the thumbnail is 160×40, and
                            // coerceAtLeast(1) keeps very thin objects from reaching zero size.
                            val scale = min(160f / dstRect.width(), min(160f / dstRect.height(), 1f))
                            val thumbnail = Bitmap.createBitmap(
                                (dstRect.width() * scale).toInt().coerceAtLeast(1),
                                (dstRect.height() * scale).toInt().coerceAtLeast(1),
                                Bitmap.Config.ARGB_8888
                            )
                            Canvas(thumbnail).drawBitmap(
                                image,
                                dstRect,
                                Rect(0, 0, thumbnail.width, thumbnail.height),
                                Paint(Paint.FILTER_BITMAP_FLAG)
                            )
                            RemoveObjectItem(
                                id = detect.id,
                                label = detect.label,
                                bounds = dstRect,
                                thumbnail = thumbnail,
                                maskPreview = maskPreview,
                                mask = detect.mask
                            )
                        }
                }
            }.onSuccess { objects ->
                _uiState.update { it.copy(objects = objects, detecting = false, detectionFinished = true) }
            }.onFailure {
                if (it is Exception) handleError(it) else throw it
            }
        }
    }

    fun complete() {
        val canvas = canvas ?: return
        if (_uiState.value.isBusy()) return
        pendingAction = ::complete
        _uiState.update { it.copy(saving = true) }
        val scope = viewModelScope

        job = scope.launch {
            kotlin.runCatching {
                val getAnswerResponse = withContext(Dispatchers.IO) {
                    // The document's edits are replayed onto a reload of the copied original at up
                    // to 6000 px, rather than onto the 1920 px working bitmap.
                    val source = BitmapTools.loadThumbnail(getApplication(), originalFile, 6000)
                    val result = canvas.renderFinalImage(source)
                    val resultFile = File(workDir, "result.jpg")
                    try {
                        BitmapTools.saveCompressed(bitmap = result, target = resultFile, quality = 100)
                    } finally {
                        // The rendered bitmap is freed even when compression fails.
                        result.recycle()
                    }

                    val reqTagType = Gson().toJson(mapOf("func" to "remove_object", "originalPath" to originalFile.absolutePath))
                    val response = GetAnswerResponse(
                        question = resultPath.orEmpty(),
                        tag = reqTagType,
                        createTime = System.currentTimeMillis() / 1000,
                        bigImg = resultFile.absolutePath,
                        status = "1",
                        originalFileUrl = originalFile.absolutePath
                    )
                    // NonCancellable lets the record write and requestId assignment finish even if
                    // the scope is cancelled mid-save.
                    withContext(NonCancellable) {
                        requestId = removeTask.saveRecord(response, requestId)
                    }
                    requestId?.let { RecordRepository.updateImage(it, RecordSource.APE, resultFile.absolutePath) }
                    response
                }

                recordResponse(getAnswerResponse)
            }.onFailure {
                if (it is Exception) handleError(it) else throw it
            }
        }
    }

    private suspend fun recordResponse(getAnswerResponse: GetAnswerResponse) {
        val responsePath = originalFile.absolutePath
        val responseMessage = ChatMessage(
            getAnswerResponse,
            TrackModel.TYPE_APE_REMOVE_OBJECT,
            apeType = ApeType.TYPE_APE_REMOVE_OBJECT
        )
        // If no record id was produced, requireNotNull throws inside complete's runCatching and
        // the failure is reported as an error.
        _eventFlow.send(RemoveObjectResult.Saved(responsePath, responseMessage, requireNotNull(requestId)))
    }

    private suspend fun applyResult(response: GetAnswerResponse) {
        val canvas = canvas ?: return
        // Without a mask from a prior remove call, the result is silently ignored.
        val mask = maskBitmap ?: return
        try {
            val result = withContext(Dispatchers.IO) {
                BitmapTools.loadThumbnail(
                    getApplication(),
                    requireNotNull(response.bigImg),
                    max(canvas.original.width, canvas.original.height)
                )
            }
            // Uses the snapshot taken in remove, not the current UI selection.
            canvas.applyResult(result, mask, selectedIds)
            _uiState.update { it.copy(removing = false, selectedIds = it.selectedIds - selectedIds) }
            updateSelection()
        } catch (e: Exception) {
            // A failed download or merge is retried by querying the same task again rather than
            // resubmitting.
            pendingAction = ::retryResult
            handleError(e)
        }
    }

    private fun retryResult() {
        val taskId = resultPath
        // If no task was ever created, there is nothing to query, so a full resubmission happens
        // instead.
        if (taskId == null) {
            remove()
            return
        }
        removeTask.retrying = true
        // Any job the manager still tracks for this task key is cancelled first, so only the new
        // query stays active.
        GenerateTaskManager.find(removeTask.taskKey)?.let { GenerateTaskManager.cancel(it) }
        // Setting removing=true makes the status collector handle this query's outcome.
        _uiState.update { it.copy(removing = true) }
        ApeRequestUtil.queryResult(removeTask, taskId, false)
    }

    fun remove() {
        val canvas = canvas ?: return
        if (_uiState.value.isBusy() || !_uiState.value.canRemove) return
        pendingAction = ::remove
        // Cleared so that only this submission's TaskCreated event can set it; an error before
        // then leads to a full resubmit.
        resultPath = null
        selectedIds = _uiState.value.selectedIds
        val targets = _uiState.value.objects.filter { selectedIds.contains(it.id) }.map { it.mask }
        _uiState.update { it.copy(removing = true) }
        val scope = viewModelScope

        job = scope.launch {
            kotlin.runCatching {
                val pair = withContext(Dispatchers.IO) {
                    maskBitmap?.recycle()
                    // black background, strokes and selected object masks in white
                    val mask = canvas.newBitmap()
                    val maskCanvas = Canvas(mask)
                    maskCanvas.drawColor(Color.BLACK)
                    Paint().xfermode = PorterDuffXfermode(PorterDuff.Mode.LIGHTEN)
                    canvas.drawStrokes(maskCanvas, Color.WHITE)
                    maskBitmap = mask
                    for (target in targets) {
                        val targetMask = BitmapTools.loadThumbnail(getApplication(), target.url!!, 1920)
                        try {
                            BitmapTools.mergeMask(mask, targetMask)
                        } finally {
                            targetMask.recycle()
                        }
                    }

                    // The input is the current edited image rather than the original, so each
                    // removal builds on the previous steps.
                    val viewBitmap = canvas.newBitmap()
                    canvas.drawImage(Canvas(viewBitmap))
                    try {
                        val viewFile = File(workDir, "input.jpg")
                        BitmapTools.saveCompressed(bitmap = viewBitmap, target = viewFile)
                        val maskFile = File(workDir, "mask.png")
                        BitmapTools.saveCompressed(bitmap = mask, target = maskFile, format = Bitmap.CompressFormat.PNG)

                        viewFile to maskFile
                    } finally {
                        viewBitmap.recycle()
                    }
                }

                // This only submits the work; the outcome arrives later through the statusFlow
                // collector in init.
                removeTask.submit(
                    ApeRequestUtil.buildRemoveObjectParams(),
                    pair.first,
                    mask = pair.second
                )
            }.onFailure {
                if (it is Exception) handleError(it) else throw it
            }
        }
    }

    private suspend fun handleError(eq: Exception) {
        // Cancellation is rethrown so that leaving the screen is not reported as a user-facing
        // error.
        if (eq is CancellationException) throw eq
        _uiState.update { it.copy(loading = false, detecting = false, removing = false, saving = false) }
        // Reports the reason carried by a RemoveObjectException; any other exception becomes
        // ERROR_OTHER.
        _eventFlow.send(RemoveObjectResult.Error((eq as? RemoveObjectException)?.reason ?: ErrorCode.ERROR_OTHER.code))
    }

    fun updateSelection() {
        val canvas = canvas ?: return
        _uiState.update { state ->
            val remaining = state.selectedIds - (canvas.currentStep()?.removedIds ?: emptySet())
            state.copy(
                canUndo = canvas.undoStack.isNotEmpty(),
                canRedo = canvas.redoStack.isNotEmpty(),
                canRemove = canvas.hasStrokes() || remaining.isNotEmpty(),
                hasResult = canvas.currentStep() != null,
                selectedIds = remaining,
                removedIds = canvas.currentStep()?.removedIds ?: emptySet(),
                revision = state.revision + 1
            )
        }
    }

    fun runPendingAction() {
        // Does nothing while any operation is busy or when no action has been attempted yet.
        if (!_uiState.value.isBusy()) pendingAction?.invoke()
    }
}
