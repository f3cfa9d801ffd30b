/*
 * Holds the space designer settings screen state in a StateFlow and copies each change into
 * SavedStateHandle so it survives process recreation. The init block rebuilds the state from the
 * same keys that saveState writes, so the two key sets must stay matched. Public setters change
 * the state through update and then call saveState. Analytics events carry a task id that is also
 * kept in the handle.
 */
package app.jaltaren

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import aid.generate.ImageContent as SettingStepType
import app.chat.support.ChatTurnHelper
import app.chat.support.EventTracker
import app.chat.support.ThinkingInteractionContext
import app.floorplan.SettingRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class JaltaRenSettingViewModel(
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    internal val defaultConfig: AidRequestConfig? = savedStateHandle[KEY_DEFAULT_CONFIG]

    /**
     * Internal so RefinePromptCoroutine can update it directly. Other callers read the read-only
     * state view.
     */
    internal val _state: MutableStateFlow<AidDesignerSettingUiState>

    val state: StateFlow<AidDesignerSettingUiState>

    var stepTypes: List<SettingStepType> = emptyList()

    private val repository = SettingRepository()
    internal var refineJob: Job? = null
    /**
     * Reused from the handle when present. Otherwise a new session id is created and stored, so
     * analytics keep the same task id after recreation.
     */
    val taskId: String = savedStateHandle[KEY_TASK_ID] ?: ChatTurnHelper.newSessionId().apply {
        savedStateHandle[KEY_TASK_ID] = this
    }

    init {
        val config = savedStateHandle.get<AidRequestConfig>(KEY_CONFIG)
        val step = savedStateHandle.get<Int>(KEY_CURRENT_STEP) ?: 0
        val total = savedStateHandle.get<Int>(KEY_TOTAL_STEPS) ?: 0
        // The mode is stored by enum name. A missing value falls back to TEXTURE, and valueOf
        // throws if the saved name matches no constant.
        val inputMode = savedStateHandle.get<String>(KEY_INPUT_MODE)?.let {
            TextureParamMode.valueOf(it)
        } ?: TextureParamMode.TEXTURE
        val sensitiveWords = savedStateHandle.get<List<String>>(KEY_SENSITIVE_WORDS) ?: emptyList()
        val pendingSensitiveReminder = savedStateHandle.get<Boolean>(KEY_SENSITIVE_REMINDER_PENDING) ?: false

        _state = MutableStateFlow(
            AidDesignerSettingUiState(
                config = config,
                currentStep = step,
                totalSteps = total,
                textureParamMode = inputMode,
                sensitiveWords = sensitiveWords,
                sensitiveReminderPending = pendingSensitiveReminder,
            )
        )
        state = _state.asStateFlow()
    }

    /**
     * Returns the same instance when normalizeModel leaves the model unchanged, otherwise a copy
     * carrying the normalized model.
     */
    fun resolveConfig(config: AidRequestConfig): AidRequestConfig {
        val normalizedModel = config.aidFunction.normalizeModel(config.model)
        return if (normalizedModel == config.model) config else config.copy(model = normalizedModel)
    }

    fun onPathSelected(path: String) {
        // Cancels any running refine job and clears both refine flags before the file changes, so
        // neither the flags nor a pending result carry over to the new image.
        refineJob?.cancel()
        refineJob = null
        _state.update { it.copy(floorPlanRefining = false, floorPlanRefineFailed = false) }
        updateConfig { currentConfig ->
            currentConfig.copy(
                file = path,
            )
        }
    }

    fun selectStyle(styleId: Int?) {
        defaultConfig?.styleId?.toString()
        // The old value is read from the state before updateConfig runs. A null style is reported
        // as "other".
        reportAnalytics(
            eventName = "style",
            newValue = styleId?.toString() ?: "other",
            oldValue = _state.value.config?.styleId?.toString() ?: "other",
        )
        updateConfig { config ->
            config.copy(
                styleId = styleId,
            )
        }
    }

    fun saveState() {
        val current = _state.value
        savedStateHandle[KEY_CONFIG] = current.config
        savedStateHandle[KEY_CURRENT_STEP] = current.currentStep
        savedStateHandle[KEY_TOTAL_STEPS] = current.totalSteps
        savedStateHandle[KEY_INPUT_MODE] = current.textureParamMode.name
        // The words are copied into an ArrayList, a list type a Bundle can store.
        savedStateHandle[KEY_SENSITIVE_WORDS] = ArrayList(current.sensitiveWords)
        savedStateHandle[KEY_SENSITIVE_REMINDER_PENDING] = current.sensitiveReminderPending
    }

    fun setCurrentStep(step: Int) {
        val current = _state.value
        // Clamped to the range 0 to totalSteps minus 1, with the upper bound kept at 0 or more.
        // For example, totalSteps 4 with step 7 gives 3, step -1 gives 0, and totalSteps 0 always
        // gives 0.
        val coercedStep = step.coerceIn(0, (current.totalSteps - 1).coerceAtLeast(0))
        // getOrNull returns null when the step is past the end of stepTypes, which leaves
        // currentStepType null.
        val currentType = stepTypes.getOrNull(coercedStep)
        _state.update {
            it.copy(
                currentStep = coercedStep,
                currentStepType = currentType,
            )
        }
        saveState()
    }

    fun setSensitiveWords(words: List<String>) {
        _state.update {
            // New words replace the old list and mark the reminder pending. Both values are then
            // persisted together.
            it.copy(sensitiveWords = words, sensitiveReminderPending = true)
        }
        saveState()
    }

    internal fun reportAnalytics(
        eventName: String,
        newValue: String,
        oldValue: String,
    ) {
        // With no config there is no function key to report under, so the event is dropped.
        val config = _state.value.config ?: return
        val taskName = ChatTurnHelper.resolveFunctionName(config.aidFunction.key)
        val context = ThinkingInteractionContext(
            scene = "feature_task",
            taskKey = taskId,
            featureName = taskName,
            modelName = taskName,
        )
        EventTracker.reportEventWithMeta(context, eventName, newValue, oldValue)
    }

    fun updateConfig(transform: (AidRequestConfig) -> AidRequestConfig) {
        _state.update { current ->
            val config = current.config
            // A null config leaves the state unchanged, but saveState still runs.
            if (config == null) current else current.copy(config = transform(config))
        }
        saveState()
    }

    /**
     * The settings screen's Java callbacks build config updates as untyped functions that take the
     * current AidRequestConfig and return the new one; they go through updateConfig.
     */
    fun updateSettings(transform: Function1<*, *>) {
        @Suppress("UNCHECKED_CAST")
        updateConfig(transform as (AidRequestConfig) -> AidRequestConfig)
    }

    /**
     * The mutable state under the name the settings screen's Java callbacks use (ActivityResultHandler
     * kind 1 switches the texture/prompt mode in it); they call onStateChanged afterwards.
     */
    val uiState: MutableStateFlow<AidDesignerSettingUiState> get() = _state

    /** Persists the state after a Java callback changed uiState directly. */
    fun onStateChanged() = saveState()

    companion object {
        /**
         * These strings link init to saveState. Renaming one means a value saved under the old key
         * is no longer read back.
         */
        internal const val KEY_CONFIG = "aid_designer_setting_config"
        internal const val KEY_TASK_ID = "analytics_task_id"
        internal const val KEY_DEFAULT_CONFIG = "analytics_default_config"
        internal const val KEY_CURRENT_STEP = "space_designer_setting_current_step"
        internal const val KEY_TOTAL_STEPS = "space_designer_setting_total_steps"
        internal const val KEY_INPUT_MODE = "space_designer_setting_input_mode"
        internal const val KEY_SENSITIVE_WORDS = "aid_designer_setting_sensitive_words"
        internal const val KEY_SENSITIVE_REMINDER_PENDING = "aid_designer_setting_sensitive_reminder_pending"
    }
}
