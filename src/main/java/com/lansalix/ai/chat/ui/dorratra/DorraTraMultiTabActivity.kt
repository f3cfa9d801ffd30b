/*
 * Runs a tabbed logo maker screen with Logo, Tattoo, Signature and Template tabs. It turns each
 * tab's view-model state into a generation request and sends finished results to
 * LogoResultActivity. initState reads the starting tab, tattoo mode and image path from the
 * intent, starts the style and template list loads, and feeds keyboard visibility into Compose
 * state. Content draws the tabs from selectedTab, and a generate click reaches either a direct
 * text request in onGenerateClick or onStartGeneration, which dispatches to generateForTab or
 * generateSignature. Both of those record currentTab, which onGeneratingChanged later reads to
 * reset that tab's inputs and to pick the result's model type.
 */
package com.lansalix.ai.chat.ui.dorratra

import actions.IndexedKeyboardAction
import actions.KeyboardAction
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalFocusManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelLazy
import app.callbacks.ChatStateHandler
import callbacks.StateResetAction
import chat.ChatItem
import chat.MessageType
import chat.ModelType
import com.lansalix.ai.chat.ui.activity.BaseComposeGenerateActivity
import com.lansalix.ai.chat.ui.dorratra.generation.LogoRequestUtil
import com.lansalix.ai.chat.ui.dorratra.result.LogoResultActivity
import com.lansalix.ai.chat.ui.dorratra.screen.DorraTraScreenUiState
import com.lansalix.ai.chat.ui.dorratra.screen.DorraTraStep
import com.lansalix.ai.chat.ui.dorratra.screen.DorraTraStyleViewModel
import com.lansalix.ai.chat.ui.dorratra.screen.SignatureDetailsViewModel
import com.lansalix.ai.chat.ui.dorratra.screen.StyleListLoader
import com.lansalix.ai.chat.ui.dorratra.screen.DorraTraViewModel as DorraTraScreenViewModel
import components.AppBottomSheet
import components.rememberKeyboardControllerHelper
import featuretext.FeatureTexts
import features.AiFeature
import app.logo.generate.GenerateInput
import generate.LogoGenerateViewModel
import app.chat.generate.GenerateTask
import generation.PromptOptions
import handlers.KeyboardHandler
import kotlin.jvm.internal.Ref
import app.logo.ui.ChatFile
import logotools.ExpandedPromptSheetContent
import logotools.DorraTraTabsContent
import logotools.SheetDismissAction
import logotools.TabGenerateCallback
import app.logo.ui.TattooMode
import app.logo.ui.DismissibleDialog
import media.MediaPickerState
import content.catalog.MediaResource
import app.ui.callbacks2.ActivityRouter
import results.errorOrNull
import results.getOrNull
import choice.Option
import app.dorratra.template.GetTemplateListCollector
import app.dorratra.template.DorraTraTemplateViewModel
import app.dorratra.template.TemplateListCacheLoader
import app.dorratra.template.TemplateListHashCheck
import app.theme.ColorPalette
import app.theme.ProviderTheme.LocalAppColors
import utils.DebugUtils
import app.chat.support.KeyboardHelper
import app.chat.support.LanguageUtils
import app.chat.support.WindowInsetsCallback

class DorraTraMultiTabActivity : BaseComposeGenerateActivity() {

    companion object : ActivityRouter {
        override fun createIntent(context: Context): Intent = super.createIntent(context)

        override fun getActivityClass(): Class<out android.app.Activity> = super.getActivityClass()

        /**
         * Maps a tab to the model type used for its request and result. Template is reported as an
         * illegal state but still returns TYPE_LOGO_MAKER, so callers always get a value.
         */
        fun toGenerationType(tool: ChatFile): ModelType = when (tool) {
            ChatFile.Template -> {
                DebugUtils.reportIllegalState("Template tab does not generate from this screen")
                ModelType.TYPE_LOGO_MAKER
            }
            ChatFile.Logo -> ModelType.TYPE_LOGO_MAKER
            ChatFile.Tattoo -> ModelType.TYPE_LOGO_MAKER_TATTOO
            ChatFile.Signature -> ModelType.TYPE_LOGO_MAKER_SIGNATURE
        }
    }

    override val languageTag = LanguageUtils.getAndroidLocaleTag()

    override val typeId = ColorPalette.paletteColor31

    /**
     * Exposed to the base class as taskType further down.
     */
    private val toolKey = "logo"

    override fun getTitle(context: Context) = AiFeature.DorraTra.getName(context)

    /**
     * Each ViewModelLazy resolves its view model from this activity's viewModelStore on the first
     * read of value, so every getter below returns the same instance for the life of that store.
     */
    internal val generationViewModelProvider = ViewModelLazy(
        LogoGenerateViewModel::class, { viewModelStore }, {
            defaultViewModelProviderFactory
        }, { defaultViewModelCreationExtras },
    )
    private val generationViewModel get() = generationViewModelProvider.value
    private val screenViewModelProvider = ViewModelLazy(
        DorraTraScreenViewModel::class, { viewModelStore }, {
            defaultViewModelProviderFactory
        }, { defaultViewModelCreationExtras },
    )
    private val screenViewModel get() = screenViewModelProvider.value
    private val signatureViewModelProvider = ViewModelLazy(
        SignatureDetailsViewModel::class, { viewModelStore }, {
            defaultViewModelProviderFactory
        }, { defaultViewModelCreationExtras },
    )
    private val signatureViewModel get() = signatureViewModelProvider.value
    private val tabViewModelProvider = ViewModelLazy(
        DorraTraStyleViewModel::class, { viewModelStore }, {
            defaultViewModelProviderFactory
        }, { defaultViewModelCreationExtras },
    )
    val tabViewModel get() = tabViewModelProvider.value
    val promptViewModelProvider = ViewModelLazy(
        DorraTraTemplateViewModel::class, { viewModelStore }, {
            defaultViewModelProviderFactory
        }, { defaultViewModelCreationExtras },
    )
    val promptViewModel get() = promptViewModelProvider.value

    /**
     * Written by generateForTab, generateSignature and the text path of onGenerateClick, so it names the tab of the last
     * started generation, which can differ from the tab on screen; onGeneratingChanged and
     * onGenerateClick both read it.
     */
    private var currentTab: ChatFile = ChatFile.Logo

    override fun initState() {
        super.initState()
        WindowCompat.setDecorFitsSystemWindows(window, false)

        val intent = intent
        // A missing extra defaults the id to 1, and an id that matches no tab falls back to Logo.
        val key = intent.getIntExtra("key_tab", 1)
        val tab = ChatFile.entries.firstOrNull { it.tabId == key } ?: ChatFile.Logo
        // Assigning a new value to the state, rather than changing it in place, is what lets
        // Compose readers of selectedTab see the starting tab.
        selectedTab.value = selectedTab.value.withValue(tab)
        if (tab == ChatFile.Tattoo) {
            // The mode is matched by enum name; an unknown name is ignored and the view model
            // keeps its current mode.
            intent.getStringExtra("key_tattoo_mode")?.let { mode ->
                TattooMode.entries.firstOrNull { it.name == mode }?.let { tattooMode ->
                    screenViewModel.setTattooMode(tattooMode)
                }
            }
            // Removing the extra means any later read of this intent no longer sees the mode.
            intent.removeExtra("key_tattoo_mode")
        }

        // An empty path is ignored, and only Logo and Tattoo accept an image. A Tattoo path forces
        // Image mode, overriding any mode taken from the intent above.
        intent.getStringExtra("key_path")?.takeIf { it.isNotEmpty() }?.let { path ->
            if (tab == ChatFile.Logo || tab == ChatFile.Tattoo) {
                if (tab == ChatFile.Tattoo) {
                    screenViewModel.setTattooMode(TattooMode.Image)
                }
                screenViewModel.setImagePath(tab, path)
            }
        }
        tabViewModel.loader.load(
            null, null, StyleListLoader(1, null),
        )
        val templateViewModel = promptViewModel
        // Shared between the collector and the hash check.
        val sharedResult = Ref.ObjectRef<Any?>()
        // The collector and the hash check both get the same sharedResult holder and the same
        // template view model, with the cache loader as the third argument.
        templateViewModel.loader.load(
            GetTemplateListCollector(
                null,
                sharedResult,
                templateViewModel,
            ),
            TemplateListHashCheck(null, sharedResult, templateViewModel),
            TemplateListCacheLoader(1, null),
        )

        // Only visibility is tracked; the keyboard height passed to onHidden is not used.
        val keyboardListener = object : KeyboardHelper.Listener {
            override fun onShown() {
                keyboardVisible.value = true
            }

            override fun onHidden(height: Int) {
                keyboardVisible.value = false
            }
        }
        // Because decor fitting was turned off at the top of initState, the app receives raw
        // window insets, including the keyboard's, through this listener.
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView, WindowInsetsCallback(keyboardListener))
    }

    /**
     * Starts as true and holds that value until the first insets callback reports otherwise.
     */
    val keyboardVisible = mutableStateOf(true)

    /**
     * Holds the selected tab together with the full list of tabs; initState replaces the Logo
     * default with the tab from the intent.
     */
    val selectedTab = mutableStateOf(Option(ChatFile.Logo, ChatFile.entries))
    override val taskType = toolKey

    override fun <E : GenerateTask.Event> createStateHandler(): (E) -> Unit = ChatStateHandler(this, 2)

    override val viewModel get() = generationViewModel.task

    /**
     * Results are not shown on this screen; onGeneratingChanged opens LogoResultActivity instead.
     */
    override val shouldShowResult = false

    override val allowRegenerate = false
    override fun onGenerationReset() {
        generationViewModel.task.reset()
    }

    /**
     * Acts only when generating is true, the task state holds an event, and that state carries no
     * error. It resets the generation view model and clears the stored inputs of currentTab. It
     * then opens the result activity with the response and clears the input text and image.
     */
    override fun onGeneratingChanged(generating: Boolean) {
        val event = generationViewModel.task.state.value.getOrNull()

        if (generating && event != null && generationViewModel.task.state.value.errorOrNull() == null) {
            generationViewModel.reset()
            when (currentTab) {
                ChatFile.Logo, ChatFile.Tattoo -> {
                    val vm = screenViewModel
                    val tool = currentTab
                    val step = when (tool) {
                        ChatFile.Logo -> DorraTraStep.CreationStyle
                        ChatFile.Tattoo -> DorraTraStep.TattooStyle
                        else -> null
                    }
                    if (step == null) {
                        DebugUtils.reportIllegalState("$tool does not have a Logo Maker screen state")
                    } else {
                        // Drops every per-tool entry for this tab, then writes a fresh ui state at
                        // the tab's first style step, carrying over only the tattoo mode.
                        val tattooMode = vm.stateOf(tool).tattooMode
                        vm.uiStates.remove(tool)
                        vm.inputs.remove(tool)
                        vm.selections.remove(tool)
                        vm.options.remove(tool)
                        vm.pendingImages.remove(tool)
                        val stateFlow = vm.stateFlowOf(tool)
                        stateFlow.value = DorraTraScreenUiState(step = step, tattooMode = tattooMode)
                    }
                }

                ChatFile.Signature -> {
                    val vm = signatureViewModel
                    // Puts the signature tab back at its style step with no current or previous
                    // style, empty inputs and the input area collapsed.
                    vm.step.value = DorraTraStep.SignatureStyle
                    vm.selectedStyle.value = null
                    vm.previousStyle = null
                    vm.resetInputs()
                    vm.isInputExpanded.value = false
                }

                else -> {}
            }
            // canRegenerate is false, matching allowRegenerate on this screen.
            val chatItem = ChatItem(
                content = event.response, type = MessageType.TYPE_LOGO_MAKER,
                modelType = toGenerationType(
                    currentTab
                ),
                canRegenerate = false,
            )
            val context = activity
            context.startActivity(
                Intent(context, LogoResultActivity::class.java)
                    .putExtra("data", chatItem)
                    .putExtra("key_msg_id", messageId.value as Long?),
            )
            setInputText(null)
            setInputImage(null)
            // Records that a result screen has been opened for this generation.
            isResultShown = true
        }
    }

    /**
     * Builds the request from the tab's stored state. Logo sends prompt, image and brand name with
     * no trackScene. Tattoo sends no brand, and its mode decides the rest. In Text mode it sends
     * the prompt, an empty MediaResource and scene "tattoo". In Image mode it sends prompt and
     * image with "tattoo". In Portrait mode it sends an empty prompt, the image and
     * "img2pettattoo". Any other mode sends an empty prompt and an empty image.
     */
    private fun generateForTab(tool: ChatFile) {
        currentTab = tool
        val oldState = screenViewModel.stateOf(tool)
        val state = screenViewModel.stateOf(tool)
        val input = GenerateInput(
            prompt = if (tool != ChatFile.Tattoo || state.tattooMode == TattooMode.Text || state.tattooMode == TattooMode.Image) {
                state.prompt
            } else "",
            image = if (tool == ChatFile.Tattoo && state.tattooMode != TattooMode.Image && state.tattooMode != TattooMode.Portrait) {
                MediaResource(null, null)
            } else state.image,
            brand = if (tool == ChatFile.Tattoo) "" else state.brandName,
            detailStyle = state.style,
            language = screenViewModel.languageOf(tool).code,
            trackScene = if (tool == ChatFile.Tattoo) {
                if (state.tattooMode == TattooMode.Portrait) "img2pettattoo" else "tattoo"
            } else null,
        )
        val vm = generationViewModel
        val generationType = toGenerationType(tool)
        // The callback is installed before generate runs, so it is in place for the task's events,
        // and it keeps the state snapshot taken before the request.
        vm.task.callback = TabGenerateCallback(
            tool, this, oldState, input,
        )
        vm.generate(input, generationType, null, null, null)
    }

    private fun generateSignature() {
        currentTab = ChatFile.Signature
        // A missing selected style is reported, and an empty name and prompt are sent in its
        // place.
        generationViewModel.styleName.value =
            signatureViewModel.selectedStyle.value?.name ?: run {
                DebugUtils.reportIllegalState("Signature type is required")
                ""
            }
        generationViewModel.stylePrompt.value =
            signatureViewModel.selectedStyle.value?.prompt ?: run {
                DebugUtils.reportIllegalState("Signature type is required")
                ""
            }
        val vm = generationViewModel
        // The generation view model is shared by all tabs, so its image values are cleared here to
        // keep earlier Logo or Tattoo images out of the signature request.
        vm.imagePath.value = null
        vm.imageUri.value = null
        generationViewModel.imageUrl.value = null
        generationViewModel.generateWithPrompt(
            "signature",
            ModelType.TYPE_LOGO_MAKER_SIGNATURE,
            signatureViewModel.selectedStyle.value?.id,
        )
    }

    private fun selectedTool(): ChatFile = selectedTab.value.value

    /**
     * Dispatches on the tab on screen: Template starts nothing, Logo and Tattoo build a
     * GenerateInput, and Signature uses the selected signature style.
     */
    override fun onStartGeneration() {
        when (selectedTab.value.value) {
            ChatFile.Template -> Unit
            ChatFile.Logo -> generateForTab(
                when (selectedTab.value.value) {
                    ChatFile.Tattoo -> ChatFile.Tattoo
                    else -> ChatFile.Logo
                },
            )

            ChatFile.Tattoo -> generateForTab(ChatFile.Tattoo)

            ChatFile.Signature -> generateSignature()
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun Content() {
        val keyboardController = rememberKeyboardControllerHelper()
        val showTipsDialog = remember { mutableStateOf(false) }
        val showExpandedPrompt = remember { mutableStateOf(false) }
        val focusManager = LocalFocusManager.current
        // The prompt screen is shared by Logo and every tab that is not Tattoo.
        val promptTool = if (selectedTool() != ChatFile.Tattoo) ChatFile.Logo else ChatFile.Tattoo
        val screenState = screenViewModel.stateFlowOf(promptTool).collectAsState()
        val signatureStep = signatureViewModel.step.collectAsState()
        val signatureExpanded = signatureViewModel.isInputExpanded.collectAsState()
        val listState = rememberLazyListState()
        // One list state is remembered per tattoo mode, so each mode keeps its own scroll
        // position. This works because TattooMode.entries always comes in the same order, so each
        // remember call keeps its slot.
        val tattooListStates = TattooMode.entries.associateWith { rememberLazyListState() }
        // The click handler is remembered per tab and keyed on the keyboard helper and this
        // activity, so recomposition reuses the same instance. Template gets a no-op.
        val onGenerateClick: () -> Unit = when (selectedTool()) {
            ChatFile.Template -> DebugUtils.noOp
            ChatFile.Logo -> remember(keyboardController, this) {
                KeyboardAction(keyboardController, this, 1)
            }
            ChatFile.Tattoo -> remember(keyboardController, this) {
                KeyboardHandler(2, keyboardController, this)
            }
            ChatFile.Signature -> remember(keyboardController, this) {
                IndexedKeyboardAction(1, keyboardController, this)
            }
        }
        Scaffold(
            containerColor = LocalAppColors.current.background,
            contentWindowInsets = WindowInsets(0, 0, 0, 0),
        ) { padding ->
            DorraTraTabsContent(
                this@DorraTraMultiTabActivity,
                signatureStep,
                screenState,
                promptTool,
                onGenerateClick,
                signatureExpanded,
                listState,
                tattooListStates,
                showTipsDialog,
                showExpandedPrompt,
                padding,
            )
        }
        if (showTipsDialog.value) {
            // The dismiss action is remembered once and resets showTipsDialog, which hides the
            // dialog on the next composition.
            DismissibleDialog(onDismiss = remember { StateResetAction(showTipsDialog, 1) })
        }
        if (showExpandedPrompt.value) {
            val featureKey = when (promptTool) {
                ChatFile.Logo -> "func_logo_maker"
                ChatFile.Tattoo -> "func_ai_tattoo"
                // Cannot be reached here, because promptTool is only ever Logo or Tattoo.
                ChatFile.Template, ChatFile.Signature -> error("$promptTool does not have an expanded prompt")
            }
            val featureTitle = FeatureTexts.titleOf(featureKey)
            // Skipping the partial state opens the sheet straight to full height.
            val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
            AppBottomSheet(
                sheetState,
                remember { SheetDismissAction(showExpandedPrompt) },
            ) {
                ExpandedPromptSheetContent(
                    this@DorraTraMultiTabActivity,
                    sheetState,
                    featureTitle,
                    screenState,
                    promptTool,
                    showExpandedPrompt,
                )
            }
        }
    }

    override fun onResume() {
        // When a media picker result is pending, only the first pending image is considered. It is
        // dropped if it was picked for a tattoo mode other than the tab's current one; for
        // example, an image picked in Portrait mode is dropped after a switch to Text. Otherwise
        // it is applied. This runs before super.onResume, and any remaining pending images are
        // cleared afterwards.
        if (MediaPickerState.isResultPending()) {
            val vm = screenViewModel
            val pendingImages = vm.pendingImages
            val entry = pendingImages.entries.firstOrNull()
            if (entry != null) {
                val pendingMode = entry.value.tattooMode
                if (pendingMode != null && pendingMode != vm.stateOf(entry.key).tattooMode) {
                    pendingImages.remove(entry.key)
                } else {
                    vm.applyPendingImage(entry.key, entry.value.path)
                    pendingImages.remove(entry.key)
                }
            }
        }
        super.onResume()
        screenViewModel.pendingImages.clear()
    }

    @Suppress("deprecation")
    override fun onBackPressed() {
        // Back always closes the screen, with no step-by-step navigation between tabs or steps.
        finish()
    }

    /**
     * Non-empty input text is sent straight to LogoRequestUtil for the tab on screen, which becomes currentTab, instead of starting
     * a tab generation. Signature requests and regenerations use raw options, and all others use
     * standard options. For example, with currentTab Logo, no regeneration and text "cat", the
     * request uses standard options, the Logo tab's style prompt and TYPE_LOGO_MAKER. Null or
     * empty text falls through to onStartGeneration.
     */
    override fun onGenerateClick() {
        val text = inputText()
        if (text != null && text.length != 0) {
            currentTab = selectedTool()
            val options = if (currentTab != ChatFile.Signature && !generationViewModel.isRegenerate) {
                PromptOptions.standard
            } else {
                PromptOptions.raw
            }
            val stylePrompt = if (currentTab != ChatFile.Signature) {
                screenViewModel.stateOf(currentTab).style?.toPrompt()
            } else null
            LogoRequestUtil.sendRequest(
                generationViewModel.task,
                text,
                options.copy(stylePrompt = stylePrompt),
                toGenerationType(currentTab),
                false,
            )
            return
        }
        onStartGeneration()
    }
}
