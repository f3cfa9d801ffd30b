/*
 * Holds the state of a generation run in Compose-observed mutable states: the generating and
 * polling flags, the task id, and the resume and error flags. A run starts from initState when the
 * launching intent asks for it, or from onStateChanged when the view model state is pending.
 * startGeneration raises the flags and keeps the screen on, and finishGeneration and setPolling
 * lower them. Error codes read from the view model state pass through handleErrorCode, which picks
 * one of two dialogs drawn by renderFallback and renderOverlay. onResume and onStop settle the
 * resume and stop flags, and subclasses supply the view model, body and refresh logic.
 */
package com.lansalix.ai.chat.ui.activity

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.lifecycleScope
import app.avg.GenerationStatus
import app.avg.RequestMode
import app.avg.UpgradeScreens
import app.billing2.PayPackReporter
import app.callbacks.ChatModelSelectTask
import app.discover.FunctionShowAction
import app.ui.callbacks2.ComposeGenerateFinishAction
import app.ui.callbacks2.GenerateTaskSecondaryCoroutine
import app.ui.callbacks2.GenerationCancelAction
import app.ui.callbacks2.ObserveGenerateTaskCoroutine
import app.chat.state.FavoriteState
import app.chat.state.FavoriteUtils
import app.ui.compose.ConfirmDialog
import app.ui.compose.ErrorDialog
import app.chat.generate.GenerateTask
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.assistant.robot.common.R
import com.lansalix.ai.chat.assistant.robot.R as AppR
import kotlinx.coroutines.launch

/**
 * Base class for Compose Activities with generation capabilities
 * Extends BaseComposeActivity and adds generation state management
 */
abstract class BaseComposeGenerateActivity : BaseComposeActivity() {

    /** Generation state flags */
    open val allowRegenerate: Boolean = true
    // 是否自动开始生成, 默认支持
    open val autoStart: Boolean = true

    /**
     * Passed unchanged to the upgrade sheet in renderProgress.
     */
    open val mode: RequestMode = RequestMode.DEFAULT

    /** Generation counter state */
    val generationCount = mutableIntStateOf(0)

    /** State flags - observed by Compose UI */

    val _generating = mutableStateOf(false)
    /**
     * When polling changes through setPolling, the screen-on flag is set to match it.
     */
    val _polling = mutableStateOf(false)

    /**
     * Null means no task exists yet, which renderProgress shows as REQUEST; handleErrorCode clears
     * it on -104.
     */
    val _taskId = mutableStateOf<String?>(null)
    /**
     * Written only through setLastTaskId in this class.
     */
    val _lastTaskId = mutableStateOf<Long?>(null)

    /**
     * Read once per onResume and always cleared there: a subscribed user gets resumeGeneration
     * with a higher count, otherwise stopGeneration runs.
     */
    val _resumeRefresh = mutableStateOf(false)
    /**
     * When set at onResume, onResumeResult receives the subscription state, and the flag is then
     * cleared.
     */
    val _resumePending = mutableStateOf(false)
    /** The same flag under the name the progress sheet's upgrade action (ChatModelSelectTask) sets. */
    @JvmField val resumePending = _resumePending
    val _errorVisible = mutableStateOf(false)
    val _imageErrorVisible = mutableStateOf(false)

    val isPolling: Boolean
        get() = _polling.value

    val isGenerating: Boolean
        get() = _generating.value

    /** The app-wide subscription state, as the progress sheet and the resume handling read it. */
    fun isSubscribed(): Boolean = AiChatApplication.getInstance().billingViewModel.isSubscribed.value == true

    /**
     * While true, finishGeneration leaves _generating set; onStop then clears both flags, turns
     * the screen-on flag off and resets this one.
     */
    var stopPending = false

    /**
     * Subclasses must implement this to provide the ViewModel that holds generation state.
     */
    abstract val viewModel: GenerateTask<*>

    /**
     * 界面主体内容
     */
    @Composable
    abstract fun renderBody()

    /**
     * The global progress sheet covers the body only when autoStart is on and a run is generating,
     * with style -1 and cancel type 1.
     */
    @Composable
    final override fun renderContent() {
        Box {
            renderBody()
            // 显示全局生成中状态
            if (autoStart && isGenerating) {
                LoadingOverlayer(-1, 1)
            }
        }
    }

    /**
     * 渲染错误提示
     */
    @Composable
    override fun renderFallback() {
        if (_errorVisible.value) {
            // collectAsState recomposes the dialog whenever the view model state changes, so the
            // text follows the latest error code.
            val errorCode = FavoriteUtils.getErrorMessageId(viewModel.stateFlow.collectAsState().value)
            // For example, -102 gives the check-internet text and 40302 the service-busy text; any
            // other code, or null, gives the no-network text.
            val content = if (errorCode == -102) {
                stringResource(AppR.string.check_internet_and_try_again)
            } else if (errorCode == 40302){
                stringResource(AppR.string.ai_image_service_busy)
            } else {
                stringResource(R.string.msg_without_network)
            }

            // Both confirm and dismiss hide the dialog, so it shows again only when
            // handleErrorCode sets the flag.
            ErrorDialog(
                error = content,
                onRetry = { setErrorVisible(false) },
                onDismiss = { _errorVisible.value = false }
            )
        }
    }

    @Composable
    final override fun renderOverlay() {
        if (_imageErrorVisible.value) {
            // With no error code in the state, nothing is drawn even though _imageErrorVisible
            // stays true.
            val errorCode = FavoriteUtils.getErrorMessageId(viewModel.stateFlow.collectAsState().value) ?: return
            ConfirmDialog(
                showDialog = _imageErrorVisible.value,
                msg = getStatusMessage(errorCode),
                onAction = { _imageErrorVisible.value = false }
            )
        }
    }

    override fun initData() {
        PayPackReporter.resendPendingPayPack()
    }

    /**
     * Initialize Compose listeners
     */
    override fun initListeners() {
        // Observe generate task
        lifecycleScope.launch(block = ObserveGenerateTaskCoroutine(this, null))
        // Start listening for generate task status
        lifecycleScope.launch(block = GenerateTaskSecondaryCoroutine(this, null))

    }

    /**
     * Runs only when the intent extra key_auto_generating is true; the count goes up before the
     * start so the sheet renders with the new count.
     */
    override fun initState() {
        val isAutoGenerating = intent.getBooleanExtra("key_auto_generating", false)
        if (isAutoGenerating) {
            generationCount.intValue++
            startGeneration()
            // 提供给子类自定义业务
            onStartGeneration()
        }
    }

    @Composable
    open fun renderProgress(style: Int, cancelType: Int) {
        // Remembered across recompositions and updated only to non-null ids. For example, after
        // "a" then null it stays "a", so the sheet never drops back to REQUEST once a task was
        // seen.
        var localTaskId by remember { mutableStateOf<String?>(null) }
        if (localTaskId != taskId && taskId != null) {
            localTaskId = taskId
        }
        // 存在失败信息
        val errorCode = FavoriteUtils.getErrorMessageId(viewModel.stateFlow.collectAsState().value)
        // The order of these checks decides the status: no task gives REQUEST, and a task with an
        // error gives POLLING_FAILED even while polling. Otherwise polling gives POLLING, and
        // anything else gives ANIMATE.
        val status = when {
            localTaskId == null -> GenerationStatus.REQUEST
            localTaskId != null && errorCode != null -> GenerationStatus.POLLING_FAILED
            isPolling -> GenerationStatus.POLLING
            else -> GenerationStatus.ANIMATE
        }
        UpgradeScreens.upgradeSheet(
            generationCount.intValue,
            status,
            style,
            GenerationCancelAction(this, cancelType),
            isSubscribed(),
            supportsRetry(),
            mode,
            ChatModelSelectTask(this, 1),
            ComposeGenerateFinishAction(this),
            FunctionShowAction(this, 3)
        )
    }

    /**
     * Create the state handler for generate task events; by default the task's events reach
     * configureGenerateTaskEffect.
     */
    open fun <E : GenerateTask.EffectHandlers> createStateHandler(): (E) -> Unit =
        effectStateHandler()

    /**
     * The generating overlay; renderContent draws it with (-1, 1). Screens that follow the task's
     * own progress override it and pass their value on (TvNewsActivity, AIFilterImageOperationActivity).
     */
    @Composable
    open fun LoadingOverlayer(progress: Int, type: Int) {
        renderProgress(progress, type)
    }

    /**
     * Key of the generating function; the billing page opened from the progress sheet
     * (ChatModelSelectTask) receives it.
     */
    open val taskType: String = ""

    /** The function category of the screen, by default its task type. */
    open fun getFunctionCategory(): String = taskType

    /**
     * Whether the screen is only there to show a result: then the error dialog's action closes
     * it (FinishOrRefreshAction) instead of ending the run and staying.
     */
    open fun shouldShowResult(): Boolean = false

    /**
     * Handles the task's events one value at a time (state.GenerateState); effectStateHandler
     * routes them here for screens whose createStateHandler returns it.
     */
    open fun <E : GenerateTask.Effect> configureGenerateTaskEffect(): (E) -> Unit = {}

    /**
     * A state handler that turns the task's output, error and finish events into
     * state.GenerateState values for configureGenerateTaskEffect.
     */
    fun <E : GenerateTask.EffectHandlers> effectStateHandler(): (E) -> Unit = { handlers ->
        val onEffect = configureGenerateTaskEffect<state.GenerateState>()
        handlers.onOutput = { onEffect(state.GenerateState.Success(it.result)) }
        handlers.onError = { onEffect(state.GenerateState.Failed) }
        handlers.onFinish = { onEffect(state.GenerateState.Submitted(it.taskId)) }
    }

    /**
     * Override to reset view states
     */
    open fun onGenerationReset() {}

    /**
     * Handle a generation error code
     * Override this method to implement custom logic
     */
    open fun handleErrorCode(errorCode: Int) {
        // Code 10212 sets no flag here. The listed codes and 4012501..4012509 open the overlay
        // dialog, -104 also clears the task id, and every other code opens the fallback error
        // dialog.
        when (errorCode) {
            10212 -> {
            }
            902, 40109, 40115, 40116, 40119, 101010, 101011 -> {
                _imageErrorVisible.value = true
            }
            in 4012501..4012509 -> {
                _imageErrorVisible.value = true
            }
            -104 -> {
                setTaskId(null)
                _errorVisible.value = true
            }
            else -> {
                _errorVisible.value = true
            }
        }
    }

    /**
     * An error code is handled first and then finishGeneration(false) runs, which stops polling
     * but leaves _generating unchanged.
     */
    open fun onStateChanged(state: FavoriteState) {
        if (FavoriteUtils.isPending(state)) {
            startGeneration()
        }
        FavoriteUtils.getErrorMessageId(state)?.let { errorCode ->
            // 处理错误码
            handleErrorCode(errorCode)
            // 停止生成
            finishGeneration(isPending = false)
        }
    }

    /**
     * Start generation process
     */
    fun startGeneration() {
        // Reset state flags
        if (autoStart) {
            // The hook is told false before the flag is raised again.
            onGeneratingChanged(false)
            _generating.value = true
        }
        _polling.value = true
        // The screen stays on until setPolling(false), onStop with stopPending, or onDestroy turns
        // it off.
        window.decorView.keepScreenOn = true
    }

    /**
     * Finish generation process
     */
    fun finishGeneration(isPending: Boolean) {
        // Update state flags
        if (autoStart && isPending) {
            // The hook gets true only if a run was actually generating.
            if (isGenerating) {
                onGeneratingChanged(true)
            }
            // Stop generation
            if (!stopPending) {
                _generating.value = false
            }
        }
        // Polling stops in every case, whatever isPending is.
        setPolling(false)
    }

    override fun onBackPressed() {

    }

    override fun onDestroy() {
        window.decorView.keepScreenOn = false
        super.onDestroy()
    }

    /**
     * The resume refresh is handled before the resume result, and both flags are cleared
     * afterwards so each takes effect once per flag set.
     */
    override fun onResume() {
        super.onResume()
        if (_resumeRefresh.value) {
            if (isSubscribed()) {
                generationCount.intValue++
                resumeGeneration()
            } else {
                stopGeneration()
            }
        }

        if(_resumePending.value){
            onResumeResult(isSubscribed())
        }

        _resumePending.value = false
        setResumeRefresh(false)
    }

    final override fun onStop() {
        super.onStop()
        if (stopPending) {
            stopPending = false
            // 停止生成状态
            _generating.value = false
            // 停止轮询状态
            _polling.value = false
            // 禁用屏幕常亮
            window.decorView.keepScreenOn = _polling.value
        }
    }

    /**
     * 是否支持重试
     */
    open fun supportsRetry(): Boolean = false


    /**
     * Called when generating state changes
     * Override to perform additional actions
     */
    open fun onGeneratingChanged(isGenerating: Boolean) {}

    abstract fun onStartGeneration()

    abstract override fun getLanguageTag(): String

    /**
     * Resume generation
     */
    open fun resumeGeneration() {
        // The view model is flagged for resume before the subclass reloads, so refreshData can see
        // the request.
        viewModel.resumeRequested = true
        refreshData()
    }

    /**
     * Stop generation
     */
    open fun stopGeneration() {
        // isPending is true so the generating flag can clear, unless stopPending holds it for
        // onStop.
        finishGeneration(isPending = true)
    }

    /**
     * Refresh data
     */
    abstract fun refreshData()

    /**
     * Check if typing
     */
    abstract fun isTyping(): Boolean

    /**
     * Handle resume result
     */
    open fun onResumeResult(resumePending: Boolean) {
    }

    /**
     * Text for the overlay dialog. Codes not listed here fall back to the no-network text.
     */
    open fun getStatusMessage(errorCode: Int): String {
        return when (errorCode) {
            40115 -> getString(AppR.string.msg_40115)
            40116 -> getString(AppR.string.msg_40116)
            40109 -> getString(R.string.msg_40109)
            40119 -> getString(AppR.string.msg_40119)
            902 -> getString(AppR.string.ai_image_sensitive)
            10212 -> getString(R.string.msg_10212)
            101010 -> getString(AppR.string.photo_status6)
            101011 -> getString(AppR.string.video_status6)
            else -> getString(R.string.msg_without_network)
        }
    }

    /**
     * Set resume refresh flag
     * @param isRefresh Whether resume should refresh data
     */
    fun setResumeRefresh(isRefresh: Boolean) {
        _resumeRefresh.value = isRefresh
    }

    /**
     * Set error visibility
     * @param isVisible Whether error should be visible
     */
    fun setErrorVisible(isVisible: Boolean) {
        _errorVisible.value = isVisible
    }

    /**
     * Set image error visibility
     */
    fun setImageErrorVisible(isVisible: Boolean) {
        _imageErrorVisible.value = isVisible
    }

    /**
     * The screen-on flag always follows the polling state.
     */
    fun setPolling(isActive: Boolean) {
        _polling.value = isActive
        // 屏幕常亮跟随轮询状态
        window.decorView.keepScreenOn = _polling.value
    }

    // Activity already has an int getTaskId(), so the JVM getter takes another name
    val taskId: String? @JvmName("getGenerationTaskId") get() {
        return _taskId.value
    }

    fun setTaskId(id: String?) {
        _taskId.value = id
    }

    fun setLastTaskId(taskId: Long?) {
        _lastTaskId.value = taskId
    }
}
