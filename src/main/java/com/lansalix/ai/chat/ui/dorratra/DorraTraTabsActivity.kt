/*
 * This version's logo maker screen (class DorraTraMultiTabActivity), with Template, Logo,
 * Signature and Tattoo tabs. Its body was lost; it is written from the pieces that name its
 * members: ChatStateHandler (kind 2: the task's finish, output and error handlers),
 * ApplyGenerateResultHandler, BillingClickHandler (toolKey, onSubscribed), TattooImagePickedHandler
 * and ImagePickedHandler (screen and generation view models), ToolSelectHandler (selectedTab),
 * ReportOrExitAction and ImageLoadTask (generateSignature, generateForTab), DorraTraScreenContent
 * and ModeScreenContent (the body: keyboardVisible, the style and template view models), the
 * launchers (ActivityLauncher / Companion, launch) and the callers that open it with "key_tab".
 * DorraTraMultiTabActivity.kt beside this file is the screen of another app version (another
 * generation view model, screen view model API and generation base class) and is kept out of
 * the build.
 *
 * initState reads the starting tab, tattoo mode and image path from the intent, starts the style
 * and template list loads, and feeds keyboard visibility into Compose state. A generate click
 * reaches generateForTab or generateSignature, which record currentTab; when the run finishes,
 * onGeneratingChanged resets that tab's inputs and opens LogoResultActivity with the answer.
 */
package com.lansalix.ai.chat.ui.dorratra

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelLazy
import app.callbacks.ChatStateHandler
import app.chat.generate.GenerateResult
import app.chat.generate.GenerateTask
import app.chat.state.FavoriteUtils
import app.chat.support.KeyboardHelper
import app.chat.support.LanguageUtils
import app.chat.support.WindowInsetsCallback
import app.dorratra.template.DorraTraTemplateViewModel
import app.dorratra.template.GetTemplateListCheckSizeHash
import app.dorratra.template.GetTemplateListCheckSizeHashCheck
import app.dorratra.template.GetTemplateListCollector
import app.dorratra.template.TemplateListResponse
import app.image.FunctionTitles
import app.jaltaren.fetchFlow
import app.logo.generate.DorraTraGenerateInput
import app.logo.ui.ChatFile
import app.logo.ui.DismissibleDialog
import app.logo.ui.DorraTraScreenContent
import app.logo.ui.PromptInputDialogContent
import app.logo.ui.ResetFlagAction
import app.logo.ui.TattooMode
import app.selectphoto.ImageLoadTask
import app.theme.ProviderTheme.LocalAppColors
import app.ui.callbacks.ReportOrExitAction
import app.ui.callbacks2.ActivityRouter
import app.ui.compose.AppBottomSheet
import app.ui.compose.rememberKeyboardController
import chat.ChatItem
import chat.MessageType
import chat.ModelType
import choice.Option
import com.lansalix.ai.chat.ui.activity.BaseComposeGenerateActivity
import com.lansalix.ai.chat.ui.dorratra.result.LogoResultActivity
import com.lansalix.ai.chat.ui.dorratra.screen.DorraTraScreenUiState
import com.lansalix.ai.chat.ui.dorratra.screen.DorraTraStep
import com.lansalix.ai.chat.ui.dorratra.screen.DorraTraStyleViewModel
import com.lansalix.ai.chat.ui.dorratra.screen.SignatureDetailsViewModel
import com.lansalix.ai.chat.ui.dorratra.screen.loadStyles
import content.catalog.MediaResource
import errors.ErrorReporter
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import app.logo.generate.DorraTraViewModel as GenerationViewModel
import com.lansalix.ai.chat.ui.dorratra.screen.DorraTraViewModel as DorraTraScreenViewModel

class DorraTraMultiTabActivity : BaseComposeGenerateActivity() {

    /**
     * The type Java callers give the companion (DorraTraMultiTabActivity.ActivityLauncher); it
     * builds the screen's intent as every ActivityRouter companion does.
     */
    interface ActivityLauncher : ActivityRouter {
        /** Opens the screen with the given extras, for example "key_tab". */
        override fun launch(context: Context, bundle: Bundle?) = start(context, bundle)
    }

    companion object : ActivityLauncher {
        /**
         * Maps a tab to the model type used for its request and result. Template is reported as an
         * illegal state but still returns TYPE_LOGO_MAKER, so callers always get a value.
         */
        fun toGenerationType(tool: ChatFile): ModelType = when (tool) {
            ChatFile.Template -> {
                ErrorReporter.reportException("Template tab does not generate from this screen")
                ModelType.TYPE_LOGO_MAKER
            }
            ChatFile.Logo -> ModelType.TYPE_LOGO_MAKER
            ChatFile.Tattoo -> ModelType.TYPE_LOGO_MAKER_TATTOO
            ChatFile.Signature -> ModelType.TYPE_LOGO_MAKER_SIGNATURE
        }
    }

    /**
     * References to the generation view model's reset, which ModeScreenContent remembers for the
     * Logo, Tattoo and Signature screens (their "reset state" callback after an input change).
     */
    class LogoResetStateReference(
        arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int,
    ) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
        override fun invoke() {
            (receiver as GenerationViewModel).reset()
        }
    }

    class TattooResetStateReference(
        arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int,
    ) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
        override fun invoke() {
            (receiver as GenerationViewModel).reset()
        }
    }

    class SignatureResetStateReference(
        arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int,
    ) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
        override fun invoke() {
            (receiver as GenerationViewModel).reset()
        }
    }

    /** Key of the tool, given to the billing screen (BillingClickHandler) and as taskType. */
    @JvmField
    val toolKey = "logo"

    override val taskType: String get() = toolKey

    override fun getLanguageTag(): String = LanguageUtils.getAndroidLocaleTag()

    /** Shared by every tab: holds the logo request task and the inputs of the signature request. */
    val generationViewModel: GenerationViewModel by viewModels()

    /** Per-tool screen state of the Logo and Tattoo tabs. */
    val screenViewModel: DorraTraScreenViewModel by viewModels()

    val signatureViewModel: SignatureDetailsViewModel by viewModels()

    /**
     * The style and template view models resolve on the first read of value; ModeScreenContent
     * reads these holders as fields and takes the value only on the tabs that show them.
     */
    @JvmField
    val `styleViewModel$delegate` = ViewModelLazy(
        DorraTraStyleViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory }, { defaultViewModelCreationExtras },
    )
    val styleViewModel: DorraTraStyleViewModel get() = `styleViewModel$delegate`.value

    @JvmField
    val `templateViewModel$delegate` = ViewModelLazy(
        DorraTraTemplateViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory }, { defaultViewModelCreationExtras },
    )
    val templateViewModel: DorraTraTemplateViewModel get() = `templateViewModel$delegate`.value

    /**
     * Starts as true and holds that value until the first insets callback reports otherwise.
     * The body pieces read it under both names.
     */
    @JvmField
    val keyboardVisibleState = mutableStateOf(true)

    @JvmField
    val keyboardVisible: MutableState<Boolean> = keyboardVisibleState

    /**
     * Holds the selected tab together with the full list of tabs; initState replaces the Logo
     * default with the tab from the intent, ToolSelectHandler with the tapped one.
     */
    @JvmField
    val selectedTab = mutableStateOf(Option(ChatFile.Logo, ChatFile.entries))

    /** The tab on screen. */
    @JvmName("getSelectedTab")
    fun selectedTool(): ChatFile = selectedTab.value.value

    /**
     * Written only by generateForTab and generateSignature, so it names the tab of the last
     * started generation, which can differ from the tab on screen.
     */
    private var currentTab: ChatFile = ChatFile.Logo

    override val viewModel: GenerateTask<*> get() = generationViewModel.task

    /** Results are not shown on this screen; onGeneratingChanged opens LogoResultActivity instead. */
    override fun shouldShowResult(): Boolean = false

    override val allowRegenerate = false

    @Suppress("UNCHECKED_CAST")
    override fun <E : GenerateTask.EffectHandlers> createStateHandler(): (E) -> Unit =
        ChatStateHandler(this, 2) as (E) -> Unit

    override fun initState() {
        super.initState()
        WindowCompat.setDecorFitsSystemWindows(window, false)

        val intent = intent
        // A missing extra defaults the id to 1, and an id that matches no tab falls back to Logo.
        val key = intent.getIntExtra("key_tab", 1)
        val tab = ChatFile.entries.firstOrNull { it.tabId == key } ?: ChatFile.Logo
        selectedTab.value = selectedTab.value.withValue(tab)
        if (tab == ChatFile.Tattoo) {
            // The mode is matched by enum name; an unknown name is ignored.
            intent.getStringExtra("key_tattoo_mode")?.let { mode ->
                TattooMode.entries.firstOrNull { it.name == mode }?.let { tattooMode ->
                    screenViewModel.setTattooMode(tattooMode)
                }
            }
            intent.removeExtra("key_tattoo_mode")
        }

        // An empty path is ignored, and only Logo and Tattoo accept an image. A Tattoo path forces
        // Image mode, overriding any mode taken from the intent above.
        intent.getStringExtra("key_path")?.takeIf { it.isNotEmpty() }?.let { path ->
            if (tab == ChatFile.Logo || tab == ChatFile.Tattoo) {
                if (tab == ChatFile.Tattoo) {
                    screenViewModel.setTattooMode(TattooMode.Image)
                }
                screenViewModel.setReferenceImage(tab, path)
            }
        }
        // The style list is published as it is loaded.
        styleViewModel.loadStyles()
        // Shared between the collector and the hash check.
        val sharedResult = Ref.ObjectRef<TemplateListResponse>()
        templateViewModel.templateCache.fetchFlow(
            onPublish = GetTemplateListCollector(templateViewModel, sharedResult),
            onPoll = GetTemplateListCheckSizeHashCheck(sharedResult, templateViewModel),
            onFetch = GetTemplateListCheckSizeHash(),
        )

        // Only visibility is tracked; the keyboard height is not used.
        val keyboardListener = object : KeyboardHelper.KeyboardListener {
            override fun onHeightChanged(height: Int) {
                keyboardVisibleState.value = true
            }

            override fun onHidden() {
                keyboardVisibleState.value = false
            }
        }
        // Because decor fitting was turned off above, the app receives raw window insets,
        // including the keyboard's, through this listener.
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView, WindowInsetsCallback(keyboardListener))
    }

    /**
     * Acts only when a run ends (generating is true) with an answer and no error code. It resets
     * the inputs of currentTab and opens the result activity with the answer.
     */
    override fun onGeneratingChanged(isGenerating: Boolean) {
        val state = generationViewModel.task.getCurrentState()
        val result = state.result as? GenerateResult
        if (!isGenerating || result == null || FavoriteUtils.getErrorMessageId(state) != null) return
        when (currentTab) {
            ChatFile.Logo, ChatFile.Tattoo -> {
                val tool = currentTab
                val step = if (tool == ChatFile.Logo) DorraTraStep.CreationStyle else DorraTraStep.TattooStyle
                // A fresh ui state at the tab's first style step, carrying over only the tattoo mode.
                val stateFlow = screenViewModel.getScreenStateFlow(tool)
                stateFlow.value = DorraTraScreenUiState(step = step, tattooMode = stateFlow.value.tattooMode)
            }

            ChatFile.Signature -> {
                // Back at the style step with no details chosen and empty inputs.
                val vm = signatureViewModel
                vm.stepState.value = DorraTraStep.SignatureStyle
                vm.detailsState.value = null
                vm.canContinue.value = false
                vm.resetInputs()
            }

            else -> {}
        }
        val chatItem = ChatItem(
            content = result.answerResponse, type = MessageType.TYPE_LOGO_MAKER,
            modelType = toGenerationType(currentTab),
        )
        val intent = Intent(this, LogoResultActivity::class.java).putExtra("data", chatItem)
        // The id of the stored message the task reported (ApplyGenerateResultHandler).
        _lastTaskId.value?.let { intent.putExtra("key_msg_id", it) }
        startActivity(intent)
    }

    /**
     * Builds the request from the tab's stored state. Logo sends prompt, image and brand name.
     * Tattoo sends no brand, and its mode decides the rest: Text sends the prompt and no image,
     * Image prompt and image, Portrait the image only, with func "img2pettattoo".
     */
    fun generateForTab(tool: ChatFile) {
        currentTab = tool
        val state = screenViewModel.getScreenState(tool)
        val tattoo = tool == ChatFile.Tattoo
        val input = DorraTraGenerateInput(
            prompt = if (!tattoo || state.tattooMode == TattooMode.Text || state.tattooMode == TattooMode.Image) state.prompt else "",
            referenceImage = if (tattoo && state.tattooMode != TattooMode.Image && state.tattooMode != TattooMode.Portrait) {
                MediaResource(null, null)
            } else state.referenceImage,
            brandName = if (tattoo) "" else state.brandName,
            style = state.selectedStyle,
            analyticsTaskId = null,
            func = if (tattoo && state.tattooMode == TattooMode.Portrait) "img2pettattoo" else null,
        )
        generationViewModel.startGeneration(input, toGenerationType(tool), null, null, null)
    }

    /**
     * Sends the chosen signature details: their payload as the prompt and their id as the style.
     * The generation view model is shared by all tabs, so its image and style values are cleared
     * here to keep earlier Logo or Tattoo inputs out of the signature request.
     */
    fun generateSignature() {
        currentTab = ChatFile.Signature
        val details = signatureViewModel.detailsState.value
        if (details == null) ErrorReporter.reportException("Signature type is required")
        val vm = generationViewModel
        vm.promptState.value = details?.getPayload ?: ""
        vm.referenceImageState.value = null
        vm.referenceImagePathState.value = null
        vm.brandNameState.value = ""
        vm.styleState.value = null
        vm.generate("signature", ModelType.TYPE_LOGO_MAKER_SIGNATURE, details?.id)
    }

    /**
     * Dispatches on the tab on screen: Template starts nothing, Logo and Tattoo build a request
     * from their screen state, and Signature uses the chosen signature details.
     */
    override fun onStartGeneration() {
        when (selectedTool()) {
            ChatFile.Template -> Unit
            ChatFile.Logo -> generateForTab(ChatFile.Logo)
            ChatFile.Tattoo -> generateForTab(ChatFile.Tattoo)
            ChatFile.Signature -> generateSignature()
        }
    }

    /** After a purchase the last run's tab is requested again. */
    override fun refreshData() {
        if (currentTab == ChatFile.Signature) generateSignature() else generateForTab(currentTab)
    }

    override fun isTyping(): Boolean = keyboardVisibleState.value

    /**
     * The billing prompt's answer for a subscribed user (BillingClickHandler), handled as
     * onResume handles a resume refresh: a subscribed user generates again, otherwise the run ends.
     */
    fun onSubscribed(subscribed: Boolean) {
        if (subscribed) {
            generationCount.intValue++
            resumeGeneration()
        } else {
            stopGeneration()
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun renderBody() {
        val keyboardController = rememberKeyboardController()
        val showTipsDialog = remember { mutableStateOf(false) }
        val showExpandedPrompt = remember { mutableStateOf(false) }
        // The prompt screen is shared by Logo and every tab that is not Tattoo.
        val promptTool = if (selectedTool() != ChatFile.Tattoo) ChatFile.Logo else ChatFile.Tattoo
        val screenState = screenViewModel.getScreenStateFlow(promptTool).collectAsState()
        val signatureStep = signatureViewModel.stepState.collectAsState()
        val signatureReady = signatureViewModel.canContinue.collectAsState()
        val styleGridState = rememberLazyGridState()
        // One grid state per tattoo mode, so each mode keeps its own scroll position.
        val tattooGridStates = LinkedHashMap<TattooMode, LazyGridState>()
        TattooMode.entries.forEach { tattooGridStates[it] = rememberLazyGridState() }
        // The click handler hides the keyboard and then starts the tab's generation; Template
        // gets none.
        val onGenerateClick: () -> Unit = when (selectedTool()) {
            ChatFile.Template -> remember { {} }
            ChatFile.Logo -> remember(keyboardController, this) {
                { keyboardController.hideKeyboard(); generateForTab(ChatFile.Logo) }
            }
            ChatFile.Tattoo -> remember(keyboardController, this) {
                @Suppress("UNCHECKED_CAST")
                (ImageLoadTask(2, keyboardController, this) as () -> Unit)
            }
            ChatFile.Signature -> remember(keyboardController, this) {
                @Suppress("UNCHECKED_CAST")
                (ReportOrExitAction(1, keyboardController, this) as () -> Unit)
            }
        }
        @Suppress("UNCHECKED_CAST")
        val body = DorraTraScreenContent(
            this, signatureStep, screenState, promptTool, onGenerateClick,
            signatureReady, styleGridState, tattooGridStates, showTipsDialog, showExpandedPrompt,
        ) as (PaddingValues, Composer, Int) -> Unit
        Scaffold(
            containerColor = LocalAppColors.current.background,
            contentWindowInsets = WindowInsets(0, 0, 0, 0),
        ) { padding ->
            body(padding, currentComposer, 0)
        }
        if (showTipsDialog.value) {
            // Dismissing resets showTipsDialog, which hides the dialog on the next composition.
            DismissibleDialog(onDismiss = remember { ResetFlagAction(showTipsDialog) as () -> Unit })
        }
        if (showExpandedPrompt.value) {
            val featureKey = if (promptTool == ChatFile.Logo) "func_logo_maker" else "func_ai_tattoo"
            val featureTitle = FunctionTitles.getFunctionTitle(featureKey)
            // Skipping the partial state opens the sheet straight to full height.
            val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
            AppBottomSheet(sheetState, remember { ResetFlagAction(showExpandedPrompt) as () -> Unit }) {
                @Suppress("UNCHECKED_CAST")
                val sheet = PromptInputDialogContent(
                    this@DorraTraMultiTabActivity, sheetState, featureTitle,
                    // collectAsState's state is a MutableState underneath, as the decompiled piece reads it.
                    screenState as MutableState<*>, promptTool, showExpandedPrompt,
                ) as (ColumnScope, Composer, Int) -> Unit
                sheet(this, currentComposer, 0)
            }
        }
    }

    @Suppress("deprecation")
    override fun onBackPressed() {
        // Back always closes the screen, with no step-by-step navigation between tabs or steps.
        finish()
    }
}
