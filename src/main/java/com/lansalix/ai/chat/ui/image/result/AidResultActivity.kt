/*
 * Shows one generated image result and lets the user vote, share, download, edit, chat about it or
 * regenerate it. The result view model's state flow drives the screen: Loading shows a
 * placeholder, Content draws the result screen, the regenerate draft sheet and an optional
 * sensitive-content notice, and Unavailable closes the activity. A regenerate draft is trimmed to
 * the fields its mode uses, checked for required fields and files, and then sent to the generating
 * page through an activity-result launcher, as the chat page is. Photo-pick requests, vote flags
 * and an attachment flag live on the activity and are saved across recreation, while task
 * observation in the view model starts in onStart and stops in onStop.
 */
package com.lansalix.ai.chat.ui.image.result

import aid.generate.blankToNull
import aid.generate.checkPromptField
import aid.generate.checkFileField
import aid.regenerate.promptEditConfig
import aid.regenerate.referenceFusionConfig
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import app.analytics.generationTaskOf
import app.chat.support.AnalyticsUtils
import app.chat.support.DeviceInfo
import app.chat.support.GenerationTracker
import app.chat.support.LanguageUtils
import app.chat.support.ToastUtils
import app.chat.viewmodel.FeedbackViewModel
import app.design.AidFunction
import app.design.snakeName
import app.design.closesDraftOnRegenerate
import app.design.isDesignerFunction
import app.design.nameWithSuffix
import app.image.FunctionTitles
import app.jaltaren.JaltaRenViewModel
import app.ui.callbacks.AidResultArgs
import app.ui.callbacks.AidResultContent
import app.ui.callbacks.AidResultContentScreen
import app.ui.callbacks.AidResultLoading
import app.ui.callbacks.AidResultRetryAction
import app.ui.callbacks.DownloadImageAction
import app.ui.callbacks.DraftPromptHandler
import app.ui.callbacks.EditImageAction
import app.ui.callbacks.ResultRefreshCallback as EditResultCallback
import app.ui.callbacks.GalleryPickerStateInitializer
import app.ui.callbacks.AidSensitiveResultHandler as GeneratingResultCallback
import app.ui.callbacks.InvalidState
import app.ui.callbacks.NoContentState
import app.ui.callbacks.NoModeState
import app.ui.callbacks.NoticeAdFinishedHandler
import app.ui.callbacks.NoticeCancelAction
import app.ui.callbacks.NoticeConfirmAction
import app.ui.callbacks.NoticeDismissAction
import app.ui.callbacks.NoticeFeedbackAction
import app.ui.callbacks.ReportOrExitAction as NoticeResultHandler
import app.ui.callbacks.OpenChatAction
import app.ui.callbacks.PhotoSheetResultHandler
import app.ui.callbacks.PhotoSheetState
import app.ui.callbacks.PhotoSourceDismissedHandler
import app.ui.callbacks.PhotoSourceSelectedHandler
import app.ui.callbacks.PickResultCallback
import app.ui.callbacks.ReadyState
import app.ui.callbacks.RegenerateDraftSheet
import app.ui.callbacks.RegenerateMode
import app.ui.callbacks.RegenerateOptions
import app.ui.callbacks.FragmentManagerQuery as SelectPhotoFragmentInitializer
import app.ui.callbacks.PromptSubmitCallback as SendMessageAction
import app.ui.callbacks.SensitiveNoticeDialog
import app.ui.callbacks.AidResultCallback as SourceResultCallback
import app.ui.compose.GalleryPickerFunc
import app.ui.compose.GalleryPickerState
import app.ui.compose.VoteClickHandler
import chat.result.ChatDesignParams
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.activity.BaseComposeActivity
import com.lansalix.ai.chat.ui.image.designer.aid.AidGeneratingActivity
import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatActivity
import com.lansalix.ai.chat.ui.selectphoto.NewSelectPhotoBottomDialog
import com.lansalix.ai.chat.ui.selectphoto.SelectPhotoDispatcherFragment
import content.catalog.MediaResource
import designerchoice.DesignerChoiceViewModel
import designerchoice.LoadChoiceCatalogTask
import designerchoice.RoomLoadFailure
import designerchoice.RoomLoadRequest
import designerchoice.RoomLoadSuccess
import designerchoice.StyleLoadFailure
import designerchoice.StyleLoadRequest
import designerchoice.StyleLoadSuccess
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import photopicker.OpenPhotoPickerAction
import photoselect.ChatPageResultCallback
import photoselect.ShareImageAction
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.zIndex

class AidResultActivity : BaseComposeActivity() {

    /**
     * Holds the gallery-picker request that is waiting for a photo. completePhotoPick consumes and
     * clears it so its callback runs at most once, and toggleSelectPhoto clears it when camera or
     * gallery is opened directly. Its type value "object" also changes the analytics name given to
     * the draft sheet.
     */
    var pendingPhotoSelection: GalleryPickerFunc? = null
    /**
     * Add-photo analytics parameters, restored in onCreate and written in onSaveInstanceState only
     * when non-null.
     */
    var pendingSelectState: NewSelectPhotoBottomDialog.FuncAddAnalyticsParams? = null
    /**
     * Set to true by toggleSelectPhoto and kept across recreation under the "chat_attachment" key.
     */
    var hasChatAttachment = false
    /**
     * Together with isUnlikeLogged this lets voteMessage log at most one like and one unlike
     * event, counting values restored from saved state.
     */
    var isLikeLogged = false
    var isUnlikeLogged = false

    /**
     * The page's language tag is the current language code.
     */
    override fun getLanguageTag(): String = LanguageUtils.getLanguageCode()

    override val edgeToEdge: Boolean = true

    /**
     * Launchers are registered as property initializers, so registration happens during
     * construction, before the activity starts, as the activity-result API requires.
     */
    val editLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        EditResultCallback(this)
    )
    val chatLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ChatPageResultCallback(this, 1)
    )
    val generatingLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        GeneratingResultCallback(this)
    )

    val feedbackViewModel by viewModels<FeedbackViewModel>()
    val args: AidResultArgs by lazy { argsFromIntent() }
    val resultViewModel by viewModels<AidResultViewModel>(factoryProducer = chatui.ViewModelFactory(this, 1))
    val spaceViewModel by viewModels<JaltaRenViewModel>()
    val choiceViewModel by viewModels<DesignerChoiceViewModel>()

    /**
     * Compose-observable flag. While it is true, InitViews shows the sensitive notice dialog and
     * starts the dialog ad once.
     */
    var sensitiveDialogShown by mutableStateOf(false)
    /**
     * The property itself is a val, so its visibility is changed through the sheet's own visible
     * state, as completePhotoPick does.
     */
    val photoSheetState by mutableStateOf(PhotoSheetState(null))
    /**
     * Created on first access, which is either the result collection in InitViews or
     * toggleSelectPhoto.
     */
    val selectPhotoFragment: SelectPhotoDispatcherFragment by lazy(SelectPhotoFragmentInitializer(this))

    val cropLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        com.facebook.internal.g_2(this)
    )
    val pickLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        PickResultCallback(this)
    )
    val sourceLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        SourceResultCallback(this)
    )

    /**
     * Created lazily. InitViews passes a per-composition copy that carries the function's
     * analytics name and source handlers, so the shared instance keeps its original values.
     */
    val galleryPickerState: GalleryPickerState by lazy(GalleryPickerStateInitializer(this))

    /**
     * Opens the chat page for the current result. The keyboard is shown only when the chat
     * starts without voice input, pending text or attachments.
     */
    fun openResultChat(
        content: AidResultContent,
        pendingMessage: String? = null,
        attachments: List<MediaResource> = emptyList(),
        voiceInput: Boolean = false
    ) {
        // A missing source message id becomes the empty string, so one check rejects both null and
        // empty ids. Either that or an invalid current image shows the service-busy toast, and no
        // chat opens.
        val sourceMessageId = content.sourceMessageId ?: ""
        val currentImage = content.currentImage
        if (sourceMessageId.isEmpty() || !currentImage.isValid) {
            Toast.makeText(this, R.string.ai_image_service_busy, Toast.LENGTH_SHORT).show()
            return
        }
        // Runs the same leave preparation as exitResult before this page is covered by the chat
        // page.
        resultViewModel.prepareToLeave()
        val config = content.designConfig
        // Design params are sent only when the result has a design config; otherwise the extra is
        // null.
        val designParams = if (config != null) {
            ChatDesignParams(config.styleId, config.roomId, config.textureId, config.model)
        } else {
            null
        }
        val intent = Intent(this, AidResultChatActivity::class.java)
        intent.putExtra("extra_history_message_id", content.history.id)
        // The same source message id is sent under both the message and the request id keys.
        intent.putExtra("extra_source_message_id", sourceMessageId)
        intent.putExtra("extra_source_request_id", sourceMessageId)
        intent.putExtra("extra_source_notice", content.sourceNotice)
        intent.putExtra("extra_tool", content.aidFunc.key)
        intent.putExtra("extra_design_params", designParams)
        // Only attachments with a local path are passed. For example, three attachments where one
        // has a null localPath yield two paths.
        intent.putStringArrayListExtra(
            "extra_initial_attachment_paths",
            ArrayList(attachments.mapNotNull { it.localPath })
        )
        intent.putExtra("extra_origin_image_path", content.originImagePath)
        intent.putExtra("extra_current_image_path", currentImage.localPath)
        intent.putExtra("extra_current_image_url", currentImage.remoteUrl)
        // The pending message extra is added only when the text is non-null and not blank.
        pendingMessage?.takeUnless { it.isBlank() }?.let { intent.putExtra("extra_pending_message", it) }
        // The keyboard flag is true only when voice input is off, there is no non-blank pending
        // text and there are no attachments. For example, voiceInput false, pendingMessage "  "
        // and no attachments give true. The voice flag passes voiceInput as given.
        chatLauncher.launch(
            intent.putExtra(
                "show_design_keyboard",
                !voiceInput && (pendingMessage == null || pendingMessage.isBlank()) && attachments.isEmpty()
            ).putExtra("show_design_voice", voiceInput)
        )
    }

    @Composable
    override fun InitViews() {
        // Collecting as state recomposes on every emission, and the when below picks the screen
        // for the latest value.
        val state by resultViewModel.uiState.collectAsState()
        // System back goes through exitResult, so the view model is prepared before the activity
        // finishes.
        BackHandler(onBack = ::exitResult)
        // Keyed on state, so it reruns on each change. On Unavailable it finishes the activity,
        // while the matching when branch draws nothing.
        LaunchedEffect(state) {
            if (state is ImageResultState.Unavailable) {
                finish()
            }
        }
        // The Unit key runs this once per entry into composition. The launched coroutine belongs
        // to lifecycleScope, not to the composition. It collects only while the activity is at
        // least STARTED and restarts collection after each new start. Each result is handled in
        // its own coroutine, so handling never holds up collection.
        LaunchedEffect(Unit) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    selectPhotoFragment.results.collect { result ->
                        lifecycleScope.launch(block = PhotoPickResultTask(this@AidResultActivity, result))
                    }
                }
            }
        }
        when (val current = state) {
            ImageResultState.Loading -> AidResultLoading(null)

            is ImageResultState.Content -> {
                val content = current.result
                val draftState = content.regenerateDraftState
                val function = content.aidFunc
                // Reruns only when the function changes. It selects the function in the space view
                // model and, for designer functions, resets every choice selection before
                // reloading the catalog, styles and rooms.
                LaunchedEffect(function) {
                    spaceViewModel.selectFunction(function.key)
                    if (function.isDesignerFunction()) {
                        val viewModel = choiceViewModel
                        // The outdoor designer gets its own key, and every other designer function
                        // shares the space designer key.
                        val functionKey = when (function) {
                            AidFunction.EXTERIOR_DESIGN -> "func_outdoor_designer"
                            else -> "func_space_designer"
                        }
                        val selection = viewModel.selection
                        // copy keeps the other selection fields and replaces only the function
                        // key.
                        selection.value = selection.value.copy(functionKey = functionKey)
                        viewModel.resetStyleSelection()
                        viewModel.resetRoomSelection()
                        viewModel.resetTextureSelection()
                        // The catalog load runs on the IO dispatcher in the view model's own
                        // scope, so it is tied to the view model rather than to this composition.
                        viewModel.viewModelScope.launch(Dispatchers.IO, block = LoadChoiceCatalogTask(viewModel))
                        viewModel.styleLoader.load(
                            StyleLoadRequest(viewModel),
                            StyleLoadSuccess(viewModel),
                            StyleLoadFailure()
                        )
                        viewModel.roomLoader.load(
                            RoomLoadRequest(viewModel),
                            RoomLoadSuccess(viewModel),
                            RoomLoadFailure()
                        )
                    }
                }
                // Both are collected as state, so the style list below is recomputed when either
                // the catalog or the choice changes.
                val catalog by spaceViewModel.catalogStore.flow.collectAsState()
                val choice by choiceViewModel.selectionState.collectAsState()
                // Designer functions prefer the chosen styles, else the catalog styles of the matching category.
                val styles = if (function.isDesignerFunction()) {
                    // For example, an outdoor designer with no chosen items and catalog styles in
                    // categories 1, 1 and 2 gets only the category-2 style.
                    choice.items.takeIf { it.isNotEmpty() } ?: run {
                        val category = when (function) {
                            AidFunction.EXTERIOR_DESIGN -> 2
                            else -> 1
                        }
                        catalog.styles.filter { it.category == category }
                    }
                } else {
                    catalog.styles
                }
                // Each action callback is built with the Content state captured in this
                // composition, so it acts on the result that is currently shown.
                AidResultContentScreen(
                    content,
                    ::exitResult,
                    VoteClickHandler(1, this, current),
                    OpenChatAction(current, this, 0),
                    ShareImageAction(1, current, this),
                    DownloadImageAction(0, this, current),
                    AidResultRetryAction(this, current),
                    EditImageAction(this, current),
                    OpenPhotoPickerAction(this, 2),
                    chatui.ActivityCallback(this, 1),
                    SendMessageAction(this, current),
                    resultViewModel::stopResultChat,
                    null
                )
                // Keyed on both failure flags. When either is set, it shows one toast and then
                // clears both flags in the view model. The changed keys rerun the effect, but the
                // check now fails, so no second toast follows. When both flags are set, the
                // image-open message wins.
                LaunchedEffect(draftState.refineFailed, content.imageOpenFailed) {
                    if (content.regenerateDraftState.refineFailed || content.imageOpenFailed) {
                        ToastUtils.showResource(
                            hostActivity,
                            if (content.imageOpenFailed) R.string.cant_open_the_image else R.string.floor_plan_refine_failed,
                            Toast.LENGTH_SHORT
                        )
                        val viewModel = resultViewModel
                        // Reads the view model's latest state instead of the captured content, so
                        // only the two flags change and any newer fields are kept.
                        val latest = viewModel.currentState()
                        if (latest != null) {
                            viewModel.updateResult(
                                latest.copy(
                                    regenerateDraftState = latest.regenerateDraftState.copy(floorPlanRefineFailed = false),
                                    floorPlanActionFailed = false
                                )
                            )
                        }
                    }
                }
                val styleOptions by choiceViewModel.styleOptions.collectAsState()
                val roomOptions by choiceViewModel.roomOptions.collectAsState()
                // Designer functions report snakeName plus "_reference". Other functions use
                // nameWithSuffix with a flag that is true only when the pending photo
                // selection's type is "object".
                val analyticsFunc = if (function.isDesignerFunction()) {
                    function.snakeName + "_reference"
                } else {
                    function.nameWithSuffix(pendingPhotoSelection?.type == "object")
                }
                // Combines the catalog lists with the choice view model's style and room options,
                // which are collected so that changes recompose the sheet.
                val options = RegenerateOptions(
                    styles,
                    catalog.rooms,
                    catalog.materials,
                    catalog.textureCategories,
                    styleOptions,
                    roomOptions
                )
                // Submitting the draft goes through submitRegenerateDraftUi. Closing, updating,
                // consuming the sensitive prompt and refining the floor-plan prompt go straight to
                // the result view model.
                RegenerateDraftSheet(
                    draftState,
                    options,
                    photoSheetState,
                    PhotoSheetResultHandler(this),
                    galleryPickerState.copy(
                        functionKey = analyticsFunc,
                        onSourceSelected = PhotoSourceSelectedHandler(this, analyticsFunc),
                        onSourceDismissed = PhotoSourceDismissedHandler(this, analyticsFunc)
                    ),
                    resultViewModel::closeRegenerateDraft,
                    resultViewModel::updateRegenerateDraft,
                    resultViewModel::consumeRegenerateSensitivePrompt,
                    DraftPromptHandler(this, analyticsFunc),
                    ::submitRegenerateDraftUi,
                    resultViewModel::refineFloorPlanPrompt
                )
                // The dialog and its ad effect exist only while the flag is true. Leaving
                // composition cancels the effect, so the ad is shown again each time the flag
                // turns true.
                if (sensitiveDialogShown) {
                    LaunchedEffect(Unit) {
                        feedbackViewModel.dialogAdHelper.show(
                            hostActivity,
                            NoticeAdFinishedHandler(this@AidResultActivity, 0)
                        )
                    }
                    // The boolean argument is false only for the floor plan function.
                    SensitiveNoticeDialog(
                        content.sourceNotice,
                        c2.m_2(this, 2),
                        NoticeResultHandler(0, this, current),
                        NoticeConfirmAction(this, current),
                        NoticeCancelAction(this, current),
                        NoticeFeedbackAction(this),
                        NoticeDismissAction(this),
                        function != AidFunction.FLOOR_PLAN,
                        Modifier.fillMaxSize(1.0f).zIndex(1.0f)
                    )
                }
            }

            is ImageResultState.Unavailable -> Unit
        }
    }

    /**
     * This page always opts out of night mode.
     */
    override fun shouldApplyNightMode(): Boolean = false

    /**
     * The title comes from the launch arguments' function key, while the analytics bundles use the
     * function key of the current result.
     */
    override fun getTitle(context: Context): String = FunctionTitles.titleOf(args.functionKey)

    /** The page title, as the analytics bundles of this screen read it. */
    fun title(context: Context): String = getTitle(context)

    /**
     * Used by both the back handler and the screen's close action, so every exit prepares the view
     * model first.
     */
    private fun exitResult() {
        resultViewModel.prepareToLeave()
        finish()
    }

    /**
     * The pending request is read and cleared before its callback runs, so a second call with
     * nothing pending only hides the sheet. The sheet is hidden in every case.
     */
    fun completePhotoPick(path: String) {
        val onResult = pendingPhotoSelection?.onResult
        pendingPhotoSelection = null
        onResult?.invoke(path)
        photoSheetState.visible.value = false
    }

    /**
     * Adds the device id to the base bundle, and adds msg_id only when the feedback message id is
     * non-empty.
     */
    fun buildEventBundle(content: AidResultContent): Bundle =
        buildBaseBundle(content).apply {
            putString("uid", DeviceInfo.getDeviceId())
            content.feedbackMsgId.takeIf { it.isNotEmpty() }?.let { putString("msg_id", it) }
        }

    /**
     * With a style id, the bundle comes from createEventBundle with the title, the display title
     * (possibly null) and the id as text, so style 42 is sent as "42". Without one, the bundle
     * holds only the title.
     */
    fun buildBaseBundle(content: AidResultContent): Bundle {
        val title = FunctionTitles.titleOf(content.aidFunc.key)
        val styleId = content.designConfig?.styleId
        val choiceTitle = findDisplayTitle(content)
        return if (styleId != null) {
            AnalyticsUtils.createEventBundle(title, choiceTitle, styleId.toString())
        } else {
            bundleOf("title" to title)
        }
    }

    /**
     * Each vote kind is logged once per flag lifetime. For example, like, like, unlike logs two
     * events. The flag is set before logging, so a repeated tap returns early.
     */
    fun voteMessage(content: AidResultContent, isLike: Boolean) {
        if ((isLike && isLikeLogged) || (!isLike && isUnlikeLogged)) return
        if (isLike) isLikeLogged = true else isUnlikeLogged = true

        val extras = buildEventBundle(content)
            .apply { putString("type", if (isLike) "like" else "unlike") }

        AnalyticsUtils.logEventWithCommonParams(extras, "ac_chatai_msg_vote")
    }

    /**
     * Marks a chat attachment and drops any waiting gallery-picker request before it opens either
     * the camera or the gallery.
     */
    fun toggleSelectPhoto(useCamera: Boolean) {
        hasChatAttachment = true
        pendingPhotoSelection = null
        if (useCamera) {
            selectPhotoFragment.launchCamera()
            return
        }
        selectPhotoFragment.launchGallery()
    }

    /** Resolves the display name of the chosen style: its texture category name, else the room code. */
    fun findDisplayTitle(content: AidResultContent): String? {
        val styleId = content.designConfig?.styleId ?: return null
        val catalog = spaceViewModel.catalogStore.current.value
        // A texture category matches when any of its items has the style id, and a room matches
        // when its own id equals the style id.
        val category = catalog.textureCategories.firstOrNull { category ->
            category.items.any { it.id == styleId }
        }
        val room = catalog.rooms.firstOrNull { it.id == styleId }
        // A non-empty category name wins. An empty name or no category falls through to the room
        // code, and no match at all gives null. For example, style 7 with category "Wood" and a
        // room with code 3 gives "Wood", but gives "3" when the name is empty.
        category?.name?.takeIf { it.isNotEmpty() }?.let { return it }
        if (room != null) {
            return room.code.toString()
        }
        return null
    }

    fun setSensitiveDialogShown(shown: Boolean) {
        sensitiveDialogShown = shown
    }

    /** Accepts existing local files, or remote URLs that belong to the current regenerate draft. */
    private fun isValidRegenerateRequestFile(path: String): Boolean {
        // Any existing local file is accepted, whatever the draft state.
        if (File(path).isFile) return true
        // A path that is neither a file nor starts with "http" is rejected, and remote paths are
        // checked only while the state is Content.
        if (!path.startsWith("http")) return false
        val current = resultViewModel.uiState.value as? ImageResultState.Content ?: return false
        val draftState = current.result.regenerateDraftState
        val config = draftState.config
        // STYLE_FUSION accepts a URL that equals a reference image's remote URL, and
        // STYLE_TRANSFER accepts the mask or object file URL. Every other mode rejects remote
        // paths.
        return when (draftState.mode) {
            RegenerateMode.STYLE_FUSION -> config?.referenceImages?.any { it.remoteUrl == path } == true
            RegenerateMode.STYLE_TRANSFER -> config != null && (path == config.maskFile || path == config.objectFile)
            else -> false
        }
    }

    /**
     * Builds the regenerate request from the current draft, checks that every required field and
     * file is present and starts the generating page with it.
     */
    fun submitRegenerateDraftUi() {
        // The draft is first reduced to one of NoContentState, NoModeState, InvalidState or
        // ReadyState, and the when at the end acts on that result.
        val viewModel = resultViewModel
        val isValidFile = ::isValidRegenerateRequestFile
        val content = viewModel.currentState()
        // Missing content or a missing draft config gives NoContentState, and a config without a
        // mode gives NoModeState.
        val validation = if (content == null) {
            NoContentState
        } else {
            val draftState = content.regenerateDraftState
            val textureMode = draftState.textureMode
            val config = draftState.config
            if (config == null) {
                NoContentState
            } else {
                val maskFile = config.maskFile
                val prompt = config.prompt
                val function = config.function
                val objectFile = config.objectFile
                val mode = draftState.mode
                if (mode == null) {
                    NoModeState
                } else {
                    // Each mode, chosen by ordinal, copies the config and nulls the fields it does
                    // not use, so values left from another mode are not sent.
                    val request = when (mode.ordinal) {
                        0 -> {
                            // Mode 0 normalizes the model. Function ordinals 1 and 13 drop room
                            // and model, and other functions keep the normalized model. Both paths
                            // drop the mask and object files.
                            val model = function.normalizeModel(config.model)
                            when (function.ordinal) {
                                1, 13 -> config.copy(roomId = null, model = null, maskFile = null, objectFile = null)
                                else -> config.copy(model = model, maskFile = null, objectFile = null)
                            }
                        }

                        // Mode 1 keeps the room and the file and uses the mask file, falling back
                        // to the object file when blankToNull gives null for the mask.
                        1 -> config.copy(
                            styleId = null,
                            textureId = null,
                            model = null,
                            prompt = null,
                            maskFile = blankToNull(maskFile) ?: blankToNull(objectFile),
                            objectFile = null,
                            extraPrompt = null
                        )

                        // Mode 2 keeps the prompt and object file through blankToNull and clears
                        // the room, style, texture, model and extra prompt. The mask file is left
                        // as it is.
                        2 -> config.copy(
                            roomId = null,
                            styleId = null,
                            textureId = null,
                            model = null,
                            prompt = blankToNull(prompt),
                            objectFile = blankToNull(objectFile),
                            extraPrompt = null
                        )

                        // Mode 3 branches on texture mode. Texture mode 0 keeps only the style
                        // choice, and texture mode 1 keeps the prompt and object file.
                        3 -> when (textureMode.ordinal) {
                            0 -> config.copy(
                                roomId = null,
                                textureId = null,
                                model = null,
                                prompt = null,
                                objectFile = null,
                                extraPrompt = null
                            )

                            1 -> config.copy(
                                roomId = null,
                                styleId = null,
                                textureId = null,
                                model = null,
                                prompt = blankToNull(prompt),
                                objectFile = blankToNull(objectFile),
                                extraPrompt = null
                            )

                            else -> throw NoWhenBranchMatchedException()
                        }

                        // Mode 4 clears every optional input for the listed function ordinals.
                        // Other functions keep the prompt, mask and object file through
                        // blankToNull.
                        4 -> when (function.ordinal) {
                            10, 14, 16, 17, 18, 19, 20 -> config.copy(
                                roomId = null,
                                styleId = null,
                                textureId = null,
                                model = null,
                                prompt = null,
                                maskFile = null,
                                objectFile = null,
                                extraPrompt = null
                            )

                            else -> config.copy(
                                roomId = null,
                                styleId = null,
                                textureId = null,
                                model = null,
                                prompt = blankToNull(prompt),
                                maskFile = blankToNull(maskFile),
                                objectFile = blankToNull(objectFile),
                                extraPrompt = null
                            )
                        }

                        // Modes 5 and 6 delegate the trimming to the imported config builders.
                        5 -> promptEditConfig(config)
                        6 -> referenceFusionConfig(config)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // Collects the names of missing or invalid inputs, and every mode requires a
                    // valid "file" first.
                    val missingFields = buildList {
                        checkFileField("file", request.file, isValidFile)
                        when (mode.ordinal) {
                            // Mode 0 requirements depend on the function ordinal. Function
                            // ordinals not listed need only the file.
                            0 -> when (request.function.ordinal) {
                                0 -> {
                                    if (request.roomId == null) add("roomId")
                                    if (request.styleId == null) add("styleId")
                                    if (request.model == null) add("model")
                                }

                                1, 13 -> if (request.styleId == null) add("styleId")

                                2, 11, 12 -> {
                                    if (request.roomId == null) add("roomId")
                                    if (request.styleId == null) add("styleId")
                                }
                            }

                            // Mode 1 requires a room and a valid mask file.
                            1 -> {
                                if (request.roomId == null) add("roomId")
                                checkFileField("maskFile", request.maskFile, isValidFile)
                            }

                            2 -> {
                                val functionOrdinal = request.function.ordinal
                                // Only function ordinals 6 and 9 require a prompt here, and the
                                // object file is checked only when present.
                                if (functionOrdinal == 6 || functionOrdinal == 9) {
                                    checkPromptField(request.prompt)
                                }
                                request.objectFile?.let { checkFileField("objectFile", it, isValidFile) }
                            }

                            // Texture mode 0 requires a style. Texture mode 1 requires a prompt
                            // and a valid object file when one is set.
                            3 -> when (textureMode.ordinal) {
                                0 -> if (request.styleId == null) add("styleId")

                                1 -> {
                                    checkPromptField(request.prompt)
                                    request.objectFile?.let { checkFileField("objectFile", it, isValidFile) }
                                }

                                else -> throw NoWhenBranchMatchedException()
                            }

                            // Only ERASURE has extra checks in mode 4. Any other function needs
                            // just the file.
                            4 -> if (request.function == AidFunction.ERASURE) {
                                checkPromptField(request.prompt)
                                request.maskFile?.let { checkFileField("maskFile", it, isValidFile) }
                                request.objectFile?.let { checkFileField("objectFile", it, isValidFile) }
                            }

                            // Mode 5 requires a prompt that is not null or blank.
                            5 -> if (request.prompt.isNullOrBlank()) add("prompt")

                            6 -> {
                                if (request.prompt.isNullOrBlank()) add("prompt")
                                val count = request.referenceImages.size
                                // The count must be between 1 and 10 inclusive, so 0 or 11 images
                                // add the count marker.
                                if (count !in 1..10) add("reference_images[] count")
                                request.referenceImages.forEachIndexed { index, image ->
                                    // Prefer a usable local copy, otherwise fall back to the remote URL.
                                    val path = image.localPath?.takeIf { isValidFile(it) } ?: image.remoteUrl
                                    // Failures are named by index, so an invalid third image adds
                                    // "reference_images[2]".
                                    checkFileField("reference_images[$index]", path, isValidFile)
                                }
                            }

                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                    // No missing names gives a ReadyState that carries the trimmed request.
                    // Otherwise an InvalidState lists the names.
                    if (missingFields.isEmpty()) ReadyState(request) else InvalidState(missingFields)
                }
            }
        }
        // Every failure case shows the same service-busy toast through the application context.
        when (validation) {
            NoContentState, NoModeState -> {
                ToastUtils.showMessage(AiChatApplication.getInstance(), getString(R.string.ai_image_service_busy))
            }

            is InvalidState -> {
                validation.missingFields.joinToString(",", "")
                ToastUtils.showMessage(AiChatApplication.getInstance(), getString(R.string.ai_image_service_busy))
            }

            is ReadyState -> {
                // The generation is tracked only if the state is still Content.
                val current = resultViewModel.uiState.value as? ImageResultState.Content
                if (current != null) {
                    GenerationTracker.track(generationTaskOf(current.result))
                }
                // The intent carries the trimmed config, the task id (null when the state is not
                // Content), the auto-generating flag and the flag that asks for a sensitive result
                // in return. The result goes to GeneratingResultCallback.
                val intent = AidGeneratingActivity.createIntent(this)
                val request = validation.config
                val withConfig = intent.putExtra("key_aid_config", request)
                val latest = resultViewModel.uiState.value as? ImageResultState.Content
                val generatingIntent = withConfig
                    .putExtra("analytics_task_id", if (latest != null) generationTaskOf(latest.result).taskId else null)
                    .putExtra("key_auto_generating", true)
                    .putExtra("extra_aid_return_sensitive_result", true)
                // The draft is closed before launch only for functions where
                // closesDraftOnRegenerate is true. Otherwise it stays open after returning.
                if (request.function.closesDraftOnRegenerate()) {
                    resultViewModel.closeRegenerateDraft()
                }
                generatingLauncher.launch(generatingIntent)
            }
        }
    }

    /**
     * Builds add-photo analytics parameters from the current result, logs "ac_func_add_actions"
     * right away and returns them. Without a Content state, the display title and choice id are
     * null.
     */
    fun createFuncAddParams(function: String): NewSelectPhotoBottomDialog.FuncAddAnalyticsParams {
        val current = resultViewModel.uiState.value as? ImageResultState.Content
        val content = current?.result
        val styleId = content?.designConfig?.styleId
        val pageTitle = title(hostActivity)
        val choiceTitle = if (content != null) findDisplayTitle(content) else null
        val choiceId = styleId?.toString()
        val params = NewSelectPhotoBottomDialog.FuncAddAnalyticsParams(function, pageTitle, choiceTitle, choiceId)
        AnalyticsUtils.logEventWithCommonParams(params.toBundle(), "ac_func_add_actions")
        return params
    }

    /**
     * The fields are restored before super.onCreate, so they already hold saved values when the
     * base class runs. Without saved state, every flag starts false and no analytics parameters
     * are set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        pendingSelectState = savedInstanceState?.getParcelable("key_func_add_analytics_params")
        isLikeLogged = savedInstanceState?.getBoolean("key_is_like_logged") ?: false
        isUnlikeLogged = savedInstanceState?.getBoolean("key_is_unlike_logged") ?: false
        hasChatAttachment = savedInstanceState?.getBoolean("chat_attachment") ?: false
        super.onCreate(savedInstanceState)
    }

    /**
     * Only these four values are saved. pendingPhotoSelection is not written to the bundle.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        pendingSelectState?.let { outState.putParcelable("key_func_add_analytics_params", it) }
        outState.putBoolean("key_is_like_logged", isLikeLogged)
        outState.putBoolean("key_is_unlike_logged", isUnlikeLogged)
        outState.putBoolean("chat_attachment", hasChatAttachment)
        super.onSaveInstanceState(outState)
    }

    /**
     * The view model's observing flag prevents a second observation. After a configuration change,
     * onStop leaves the flag true, so the next onStart does nothing.
     */
    override fun onStart() {
        super.onStart()
        if (!resultViewModel.observing) {
            resultViewModel.observing = true
            resultViewModel.currentState()?.let {
                resultViewModel.observeTaskState(it)
            }
        }
    }

    override fun onStop() {
        // Observation continues across configuration changes. A real stop cancels the job and
        // clears the flag, so the next onStart observes again.
        if (!isChangingConfigurations && resultViewModel.observing) {
            resultViewModel.observing = false
            resultViewModel.observeJob?.cancel()
            resultViewModel.observeJob = null
        }
        super.onStop()
    }
}
