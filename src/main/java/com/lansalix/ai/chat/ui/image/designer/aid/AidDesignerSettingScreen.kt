/*
 * This version's AI designer setting screen (class AidDesignerSettingActivity). Its body was lost;
 * it is written from the Java pieces that name its members and say what they do (aid/generate:
 * AidDesignerContentLambda builds each step's AidStepParams and hands them to the step registry,
 * AidDesignerContent draws the continue / generate button and when it is enabled,
 * ContinueStepAction moves on or publishes the finished config, ValidationToastAction names the
 * missing input, StepNavigationContent / NextButtonContent / ExploreViewModelProvider are the back
 * and close buttons of the top bar, MessageType is the crop result, ActivityResultHandler2 the
 * generating screen's result) and from the callbacks the steps are built with (app/callbacks,
 * app/filter, dorratra/screen, aid/generate), which call getViewModel, getFunctionKey,
 * openSelectPhoto, onPathSelected and read designerSettings and defaultStep.
 * AidDesignerSettingActivity.kt beside this file is the setting screen of another app version (an
 * option store, multi-select style / colour / texture ids, a scaffold and step objects that this
 * version does not have, and launchers that close the screen) and is kept out of the build.
 *
 * initState picks the function from the intent, builds its step table (AidStepRegistry) and seeds
 * JaltaRenSettingViewModel; JaltaRenViewModel loads the rooms, styles, palettes and textures the
 * steps offer. The last step's continue publishes the finished config, which opens
 * AidGeneratingActivity; when that screen comes back with the server's sensitive words they go to
 * the view model, which colours them in the prompt and shows the reminder once.
 */
package com.lansalix.ai.chat.ui.image.designer.aid

import aid.designer.compose.SelectColorContent
import aid.designer.compose.SelectImageAndPromptContent
import aid.designer.compose.SelectRoomImageContent
import aid.designer.compose.SelectStyleContent
import aid.designer.compose.TextureOpPromptContent
import aid.generate.ClearKeywordLambda
import aid.generate.ClickBackendResource
import aid.generate.DesignerSyncLambda
import aid.generate.GuideNavigationAction
import aid.generate.ImageContent
import aid.generate.ModelSelectLambda
import aid.generate.PhotoSelectLambda
import aid.generate.SearchTextLambda
import aid.generate.StepDefinition
import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.WindowCompat
import app.callbacks.ActivityResultHandler
import app.chat.support.AnalyticsUtils
import app.chat.support.LanguageUtils
import app.chat.support.ToastUtils
import app.design.AidFunction
import app.design.nameWithSuffix
import app.design.sortIndex
import app.filter.ActivityEventHandler
import app.filter.AidTextureMapper
import app.image.FunctionTitles.getFunctionTitle
import app.jaltaren.AidDesignerResourcesList
import app.jaltaren.AidDesignerSettingUiState
import app.jaltaren.AidRequestConfig
import app.jaltaren.JaltaRenSettingViewModel
import app.jaltaren.JaltaRenViewModel
import app.jaltaren.TextureParamMode
import app.selectphoto.SelectPhotoBean
import app.ui.compose.BackButton
import app.ui.compose.HeaderContentLayout
import app.ui.compose.LoadingButton
import aid.generate.AidDesignerPhotoCallback
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.activity.BaseComposeActivity
import com.lansalix.ai.chat.ui.dorratra.screen.InteractionSwitchHandler
import com.lansalix.ai.chat.ui.selectphoto.AidSelectPhotoBottomDialog
import com.lansalix.ai.chat.ui.selectphoto.AidSelectPhotoItem
import com.lansalix.ai.chat.ui.selectphoto.NewSelectPhotoBottomDialog
import content.catalog.TextureResourceEntity
import kotlinx.coroutines.flow.update
import java.util.TreeMap

class AidDesignerSettingActivity : BaseComposeActivity() {

    private val settingViewModel: JaltaRenSettingViewModel by viewModels()

    /** The rooms, styles, palettes and texture categories the steps offer. */
    private val resourcesViewModel: JaltaRenViewModel by viewModels()

    /** Read once, so getLanguageTag gives the same tag for this screen's whole life. */
    private val languageTag: String = LanguageUtils.getAndroidLocaleTag()

    /**
     * The step table of the function; null until initState built it, or when the function has
     * none (the screen then closes).
     */
    @JvmField
    var designerSettings: AidStepRegistry? = null

    /**
     * true sends the next picked path to the object photo, false to the main photo; null while no
     * pick is in progress. Kept across recreation.
     */
    private var isObjectFilePending: Boolean? = null

    /**
     * The finished config the last step's continue published; while it is set the button shows
     * loading and the generating screen is (being) opened.
     */
    private val selectedConfig = mutableStateOf<AidRequestConfig?>(null)

    /** The crop screen's result: its path (key_data) goes where the running pick sends it. */
    val configLauncher: ActivityResultLauncher<android.content.Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            val path = data?.getStringExtra("key_data")
            if (!path.isNullOrEmpty()) {
                NewSelectPhotoBottomDialog.reportFromIntent(data)
                onPathSelected(path)
            }
        }
    }

    /**
     * The generating screen's result: when the server refused words of the prompt they come back
     * here and go to the view model. Any return ends the published run.
     */
    private val generatingLauncher: ActivityResultLauncher<android.content.Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        selectedConfig.value = null
        val data = result.data
        if (result.resultCode == Activity.RESULT_OK && data != null &&
            data.getBooleanExtra("extra_aid_sensitive_response", false)
        ) {
            settingViewModel.setSensitiveWords(data.getStringArrayListExtra("extra_aid_sensitive_words") ?: emptyList())
        }
    }

    companion object {
        /** The step a screen opened without "key_step" starts on. */
        const val defaultStep = 0
    }

    override fun getTitle(context: Context): String = getFunctionTitle(getFunctionKey())

    override fun getLanguageTag(): String = languageTag

    fun getViewModel(): JaltaRenSettingViewModel = settingViewModel

    /** The key of the function being set up; empty while the view model has no config. */
    fun getFunctionKey(): String = settingViewModel.state.value.config?.aidFunction?.key ?: ""

    /** A picked photo path: to the object photo when that pick is running, else the main photo. */
    fun onPathSelected(path: String) {
        if (isObjectFilePending == true) {
            settingViewModel.updateConfig { it.copy(objectFile = path) }
        } else {
            settingViewModel.onPathSelected(path)
        }
        isObjectFilePending = null
    }

    /** A demo photo of the photo step: its resource is copied to a file, which becomes the photo. */
    fun onSelectedDemo(bean: SelectPhotoBean) = PhotoSelectLambda(this).invoke(bean)

    /**
     * Opens the photo sheet for the function; isObjectFile picks the object photo (replace, swap
     * prompt) instead of the main one.
     */
    fun openSelectPhoto(function: String, isObjectFile: Boolean) {
        isObjectFilePending = isObjectFile
        val aidFunction = AidFunction.fromCode(function) ?: return
        val bundle = AnalyticsUtils.createEventBundle(getTitle(this), null, null)
        AnalyticsUtils.logEventWithCommonParams(bundle, "ac_func_add_arrange")
        // The sheet keeps its picks under the title and reports them under the function key, as
        // the result chat opens it; the object photo sheet opens with index -1.
        AidSelectPhotoBottomDialog.Launcher.show(
            fragmentManager = supportFragmentManager,
            selectedIndex = if (isObjectFile) -1 else aidFunction.sortIndex,
            funcType = aidFunction.nameWithSuffix(isObjectFile),
            imageFunc = function,
            isPhotoPending = isObjectFile,
            listener = AidDesignerPhotoCallback(this, function),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_OBJECT_FILE_PENDING)) {
            isObjectFilePending = savedInstanceState.getBoolean(KEY_OBJECT_FILE_PENDING)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        isObjectFilePending?.let { outState.putBoolean(KEY_OBJECT_FILE_PENDING, it) }
    }

    override fun initState() {
        WindowCompat.setDecorFitsSystemWindows(window, false)

        val passedConfig: AidRequestConfig? = intent.getParcelableExtra("key_config")
        val function = passedConfig?.aidFunction
            ?: AidFunction.fromCode(intent.getStringExtra("key_design_function") ?: "")
            ?: AidFunction.SPACE_DESIGNER
        val config = passedConfig?.copy(aidFunction = function) ?: AidRequestConfig(function, "")

        val steps = stepTable(function)
        designerSettings = steps
        if (steps == null) {
            finish()
            return
        }

        val stepTypes = TreeMap(steps.steps).values.map { it.type }
        // -1 opens the last step (a result screen sent the user back to change it).
        val requestedStep = if (intent.getIntExtra("key_step", defaultStep) == -1) stepTypes.size - 1 else defaultStep
        val sensitiveResponse = intent.getBooleanExtra("extra_aid_sensitive_response", false)
        val sensitiveWords = intent.getStringArrayListExtra("extra_aid_sensitive_words") ?: emptyList<String>()

        settingViewModel.stepTypes = stepTypes
        settingViewModel._state.update { current ->
            val restored = current.config
            val step = (if (restored == null) requestedStep else current.currentStep)
                .coerceIn(0, (stepTypes.size - 1).coerceAtLeast(0))
            // A swap step whose config brings a prompt but no material starts on the prompt tab
            // (the texture id is kept in styleId).
            val startWithPrompt = restored == null &&
                stepTypes.getOrNull(step) == ImageContent.TextureOrPrompt &&
                !config.prompt.isNullOrBlank() && config.styleId == null
            current.copy(
                config = settingViewModel.resolveConfig(restored ?: config),
                currentStep = step,
                totalSteps = stepTypes.size,
                currentStepType = stepTypes.getOrNull(step),
                textureParamMode = if (startWithPrompt) TextureParamMode.PROMPT else current.textureParamMode,
                sensitiveWords = if (restored == null && sensitiveResponse) sensitiveWords else current.sensitiveWords,
                sensitiveReminderPending = current.sensitiveReminderPending || (restored == null && sensitiveResponse),
            )
        }
        settingViewModel.saveState()

        resourcesViewModel.loadConfigForFunc(function.key)
    }

    /** The steps of each function, keyed by position; null for a function this screen doesn't set up. */
    private fun stepTable(function: AidFunction): AidStepRegistry? = when (function) {
        AidFunction.SPACE_DESIGNER -> AidStepRegistry.StepRegistryFactory.create(true)
        AidFunction.EXTERIOR_DESIGN, AidFunction.FURNISH_EMPTY_ROOM, AidFunction.ROOM_RESTYLE ->
            AidStepRegistry.StepRegistryFactory.create(false)
        AidFunction.GARDEN_DESIGNER, AidFunction.POOL_DESIGNER -> AidStepRegistry(
            mapOf(
                0 to StepDefinition(ImageContent.SelectImage) { SelectRoomImageContent(it) },
                1 to StepDefinition(ImageContent.SelectStyle) { SelectStyleContent(it) },
                2 to StepDefinition(ImageContent.SelectColor) { SelectColorContent(it) },
            )
        )
        AidFunction.FLOOR_SWAP, AidFunction.WALL_SWAP -> AidStepRegistry(
            mapOf(
                0 to StepDefinition(ImageContent.SelectImage) { SelectRoomImageContent(it) },
                1 to StepDefinition(ImageContent.TextureOrPrompt) { TextureOpPromptContent(it) },
            )
        )
        AidFunction.FLOOR_PLAN -> AidStepRegistry(
            mapOf(
                0 to StepDefinition(ImageContent.SelectImage) { SelectRoomImageContent(it) },
                1 to StepDefinition(ImageContent.FloorPlanPrompt) { FloorPlanPromptContent(it) },
            )
        )
        AidFunction.FURNITURE_LAYOUT, AidFunction.CHRISTMAS_DECOR, AidFunction.BIRTHDAY_DECOR,
        AidFunction.ROMANTIC_DECOR, AidFunction.KIDS_ROOM_DECOR, AidFunction.HALLOWEEN_DECOR,
        AidFunction.ROOM_DECLUTTER -> AidStepRegistry(
            mapOf(0 to StepDefinition(ImageContent.SelectImage) { SelectRoomImageContent(it) })
        )
        AidFunction.REPLACEMENT, AidFunction.ERASURE -> AidStepRegistry(
            mapOf(0 to StepDefinition(ImageContent.SelectImageAndPrompt) { SelectImageAndPromptContent(it) })
        )
        else -> null
    }

    @Composable
    override fun renderContent() {
        val state by settingViewModel.state.collectAsState()
        val resources by resourcesViewModel.uiState.state.collectAsState()
        val published = selectedConfig.value

        LaunchedEffect(state.sensitiveReminderPending) {
            if (state.sensitiveReminderPending) {
                ToastUtils.showToast(this@AidDesignerSettingActivity, R.string.aag_sensitive_word_reminder_text, 1)
                settingViewModel._state.update { it.copy(sensitiveReminderPending = false) }
                settingViewModel.saveState()
            }
        }
        LaunchedEffect(state.floorPlanRefineFailed) {
            if (state.floorPlanRefineFailed) {
                ToastUtils.showToast(this@AidDesignerSettingActivity, R.string.floor_plan_refine_failed, 0)
                settingViewModel._state.update { it.copy(floorPlanRefineFailed = false) }
            }
        }
        // The published config opens the generating screen, which starts the run at once.
        LaunchedEffect(published) {
            if (published != null) {
                generatingLauncher.launch(
                    AidGeneratingActivity.createIntent(this@AidDesignerSettingActivity)
                        .putExtra("key_aid_config", published)
                        .putExtra("analytics_task_id", settingViewModel.taskId)
                        .putExtra("key_auto_generating", true)
                )
            }
        }

        val step = state.currentStep
        BackHandler {
            if (step > 0) settingViewModel.setCurrentStep(step - 1) else finish()
        }
        val config = state.config ?: return
        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .navigationBarsPadding()
                .imePadding()
        ) {
            val registry = designerSettings
            HeaderContentLayout(
                leading = {
                    // No way back from the first step, nor in a one-step table.
                    BackButton(effect = step > 0 && registry?.steps?.size != 1) {
                        if (step > 0) settingViewModel.setCurrentStep(step - 1)
                    }
                },
                trailing = {
                    Icon(
                        painter = painterResource(R.drawable.ic_chat_delete),
                        contentDescription = "Next",
                        tint = colorResource(R.color.svg_solid),
                        modifier = Modifier.clickable { finish() },
                    )
                },
            ) {
                Text(
                    text = getTitle(this@AidDesignerSettingActivity),
                    fontSize = 17.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 16.dp)
            ) {
                registry?.renderStep(step, stepParams(step, config, resources, state))
            }
            StepButton(state, step, published != null)
        }
    }

    /** Continue, or generate on the last step; a tap while disabled names what is missing. */
    @Composable
    private fun StepButton(state: AidDesignerSettingUiState, step: Int, loading: Boolean) {
        val keyboard = LocalSoftwareKeyboardController.current
        val focusManager = LocalFocusManager.current
        val last = step == state.totalSteps - 1
        LoadingButton(
            text = stringResource(if (last) R.string.btn_generate else R.string.sub_continue),
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            enabled = canContinue(state),
            loading = loading,
            onDisabledClick = { showMissingInput(step, state) },
            fontSize = 19.sp,
        ) {
            val bundle = Bundle()
            bundle.putString("type", "#${step + 1}")
            bundle.putString("title", getTitle(this))
            AnalyticsUtils.logEventWithCommonParams(bundle, "ac_func_step_continue")
            keyboard?.hide()
            focusManager.clearFocus(true)
            continueFrom(step)
        }
    }

    /** Whether the current step has its required input (the refining floor plan prompt has not). */
    private fun canContinue(state: AidDesignerSettingUiState): Boolean {
        val type = state.currentStepType
        if (state.floorPlanRefining && type == ImageContent.FloorPlanPrompt) return false
        val config = state.config ?: return false
        val hasPrompt = !config.prompt.isNullOrBlank()
        return when (type) {
            null -> false
            ImageContent.SelectImage -> config.file.isNotEmpty()
            ImageContent.SelectImageAndPrompt, ImageContent.FloorPlanPrompt -> config.file.isNotEmpty() && hasPrompt
            ImageContent.SelectRoom -> config.roomId != null
            ImageContent.SelectColor, ImageContent.SelectModel -> true
            ImageContent.SelectStyle -> config.styleId != null
            ImageContent.TextureOrPrompt -> config.file.isNotEmpty() && when (state.textureParamMode) {
                TextureParamMode.TEXTURE -> config.styleId != null
                TextureParamMode.PROMPT -> hasPrompt
            }
        }
    }

    /** Moves to the next step, or on the last one publishes the finished config. */
    private fun continueFrom(step: Int) {
        val state = settingViewModel.state.value
        if (step < state.totalSteps - 1) {
            settingViewModel.setCurrentStep(state.currentStep + 1)
            return
        }
        val config = state.config ?: return
        selectedConfig.value = if (state.currentStepType != ImageContent.TextureOrPrompt) {
            settingViewModel.resolveConfig(config)
        } else when (state.textureParamMode) {
            // A material run sends no prompt and no object photo; a prompt run no material.
            TextureParamMode.TEXTURE -> config.copy(prompt = null, objectFile = null)
            TextureParamMode.PROMPT -> config.copy(
                styleId = null,
                prompt = config.prompt?.takeUnless { it.isBlank() },
                objectFile = config.objectFile?.takeUnless { it.isBlank() },
            )
        }
    }

    /** The toast naming the input the step still misses. */
    private fun showMissingInput(step: Int, state: AidDesignerSettingUiState) {
        val config = state.config ?: return
        val function = config.aidFunction
        val imageToast = R.string.aid_select_room_image_toast
        val promptMissing = config.prompt.isNullOrBlank()
        val message: Int? = when (designerSettings?.getStepType(step)) {
            ImageContent.SelectImage -> when (function) {
                AidFunction.GARDEN_DESIGNER -> R.string.aid_select_garden_image_toast
                AidFunction.EXTERIOR_DESIGN -> R.string.aid_select_building_image_toast
                AidFunction.POOL_DESIGNER -> R.string.aid_select_pool_image_toast
                else -> imageToast
            }
            ImageContent.SelectRoom ->
                if (function == AidFunction.EXTERIOR_DESIGN) R.string.aid_select_building_type_toast else R.string.aid_select_room_type_toast
            ImageContent.SelectStyle -> R.string.aid_select_room_style_toast
            ImageContent.TextureOrPrompt -> when {
                state.textureParamMode == TextureParamMode.TEXTURE -> R.string.aid_select_texture_toast
                config.file.isEmpty() -> imageToast
                promptMissing -> R.string.aid_input_prompt_toast
                else -> null
            }
            ImageContent.FloorPlanPrompt, ImageContent.SelectImageAndPrompt -> when {
                config.file.isEmpty() -> imageToast
                promptMissing -> R.string.aid_input_prompt_toast
                else -> null
            }
            else -> null
        }
        message?.let { ToastUtils.showToastResource(this, it, 0) }
    }

    /**
     * The parameters of the step at position: the config's current choices, resolved against the
     * loaded catalogue, with the callbacks that change them.
     */
    private fun stepParams(
        position: Int,
        config: AidRequestConfig,
        resources: AidDesignerResourcesList,
        state: AidDesignerSettingUiState,
    ): AidStepParams? {
        val function = config.aidFunction
        val viewModel = settingViewModel
        return when (designerSettings?.getStepType(position)) {
            ImageContent.SelectImage -> AidStepParams.SelectImage(
                func = function,
                title = when (function) {
                    AidFunction.POOL_DESIGNER -> R.string.pool_upload_photo_title
                    AidFunction.FLOOR_PLAN -> R.string.floor_plan_upload_title
                    in DECOR_FUNCTIONS -> R.string.furniture_layout_upload_title
                    else -> R.string.upload_room_image
                },
                emptyTitle = when (function) {
                    AidFunction.FLOOR_PLAN -> R.string.floor_plan_start_redesigning
                    in DECOR_FUNCTIONS -> R.string.furniture_layout_start_redesigning
                    else -> null
                },
                emptyDescription = when (function) {
                    AidFunction.FURNITURE_LAYOUT -> R.string.furniture_layout_desc
                    AidFunction.FLOOR_PLAN -> R.string.floor_plan_desc
                    AidFunction.CHRISTMAS_DECOR -> R.string.christmas_decor_desc
                    AidFunction.BIRTHDAY_DECOR -> R.string.birthday_decor_desc
                    AidFunction.ROMANTIC_DECOR -> R.string.romantic_decor_desc
                    AidFunction.KIDS_ROOM_DECOR -> R.string.kids_room_decor_desc
                    AidFunction.HALLOWEEN_DECOR -> R.string.halloween_decor_desc
                    else -> null
                },
                imagePath = config.file,
                demoItems = AidSelectPhotoItem.getItemsByFunc(function.sortIndex),
                onDelete = ClearKeywordLambda(viewModel),
                onSelect = AidTextureMapper(this, 1),
                onSelectDemo = PhotoSelectLambda(this),
            )
            ImageContent.SelectRoom -> AidStepParams.SelectRoom(
                func = function,
                roomId = resources.roomList.firstOrNull { it.id == config.roomId }?.id ?: config.roomId,
                clickBackendResource = ClickBackendResource(clickKey(function, "room"), resources.roomList) { room ->
                    viewModel.updateConfig { it.copy(roomId = room.id) }
                },
            )
            ImageContent.SelectModel -> AidStepParams.SelectModel(
                func = function,
                model = config.model ?: 1,
                onClickModel = ModelSelectLambda(viewModel),
                hueId = resources.hueList.firstOrNull { it.id == config.hueId }?.id ?: config.hueId,
                clickBackendResource = ClickBackendResource(clickKey(function, "hue"), resources.hueList) { hue ->
                    viewModel.updateConfig { it.copy(hueId = hue.id) }
                },
            )
            ImageContent.SelectStyle -> AidStepParams.SelectStyle(
                func = function,
                styleId = resources.styleList.firstOrNull { it.id == config.styleId }?.id ?: config.styleId,
                clickBackendResource = ClickBackendResource(clickKey(function, "style"), resources.styleList) { style ->
                    viewModel.selectStyle(style.id)
                },
            )
            ImageContent.SelectColor -> AidStepParams.SelectColor(
                func = function,
                hueId = resources.hueList.firstOrNull { it.id == config.hueId }?.id ?: config.hueId,
                clickBackendResource = ClickBackendResource(clickKey(function, "hue"), resources.hueList) { hue ->
                    viewModel.updateConfig { it.copy(hueId = hue.id) }
                },
            )
            ImageContent.TextureOrPrompt -> {
                val textures = resources.textureCategories.flatMap { it.resources.filterIsInstance<TextureResourceEntity>() }
                AidStepParams.TextureOrPrompt(
                    func = function,
                    imagePath = config.file,
                    textureId = textures.firstOrNull { it.id == config.styleId }?.id ?: config.styleId,
                    prompt = config.prompt ?: "",
                    sensitiveWords = state.sensitiveWords,
                    promptImagePath = config.objectFile ?: "",
                    textureCategories = resources.textureCategories,
                    isTexture = state.textureParamMode == TextureParamMode.TEXTURE,
                    onSelect = GuideNavigationAction(this, 0),
                    onDelete = ResetTextAction(viewModel),
                    onTabChanged = ActivityResultHandler(this, 1),
                    clickBackendResource = ClickBackendResource("", textures) { texture ->
                        viewModel.updateConfig { it.copy(styleId = texture.id) }
                    },
                    onPromptChanged = PromptInputAction(viewModel),
                )
            }
            ImageContent.FloorPlanPrompt -> AidStepParams.FloorPlanPrompt(
                func = function,
                prompt = config.prompt ?: "",
                isRefining = state.floorPlanRefining,
                sensitiveWords = state.sensitiveWords,
                onPromptChanged = SearchTextLambda(viewModel),
                onRefine = DesignerSyncLambda(viewModel),
            )
            ImageContent.SelectImageAndPrompt -> AidStepParams.SelectImageAndPrompt(
                func = function,
                title = R.string.upload_room_image,
                imagePath = config.file,
                prompt = config.prompt ?: "",
                sensitiveWords = state.sensitiveWords,
                promptTitle = when (function) {
                    AidFunction.ERASURE -> R.string.aid_furniture_remover_desc
                    AidFunction.REPLACEMENT -> R.string.aid_replace_add_desc
                    AidFunction.FLOOR_SWAP -> R.string.aid_floor_swap_desc
                    AidFunction.WALL_SWAP -> R.string.aid_wall_swap_desc
                    else -> R.string.prompt
                },
                promptHint = R.string.aid_edit_instructions_hint,
                showReferenceImage = function == AidFunction.REPLACEMENT,
                promptImagePath = config.objectFile ?: "",
                onSelect = InteractionSwitchHandler(this, 1),
                onDelete = ClearQueryAction(viewModel),
                onSelectPromptImage = ActivityEventHandler(this, 1),
                onDeletePromptImage = ResetConfigAction(viewModel),
                onPromptChanged = PromptChangeAction(viewModel),
            )
            null -> null
        }
    }

    /** The key under which the taps on the catalogue items of a function group are remembered. */
    private fun clickKey(function: AidFunction, item: String): String = when (function) {
        AidFunction.SPACE_DESIGNER, AidFunction.FURNISH_EMPTY_ROOM, AidFunction.ROOM_RESTYLE ->
            "key_space_designer_${item}_clicked"
        AidFunction.EXTERIOR_DESIGN -> "key_outdoor_designer_${item}_clicked"
        AidFunction.GARDEN_DESIGNER -> "key_garden_designer_${item}_clicked"
        AidFunction.POOL_DESIGNER -> "key_pool_designer_${item}_clicked"
        AidFunction.STYLE_TRANSFER_INDOOR -> if (item == "style") "key_style_match_space_clicked" else ""
        AidFunction.STYLE_TRANSFER_OUTDOOR -> if (item == "style") "key_style_match_outdoor_clicked" else ""
        else -> ""
    }
}

private const val KEY_OBJECT_FILE_PENDING = "aid_setting_is_object_file_pending"

/** The decor functions, which share the layout photo step's texts. */
private val DECOR_FUNCTIONS = setOf(
    AidFunction.FURNITURE_LAYOUT, AidFunction.CHRISTMAS_DECOR, AidFunction.BIRTHDAY_DECOR,
    AidFunction.ROMANTIC_DECOR, AidFunction.KIDS_ROOM_DECOR, AidFunction.HALLOWEEN_DECOR,
)
