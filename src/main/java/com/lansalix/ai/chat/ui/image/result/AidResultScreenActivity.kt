/*
 * This version's AI designer result screen (class AidResultActivity). AidResultActivity.kt beside
 * this file draws the result of another app version: a seven-mode regenerate draft
 * (RegenerateMode, AidRequestConfig.textureId/extraPrompt) where this version's draft has the
 * three AidResultStrategy layouts, a designerchoice catalog view model and regenerate options
 * that no file holds; it is kept out of the build. This class is written from the pieces that
 * name its members: the callbacks of app/ui/callbacks (ActivityLaunchAction, PromptSubmitCallback,
 * AidResultRetryAction, AidResultCloseAction, ReportOrExitAction, AidResultSubmitLambda,
 * FeedbackResultHandler, TypeSelectionHandler, EnableResultAction, DisableResultAction,
 * ResultRefreshCallback, AidSensitiveResultHandler, AidResultCallback, AidCameraClick,
 * GalleryOrFinishAction, PhotoPickHandler, FragmentManagerQuery, AidResultViewModelFactory), the
 * result actions of app/ui/compose/ActionDispatcher, the dislike of app/selectphoto/ImageLoadTask,
 * the launch arguments of chatui/IntentArgsProvider and the preview result of
 * com/facebook/internal/g_2; its members that agree with them are taken from AidResultActivity.kt.
 *
 * The page is AidResultScreen (app/ui/callbacks/AidResult.kt) for the shown result, the regenerate
 * sheet AidResultRegenerateSheetHost and, after a dislike, the feedback dialog AidFeedbackDialog;
 * while the result loads an empty scaffold shows. Photos for the regenerate draft come from the
 * headless select-photo fragment and the crop screen (AidResultLaunchCoroutine); the chat about
 * the result opens AidResultChatActivity; a regenerate draft goes to AidGeneratingActivity.
 */
package com.lansalix.ai.chat.ui.image.result

import aid.generate.sanitizeConfig
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.data.ChatDatabaseRef
import app.ui.callbacks.MessageDatabaseRef
import app.ui.callbacks.ResultBundle
import app.ui.callbacks.ResultDatabaseRef
import com.lansalix.ai.chat.local.ChatDatabase
import com.lansalix.ai.chat.ui.image.resultchat.AidResultLocalImageStore
import com.lansalix.ai.chat.ui.image.resultchat.defaultConfig
import app.chat.support.AnalyticsUtils
import app.chat.support.DeviceInfo
import app.chat.support.EventTracker
import app.chat.support.LanguageUtils
import app.chat.support.ToastUtils
import app.chat.viewmodel.FeedbackViewModel
import app.design.AidFunction
import app.design.isDesignerFunction
import app.design.nameWithSuffix
import app.design.snakeName
import app.image.FunctionTitles
import app.jaltaren.JaltaRenViewModel
import app.ui.callbacks.ActivityLaunchAction
import app.ui.callbacks.AidCameraClick
import app.ui.callbacks.AidFeedbackDialog
import app.ui.callbacks.AidResultArgs
import app.ui.callbacks.AidResultCallback
import app.ui.callbacks.AidResultCloseAction
import app.ui.callbacks.AidResultContent
import app.ui.callbacks.AidResultRegenerateConfigState
import app.ui.callbacks.AidResultRegenerateSheetHost
import app.ui.callbacks.AidResultRetryAction
import app.ui.callbacks.AidResultScreen
import app.ui.callbacks.AidResultSubmitLambda
import app.ui.callbacks.AidSensitiveResultHandler
import app.ui.callbacks.DisableResultAction
import app.ui.callbacks.EmptyResultScaffold
import app.ui.callbacks.EnableResultAction
import app.ui.callbacks.FeedbackResultHandler
import app.ui.callbacks.FormState
import app.ui.callbacks.FragmentManagerQuery
import app.ui.callbacks.GalleryOrFinishAction
import app.ui.callbacks.PersistFeedbackEffect
import app.ui.callbacks.PhotoPickHandler
import app.ui.callbacks.PromptSubmitCallback
import app.ui.callbacks.ReportOrExitAction
import app.ui.callbacks.ResultRefreshCallback
import app.ui.callbacks.TypeSelectionHandler
import app.ui.compose.ActionDispatcher
import app.ui.compose.GalleryPickerClick
import app.ui.compose.GalleryPickerFunc
import app.selectphoto.ImageLoadTask
import app.selectphoto.ResultCallback
import chat.result.ChatDesignParams
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.activity.BaseComposeActivity
import com.lansalix.ai.chat.ui.image.designer.aid.AidGeneratingActivity
import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatActivity
import com.lansalix.ai.chat.ui.selectphoto.NewSelectPhotoBottomDialog
import com.lansalix.ai.chat.ui.selectphoto.SelectPhotoDispatcherFragment
import content.catalog.MediaResource
import kotlinx.coroutines.launch
import restore.toRestoredChatState

class AidResultActivity : BaseComposeActivity() {

    /**
     * The gallery-picker request waiting for a photo (TypeSelectionHandler stores it). completePhotoPick
     * consumes and clears it so its callback runs at most once; toggleSelectPhoto clears it when
     * camera or gallery is opened for the chat.
     */
    @JvmField
    var pendingPhotoSelection: GalleryPickerFunc? = null

    /**
     * Add-photo analytics parameters (AidCameraClick, GalleryOrFinishAction and the custom-photo
     * handler set them), sent once with the next crop launch and kept across recreation.
     */
    @JvmField
    var funcAddAnalyticsParams: NewSelectPhotoBottomDialog.FuncAddAnalyticsParams? = null

    /** The name AidResultLaunchCoroutine reads and clears the analytics parameters by. */
    var pendingSelectState: NewSelectPhotoBottomDialog.FuncAddAnalyticsParams?
        get() = funcAddAnalyticsParams
        set(value) {
            funcAddAnalyticsParams = value
        }

    /** Set while the next picked photo is a chat attachment (toggleSelectPhoto); saved as "chat_attachment". */
    @JvmField
    var hasChatAttachment = false

    /** Each vote kind is logged once; both flags are saved across recreation. */
    var isLikeLogged = false
    var isUnlikeLogged = false

    /** The page's language tag is the current language code. */
    override fun getLanguageTag(): String = LanguageUtils.getLanguageCode()

    /** The launch arguments (IntentArgsProvider's keys), read from the intent on first use. */
    @JvmField
    val titleHolder: Lazy<AidResultArgs> = lazy { argsFromIntent() }
    val args: AidResultArgs
        get() = titleHolder.value

    /** The feedback form's view model (AidResultSubmitLambda submits through it). */
    @JvmField
    val sharedViewModel: Lazy<FeedbackViewModel> = viewModels()
    val feedbackViewModel: FeedbackViewModel
        get() = sharedViewModel.value

    val resultViewModel by viewModels<AidResultViewModel>(factoryProducer = { resultViewModelFactory() })
    val spaceViewModel by viewModels<JaltaRenViewModel>()

    /** The result view model under the name AidSensitiveResultHandler reads it by. */
    val viewModel: AidResultViewModel
        get() = resultViewModel

    /** The feedback dialog shows while this is set (a new dislike sets it). */
    @set:JvmName("setSensitiveDialogShownValue")
    var sensitiveDialogShown by mutableStateOf(false)

    /** The photo sheet of the regenerate draft; the preview result hides it. */
    val photoSheetState = FormState()

    /** The headless select-photo fragment, found or added on first use (FragmentManagerQuery). */
    @JvmField
    val selectPhotoFragment: Lazy<SelectPhotoDispatcherFragment> = lazy(FragmentManagerQuery(this))

    /**
     * The photo sources of the regenerate sheet, as AidResultViewModelFactory builds them: camera,
     * gallery, demo photos and recent photos.
     */
    val galleryPickerState: GalleryPickerClick by lazy {
        GalleryPickerClick(
            onCameraClick = { AidCameraClick(this).invoke() },
            onGalleryClick = { GalleryOrFinishAction(this, 0).invoke() },
            onDemoClick = { PhotoPickHandler(this).invoke(it) },
            onRecentPhotoClick = { completeOrQueuePhoto(it) },
        )
    }

    /** The feedback page in report mode (ReportOrExitAction); a sent report marks the result reported. */
    @JvmField
    val editLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ResultRefreshCallback(this)
    )

    /**
     * The result chat; coming back with a result reloads the history, which the chat may have
     * changed (app/selectphoto/ResultCallback's result-screen kind).
     */
    @JvmField
    val chatLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> ResultCallback(this, 1).onActivityResult(result) }

    /** The generating page; a refused prompt comes back with its sensitive words. */
    @JvmField
    val generatingLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        AidSensitiveResultHandler(this)
    )

    /**
     * The image preview (PreviewNavigator); a chosen image comes back under extra_image_path and
     * goes to the recent-photo handler, and the photo sheet closes (com/facebook/internal/g_2).
     */
    @JvmField
    val cropLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val path = result.data?.getStringExtra("extra_image_path")
            if (path != null) {
                galleryPickerState.onRecentPhotoClick(path)
                photoSheetState.visible.value = false
                photoSheetState.loading.value = false
            }
        }
    }

    /** The crop screen for a draft photo; its cropped file (key_data) completes the pending pick. */
    @JvmField
    val pickLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.getStringExtra("key_data")?.let { completePhotoPick(it) }
        }
    }

    /** The crop screen for a chat attachment; its file opens the result chat with it (AidResultCallback). */
    @JvmField
    val sourceLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        AidResultCallback(this)
    )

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
        // Only attachments with a local path are passed.
        intent.putStringArrayListExtra(
            "extra_initial_attachment_paths",
            ArrayList(attachments.mapNotNull { it.localPath })
        )
        intent.putExtra("extra_origin_image_path", content.originImagePath)
        intent.putExtra("extra_current_image_path", currentImage.localPath)
        intent.putExtra("extra_current_image_url", currentImage.remoteUrl)
        // The pending message extra is added only when the text is non-null and not blank.
        pendingMessage?.takeUnless { it.isBlank() }?.let { intent.putExtra("extra_pending_message", it) }
        chatLauncher.launch(
            intent.putExtra(
                "show_design_keyboard",
                !voiceInput && (pendingMessage == null || pendingMessage.isBlank()) && attachments.isEmpty()
            ).putExtra("show_design_voice", voiceInput)
        )
    }

    @Composable
    override fun InitViews() {
        val state by resultViewModel.uiState.collectAsState()
        // System back goes through exitResult, as the screen's close action does.
        BackHandler(onBack = ::exitResult)
        LaunchedEffect(state) {
            if (state is ImageResultState.Unavailable) {
                finish()
            }
        }
        // Photos from the select-photo fragment are collected while the page is at least STARTED;
        // each goes to the crop screen in its own coroutine (AidResultLaunchCoroutine).
        LaunchedEffect(Unit) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    selectPhotoFragment.value.results.collect { result ->
                        lifecycleScope.launch(block = PhotoPickResultTask(this@AidResultActivity, result))
                    }
                }
            }
        }
        when (val current = state) {
            ImageResultState.Loading -> EmptyResultScaffold()

            is ImageResultState.Content -> {
                val content = current.result
                val draftState = content.regenerateDraftState
                val function = content.aidFunc
                // The designer catalog (rooms, hues, styles, textures) of the result's function.
                LaunchedEffect(function) {
                    spaceViewModel.selectFunction(function.key)
                }
                val catalog by spaceViewModel.catalogStore.flow.collectAsState()
                AidResultScreen(
                    content,
                    ::exitResult,
                    { action -> ActionDispatcher(1, this, current).invoke(action) },
                    { likeResult(current) },
                    { ImageLoadTask(1, current, this).invoke() },
                    { ReportOrExitAction(0, this, current).invoke() },
                    { AidResultRetryAction(this, current).invoke() },
                    { ActivityLaunchAction(this, current).invoke() },
                    { EnableResultAction(this).invoke() },
                    { DisableResultAction(this).invoke() },
                    { prompt -> PromptSubmitCallback(this, current).invoke(prompt) },
                    resultViewModel::resetTaskState,
                )
                // Either failure flag shows one toast, then both flags are cleared on the latest
                // state; the image-open message wins when both are set.
                LaunchedEffect(draftState.refineFailed, content.imageOpenFailed) {
                    if (content.regenerateDraftState.refineFailed || content.imageOpenFailed) {
                        ToastUtils.showResource(
                            hostActivity,
                            if (content.imageOpenFailed) R.string.cant_open_the_image else R.string.floor_plan_refine_failed,
                            Toast.LENGTH_SHORT
                        )
                        val viewModel = resultViewModel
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
                // The analytics name of the draft's photo requests: designer functions report
                // snakeName plus "_reference", the others nameWithSuffix, flagged while the pending
                // request is for an object photo (TypeSelectionHandler stores the ImageType's name).
                val analyticsFunc = if (function.isDesignerFunction()) {
                    function.snakeName + "_reference"
                } else {
                    function.nameWithSuffix(pendingPhotoSelection?.type == "OBJECT")
                }
                val configState = remember(catalog) {
                    AidResultRegenerateConfigState(
                        catalog.roomList,
                        catalog.styleList,
                        catalog.hueList,
                        catalog.textureCategories,
                        emptyList(),
                        emptyList(),
                    )
                }
                AidResultRegenerateSheetHost(
                    draftState,
                    configState,
                    photoSheetState,
                    { path -> openPreview(path) },
                    galleryPickerState.copy(func = analyticsFunc),
                    resultViewModel::closeRegenerateDraft,
                    resultViewModel::updateRegenerateDraft,
                    resultViewModel::consumeRegenerateSensitivePrompt,
                    { type, onResult -> TypeSelectionHandler(this, analyticsFunc).invoke(type, onResult) },
                    ::validateRegenerateRequest,
                    resultViewModel::refineFloorPlanPrompt,
                )
                if (sensitiveDialogShown) {
                    AidFeedbackDialog(
                        content.sourceNotice ?: "",
                        { setSensitiveDialogShown(false) },
                        { msg, email -> AidResultSubmitLambda(0, this, current).invoke(msg, email) },
                        { AidResultRetryAction(this, current).invoke() },
                        { AidResultCloseAction(this, current).invoke() },
                        { EnableResultAction(this).invoke() },
                        { DisableResultAction(this).invoke() },
                        function != AidFunction.FLOOR_PLAN,
                        Modifier.fillMaxSize(1.0f).zIndex(1.0f)
                    )
                }
            }

            is ImageResultState.Unavailable -> Unit
        }
    }

    /** This page always opts out of night mode. */
    override fun shouldApplyNightMode(): Boolean = false

    /** The title comes from the launch arguments' function key. */
    override fun getTitle(context: Context): String = FunctionTitles.titleOf(args.functionKey)

    /** The page title, as the analytics bundles of this screen read it. */
    fun title(context: Context): String = getTitle(context)

    private fun exitResult() {
        finish()
    }

    /** Shows an image full screen (PreviewActivity); a chosen image comes back to cropLauncher. */
    private fun openPreview(path: String) {
        cropLauncher.launch(PreviewActivity.createIntent(selfActivity).putExtra("extra_image_path", path))
    }

    /**
     * A like, as ImageLoadTask's kind 1 does a dislike: the first like is logged, a second like
     * clears the vote, a new like is reported and the vote is stored for the result's message.
     */
    private fun likeResult(state: ImageResultState.Content) {
        if (state.result.isGood != true) {
            voteMessage(state.result, true)
        }
        val currentState = resultViewModel.getCurrentState() ?: return
        val newVote = if (currentState.isGood == true) null else true
        if (newVote == true) {
            EventTracker.reportEvent(currentState.toRestoredChatState(), "like", "image")
        }
        resultViewModel.publishState(currentState.copy(isGood = newVote))
        val messageId = resultViewModel.getCurrentState()?.sourceMessageId
        resultViewModel.viewModelScope.launch(block = PersistFeedbackEffect(resultViewModel, messageId, newVote, null))
    }

    /**
     * A recent photo for the draft (ChatStateDispatcher's kind 2): with no pending request it is
     * dropped; a local photo for anything but a mask completes the pick at once.
     */
    private fun completeOrQueuePhoto(source: String) {
        val selection = pendingPhotoSelection ?: return
        if (selection.type != "MASK" && !source.startsWith("http")) {
            completePhotoPick(source)
        }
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

    /** A demo photo was exported to a file (PhotoPickHandler): it completes the pending pick. */
    fun onPhotoPicked(path: String) {
        completePhotoPick(path)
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
     * With a style id, the bundle comes from createEventBundle with the title, the style's name
     * (possibly null) and the id as text. Without one, the bundle holds only the title.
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

    /** The name of the result's style in the designer catalog, or null. */
    fun findDisplayTitle(content: AidResultContent): String? {
        val styleId = content.designConfig?.styleId ?: return null
        return spaceViewModel.catalogStore.current.value.styleList.firstOrNull { it.id == styleId }?.name
    }

    /**
     * Each vote kind is logged once per flag lifetime. The flag is set before logging, so a
     * repeated tap returns early.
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
            selectPhotoFragment.value.launchCamera()
            return
        }
        selectPhotoFragment.value.launchGallery()
    }

    /**
     * Builds add-photo analytics parameters from the current result, logs "ac_func_add_actions"
     * right away and returns them.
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

    fun setSensitiveDialogShown(shown: Boolean) {
        sensitiveDialogShown = shown
    }

    /**
     * The regenerate draft's submit (the sheet's button and ActionDispatcher's new-image action for
     * paint functions): the draft config, trimmed to the fields its function sends
     * (sanitizeConfig), goes to the generating page, which checks it and reports refused prompts
     * back to generatingLauncher. Without a draft the service-busy toast shows.
     */
    fun validateRegenerateRequest() {
        val content = resultViewModel.currentState()
        val config = content?.regenerateDraftState?.config
        if (content == null || config == null) {
            ToastUtils.showMessage(AiChatApplication.getInstance(), getString(R.string.ai_image_service_busy))
            return
        }
        val request = config.sanitizeConfig()
        val intent = AidGeneratingActivity.createIntent(this)
            .putExtra("key_aid_config", request)
            .putExtra("key_auto_generating", true)
            .putExtra("extra_aid_return_sensitive_result", true)
        generatingLauncher.launch(intent)
    }

    /**
     * The fields are restored before super.onCreate, so they already hold saved values when the
     * base class runs. The feedback form's outcome shows a toast (FeedbackResultHandler).
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        funcAddAnalyticsParams = savedInstanceState?.getParcelable("key_func_add_analytics_params")
        isLikeLogged = savedInstanceState?.getBoolean("key_is_like_logged") ?: false
        isUnlikeLogged = savedInstanceState?.getBoolean("key_is_unlike_logged") ?: false
        hasChatAttachment = savedInstanceState?.getBoolean("chat_attachment") ?: false
        super.onCreate(savedInstanceState)
        feedbackViewModel.feedbackLiveData.observe(this) { success -> FeedbackResultHandler(this, 0).invoke(success) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        funcAddAnalyticsParams?.let { outState.putParcelable("key_func_add_analytics_params", it) }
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
        if (!isChangingConfigurations && resultViewModel.observing) {
            resultViewModel.observing = false
            resultViewModel.observeJob?.cancel()
            resultViewModel.observeJob = null
        }
        super.onStop()
    }

    companion object {
        /** The decompiled pieces' read of the class's stability marker. */
        const val NO_VALUE = 0

        /**
         * openResultChat in the form the Java pieces call it: mask bit 2 leaves out the message,
         * bit 4 the attachments and bit 8 the voice flag, which is set when it is not left out
         * (the voice input actions pass 6).
         */
        @JvmStatic
        fun openResultChat(
            activity: AidResultActivity,
            content: AidResultContent,
            pendingMessage: String?,
            attachments: List<MediaResource>?,
            mask: Int,
        ) = activity.openResultChat(
            content,
            if (mask and 2 != 0) null else pendingMessage,
            if (mask and 4 != 0 || attachments == null) emptyList() else attachments,
            mask and 8 == 0,
        )
    }
}

/**
 * The result view model's factory, as chatui/ViewModelFactory assembles it for this screen: the
 * launch arguments, the history loader over the chat database, the database bundle (as
 * RecentViewModel builds it) and the shared result chat manager.
 */
private fun AidResultActivity.resultViewModelFactory(): ViewModelProvider.Factory = viewModelFactory {
    initializer {
        val application = AiChatApplication.AppHolder.getInstance()
        val database = ChatDatabase.getDatabase(application)
        val bundle = ResultBundle(
            ChatDatabaseRef(database),
            ResultDatabaseRef(database),
            MessageDatabaseRef(database),
            AidResultLocalImageStore.Factory.create(application)
        )
        AidResultViewModel(args, AidHistoryFileRepository(), bundle, defaultConfig.value)
    }
}
