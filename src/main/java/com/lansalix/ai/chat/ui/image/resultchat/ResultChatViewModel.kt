/*
 * Holds the state of a result-chat screen and drives follow-up questions about a result, showing
 * stored messages and an in-flight task as one list. Input edits (text, attachments, a selected
 * image) change _uiState directly. sendMessage builds a question snapshot and a task intent and
 * hands them to runTask, which runs the block and maps the returned ExecutionStatus back into the
 * state. Task progress arrives through applyTaskState, which keeps pendingTask current, and
 * computeState merges pendingTask with persistentMessages each time the state is rebuilt.
 * persistentMessages changes only from storage results, and computeState rewrites pendingTask as a
 * side effect, so both must be set before an update calls it.
 */
package com.lansalix.ai.chat.ui.image.resultchat

import app.removeobject.ShareAction
import app.removeobject.SwitchClickAction
import aid.resultchat.AidResultChatArgs
import aid.resultchat.AidResultChatPresentation
import aid.resultchat.AidResultChatTaskIntent
import aid.resultchat.AidResultChatTaskState
import aid.resultchat.AidResultChatUiState
import aid.resultchat.AnswerContentParser
import aidchat.ChangeCallback
import aid.resultchat.ChatDatabaseProvider
import aid.resultchat.ChatDatabaseProvider2
import aid.resultchat.ChatInputImage
import aid.resultchat.DelayedLoadContinuation
import aid.resultchat.ExecutionContext
import aid.resultchat.FetchNextEntityCoroutine
import aid.resultchat.IdentityAction
import aid.resultchat.NoOpAction
import aid.resultchat.ObserveSessionLambda
import aid.resultchat.OptionItem
import aid.resultchat.ResultChatMessageResolver
import app.design.AidFunction
import aidchat.ResultChatRepository
import aidchat.SentMessageStateTransform
import aid.resultchat.StartPresentationQueueLambda
import aid.resultchat.SubmitIntentContinuation
import aidchat.isAnswerAccessDenied
import aidchat.isReadyToSend
import aidchat.isTerminal
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat.support.ChatTurnHelper
import app.chat.support.EventTracker
import app.chat.support.ServiceFactory
import app.chat.support.ThinkingInteractionContext
import core.isInProgress
import edits.UpdateSnapshot
import feedback.SetLikeAction
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import content.catalog.MediaResource
import chat.result.ChatSnapshot
import chat.result.GenerationStatus
import chat.result.MessageRole
import model.ModelHelper
import app.chat.feature.ChatStateFactory

class ResultChatViewModel : ViewModel() {

    companion object {
        private const val TAG = "AidResultChat"
        /**
         * Attachments plus a selected input image together may not go past this count; see
         * addInputImages.
         */
        private const val MAX_INPUT_IMAGES = 10
    }

    private val _uiState = MutableStateFlow(AidResultChatUiState())
    val uiState: StateFlow<AidResultChatUiState> = _uiState.asStateFlow()

    /** The writable flow behind uiState, which the Java delete handler (tellavia/ChatActionHandler) updates. */
    fun getMutableUiState(): MutableStateFlow<AidResultChatUiState> = _uiState

    /**
     * Emitted from viewModelScope; with no buffer, an event emitted while nothing collects is
     * lost.
     */
    private val _events = MutableSharedFlow<ApplyState>()
    val events: SharedFlow<ApplyState> = _events.asSharedFlow()

    /**
     * The app database, held lazily; ShareAction (kind 3) reads it as a field to get the
     * result-chat DAO.
     */
    @JvmField
    val chatRepository: Lazy<Any?> = ChatStateFactory.lazyValue(ChatDatabaseProvider2())

    /** The same lazy database under the name SwitchClickAction (kind 3) reads. */
    @JvmField
    val chatDatabase: Lazy<Any?> = chatRepository
    internal val attachmentStore by ChatStateFactory.lazyValue(ShareAction(this, 3))
    internal val billingClient by ChatStateFactory.lazyValue(ChatDatabaseProvider())
    private val sessionManagerLazy: Lazy<AidResultChatManager> =
        ChatStateFactory.lazyValue { ServiceFactory(1).invoke() as AidResultChatManager }
    internal val messageRepositoryLazy: Lazy<ResultChatRepository> =
        ChatStateFactory.lazyValue { SwitchClickAction(this, 3).invoke() as ResultChatRepository }
    private var currentSessionId: String? = null
    private var sessionJob: Job? = null
    private var subscriptionJob: Job? = null
    internal var requestJob: Job? = null
    internal var messageJob: Job? = null
    internal var taskParams: AidResultChatArgs? = null
    /**
     * Messages as last read from storage; computeState lays the pending task over this list
     * instead of changing it.
     */
    internal var persistentMessages: List<ChatSnapshot> = emptyList()
    private var generationJob: Job? = null
    private var billingRetryJob: Job? = null
    /**
     * Once retryPendingBillingRequest sets it, nothing here clears it, and computeState drops
     * every access-denied answer from the shown list.
     */
    internal var hideSubscriptionPrompts: Boolean = false
    private val _ignored: suspend () -> Unit = DelayedLoadContinuation()
    /**
     * The task whose messages are shown next to the stored ones, or null when nothing is pending;
     * written by applyTaskState, computeState and retryPendingBillingRequest.
     */
    internal var pendingTask: AidResultChatPresentation? = null
    internal val analyticsLogger = ChangeCallback()

    val sessionManager: AidResultChatManager
        get() = sessionManagerLazy.value

    /**
     * Folds a session task state into pendingTask and rebuilds the UI state; when the execution id
     * changes, the running generationJob is cancelled so presentation of the old execution stops.
     */
    internal fun applyTaskState(taskState: AidResultChatTaskState) {
        var nextPendingTask = pendingTask
        val previousExecutionId = nextPendingTask?.executionId
        // An IDLE phase clears pendingTask unless its status is still null, in which case it is
        // kept; any other phase goes through reduceTaskState. Example: IDLE with status null keeps
        // the task, IDLE with any status sets it to null.
        if (taskState.phase != ExecutionContext.IDLE || nextPendingTask?.status == null) {
            nextPendingTask = if (taskState.phase == ExecutionContext.IDLE) null else AnswerContentParser.reduceTaskState(nextPendingTask, taskState, false)
        }
        // Comparing ids before and after also catches pendingTask becoming null, since its id then
        // reads as null.
        if (previousExecutionId != nextPendingTask?.executionId) {
            generationJob?.cancel()
            generationJob = null
        }
        pendingTask = nextPendingTask
        // computeState runs inside the update so the message list reflects the pendingTask just
        // stored.
        _uiState.update { state ->
            computeState(
                state.copy(
                    taskState = taskState,
                    errorMessage =
                    if (
                        taskState.phase == ExecutionContext.IDLE &&
                        pendingTask?.status == ExecutionContext.FAILED
                    ) {
                        state.errorMessage
                    } else {
                        taskState.errorMessage
                    }
                )
            )
        }
        // A presenter coroutine starts only when the task has something pending to show and none
        // is running, so repeated updates don't start a second one.
        if (pendingTask?.isPendingVisible() == true && generationJob?.isActive != true) {
            generationJob = viewModelScope.launch { StartPresentationQueueLambda(this@ResultChatViewModel)() }
        }
    }

    fun setInputText(input: String) {
        _uiState.update {
            it.copy(input = input)
        }
    }

    /**
     * Ignored while sending isn't allowed. New images with a local path go before existing
     * attachments, duplicates are removed and the list is cut to the limit, so older attachments
     * are dropped first. Example: with a selected image the limit is 9; 3 new plus 8 old keeps the
     * 3 new and the first 6 old.
     */
    fun addInputImages(images: List<MediaResource>) {
        if (!_uiState.value.isReadyToSend) return
        _uiState.update { state ->
            val limit = MAX_INPUT_IMAGES - (if (state.inputImage != null) 1 else 0)
            state.copy(
                attachments = (images.filter { it.localPath != null } + state.attachments)
                    .distinct()
                    .take(limit)
            )
        }
    }

    /**
     * Removes every attachment whose filePath equals path; an unknown path leaves the list as it
     * was.
     */
    fun removeInputImage(path: String) {
        _uiState.update { state ->
            state.copy(
                attachments = state.attachments.filterNot { it.filePath == path }
            )
        }
    }

    /**
     * Counts attachments only, not the selected image. When full it emits UnknownTool and returns
     * false; the emit runs in its own coroutine so the caller gets the answer at once.
     */
    fun canSelectInputImage(): Boolean {
        if (_uiState.value.attachments.size < MAX_INPUT_IMAGES) return true
        viewModelScope.launch {
            _events.emit(ApplyState.ImageLimit)
        }
        return false
    }

    /**
     * Reports a reference_count event; feature and traceId both carry the resolved function name
     * and are null before taskParams is set. ext2 is "1" when an input image is selected.
     */
    fun trackReferenceCount(count: Int) {
        val state = _uiState.value
        val params = taskParams
        val function = params?.let { ChatTurnHelper.resolveFunctionName(it.aidFunc.functionName) }
        val scene = state.entity?.sessionId
            ?.let { sessionId -> ChatTurnHelper.resolveSessionId(sessionId, listOf("result_chat:$sessionId")) }
        EventTracker.reportEventWithMeta(
            interaction = ThinkingInteractionContext(
                scene = "feature_task",
                sessionId = scene,
                featureName = function,
                modelName = function
            ),
            scene = "reference_count",
            result = count.toString(),
            meta = if (state.inputImage == null) "0" else "1"
        )
    }

    /**
     * Images without a source are ignored. Replaces any earlier input image; its request id is
     * null, so sendMessage falls back to the entity's request ids for the context.
     */
    fun selectInputImage(image: MediaResource) {
        if (!image.hasSource() || !canSelectInputImage()) return
        trackReferenceCount(1)
        _uiState.update { state ->
            state.copy(inputImage = ChatInputImage(image = image, requestId = null, isReferImage = true))
        }
    }

    /**
     * Does nothing when taskParams or the entity is missing, the trimmed text is empty, or the
     * state isn't ready to send. The question and the request each get a fresh random UUID, the
     * question carries the current attachments, and SentMessageStateTransform is applied only once
     * the task is accepted.
     */
    fun sendMessage(input: String, selectedImage: ChatInputImage?) {
        val params = taskParams ?: return
        val promptsPage = params.aidFunc
        val state = _uiState.value
        val trimmedInput = input.trim()
        if (trimmedInput.isEmpty()) return
        if (!state.isReadyToSend) return
        val entity = state.entity ?: return
        // A blank request id counts as absent for the question.
        val promptRequestId = selectedImage?.requestId?.takeIf { it.isNotBlank() }
        val referImage = selectedImage?.isReferImage == true
        val question = ChatSnapshot(
            snapshotId = UUID.randomUUID().toString(),
            role = MessageRole.QUESTION,
            content = trimmedInput,
            imageReference = selectedImage?.image ?: MediaResource(null, null),
            questionId = promptRequestId,
            isReferImage = referImage
        ).copy(attachments = state.attachments)
        val requestId = UUID.randomUUID().toString()
        // Personalized tasks use only the selected image's request id, or an empty string;
        // otherwise the chain falls back to the entity's last task request id, then its source
        // request id.
        val contextRequestId = if (params.isPersonalized) {
            selectedImage?.requestId.orEmpty()
        } else {
            selectedImage?.requestId ?: (entity.lastTaskRequestId ?: entity.sourceRequestId)
        }
        val taskIntent = AidResultChatTaskIntent(
            questionMessage = question,
            requestId = requestId,
            prompt = trimmedInput,
            targetImage = selectedImage,
            aidFunc = promptsPage,
            contextRequestId = contextRequestId,
            bestAnswerText = entity.answerText,
            trackParams = ModelHelper.buildTrackParams(
                promptsPage,
                materialId = null,
                isPersonalizedDesign = params.isPersonalized
            ),
            useModelId = params.isPersonalized
        )
        // The transform gets the untrimmed input while the task itself carries the trimmed text.
        submitTask(
            sessionId = entity.sessionId,
            task = taskIntent,
            transform = SentMessageStateTransform(input, selectedImage, state)
        )
    }

    /**
     * Clears the selected image and sets the input text first, so the message is sent without an
     * image.
     */
    fun sendTextPrompt(text: String) {
        if (!_uiState.value.isReadyToSend) return
        _uiState.update { state ->
            state.copy(input = text, inputImage = null)
        }
        sendMessage(text, null)
    }

    /**
     * By default nothing runs on acceptance and the state is left unchanged;
     * SubmitIntentContinuation is the block runTask awaits.
     */
    private fun submitTask(
        sessionId: String?,
        task: AidResultChatTaskIntent,
        submit: () -> Unit = NoOpAction(),
        transform: (AidResultChatUiState) -> AidResultChatUiState = IdentityAction()
    ) {
        runTask(
            block = SubmitIntentContinuation(this, sessionId, task),
            onAccepted = submit,
            transform = transform
        )
    }

    /**
     * Pressing the flag the answer already has clears it to null, otherwise sets it. Example: good
     * true and flag true gives null; good null and flag false gives false.
     */
    fun updateAnswerFlag(answer: ChatSnapshot, flag: Boolean) {
        val newLiked = if (answer.good == flag) null else flag
        updateMessages(
            transform = UpdateSnapshot(
                1,
                answerId = answer.snapshotId,
                action = SetLikeAction(newLiked, 2)
            )
        )
    }

    /**
     * isSubmitting is set at once, before the coroutine starts, and every status branch clears it.
     * Joining sessionJob first orders the block after any session work in progress; a null job
     * skips the wait.
     */
    internal fun runTask(
        block: suspend () -> ExecutionStatus,
        onAccepted: () -> Unit,
        transform: (AidResultChatUiState) -> AidResultChatUiState
    ) {
        _uiState.update { it.copy(isSubmitting = true, errorMessage = null) }
        viewModelScope.launch {
            sessionJob?.join()
            val status = block()
            when (status) {
                is ExecutionStatus.AcceptedStatus -> {
                    // The latest session state is applied before the transform so the pending task
                    // is in place when messages are rebuilt; onAccepted runs last.
                    uiState.value.entity?.sessionId?.let { applyTaskState(sessionManager.getSessionState(it)) }
                    _uiState.update { state ->
                        transform(state).copy(isSubmitting = false, errorMessage = null)
                    }
                    onAccepted()
                }

                is ExecutionStatus.CommitFailedStatus ->
                    _uiState.update {
                        it.copy(
                            isSubmitting = false,
                            errorMessage = "Unable to save message."
                        )
                    }

                // Active or cancelled: only the submitting flag is cleared, and the error cleared
                // at the start stays cleared.
                ExecutionStatus.ActiveExecutionStatus,
                ExecutionStatus.CancelledStatus ->
                    _uiState.update { it.copy(isSubmitting = false) }
            }
        }
    }

    /**
     * Returns false with nothing changed when there is no session or the fetch on the IO
     * dispatcher yields null; otherwise stores the merged messages first so computeState sees
     * them.
     */
    internal suspend fun applyResultEntity(entry: ChatSnapshot): Boolean {
        val sessionId = uiState.value.entity?.sessionId ?: return false
        val merged = withContext(Dispatchers.IO) {
            FetchNextEntityCoroutine(this@ResultChatViewModel, sessionId, entry)()
        } ?: return false
        persistentMessages = merged.messages
        _uiState.update { state -> state.copy(entity = merged).let(::computeState) }
        return true
    }

    /**
     * Stops the answer being streamed (the input's stop control): its tracked output is marked
     * interrupted, the presenter stops, the task keeps only the units shown so far with the answer
     * INTERRUPTED, and the manager writes that answer in place of the run. Nothing happens while a
     * message is being sent or when no answer is streaming.
     */
    fun interruptResponse() {
        if (_uiState.value.isSubmitting) return
        val presentation = pendingTask ?: return
        if (!presentation.isStreamingVisible()) return
        val sessionId = _uiState.value.entity?.sessionId ?: return
        val executionId = presentation.executionId ?: return
        val shown = presentation.answerMessage() ?: return
        ChatTurnHelper.getOutputAlias("result_answer:" + shown.snapshotId).updateStreamState(true)
        generationJob?.cancel()
        generationJob = null
        val interrupted = shown.copy(state = GenerationStatus.INTERRUPTED)
        pendingTask = presentation.copy(
            answer = interrupted,
            units = presentation.units.take(presentation.stableCount),
            pendingText = "",
        )
        sessionManager.interruptExecution(sessionId, executionId, interrupted)
        refreshMessages()
    }

    fun refreshMessages() {
        _uiState.update { state -> computeState(state) }
    }

    /**
     * Derives the shown list and the presentation flags from state, pendingTask and
     * persistentMessages, and writes the reconciled task back into pendingTask, so its result also
     * depends on that field.
     */
    internal fun computeState(state: AidResultChatUiState): AidResultChatUiState {
        val presentation = pendingTask?.let { nextPendingTask ->
            val completedMessage = nextPendingTask.assistantMessage
            val targetAnswerId = completedMessage?.snapshotId
            // Only a finished task is reconciled with the stored messages
            if (nextPendingTask.status?.isTerminal() != true || targetAnswerId == null) {
                return@let nextPendingTask
            }
            // Only a stored copy that is no longer in progress counts as the persisted answer.
            val persistedAnswer = persistentMessages.firstOrNull { existing ->
                existing.snapshotId == targetAnswerId &&
                    !existing.state.isInProgress()
            }
            val hasMatchingPersistedFailure = persistedAnswer?.state == GenerationStatus.INTERRUPTED &&
                persistedAnswer.content == nextPendingTask.promptText
            // A regenerate task keeps its own presentation unless the stored answer is interrupted
            // with content equal to the task's prompt text.
            val rerunWouldOnlyShowCachedFailure = nextPendingTask.isRegenerate &&
                !hasMatchingPersistedFailure
            // Order matters: the regenerate check wins; then a stored answer either ends the
            // presentation, when every attachment is counted and there is no image path, or
            // replaces the assistant message; a failed task with no stored answer is dropped.
            when {
                rerunWouldOnlyShowCachedFailure -> nextPendingTask
                persistedAnswer != null && nextPendingTask.attachedCount == nextPendingTask.attachments.size && nextPendingTask.imagePath.isEmpty() -> null
                persistedAnswer != null -> nextPendingTask.copy(
                    assistantMessage = persistedAnswer
                )

                nextPendingTask.isFailed -> null
                else -> nextPendingTask
            }
        }
        pendingTask = presentation

        val messages = if (presentation != null) {
            // Ids owned by the pending task; stored messages with these ids are left out so the
            // pending question and answer appear once, at the end of the list.
            val pendingMessageIds = buildSet {
                presentation.messageId?.let(::add)
                presentation.userMessage?.snapshotId?.let(::add)
                presentation.assistantMessage?.snapshotId?.let(::add)
            }
            buildList {
                for (existingMessage in persistentMessages) {
                    if (existingMessage.snapshotId !in pendingMessageIds) add(existingMessage)
                }
                presentation.userMessage?.let { add(it) }
                presentation.answerMessage()?.let { add(it) }
            }
        } else {
            persistentMessages
        }.let { persistedMessages ->
            if (hideSubscriptionPrompts) persistedMessages.filterNot { it.isAnswerAccessDenied } else persistedMessages
        }

        // The flags read pendingTask after it was reassigned above, so they describe the
        // reconciled task.
        return state.copy(
            messages = messages,
            isPresentationPending = pendingTask?.hasPendingUnits() == true,
            isPresentationInterrupted = state.taskState.responseMessage?.state == GenerationStatus.INTERRUPTED ||
                (state.taskState.executionId != null && state.taskState.executionId == currentSessionId),
            showInterruptControl = pendingTask?.isStreamingVisible() == true
        )
    }

    /**
     * Runs the transform over the stored messages through transactResultChat on the IO dispatcher;
     * a null result changes nothing. Each call launches its own coroutine, so results land in
     * completion order.
     */
    private fun updateMessages(
        transform: (List<ChatSnapshot>) -> List<ChatSnapshot>
    ) {
        val entity = uiState.value.entity ?: return
        val sessionId = entity.sessionId ?: return
        viewModelScope.launch {
            val updated = withContext(Dispatchers.IO) {
                messageRepositoryLazy.value.transactResultChat(sessionId, transform)
            } ?: return@launch

            persistentMessages = updated.messages
            _uiState.update { state -> computeState(state.copy(entity = updated)) }
        }
    }

    /**
     * Hides access-denied answers at once, before storage is touched; only one retry job runs at a
     * time, so a second call while it runs just refreshes the view. Other exceptions are logged
     * and end the job, while CancellationException is rethrown so cancellation still propagates.
     */
    fun retryPendingBillingRequest() {
        hideSubscriptionPrompts = true
        refreshMessages()
        val sessionId = uiState.value.entity?.sessionId ?: return
        if (billingRetryJob?.isActive == true) {
            return
        }
        billingRetryJob = viewModelScope.launch {
            val entity = try {
                withContext(Dispatchers.IO) {
                    sessionManager.removeSubscriptionPrompts(sessionId)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.e(TAG, "Failed to remove subscription prompts", e)
                return@launch
            } ?: return@launch
            // The result is dropped if the screen moved to another session while storage was being
            // changed.
            if (uiState.value.entity?.sessionId != sessionId) return@launch

            val deniedPending = pendingTask
                ?.assistantMessage
                ?.takeIf { it.isAnswerAccessDenied }
            // A pending task whose answer was access-denied is discarded and its presenter
            // cancelled before the session state is applied again.
            if (deniedPending != null) {
                generationJob?.cancel()
                generationJob = null
                pendingTask = null
            }
            persistentMessages = persistentMessages.filterNot { it.isAnswerAccessDenied }
            refreshMessages()
            applyTaskState(sessionManager.getSessionState(sessionId))
            // Re-queue the request that was held back for this session, unless one is already running
            val manager = sessionManager
            // Within this lock the active-request check and the removal of the held request happen
            // together; the held task is queued again with isBillingRetry set, and when none is
            // held nothing is queued.
            synchronized(manager) {
                if (!manager.hasActiveRequest(sessionId)) {
                    manager.pendingRequests.remove(sessionId)?.let { pendingRequest ->
                        manager.enqueueTask(
                            sessionId,
                            pendingRequest.task.copy(isBillingRetry = true),
                            CompletableDeferred(),
                            true
                        )
                    }
                }
            }
        }
    }

    /** The pause StartPresentationQueueLambda takes before revealing each answer unit. */
    internal val stateHandler: suspend () -> Unit
        get() = _ignored

    /** Rebuilds the shown state after the presentation changed. */
    internal fun refreshTaskState() = refreshMessages()

    /** The screen state for the input references (ResetInputReference) that change it directly. */
    internal val editableUiState: MutableStateFlow<AidResultChatUiState>
        get() = _uiState

    /**
     * Coming back from the billing screen with the feature enabled: the request held back for
     * lack of a subscription is run again.
     */
    fun reloadAfterPurchase() {
        retryPendingBillingRequest()
    }

    /** The UI state under the name the activity's lifecycle observers read it by. */
    val uiStateFlow: StateFlow<AidResultChatUiState>
        get() = uiState

    /** The like/dislike of an answer under the name the rating callbacks call it by. */
    fun updateGood(answer: ChatSnapshot, good: Boolean) {
        updateAnswerFlag(answer, good)
    }

    /** The one-off events under the name the task-state observer emits them by. */
    internal val eventChannel: MutableSharedFlow<ApplyState>
        get() = _events

    /**
     * Starts the chat for the screen's launch arguments. The session entity is found or created on
     * the IO dispatcher (ResultChatMessageResolver); its messages and the wall/floor button the
     * function preselects seed the state. Then the session's task state (ObserveTaskCoroutine) and
     * its stored record (ObserveSessionLambda) are observed, each in its own job, until the view
     * model is cleared. Calling it again cancels and replaces the earlier load and observers. A
     * failed load leaves the entity as it was and only sets the error message.
     */
    fun loadSession(args: AidResultChatArgs) {
        taskParams = args
        sessionJob?.cancel()
        subscriptionJob?.cancel()
        messageJob?.cancel()
        // sessionJob covers the load only (runTask waits for it); the observers run in their own
        // jobs.
        sessionJob = viewModelScope.launch {
            val entity = try {
                withContext(Dispatchers.IO) {
                    (billingClient as ResultChatMessageResolver).resolve(args)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.e(TAG, "Failed to load Aid result chat session", e)
                _uiState.update { it.copy(errorMessage = "Unable to load chat history.") }
                return@launch
            } ?: return@launch
            val sessionId = entity.sessionId
            persistentMessages = entity.messages
            _uiState.update { state ->
                computeState(
                    state.copy(
                        entity = entity,
                        initialMaterialButton = when (args.aidFunc) {
                            AidFunction.WALL_SWAP -> OptionItem.WALL
                            AidFunction.FLOOR_SWAP -> OptionItem.FLOOR
                            else -> null
                        },
                    )
                )
            }
            applyTaskState(sessionManager.getSessionState(sessionId))
            subscriptionJob = viewModelScope.launch { ObserveTaskCoroutine(this@ResultChatViewModel, sessionId)() }
            // The held-back request is retried only once the task state is observed.
            if (hideSubscriptionPrompts) {
                retryPendingBillingRequest()
            }
            messageJob = viewModelScope.launch { ObserveSessionLambda(this@ResultChatViewModel, sessionId)() }
        }
    }
}

/** The held-back request run again after subscribing: a retry, not a new turn to track. */
private fun aid.resultchat.AidResultChatTaskIntent.copy(isBillingRetry: Boolean): aid.resultchat.AidResultChatTaskIntent =
    copy(trackTurnSubmit = !isBillingRetry)
