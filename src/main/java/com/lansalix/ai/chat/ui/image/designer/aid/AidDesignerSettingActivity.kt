/*
 * Runs a step-by-step setup screen for one design function and hands the finished config to the
 * generating screen. initState picks the function from the intent, builds its ordered steps and
 * seeds AidSettingViewModel's state, which InitViews then renders. InitViews also reads option
 * lists from AidConfigViewModel, moves between steps, and closes the screen when a step has
 * nothing to pick. Generate waits for the keyboard to close, then opens AidGeneratingActivity, and
 * this screen closes when that one returns RESULT_OK. Photo picks go through a bottom dialog, and
 * a flag that survives recreation sends each picked path to the right config field.
 */
package com.lansalix.ai.chat.ui.image.designer.aid

import app.design.AidFunction
import app.design.sortIndex
import app.design.isPaintMode
import app.design.isDesignerFunction
import app.design.nameWithSuffix
import app.jaltaren.AidRequestConfig as AidConfig
import aidsetting.AidConfigViewModel
import app.jaltaren.JaltaRenSettingViewModel as AidSettingViewModel
import app.jaltaren.TextureParamMode as InputMode
import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.activity.BaseComposeActivity
import com.lansalix.ai.chat.ui.selectphoto.AidSelectPhotoBottomDialog
import com.lansalix.ai.chat.ui.selectphoto.AidSelectPhotoItem
import aid.generate.ImageContent
import aid.generate.StepDefinition
import kotlinx.coroutines.flow.update
import app.image.FunctionTitles.getFunctionTitle
import app.chat.support.AnalyticsUtils
import app.chat.support.LanguageUtils
import app.chat.support.ToastUtils
import widgets.AidScaffold
import java.util.TreeMap

class AidDesignerSettingActivity : BaseComposeActivity() {

    private val settingViewModel: AidSettingViewModel by viewModels()
    private val aidViewModel: AidConfigViewModel by viewModels()
    /**
     * Read once when the activity is built, so getLanguageTag returns the same tag for this
     * screen's whole life.
     */
    private val languageTag: String = LanguageUtils.currentLanguageTag()
    /**
     * Set in initState and left null when the function has no step table, so getStepType lookups in
     * InitViews give null until then.
     */
    @JvmField var designerSettings: AidStepRegistry? = null
    /**
     * Three states: true sends the next picked path to objectFile, false sends it to the view
     * model's normal handler, and null means no pick is in progress.
     */
    private var isObjectFilePending: Boolean? = null

    /**
     * When the started screen reports RESULT_OK this screen closes as well; any other result keeps
     * the user here.
     */
    private val configLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            this.finish()
        }
    }
    private val generatingLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // A successful generation ends the flow, so the setup screen closes behind it; cancelling
        // returns to the last step.
        if (it.resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    @Composable
    override fun InitViews() {
        val state by settingViewModel.state.collectAsState()

        // The flag is cleared right after the toast, so the toast shows once; clearing it reruns
        // this effect, which then does nothing.
        LaunchedEffect(state.floorPlanRefineFailed) {
            if (state.floorPlanRefineFailed) {
                ToastUtils.showToast(context, R.string.floor_plan_refine_failed, 0)
                settingViewModel._state.update { it.copy(floorPlanRefineFailed = false) }
            }
        }

        // Until the view model holds a config nothing below is composed, but the effect above is
        // already active.
        val config = state.config ?: return
        val function = config.aidFunction
        val options by aidViewModel.optionStore.options.collectAsState()
        val selectedPhotos = AidSelectPhotoItem.getItemsByFunc(function.sortIndex)
        val imeInsets = WindowInsets.ime
        val density = LocalDensity.current
        // Generate only stores the config here; the effect below does the launch, so the wait for
        // the keyboard runs in a coroutine and not in the click handler.
        val pendingGenerateConfig = remember { mutableStateOf<AidConfig?>(null) }

        LaunchedEffect(pendingGenerateConfig.value) {
            val generateConfig = pendingGenerateConfig.value ?: return@LaunchedEffect
            // Let the keyboard close before the generating screen opens
            b3.q_2.a({ imeInsets.getBottom(density) == 0 }, { withFrameNanos { } }, 120)
            // Cleared before launching, so a later Generate with the same config still changes the
            // key and runs this effect again.
            pendingGenerateConfig.value = null
            generatingLauncher.launch(
                AidGeneratingActivity.createIntent(context)
                    .putExtra("key_aid_config", generateConfig)
                    .putExtra("analytics_task_id", settingViewModel.taskId)
                    .putExtra("key_auto_generating", true)
            )
        }

        // The cleared flag is saved at once, so the warning does not come back after the state is
        // restored.
        LaunchedEffect(state.sensitiveReminderPending) {
            if (state.sensitiveReminderPending) {
                ToastUtils.showToast(context, R.string.aag_sensitive_word_reminder_text, 1)
                settingViewModel._state.update { it.copy(sensitiveReminderPending = false) }
                settingViewModel.saveState()
            }
        }

        val currentStep = state.currentStep
        val stepCount = state.totalSteps
        val currentType = designerSettings?.getStepType(currentStep)
        val isPromptStep = currentType == ImageContent.SelectImageAndPrompt
        val isReplacement = function == AidFunction.REPLACEMENT
        // Inset heights come in pixels and are turned into dp here so they can be used as padding
        // values.
        val imeBottom = with(density) { imeInsets.getBottom(density).toDp() }
        val navigationBottom = with(density) { WindowInsets.navigationBars.getBottom(density).toDp() }
        // Wall and floor swap texture steps, like replacement, drop the 16 dp side padding so
        // their content reaches the screen edges.
        val isTextureStep = (function == AidFunction.WALL_SWAP || function == AidFunction.FLOOR_SWAP) &&
            designerSettings?.getStepType(currentStep) == ImageContent.TextureOrPrompt
        val contentPadding = if (isReplacement || isTextureStep) 0.dp else 16.dp

        // Runs again whenever the function, the loaded options or the selected photos change, so
        // an option list that loads empty closes the screen.
        LaunchedEffect(function, options, selectedPhotos) {
            val stepTypes = designerSettings?.let { steps ->
                TreeMap(steps.steps).values.map { it.type }
            } ?: emptyList()
            // Close the screen when a step has nothing to choose from; steps are matched by ordinal
            val missingSelection = stepTypes.any { type ->
                when (type.ordinal) {
                    // A photo is required only for the function types listed here; for example,
                    // with no selected photos a room designer closes, while other functions pass
                    // this check.
                    0 -> (function.isDesignerFunction() ||
                        function == AidFunction.GARDEN_DESIGNER ||
                        function == AidFunction.POOL_DESIGNER ||
                        function.isPaintMode() ||
                        function == AidFunction.FLOOR_PLAN) && selectedPhotos.isEmpty()
                    1 -> options.styles.isEmpty()
                    2, 4 -> options.textures.isEmpty()
                    3 -> options.colors.isEmpty()
                    5 -> options.extraOptions.isEmpty()
                    6, 7 -> false
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            if (missingSelection) {
                finish()
            }
        }

        // Runs only when the call on the function code returns non-null, and then marks every
        // loaded style, color and texture id as selected.
        LaunchedEffect(function, options.styles, options.colors, options.textures) {
            if (androidx.work.DecorationConfigSources.forFunction(config.aidFunction.key) != null) {
                // LinkedHashSet keeps the options' own order and drops repeated ids.
                val styleIds = options.styles.mapTo(LinkedHashSet()) { it.id }
                val colorIds = options.colors.mapTo(LinkedHashSet()) { it.id }
                val textureIds = options.textures.mapTo(LinkedHashSet()) { it.id }
                settingViewModel.updateConfig {
                    copy(styleIds = styleIds, colorIds = colorIds, textureIds = textureIds)
                }
            }
        }

        // One shared action row: for replacement it sits in the bottom bar, otherwise it goes at
        // the end of the scrolling column. onGenerate prefers the latest state config over the one
        // captured when this was composed.
        val stepActions: @Composable () -> Unit = {
            AidStepActions(
                currentStep = currentStep,
                stepCount = stepCount,
                onNext = { settingViewModel.setCurrentStep(currentStep + 1) },
                onGenerate = { pendingGenerateConfig.value = state.config ?: config }
            )
        }

        AidScaffold(
            topBar = {
                AidSettingTopBar(
                    title = getTitle(this),
                    onBack = {
                        if (currentStep > 0) {
                            // Reads the step from the state at click time rather than the captured
                            // value, so quick repeated backs each go one step further back.
                            settingViewModel.setCurrentStep(settingViewModel._state.value.currentStep - 1)
                        } else {
                            // Back on the first step leaves the screen instead of moving to step
                            // -1.
                            finish()
                        }
                    }
                )
            },
            bottomBar = {
                if (isReplacement) {
                    stepActions()
                }
            },
            content = {
                val scrollState = rememberScrollState()
                LaunchedEffect(imeBottom) {
                    // With the keyboard open on the replacement screen, the column jumps to its
                    // end so the last content stays above the keyboard.
                    if (isReplacement && imeBottom > 0.dp) {
                        scrollState.scrollTo(scrollState.maxValue)
                    }
                }
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(scrollState)
                        .padding(horizontal = contentPadding)
                        .padding(bottom = if (isPromptStep) imeBottom else navigationBottom)
                ) {
                    AidStepContent(
                        activity = this@AidDesignerSettingActivity,
                        type = currentType,
                        config = config,
                        options = options,
                        currentStep = currentStep,
                        stepCount = stepCount
                    )
                    if (!isReplacement) {
                        stepActions()
                    }
                }
            }
        )
    }

    /**
     * The title follows the function in the view model's config; with no config the key is empty.
     */
    override fun getTitle(context: Context): String {
        val funcKey = getFunctionKey()
        return getFunctionTitle(funcKey)
    }

    override fun getLanguageTag(): String {
        return languageTag
    }

    override fun initState() {
        // Lets content draw behind the system bars; InitViews adds the keyboard and navigation bar
        // padding itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        val consumedConfig: AidConfig? = intent.getParcelableExtra("key_config")
        val functionFromConfig = consumedConfig?.aidFunction

        // A function inside the passed config wins; otherwise the name extra is used, and
        // SPACE_DESIGNER is the fallback when fromCode returns null.
        val function = if (consumedConfig != null && functionFromConfig != null) {
            functionFromConfig
        } else {
            val simpleName = intent.getStringExtra("key_design_function") ?: ""
            AidFunction.fromCode(simpleName) ?: AidFunction.SPACE_DESIGNER
        }
        val functionKey = function.key

        val config = consumedConfig?.copy(aidFunction = function)
            ?: AidConfig(function, "")

        // Each known code maps to its steps keyed by position. A code that fromCode does not
        // accept, or that no branch lists, gets null.
        val steps = if (AidFunction.fromCode(functionKey) == null) {
            null
        } else {
            when (functionKey) {
                "func_space_designer" -> AidStepRegistry.StepRegistryFactory.create(true)

                "func_outdoor_designer", "func_furnish_empty_room", "func_room_restyle" ->
                    AidStepRegistry.StepRegistryFactory.create(false)

                "func_garden_designer", "func_pool_designer" -> AidStepRegistry(
                    buildMap<Int, StepDefinition> {
                        // Garden and pool share three steps in this order: photo, style, then
                        // color.
                        put(0, StepDefinition(ImageContent.SelectImage, GardenImageStep))
                        put(1, StepDefinition(ImageContent.SelectStyle, GardenStyleStep))
                        put(2, StepDefinition(ImageContent.SelectColor, GardenColorStep))
                    }
                )

                "func_floor_swap" -> AidStepRegistry(
                    buildMap<Int, StepDefinition> {
                        put(0, StepDefinition(ImageContent.SelectImage, FloorSwapImageStep))
                        put(1, StepDefinition(ImageContent.TextureOrPrompt, FloorSwapTextureStep))
                    }
                )

                "func_wall_swap" -> AidStepRegistry(
                    buildMap<Int, StepDefinition> {
                        put(0, StepDefinition(ImageContent.SelectImage, WallSwapImageStep))
                        put(1, StepDefinition(ImageContent.TextureOrPrompt, WallSwapTextureStep))
                    }
                )

                "func_floor_plan" -> AidStepRegistry(
                    mapOf(
                        0 to StepDefinition(ImageContent.SelectImage, FloorPlanImageStep),
                        1 to StepDefinition(ImageContent.FloorPlanPrompt, FloorPlanPromptStep)
                    )
                )

                "func_furniture_layout", "func_christmas_decor", "func_birthday_decor",
                "func_romantic_decor", "func_kids_room_decor", "func_halloween_decor",
                "func_room_declutter" -> AidStepRegistry(
                    mapOf(0 to StepDefinition(ImageContent.SelectImage, DecorImageStep))
                )

                "func_furniture_replace", "func_furniture_erase" -> AidStepRegistry(
                    mapOf(0 to StepDefinition(ImageContent.SelectImageAndPrompt, FurnitureEditStep))
                )

                else -> null
            }
        }
        designerSettings = steps

        // Without a step table the screen closes before the view models are touched.
        if (steps == null) {
            finish()
            return
        }

        // TreeMap sorts the steps by key, so the type list follows step order whatever order the
        // map was built in.
        val stepTypes = TreeMap(steps.steps).values.map { it.type }
        // Only -1 is read, meaning the last step; any other value starts at step 0. With three
        // steps, -1 gives 2, while 1 gives 0.
        val stepIndex = intent.getIntExtra("key_step", 0).let { stepParam ->
            if (stepParam == -1 && stepTypes.size - 1 >= 0) stepTypes.size - 1 else 0
        }
        val sensitiveWords: List<String> =
            intent.getStringArrayListExtra("extra_aid_sensitive_words") ?: emptyList()
        val sensitiveResponse = intent.getBooleanExtra("extra_aid_sensitive_response", false)

        with(settingViewModel) {
            this.stepTypes = stepTypes
            val stepCount = stepTypes.size
            _state.update { current ->
                val existingConfig = current.config
                // A config already in the view model, for example after recreation, wins over the
                // one built from the intent.
                val newConfig = resolveConfig(existingConfig ?: config)
                // The first normalized config is kept once as the default and stored under its
                // analytics key; later passes leave it alone.
                if (defaultConfig == null) {
                    defaultConfig = newConfig
                    stateStore.save(newConfig, "analytics_default_config")
                }
                // A fresh start uses the requested step, a restored state keeps its own. coerceIn
                // clamps it: with 2 steps, a stored 5 becomes 1, and with 0 steps the range is
                // 0..0.
                val requestedStep = if (existingConfig == null) stepIndex else current.currentStep
                val step = requestedStep.coerceIn(0, (stepCount - 1).coerceAtLeast(0))
                // On first entry to a texture-or-prompt step that already has a prompt and no
                // texture, prompt input is preselected.
                val startWithPrompt = existingConfig == null &&
                    stepTypes.getOrNull(step) == ImageContent.TextureOrPrompt &&
                    !config.prompt.isNullOrBlank() &&
                    config.texture == null
                current.copy(
                    config = newConfig,
                    currentStep = step,
                    totalSteps = stepCount,
                    currentStepType = stepTypes.getOrNull(step),
                    textureParamMode = if (startWithPrompt) InputMode.PROMPT else current.textureParamMode,
                    sensitiveWords = if (existingConfig == null && sensitiveResponse) {
                        // Sensitive words from the intent are used only on first entry and only
                        // when the sensitive-response flag is set; otherwise the stored words
                        // stay.
                        sensitiveWords
                    } else {
                        current.sensitiveWords
                    },
                    sensitiveReminderPending = current.sensitiveReminderPending ||
                        (existingConfig == null && sensitiveResponse)
                )
            }
            // Saves the seeded state straight away, so a restored screen sees existingConfig and
            // skips the first-entry branches above.
            saveState()
        }

        // Starts loading this function's options; InitViews collects them from the option store.
        aidViewModel.loadConfigForFunc(functionKey)
    }

    fun getFunctionKey(): String {
        // Returns an empty string while the view model has no config, which getTitle then passes
        // on unchanged.
        return settingViewModel.state.value.config?.aidFunction?.key
            ?: ""
    }

    fun getViewModel(): AidSettingViewModel {
        return settingViewModel
    }

    fun onPathSelected(path: String) {
        // After a pick, the flag decides where the path goes, then it returns to null.
        if (isObjectFilePending == true) {
            settingViewModel.updateConfig { copy(objectFile = path) }
        } else {
            settingViewModel.onPathSelected(path)
        }
        isObjectFilePending = null
    }

    fun openSelectPhoto(function: String, isPending: Boolean) {
        isObjectFilePending = isPending
        val aidFunction = AidFunction.fromCode(function)
            ?: return
        // The object-file picker is opened with step -1; normal picks use the function's sort
        // index.
        val step = if (isPending) -1 else aidFunction.sortIndex
        val title = aidFunction.nameWithSuffix(isPending)

        // The add-photo event is logged each time the picker opens, before the dialog is shown.
        val bundle = AnalyticsUtils.createEventBundle(getTitle(context), null, null)
        AnalyticsUtils.logSingleParamEvent(bundle, "ac_func_add_arrange")

        AidSelectPhotoBottomDialog.show(
            supportFragmentManager,
            step,
            title,
            function,
            isPending,
            { path -> onPathSelected(path) }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The flag is restored only when it was saved, so a missing key leaves it null rather than
        // false. This happens before super.onCreate runs.
        if (savedInstanceState != null && savedInstanceState.containsKey(
                "aid_setting_is_object_file_pending"
            )
        ) {
            isObjectFilePending =
                savedInstanceState.getBoolean("aid_setting_is_object_file_pending")
        }
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A null flag writes nothing, which matches the containsKey check in onCreate.
        isObjectFilePending?.let { isPending ->
            outState.putBoolean("aid_setting_is_object_file_pending", isPending)
        }
    }

}
