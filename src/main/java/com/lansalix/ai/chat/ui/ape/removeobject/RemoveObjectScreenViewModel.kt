/*
 * This version's view model of the remove-object editor (class RemoveObjectViewModel; the file
 * RemoveObjectViewModel.kt beside it is another version's, written against task/record APIs this
 * version does not have). Members as the activity and the decompiled pieces name them: uiState
 * (a MutableStateFlow the gesture callbacks update), result, task, requestId, cancelJob, retry(),
 * refresh(), ClearTempFiles. It copies the picked photo into a private work directory, loads it
 * into a RemoveObjectDocument, submits the edited image with a white-on-black mask through the
 * ape task (createApeJob with a mask file), merges each returned image back into the document
 * (handleResponse) and at the end renders the full-size result and hands it to the result screen.
 * Each action stores itself in pendingAction so retry()/refresh() can repeat it after a failure.
 *
 * This version's API has no object-detection call: detect() only ends the automatic mode's
 * detection with no objects found, so removal is driven by the user's brush mask. complete()
 * stores the result as a history message (ChatMessageEntity), as the other image tasks do.
 */
package com.lansalix.ai.chat.ui.ape.removeobject

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import androidx.core.graphics.createBitmap
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.ape.ApeGenerateTask
import app.ape.ApeRequestUtil
import app.ape.ErrorCode
import app.chat.generate.GenerateResult
import app.chat.generate.TrackModel
import app.chat.state.FavoriteState
import app.chat.state.ScopeEvent
import app.removeobject.BitmapTools
import app.removeobject.RemoveObjectDocument
import app.removeobject.RemoveObjectUiState
import chat.ChatItem
import chat.MessageType
import chat.ModelType
import app.image.FunctionTitles
import com.google.gson.Gson
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.local.entity.ChatMessageEntity
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import com.lansalix.ai.chat.ui.selectphoto.NewSelectPhotoBottomDialog
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.math.max
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RemoveObjectViewModel(application: Application) : AndroidViewModel(application) {

    /** The editor state; the activity collects it and its gesture callbacks update it. */
    @JvmField
    val uiState = MutableStateFlow(RemoveObjectUiState())
    val mutableUiState: MutableStateFlow<RemoveObjectUiState> get() = uiState

    /** One-off outcomes (an error code, the saved result), each handed to one collector once. */
    private val events = Channel<RemoveObjectResult>(Channel.BUFFERED)
    val eventFlow = events.receiveAsFlow()

    /** The ape task the removals go through (createApeJob with the mask, then result polling). */
    @JvmField
    val task = ApeGenerateTask(
        application as? AiChatApplication ?: AiChatApplication.getInstance(),
        viewModelScope,
        "func_ape_remove_object",
        TrackModel.imageEdit2
    )

    /** Request id of the removal the server accepted last; null while none is pending. */
    @JvmField
    var requestId: String? = null

    /** The cancel coroutine the leave-screen action starts (ConfirmRemoveAction kind 0). */
    @JvmField
    var cancelJob: Job? = null

    /** The latest removal answer merged into the document. */
    var result: GetAnswerResponse? = null

    /** Each view model gets its own directory for original.jpg, input.jpg, mask.png and result.jpg. */
    internal val workDir = File(application.filesDir, "ape_reference/removeobject/${UUID.randomUUID()}")
    private val originalFile = File(workDir, "original.jpg")
    private val recentFile = File(application.filesDir, "ape_reference/removeobject/recents/${workDir.name}.jpg")

    /** Set once the source photo is loaded; every other action returns early while it is null. */
    var canvas: RemoveObjectDocument? = null
        private set

    /** The picked photo's path as the activity hands it over; load() copies it. */
    var source: String? = null

    /** Whether load() also keeps a copy among the recent photos. */
    var addToRecent: Boolean = false

    private var job: Job? = null
    private var pendingAction: (() -> Unit)? = null

    /** Selection sent with the pending removal, credited when its result arrives. */
    private var submittedIds: Set<Int> = emptySet()

    /** Mask sent with the pending removal, merged with its result. */
    private var maskBitmap: Bitmap? = null

    init {
        viewModelScope.launch {
            // Finished = the server accepted the request; its id is what results are polled under.
            task.effectEvents.collect { event ->
                if (event is ScopeEvent.Finished) requestId = event.taskId
            }
        }
        viewModelScope.launch {
            // Only Entry values arrive here; those outside a removal are not ours.
            task.stateEvents.collect { state ->
                if (!uiState.value.removing || state !is FavoriteState.Entry<*>) return@collect
                val code = state.code
                if (code != null) {
                    // A failed download is queried again; anything else submits the removal again.
                    pendingAction = if (code == -99 && requestId != null) ::queryResult else ::remove
                    uiState.update { it.copy(removing = false) }
                    events.send(RemoveObjectResult.Error(code))
                    return@collect
                }
                val generated = state.result as? GenerateResult ?: return@collect
                job = viewModelScope.launch { saveAnswerSuspend(generated) }
            }
        }
    }

    override fun onCleared() {
        // The work files are kept while a request is still pending on the server.
        val clear = {
            if (requestId == null) {
                ApeRequestUtil.ioScope.launch(Dispatchers.IO) { ClearTempFiles(this@RemoveObjectViewModel, null).invoke(this) }
            }
        }
        job?.invokeOnCompletion { clear() } ?: clear()
    }

    /** Deletes the view model's work directory. */
    class ClearTempFiles(
        private val viewModel: RemoveObjectViewModel,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            viewModel.workDir.deleteRecursively()
        }
    }

    /** Repeats the last action, as the error dialog's try-again asks. */
    fun retry() = runPendingAction()

    /** Repeats the last action after a finished purchase (ResultCallback kind 0). */
    fun refresh() = runPendingAction()

    fun load() {
        pendingAction = ::load
        uiState.update { it.copy(loading = true) }
        job = viewModelScope.launch {
            runCatching {
                val original = withContext(Dispatchers.IO) {
                    workDir.mkdirs()
                    File(requireNotNull(source)).copyTo(originalFile, overwrite = true)
                    // The working bitmap is capped at 1920 px; complete() reloads at up to 6000 px.
                    val image = BitmapTools.loadThumbnail(getApplication(), originalFile, 1920)
                    if (addToRecent) {
                        recentFile.parentFile?.mkdirs()
                        originalFile.copyTo(recentFile, overwrite = true)
                        NewSelectPhotoBottomDialog.saveSelection(
                            "remove_object", recentFile.absolutePath, "${image.width}:${image.height}"
                        )
                    }
                    image
                }
                canvas = RemoveObjectDocument(original)
                uiState.update { it.copy(loading = false, revision = it.revision + 1) }
            }.onFailure { handleError(it) }
        }
    }

    /**
     * The automatic mode's object detection: this version's API has no detection call, so it ends
     * with no objects found and the brush mask drives removal.
     */
    fun detect() {
        if (canvas == null || uiState.value.isBusy) return
        uiState.update { it.copy(objects = emptyList(), detecting = false, detectionFinished = true) }
    }

    /** Submits the current image with the brush and selection mask; the outcome arrives in init. */
    fun remove() {
        val canvas = canvas ?: return
        if (uiState.value.isBusy || !uiState.value.canRemove) return
        pendingAction = ::remove
        requestId = null
        submittedIds = uiState.value.selectedIds
        uiState.update { it.copy(removing = true) }
        job = viewModelScope.launch {
            runCatching {
                val (inputFile, maskFile) = withContext(Dispatchers.IO) {
                    maskBitmap?.recycle()
                    // Black background with the erase strokes in white.
                    val mask = createBitmap(canvas.original.width, canvas.original.height)
                    Canvas(mask).also {
                        it.drawColor(Color.BLACK)
                        canvas.drawErasures(it, Color.WHITE)
                    }
                    maskBitmap = mask
                    // The input is the edited image, so each removal builds on the previous ones.
                    val input = createBitmap(canvas.original.width, canvas.original.height)
                    try {
                        canvas.drawPreview(Canvas(input))
                        val inputFile = File(workDir, "input.jpg")
                        BitmapTools.saveCompressed(input, inputFile, 4)
                        val maskFile = File(workDir, "mask.png")
                        BitmapTools.saveCompressed(mask, maskFile, 0)
                        inputFile to maskFile
                    } finally {
                        input.recycle()
                    }
                }
                task.submitJob(ApeRequestUtil.buildRemoveObjectParams(), inputFile, null, maskFile = maskFile)
            }.onFailure { handleError(it) }
        }
    }

    /** The removal as DeleteSavedTask submits it. */
    fun submitTask() = remove()

    /** The removal as ReleaseSavedTask runs it. */
    fun remove2() = remove()

    /** Queries the accepted request's result again (after a failed download). */
    private fun queryResult() {
        val id = requestId ?: return remove()
        uiState.update { it.copy(removing = true) }
        ApeRequestUtil.getImageServeResult(task, id, false)
    }

    /** Merges a removal answer into the document (SaveAnswerSuspend hands it on). */
    suspend fun handleResponse(answer: GetAnswerResponse) {
        val canvas = canvas ?: return
        val mask = maskBitmap ?: return
        try {
            val image = withContext(Dispatchers.IO) {
                // The downloaded file as a File: Coil reads a path string as a URI, and the
                // cached name (host:port, a query) may hold ':' or '?'.
                val path = answer.localImage?.takeIf { it.isNotEmpty() }?.let(::File) ?: answer.imagePath
                val loaded = BitmapTools.loadThumbnail(
                    getApplication(), path, max(canvas.original.width, canvas.original.height)
                )
                if (loaded.width == canvas.original.width && loaded.height == canvas.original.height) loaded
                else BitmapTools.scaleBitmap(loaded, canvas.original.width, canvas.original.height)
            }
            canvas.addRemoval(image, mask, submittedIds)
            result = answer
            uiState.update { it.copy(removing = false, selectedIds = emptySet()) }
            updateSelection()
        } catch (e: Exception) {
            pendingAction = ::queryResult
            handleError(e)
        }
    }

    /** Renders the full-size result, stores it in the history and hands it to the result screen. */
    fun complete() {
        val canvas = canvas ?: return
        if (uiState.value.isBusy) return
        pendingAction = ::complete
        uiState.update { it.copy(saving = true) }
        job = viewModelScope.launch {
            runCatching {
                val resultFile = withContext(Dispatchers.IO) {
                    val full = BitmapTools.loadThumbnail(getApplication(), originalFile, 6000)
                    val rendered = canvas.renderFinalImage(full)
                    val file = File(workDir, "result.jpg")
                    try {
                        BitmapTools.saveCompressed(rendered, file, 4)
                    } finally {
                        rendered.recycle()
                    }
                    file
                }
                val response = GetAnswerResponse(
                    msgId = requestId,
                    createTime = System.currentTimeMillis() / 1000,
                    imagePath = resultFile.absolutePath,
                    uploadImage = originalFile.absolutePath,
                    localImage = resultFile.absolutePath
                )
                val item = ChatItem(
                    content = response,
                    type = MessageType.TYPE_APE_REMOVE_OBJECT,
                    modelType = ModelType.TYPE_APE_REMOVE_OBJECT
                )
                // Stored as a history message (content: a JSON list holding this one item), as the
                // other image tasks store theirs; its row id goes to the result screen.
                val date = SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.ENGLISH).format(Calendar.getInstance().time)
                val entity = ChatMessageEntity(
                    FunctionTitles.getFunctionTitle("func_ape_remove_object"), Gson().toJson(listOf(item)), date
                )
                val dbId = withContext(Dispatchers.IO) { ChatMessageEntity.insertToDB(entity) }
                uiState.update { it.copy(saving = false) }
                events.send(RemoveObjectResult.Saved(originalFile.absolutePath, item, dbId))
            }.onFailure { handleError(it) }
        }
    }

    private suspend fun handleError(error: Throwable) {
        // Leaving the screen is not reported as an error.
        if (error is CancellationException) throw error
        if (error !is Exception) throw error
        uiState.update { it.copy(loading = false, detecting = false, removing = false, saving = false) }
        events.send(RemoveObjectResult.Error(ErrorCode.ERROR_OTHER.code))
    }

    /** Recomputes undo/redo, removability and the removed objects from the document. */
    fun updateSelection() {
        val canvas = canvas ?: return
        uiState.update { state ->
            val removed: Set<Int> = canvas.latestRemoval()?.objects ?: emptySet()
            val remaining = state.selectedIds - removed
            state.copy(
                canUndo = canvas.history.isNotEmpty(),
                canRedo = canvas.discardedRemovals.isNotEmpty(),
                canRemove = canvas.hasErasures() || remaining.isNotEmpty(),
                hasResult = canvas.latestRemoval() != null,
                selectedIds = remaining,
                removedIds = removed,
                revision = state.revision + 1
            )
        }
    }

    private fun runPendingAction() {
        if (!uiState.value.isBusy) pendingAction?.invoke()
    }
}
