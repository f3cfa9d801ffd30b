/*
 * Holds the result screen's UI state as a StateFlow that starts at Loading, turns into Error or
 * Success once history has loaded on the IO dispatcher, and after that changes only through
 * publishState. Editing calls rewrite the regenerate draft inside the current Success state. Each
 * mutator first calls getCurrentState and does nothing while the screen is not in Success. An
 * optional collector copies the chat session's agent status into designerState. A floor-plan job
 * finds an image file before it rebuilds the draft. publishState also records resultId, so a later
 * loadHistory reloads the same result.
 */
package com.lansalix.ai.chat.ui.image.result

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat.support.EventTracker
import callbacks.AidArgsRepository
import callbacks.AidDesignerGlobalState
import callbacks.AidResultGlobalState
import callbacks.AidResultStrategy
import callbacks.FailureReason
import callbacks.ResultBundleRepository
import app.ui.callbacks.SheetAction
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatManager
import files.FileRepository
import aid.generate.normalizeConfig
import imageutil.ImageUtils
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import loading.ELController
import restore.toRestoredChatState
import resultchat.AgentStatus
import resultchat.isTerminalState
import app.floorplan.ErrorCodeListException
import app.floorplan.RefineFloorPlanPrompt
import app.jaltaren.AidRequestConfig
import app.ui.callbacks.AidResultDraftState
import app.jaltaren.TextureParamMode
import texture.toTextureParamMode

class AidResultViewModel(
    val sessionRepository: AidArgsRepository,
    private val fileRepository: FileRepository,
    val historyRepository: ResultBundleRepository,
    private val chatRepository: AidResultChatManager,
) : ViewModel() {

    /**
     * Every edit works on the AidResultGlobalState wrapped by Success; Loading and Error carry no
     * editable state.
     */
    private val _uiState = MutableStateFlow<ImageResultState>(ImageResultState.Loading)
    val uiState: StateFlow<ImageResultState> = _uiState.asStateFlow()

    /**
     * historyJob and observeJob are cancelled at the start of each reload, so an older load or
     * collector cannot publish over a newer one.
     */
    private var historyJob: Job? = null
    private var pendingJob: Job? = null
    internal var observeJob: Job? = null
    /**
     * Checked in openFloorPlanDraft so only one floor-plan preparation runs at a time.
     */
    private var floorPlanJob: Job? = null
    private var refineJob: Job? = null
    internal var observing = false
    /**
     * Passed to fileRepository.loadHistory; it is refreshed by every successful load and every
     * publishState, so a reload targets the result last shown.
     */
    private var resultId: String? = null
    private val loadingGate = ELController()

    /**
     * Loading starts at construction, so the state leaves Loading without any call from the UI.
     */
    init {
        loadHistory()
    }

    /**
     * Builds the next regenerate draft from one sheet action and republishes it. When draftConfig
     * is null, every action leaves the draft as it is and reports nothing, but the state is still
     * republished. For example, UpdateHue with id 3 on a draft whose hueId is 1 yields the same
     * draft with hueId 3 and every other field unchanged.
     */
    fun handleAction(action: SheetAction) {
        val current = getCurrentState() ?: return
        val designerState = current.regenerateDraftState
        val previousConfig = designerState.draftConfig
        val nextConfig = if (previousConfig == null) {
            designerState
        } else {
            // The when is used as a value, so it must cover every SheetAction kind.
            // ApplyWallFloorSelection sets style, prompt, object file and texture mode together.
            // RefineFloorPlanPrompt writes one text into both prompt fields. Empty clears only the
            // base file. SetTextureParamMode always switches to PROMPT, whatever the action holds.
            when (action) {
                is SheetAction.UpdateStyle ->
                    designerState.copy(draftConfig = previousConfig.copy(styleId = action.styleId))

                is SheetAction.ApplyWallFloorSelection ->
                    designerState.copy(
                        draftConfig = previousConfig.copy(
                            styleId = action.styleId,
                            prompt = action.prompt,
                            objectFile = action.objectFile,
                        ),
                        textureParamMode = action.mode,
                    )

                is SheetAction.UpdateHue ->
                    designerState.copy(draftConfig = previousConfig.copy(hueId = action.hueId))

                is SheetAction.UpdateMaskFile ->
                    designerState.copy(draftConfig = previousConfig.copy(maskFile = action.path))

                is SheetAction.UpdateMode ->
                    designerState.copy(draftConfig = previousConfig.copy(model = action.model))

                is SheetAction.UpdateObjectFile ->
                    designerState.copy(draftConfig = previousConfig.copy(objectFile = action.path))

                is SheetAction.UpdatePrompt ->
                    designerState.copy(draftConfig = previousConfig.copy(prompt = action.prompt))

                is SheetAction.RefineFloorPlanPrompt ->
                    designerState.copy(
                        draftConfig = previousConfig.copy(
                            prompt = action.prompt,
                            floorPlanRefinedPrompt = action.prompt,
                        )
                    )

                is SheetAction.UpdateRoom ->
                    designerState.copy(draftConfig = previousConfig.copy(roomId = action.roomId))

                is SheetAction.UpdateReferences ->
                    designerState.copy(draftConfig = previousConfig.copy(referenceImages = action.images))

                is SheetAction.Empty ->
                    designerState.copy(draftConfig = previousConfig.copy(file = ""))

                is SheetAction.SetTextureParamMode ->
                    designerState.copy(textureParamMode = TextureParamMode.PROMPT)
            }
        }
        val nextRegenerateState = nextConfig

        // 上报草稿字段的变更（新值 / 旧值）
        if (previousConfig != null && nextRegenerateState.draftConfig != null) {
            // The chat context comes from the state before this action is applied.
            val chatContext = current.toRestoredChatState()
            // Only style, object and model changes are reported. UpdateStyle and
            // ApplyWallFloorSelection share the "style" channel, and a null value is sent as
            // "other". The object file is reduced to a count, so a blank or null path gives "0"
            // and "/a.png" gives "1".
            when (action) {
                is SheetAction.UpdateStyle,
                is SheetAction.ApplyWallFloorSelection,
                -> EventTracker.reportEventWithMeta(
                    chatState = chatContext,
                    channel = "style",
                    targetValue = nextRegenerateState.draftConfig?.styleId?.toString() ?: "other",
                    sourceValue = previousConfig.styleId?.toString() ?: "other",
                )

                is SheetAction.UpdateObjectFile -> EventTracker.reportEventWithMeta(
                    chatState = chatContext,
                    channel = "reference_count",
                    targetValue = when (nextRegenerateState.draftConfig?.objectFile?.isNotBlank()) {
                        true -> "1"
                        else -> "0"
                    },
                    sourceValue = when (previousConfig.objectFile?.isNotBlank()) {
                        true -> "1"
                        else -> "0"
                    },
                )

                is SheetAction.UpdateMode -> EventTracker.reportEventWithMeta(
                    chatState = chatContext,
                    channel = "model",
                    targetValue = nextRegenerateState.draftConfig?.model?.toString() ?: "other",
                    sourceValue = previousConfig.model?.toString() ?: "other",
                )

                else -> Unit
            }
        }

        publishState(current.copy(regenerateDraftState = nextRegenerateState))
    }

    /**
     * 把被拒绝的配置与敏感词写入 regenerateDraftState，并标记「敏感词提示待展示」。
     */
    fun applyRejectedConfig(sensitiveWords: List<String>, rejectedConfig: AidRequestConfig) {
        // The strategy and texture mode are derived from the rejected config itself, so the sheet
        // reopens matching the config that was refused and not the one last committed.
        val current = getCurrentState() ?: return
        val designerState = current.regenerateDraftState
        val nextRegenerateState = designerState.copy(
            draftConfig = rejectedConfig,
            strategy = AidResultStrategy.fromAidFunction(rejectedConfig.aidFunction),
            textureParamMode = rejectedConfig.toTextureParamMode(),
            sensitiveWords = sensitiveWords,
            sensitivePromptPending = true,
        )
        publishState(current.copy(regenerateDraftState = nextRegenerateState))
    }

    /**
     * 撤销本轮重绘草稿：清除 draftConfig 与敏感词提示，参数模式回到已提交配置对应的模式；
     * 结果区的其他状态保持不变。同时取消进行中的 [pendingJob]。
     */
    fun resetResult() {
        // The cancel happens before the state check, so it runs even while the screen is Loading
        // or Error.
        pendingJob?.cancel()
        val current = getCurrentState() ?: return
        val designerState = current.regenerateDraftState
        publishState(
            current.copy(
                regenerateDraftState = designerState.copy(
                    draftConfig = null,
                    textureParamMode = designerState.committedConfig.toTextureParamMode(),
                    sensitiveWords = emptyList(),
                    sensitivePromptPending = false,
                ),
            ),
        )
    }

    /**
     * Clears the agent execution state once the agent has finished. It needs both a session id and
     * an executionId; if either is null, nothing changes. On success designerState becomes a
     * default AidDesignerGlobalState, and the draft and result fields stay as they are.
     */
    fun resetTaskState() {
        val current = getCurrentState() ?: return
        val coordinatorState = current.designerState
        // 仅在执行态已处于终态时才允许重置任务状态
        if (!coordinatorState.status.isTerminalState()) return
        val sessionId = current.resultChatSessionId ?: return
        val executionId = coordinatorState.executionId ?: return

        // 仅当会话层确实取消了该 execution 时才重置状态；否则保持原状态。
        val cancelled = chatRepository.cancelExecution(sessionId, executionId)
        if (!cancelled) return

        publishState(
            current.copy(
                designerState = AidDesignerGlobalState(),
            ),
        )
    }

    /**
     * Returns null for Loading and Error, which turns every mutator in this class into a no-op
     * until history has loaded.
     */
    fun getCurrentState(): AidResultGlobalState? {
        return (_uiState.value as? ImageResultState.Content)?.result
    }

    /**
     * Reloads the result from the repositories. An argument error is reported at once as
     * INVALID_ARGS, without launching a load or showing Loading.
     */
    fun loadHistory() {
        historyJob?.cancel()
        observeJob?.cancel()
        observeJob = null
        val error = sessionRepository.getError()
        if (error != null) {
            _uiState.value = ImageResultState.Unavailable(FailureReason.INVALID_ARGS)
            return
        }

        _uiState.value = ImageResultState.Loading
        historyJob = viewModelScope.launch {
            // Any exception from the repository read becomes a HISTORY_READ_FAILED error state,
            // not a crash.
            val targetState = try {
                withContext(Dispatchers.IO) {
                    fileRepository.loadHistory(sessionRepository, resultId)
                }
            } catch (cancelled: CancellationException) {
                throw cancelled
            } catch (_: Exception) {
                ImageResultState.Unavailable(FailureReason.HISTORY_READ_FAILED)
            }

            if (targetState is ImageResultState.Content) {
                val historyBackedState = targetState.result
                resultId = historyBackedState.resultId
                _uiState.value = targetState
                // The collector is restarted only while observing is true, and it is bound to the
                // session id of the freshly loaded state.
                if (observing) {
                    observeResultChatTaskState(historyBackedState)
                }
            } else {
                // On failure the collector is stopped, and the Error state from the repository or
                // the catch is shown as it is.
                observeJob?.cancel()
                _uiState.value = targetState
            }
        }
    }

    /**
     * Mirrors a chat session's agent status into designerState. Each call cancels the previous
     * collector, so at most one session is followed at a time. It returns early when observing is
     * false or the state has no session id.
     */
    fun observeResultChatTaskState(state: AidResultGlobalState) {
        if (!observing) return
        val resultSessionId = state.resultChatSessionId ?: return
        observeJob?.cancel()
        observeJob = viewModelScope.launch {
            chatRepository.getSessionStateFlow(resultSessionId).collect { session ->
                val current = getCurrentState() ?: return@collect
                // Emissions are dropped once the screen has moved to another session, so a late
                // update from an old session cannot overwrite it.
                if (current.resultChatSessionId != resultSessionId) return@collect
                // IDLE 时清空执行态；否则携带状态、非空回答与 executionId 快照
                val designerState = when (session.agentStatus) {
                    AgentStatus.IDLE -> AidDesignerGlobalState()
                    else -> AidDesignerGlobalState(
                        status = session.agentStatus,
                        answer = session.currentAnswer?.content?.takeIf { it.isNotBlank() },
                        executionId = session.executionId,
                    )
                }
                // The state is read again on each emission, so draft edits made in the meantime
                // are kept.
                publishState(current.copy(designerState = designerState))
            }
        }
    }

    /**
     * 平面图草稿：使用修改后的图片 / 回到原始底图。
     *
     * - useModified = true：使用当前结果图片（本地文件，否则下载）作为底图，并开启编辑模式
     * - useModified = false：继续使用原始底图，并关闭编辑模式
     *
     * @param useModified 是否使用修改后的图片
     */
    fun openFloorPlanDraft(useModified: Boolean) {
        val current = getCurrentState() ?: return
        val restored = current.restoredConfig ?: return
        // A second call while a preparation is still running is ignored; it is not queued.
        if (floorPlanJob?.isActive == true) return
        floorPlanJob = viewModelScope.launch {
            try {
                val localPath = when {
                    // The saved original floor plan comes first, and the draft's base file is used
                    // when no original was saved.
                    !useModified -> restored.floorPlanOriginalFile ?: restored.file
                    else -> {
                        val modifiedImage = current.currentImage
                        modifiedImage.localFile?.absolutePath
                            ?: modifiedImage.pathOrUrl?.let { imageUrl ->
                                ImageUtils
                                    .downloadFile(
                                        AiChatApplication.AppHolder.getInstance(),
                                        fileName = "floor_plan_edit",
                                        url = imageUrl,
                                    )
                                    ?.absolutePath
                            }
                    }
                }
                // The file is checked on disk, since a recorded local path or a download result
                // may not point to a real file. This failure flag is set on the state shown
                // now.
                if (localPath.isNullOrBlank() || !File(localPath).isFile) {
                    // 未拿到可用的图片文件：不切换模式，仅标记失败
                    getCurrentState()?.let { shown ->
                        publishState(shown.copy(floorPlanActionFailed = true))
                    }
                    return@launch
                }
                // The state is read again after the possible download; if the screen now shows
                // another result, the prepared file is thrown away.
                val latest = getCurrentState() ?: return@launch
                if (latest.resultId != current.resultId) return@launch
                // With a committed config, the draft is rebuilt from it, together with its
                // strategy and texture mode, before the floor-plan fields are applied. Without
                // one, the current draft state is used.
                val designerState = latest.regenerateDraftState
                // 若有已提交配置，则以其为基础重建草稿
                val resolvedDraft = designerState.committedConfig?.let { committed ->
                    designerState.copy(
                        draftConfig = committed,
                        strategy = AidResultStrategy.fromAidFunction(committed.aidFunction),
                        textureParamMode = committed.toTextureParamMode(),
                    )
                } ?: designerState

                // Keeps the first original across repeated edits. With file A and no saved
                // original, using a modified image B gives file B and original A; a later switch
                // back then restores A.
                val originalFile = restored.floorPlanOriginalFile ?: restored.file
                val updatedConfig = normalizeConfig(
                    restored.copy(
                        file = localPath,
                        floorPlanOriginalFile = originalFile,
                        floorPlanRegenerate = useModified,
                    )
                )

                // The editing flag follows useModified, and both refine flags are cleared, so a
                // new refinement starts from a clean state.
                publishState(
                    latest.copy(
                        regenerateDraftState = resolvedDraft.copy(
                            draftConfig = updatedConfig,
                            floorPlanEditing = useModified,
                            floorPlanRefining = false,
                            floorPlanRefineFailed = false,
                        ),
                    ),
                )
            } catch (cancelled: CancellationException) {
                // Cancellation is rethrown so that clearing the ViewModel still stops this job,
                // rather than having it reported as an edit failure.
                throw cancelled
            } catch (_: Exception) {
                // The state is read again here, because the failure may happen after other updates
                // have been published.
                getCurrentState()?.let { current ->
                    // 失败时不切换编辑模式，仅标记失败
                    publishState(current.copy(floorPlanActionFailed = true))
                }
            }
        }
    }

    /**
     * Every edit goes through here. It always yields Success, and it keeps resultId in step with
     * the published state.
     */
    fun publishState(state: AidResultGlobalState) {
        resultId = state.resultId
        _uiState.value = ImageResultState.Content(state)
    }

    /** The state shown now, as the result screen reads it; null while loading or unavailable. */
    fun currentState(): AidResultGlobalState? = getCurrentState()

    /** Publishes a state the screen built from [currentState], like every edit. */
    fun updateResult(state: AidResultGlobalState) = publishState(state)

    /** Starts mirroring the result chat task of this state (the screen calls it in onStart). */
    fun observeTaskState(state: AidResultGlobalState) = observeResultChatTaskState(state)

    /** Closing the regenerate sheet drops this round's draft, as [resetResult] does. */
    fun closeRegenerateDraft() = resetResult()

    /** One edit from the regenerate sheet, applied by [handleAction]. */
    fun updateRegenerateDraft(action: SheetAction) = handleAction(action)

    /**
     * The generating page refused the draft's prompt: the refused config and its sensitive words go
     * into the draft, as [applyRejectedConfig] does.
     */
    fun applySensitiveWords(sensitiveWords: List<String>, rejectedConfig: AidRequestConfig) =
        applyRejectedConfig(sensitiveWords, rejectedConfig)

    /** The sensitive-word notice has been shown: the draft no longer marks it as pending. */
    fun consumeRegenerateSensitivePrompt() {
        val current = getCurrentState() ?: return
        val designerState = current.regenerateDraftState
        if (!designerState.sensitivePromptPending) return
        publishState(current.copy(regenerateDraftState = designerState.copy(sensitivePromptPending = false)))
    }

    /**
     * Asks the floor-plan service to rewrite the draft's prompt for its floor-plan image, the way
     * the designer setting screen refines (DesignerSyncLambda and RefinePromptCoroutine): nothing
     * starts while a refinement runs; floorPlanRefining is set and an earlier failure cleared; the
     * result becomes both prompt fields (the RefineFloorPlanPrompt action) if the draft config is
     * still the one sent; refused words (error codes 902/40110) become the draft's sensitive words
     * with the notice pending; any other failure sets floorPlanRefineFailed; floorPlanRefining is
     * cleared at the end unless the refinement was cancelled.
     */
    fun refineFloorPlanPrompt() {
        val current = getCurrentState() ?: return
        val draft = current.regenerateDraftState
        if (draft.floorPlanRefining) return
        val config = draft.draftConfig ?: return
        publishState(
            current.copy(regenerateDraftState = draft.copy(floorPlanRefining = true, floorPlanRefineFailed = false))
        )
        refineJob = viewModelScope.launch {
            try {
                try {
                    val refined = withContext(Dispatchers.IO) {
                        RefineFloorPlanPrompt(config.file, config.prompt ?: "").refine()
                    }
                    if (getCurrentState()?.regenerateDraftState?.draftConfig == config) {
                        handleAction(SheetAction.RefineFloorPlanPrompt(refined))
                    }
                } catch (cancelled: CancellationException) {
                    throw cancelled
                } catch (e: Exception) {
                    val codes = (e as? ErrorCodeListException)?.codes
                    updateDraft {
                        if (!codes.isNullOrEmpty()) {
                            it.copy(sensitiveWords = codes, sensitivePromptPending = true)
                        } else {
                            it.copy(floorPlanRefineFailed = true)
                        }
                    }
                }
            } finally {
                if (isActive) updateDraft { it.copy(floorPlanRefining = false) }
            }
        }
    }

    /**
     * The shown result's history row has been deleted (SwitchCallback's delete outcome, just before
     * the screen closes): the history load, the pending, floor-plan and refinement jobs and the task collector
     * stop, and the result id is forgotten, so nothing reloads or republishes the deleted result.
     */
    fun clearHistory() {
        historyJob?.cancel()
        pendingJob?.cancel()
        floorPlanJob?.cancel()
        refineJob?.cancel()
        observeJob?.cancel()
        observeJob = null
        resultId = null
    }

    /** Republishes the shown result with its regenerate draft changed by [block]. */
    private fun updateDraft(block: (AidResultDraftState) -> AidResultDraftState) {
        val latest = getCurrentState() ?: return
        publishState(latest.copy(regenerateDraftState = block(latest.regenerateDraftState)))
    }
}
