/*
 * This version's logo result screen (class LogoResultActivity). Its body was lost; it is written
 * from the pieces that name its members: the body piece ResultPanelContent (top bar, effect
 * preview, function list for logos, sign section, upload section for signatures, a loading cover
 * while the task loads, an error dialog for a failed run but the plan refusal 10212), the
 * restart lambdas of its composables (renderTopBar, renderEffectPreview, renderResultSection,
 * renderFunctionList, renderSignSection, renderUploadSection, renderSheetOptions,
 * renderSaveFormats, renderPromptCard, renderPreviewPager, renderScreen), the sheet contents
 * (SheetContentAction0-2), the click handlers (LogoResultActionLambda, SaveOptionClickAction,
 * NavigationAction, FurnitureEraseAction, ExpandListenerAction, SetPreviewSelectedAction,
 * LikeAction, DislikeAction, LogoActionTask, MathMasterOrPickImageAction, OpenPdfPickerAction),
 * the launcher callbacks (ImagePickCallback, GalleryLauncherCoroutine, SavePdfJob, SaveSvgJob),
 * the result collector BgRemoveResultCollector and the task handlers of app/billing/listeners2
 * (ActivityResultHandler, PurchaseResultHandler, BillingEventHandler, kind 1/1/2).
 * LogoResultActivity.kt beside this file is the screen of another app version (another
 * generation base with 13 overrides this base lacks, another generation view model and request
 * helper API) and is kept out of the build; the composables here keep its layout.
 *
 * The screen shows the answer from the "data" extra. Regenerating reruns the stored request on
 * the logo maker's generation view model; when the run gives an answer, PurchaseResultHandler
 * opens a new result screen with it. Saving offers JPEG, PNG (gallery), SVG, PDF (a document the
 * user creates) and the logo without its background; signatures can be placed on a picked PDF or
 * photo (LogoSignatureSaveActivity, opened by BgRemoveResultCollector).
 */
package com.lansalix.ai.chat.ui.dorratra.result

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PointF
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.lifecycleScope
import app.adapter.ChatPopularType
import app.billing.listeners2.ActivityResultHandler
import app.billing.listeners2.BillingEventHandler
import app.billing.listeners2.PurchaseResultHandler
import app.chat.generate.GenerateTask
import app.chat.state.FavoriteState
import app.chat.state.ScopeEvent
import app.chat.support.AnalyticsUtils
import app.chat.support.DeviceInfo
import app.chat.support.EventTracker
import app.chat.support.LanguageUtils
import app.chat.support.ThinkingInteractionContext
import app.chat.support.ToastUtils
import app.chat.support.getStatusBarHeight
import app.chat.support.messageContext
import app.chat.support.requestWriteStoragePermission
import app.dorratra.ImagePickCallback
import app.dorratra.LocalPreviewImage
import app.dorratra.savePdfJob
import app.dorratra.saveSvgJob
import app.theme.ProviderTheme.LocalAppColors
import app.ui.compose.ErrorDialog
import app.ui.compose.ImageLoadingPlaceholder
import app.ui.compose.LoadingButton
import app.ui.compose.SubcomposeImage
import app.ui.compose.noRippleClickable as clickableWithoutRipple
import app.ui.compose.singleClick
import app.ui.callbacks2.LogoActionTask
import chat.ChatItem
import chat.ModelType
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.constants.Constants
import com.lansalix.ai.chat.ui.activity.BaseComposeGenerateActivity
import com.lansalix.ai.chat.ui.dorratra.generation.LogoRequestUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logoresult.LogoResultAction
import logoresult.LogoSaveFormat
import logoresult.OptionItem
import logoresult.ResultState
import theme.BrandTheme.LocalBrandColors
import java.io.File
import app.logo.generate.DorraTraViewModel as GenerationViewModel

class LogoResultActivity : BaseComposeGenerateActivity() {

    companion object {
        /** Read by the Java pieces before they touch the activity (a class-load marker). */
        const val DEFAULT_VALUE = 0
        const val stability = 0
        const val requestCode = 0

        /** Actions that a return from the billing screen resumes (refreshData). */
        private const val ACTION_REMOVE_BG = "removeBg"
        private const val ACTION_GENERATE = "generateLogo"
        private const val ACTION_REMOVE_VIP_ICON = "removeVipIcon"

        /**
         * Reports an action on the result image ("share", "like", "dislike", "edit", "preview")
         * with the interaction of the answer on screen.
         */
        @JvmStatic
        fun trackAction(activity: LogoResultActivity, action: String) {
            EventTracker.reportEvent(activity.buildTrackingSource(), action, "image")
        }

        /** The same report under the name the vote and edit handlers call. */
        @JvmStatic
        fun shareImage(activity: LogoResultActivity, action: String) = trackAction(activity, action)
    }

    /** The answer of the "data" extra; its model type picks the function list and sign section. */
    @JvmField
    var currentAnswer: ChatItem? = null

    /** Id of the stored message ("key_msg_id"), -1 when the extra is missing. */
    @JvmField
    var msgId = -1L

    /** The "func" of the stored request, which a rerun sends again. */
    var initFunc: String? = null

    /** Set when a picked PDF (isSignatureReady) or photo (isSignatureSaved) is to be signed. */
    @JvmField
    var isSignatureReady = false
    @JvmField
    var isSignatureSaved = false

    /** Each vote direction is reported once. */
    @JvmField
    var isLikedVote = false
    @JvmField
    var isUnlikedVote = false

    /** What a return from the billing screen resumes: removeBg, generateLogo or removeVipIcon. */
    @JvmField
    var pendingAction: String = ""

    /** The image path a picked SVG or PDF document is written from. */
    @JvmField
    var lastPrompt: String? = null

    /** The photo (pendingPath) or PDF (pendingName) a signature is placed on. */
    @JvmField
    var pendingPath: String = ""
    @JvmField
    var pendingName: String = ""

    /** The billing screen's key for this tool. */
    @JvmField
    val pageKey = "logo"

    /** Mockup opened full screen; non-null swaps the result layout for the preview pager. */
    @JvmField
    val selectedPreview = mutableStateOf<LocalPreviewImage?>(null)

    @JvmField
    val selectedSaveFormat = mutableStateOf(LogoSaveFormat.JPEG)

    /** The prompt sheet (opened by the prompt chip and the edit actions). */
    @JvmField
    val showDialog = mutableStateOf(false)

    /** The save-format sheet. */
    @JvmField
    val showSaveDialog = mutableStateOf(false)

    /** The sheet that picks the document to sign. */
    @JvmField
    val showReportDialog = mutableStateOf(false)

    /** The stored message id of the last run, as the task handlers read it. */
    @JvmField
    val lastTaskId: MutableState<Long?> = _lastTaskId

    /** The answer on screen and the save jobs (getResultViewModel() for the Java pieces). */
    val resultViewModel: ResultState by viewModels()

    /** The logo maker's generation view model: it holds the task a rerun goes through. */
    val dorraTraViewModel: GenerationViewModel by viewModels()

    /** The activity under the names the Java pieces read. */
    @JvmField
    val activity: BaseComposeGenerateActivity = this
    val hostActivity: Activity get() = this
    val eventSource: ThinkingInteractionContext get() = buildTrackingSource()

    private lateinit var functionList: List<LogoResultAction>

    lateinit var localPreviewImageList: List<LocalPreviewImage>

    private lateinit var logoSaveFormatList: List<LogoSaveFormat>

    /** Status bar height in pixels, the top padding of the result layout. */
    private var topSpacing = 60

    /** A photo picked to sign: GalleryLauncherCoroutine copies it and removes the background. */
    @JvmField
    val cameraLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                result.data?.data?.let { uri ->
                    runCatching {
                        documents.DocumentImporter.getOrCopyDocument(this, uri)
                    }.onFailure { ToastUtils.showToastResource(this, R.string.cant_open_the_image, 0) }
                        .getOrNull()?.let { GalleryLauncherCoroutine(this)(it) }
                }
            }
        }

    /** A PDF picked to sign (OpenPdfPickerAction launches it with the PDF type). */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val galleryLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.OpenDocument(),
            ImagePickCallback(this) as ActivityResultCallback<Uri?>,
        )

    /** The document the user creates for a PDF or SVG copy of the logo at lastPrompt. */
    @JvmField
    val pdfPickLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.CreateDocument("application/pdf")) { uri ->
            val path = lastPrompt
            if (uri != null && path != null) lifecycleScope.launch(Dispatchers.IO) { savePdfJob(path, this@LogoResultActivity, uri) }
        }

    @JvmField
    val svgPickLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.CreateDocument("image/svg+xml")) { uri ->
            val path = lastPrompt
            if (uri != null && path != null) lifecycleScope.launch(Dispatchers.IO) { saveSvgJob(path, this@LogoResultActivity, uri) }
        }

    override val viewModel: GenerateTask<*> get() = dorraTraViewModel.task

    override val taskType: String get() = pageKey

    /** The screen opens on a finished answer; a run starts only from the recreate action. */
    override val autoStart = false

    override fun getLanguageTag(): String = LanguageUtils.getAndroidLocaleTag()

    /**
     * The task's finish stores its ids, its answer opens a new result screen, and a refusal for
     * the plan opens the billing screen (or the image error for a subscriber).
     */
    @Suppress("UNCHECKED_CAST")
    override fun <E : GenerateTask.EffectHandlers> createStateHandler(): (E) -> Unit = { handlers ->
        handlers.onFinish = ActivityResultHandler(this, 1) as (ScopeEvent.Finished) -> Unit
        handlers.onOutput = PurchaseResultHandler(this, 1) as (ScopeEvent.SelectionItem) -> Unit
        handlers.onError = BillingEventHandler(this, 2) as (ScopeEvent.ScopeState) -> Unit
    }

    fun isVip(): Boolean = isSubscribed()

    /** Opens or closes the save-format sheet. */
    fun setShowLoadingDialog(show: Boolean) {
        showSaveDialog.value = show
    }

    /** After the billing screen, onResume resumes pendingAction for a subscriber (refreshData). */
    fun setAwaitingBilling(awaiting: Boolean) = setResumeRefresh(awaiting)

    /** A subscriber who reached the quota sees the image error. */
    fun setShowQuotaDialog(show: Boolean) = setImageErrorVisible(show)

    /** The interaction the answer on screen belongs to, for the action reports. */
    fun buildTrackingSource(): ThinkingInteractionContext =
        messageContext(resultViewModel.chatItem.value, "func_logo_maker")

    override fun initState() {
        super.initState()
        val item = intent.getParcelableExtra<ChatItem>("data")
        currentAnswer = item
        msgId = intent.getLongExtra("key_msg_id", -1L)
        if (item != null) resultViewModel.chatItem.value = item
        initFunc = LogoRequestUtil.parseAnswerMap(item)["func"] as? String
    }

    override fun initData() {
        super.initData()
        topSpacing = getStatusBarHeight(this)
        // Tattoo results get three actions with Save before AiModify and no FixText.
        functionList = if (currentAnswer?.modelType == ModelType.TYPE_LOGO_MAKER_TATTOO) {
            listOf(LogoResultAction.Recreate, LogoResultAction.Save, LogoResultAction.AiModify)
        } else {
            listOf(LogoResultAction.Recreate, LogoResultAction.FixText, LogoResultAction.AiModify, LogoResultAction.Save)
        }
        logoSaveFormatList = LogoSaveFormat.entries
        // Each mockup places the logo by fractions of its box: offset for the top left corner,
        // size for the width and height.
        localPreviewImageList = listOf(
            LocalPreviewImage(R.drawable.img_mocup_board_large, PointF(0.29444444f, 0.29444444f), PointF(0.41111112f, 0.41111112f)),
            LocalPreviewImage(R.drawable.img_mocup_bag_large, PointF(0.3611111f, 0.5f), PointF(0.2777778f, 0.2777778f)),
            LocalPreviewImage(R.drawable.img_mocup_coffe_large, PointF(0.4f, 0.35555556f), PointF(0.2f, 0.2f)),
            LocalPreviewImage(R.drawable.img_mocup_card_large, PointF(0.4f, 0.33333334f), PointF(0.2f, 0.2f)),
            LocalPreviewImage(R.drawable.img_mockup_social_large, PointF(0.40555555f, 0.24444444f), PointF(0.18888889f, 0.18888889f)),
        )
        // Every save or background-removal outcome closes the save sheet; BgRemoveResultCollector
        // turns it into the next step (sign, save as JPEG, billing or a toast).
        lifecycleScope.launch {
            resultViewModel.events.collect(BgRemoveResultCollector(this@LogoResultActivity))
        }
    }

    /**
     * Reruns the stored request: its prompt, brand name and picture go back into the generation
     * view model, and its func and style id are sent again.
     */
    override fun onStartGeneration() {
        val chatItem = resultViewModel.chatItem.value
        val request = LogoRequestUtil.parseAnswerMap(chatItem)
        val vm = dorraTraViewModel
        vm.promptState.value = request["prompt"] as? String ?: chatItem?.content?.picDesc ?: ""
        vm.brandNameState.value = request["brand_name"] as? String ?: ""
        vm.referenceImageState.value = request["pic_url"] as? String ?: chatItem?.content?.uploadImage
        val styleId = (request["temp_logo_id"] ?: request["style"]) as? Number
        startGeneration()
        vm.generate(initFunc, currentAnswer?.modelType ?: ModelType.TYPE_LOGO_MAKER, styleId?.toInt() ?: chatItem?.content?.styleId)
    }

    /** A subscriber back from the billing screen gets the action that sent them there. */
    override fun refreshData() {
        when (pendingAction) {
            ACTION_REMOVE_BG -> {
                // removeBackground() clears the signature flags; this retry keeps them.
                val ready = isSignatureReady
                val saved = isSignatureSaved
                removeBackground()
                isSignatureReady = ready
                isSignatureSaved = saved
            }
            ACTION_GENERATE -> onStartGeneration()
            ACTION_REMOVE_VIP_ICON -> onSaveClick()
        }
        pendingAction = ""
    }

    override fun isTyping(): Boolean = false

    /**
     * A failed run is shown by the body's own error dialog (as ResultPanelContent draws it) and the
     * plan refusal by BillingEventHandler, so the base's dialogs stay closed; -104 still drops the
     * task id.
     */
    override fun handleErrorCode(errorCode: Int) {
        if (errorCode == -104) setTaskId(null)
    }

    /** The storage permission of a background-free save was answered: the removal starts. */
    fun onSaved() {
        removeBackground()
    }

    /** Sends one vote event per direction; the icons change locally first. */
    fun voteFeedback(isLike: Boolean) {
        if (isLike && isLikedVote || !isLike && isUnlikedVote) return
        val bundle = Bundle()
        bundle.putString("type", if (isLike) "like" else "unlike")
        bundle.putString("uid", DeviceInfo.getDeviceId())
        bundle.putString("conversation_id", "default")
        bundle.putString("msg_id", "default")
        bundle.putString("title", ChatPopularType.titleOf(ChatPopularType.AiDorraTraType))
        bundle.putString("category", "0")
        bundle.putString("res_title", "0")
        AnalyticsUtils.logEvent(bundle, "ac_chatai_msg_vote")
    }

    /**
     * Removes the background of the answer's resultImage (the server's copy of the picture). The
     * outcome arrives on resultViewModel.events.
     */
    fun removeBackground() {
        isSignatureReady = false
        isSignatureSaved = false
        val viewModel = resultViewModel
        val url = viewModel.chatItem.value?.content?.resultImage ?: return
        viewModel.isProcessing.value = true
        lifecycleScope.launch(Dispatchers.IO) { viewModel.removeBackground(url) }
    }

    /** Reports the save, then writes the file to the gallery off the main thread. */
    fun saveImage(path: String, format: Bitmap.CompressFormat) {
        EventTracker.reportEvent(buildTrackingSource(), "save", "image")
        lifecycleScope.launch(Dispatchers.IO) {
            SavePicToGalleryCoroutine(path, this@LogoResultActivity, format)()
        }
    }

    /**
     * The save button: a Pro format for a user without a subscription opens the billing screen
     * and resumes here; otherwise the selected format is written (gallery formats after the
     * storage permission, SVG and PDF to a document the user creates).
     */
    private fun onSaveClick() {
        val path = resultViewModel.chatItem.value?.content?.imagePath?.takeIf { it.isNotEmpty() } ?: return
        val format = selectedSaveFormat.value
        if (format.isPro && !isVip()) {
            startActivity(Constants.getBillingIntent(this, pageKey))
            pendingAction = ACTION_REMOVE_VIP_ICON
            setResumeRefresh(true)
            return
        }
        val bundle = Bundle()
        bundle.putString("title", ChatPopularType.titleOf(ChatPopularType.AiDorraTraType))
        bundle.putString("category", "0")
        bundle.putString("res_title", "0")
        AnalyticsUtils.logEventWithCommonParams(bundle, "ac_chatai_ans_save_click")
        when (format) {
            LogoSaveFormat.JPEG -> requestWriteStoragePermission(this) {
                saveImage(path, Bitmap.CompressFormat.JPEG)
                setShowLoadingDialog(false)
            }
            LogoSaveFormat.PNG -> requestWriteStoragePermission(this) {
                saveImage(path, Bitmap.CompressFormat.PNG)
                setShowLoadingDialog(false)
            }
            LogoSaveFormat.SVG -> {
                lastPrompt = path
                svgPickLauncher.launch("${System.currentTimeMillis()}.svg")
                setShowLoadingDialog(false)
            }
            LogoSaveFormat.PDF -> {
                lastPrompt = path
                pdfPickLauncher.launch("${System.currentTimeMillis()}.pdf")
                setShowLoadingDialog(false)
            }
            LogoSaveFormat.RemoveBackground -> requestWriteStoragePermission(this) { onSaved() }
        }
    }

    /** The function row's actions: rerun, edit (prompt sheet) or the save sheet. */
    private fun onFunctionClick(item: LogoResultAction) {
        if (resultViewModel.isProcessing.value) return
        when (item) {
            LogoResultAction.Recreate -> {
                EventTracker.submitEvent(buildTrackingSource())
                onStartGeneration()
            }
            LogoResultAction.Save -> setShowLoadingDialog(true)
            else -> {
                trackAction(this, "edit")
                showDialog.value = true
            }
        }
    }

    @Suppress("deprecation")
    override fun onBackPressed() {
        // Back first closes the mockup pager, then the screen.
        if (selectedPreview.value != null) {
            selectedPreview.value = null
        } else {
            finish()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        initState()
    }

    /**
     * The result layout as ResultPanelContent draws it: top bar, then a weighted area with the
     * result and its mockups, the function row for logos, the sign section and, for signatures,
     * the upload options; a loading cover while the task loads. A selected mockup swaps it all for
     * the preview pager. A failed run other than the plan refusal shows the error dialog.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun renderBody() {
        val topPadding = with(LocalDensity.current) { topSpacing.toDp() }
        val uiState = viewModel.stateFlow.collectAsState()
        val chatItem = resultViewModel.chatItem.collectAsState()
        Scaffold(containerColor = LocalAppColors.current.background) { padding ->
            if (selectedPreview.value == null) {
                Column(
                    modifier = Modifier
                        .padding(top = topPadding)
                        .navigationBarsPadding()
                        .fillMaxSize()
                ) {
                    TopBar()
                    Box(modifier = Modifier.weight(1f)) {
                        Column(modifier = Modifier.padding(16.dp)) {
                            Spacer(modifier = Modifier.height(20.dp))
                            EffectSection()
                            Spacer(modifier = Modifier.height(20.dp))
                            if (currentAnswer?.modelType == ModelType.TYPE_LOGO_MAKER) {
                                FunctionList()
                            }
                            Spacer(modifier = Modifier.weight(1f))
                            SignDocButton()
                            if (chatItem.value?.modelType == ModelType.TYPE_LOGO_MAKER_SIGNATURE) {
                                Spacer(modifier = Modifier.height(30.dp))
                                UploadDocumentContent()
                            }
                            Spacer(modifier = Modifier.height(20.dp))
                        }
                        if (uiState.value == FavoriteState.Loading) {
                            ImageLoadingPlaceholder()
                        }
                    }
                }
            } else {
                PreviewPager(padding)
            }
            val code = (uiState.value as? FavoriteState.Entry<*>)?.code
            if (code != null && code != 10212) {
                ErrorDialog(
                    error = stringResource(R.string.image_enhancer_40109),
                    // Dismissing cancels the run and returns the screen to idle.
                    onDismiss = {
                        dorraTraViewModel.cancelTask()
                        dorraTraViewModel.task.resetState()
                        finishGeneration(false)
                    },
                    // Retrying clears the failed state and reruns the request.
                    onRetry = {
                        dorraTraViewModel.task.resetState()
                        onStartGeneration()
                    },
                )
            }
        }
        if (showSaveDialog.value) {
            ModalBottomSheet(
                onDismissRequest = { showSaveDialog.value = false },
                modifier = Modifier.navigationBarsPadding(),
                sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
                containerColor = LocalAppColors.current.sheetBackground,
                dragHandle = {}
            ) {
                SaveFormatContent()
            }
        }
        if (showDialog.value) {
            ModalBottomSheet(
                onDismissRequest = { showDialog.value = false },
                modifier = Modifier.navigationBarsPadding(),
                sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
                containerColor = LocalAppColors.current.sheetBackground,
                dragHandle = {}
            ) {
                PromptContent()
            }
        }
        if (showReportDialog.value) {
            ModalBottomSheet(
                onDismissRequest = { showReportDialog.value = false },
                modifier = Modifier.navigationBarsPadding(),
                sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
                containerColor = LocalAppColors.current.sheetBackground,
                dragHandle = {}
            ) {
                UploadDocumentContent()
            }
        }
    }

    /** Back and home both finish the screen; the share icon shares the result picture. */
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun TopBar() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp)
                .padding(start = 16.dp, top = 8.dp, end = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_back),
                contentDescription = "",
                modifier = Modifier
                    .size(28.dp)
                    .singleClick { finish() },
                tint = colorResource(R.color.svg_solid)
            )
            Spacer(modifier = Modifier.weight(1f))
            Icon(
                painter = painterResource(id = R.drawable.ic_result_share),
                contentDescription = "",
                modifier = Modifier
                    .size(24.dp)
                    // LogoActionTask kind 1 shares the result picture and reports the share.
                    .clickableWithoutRipple(remember { LogoActionTask(this@LogoResultActivity, 1) as () -> Unit }),
                tint = colorResource(R.color.svg_solid)
            )
            Spacer(modifier = Modifier.width(16.dp))
            Icon(
                painter = painterResource(id = R.drawable.ic_home),
                contentDescription = "",
                modifier = Modifier
                    .size(24.dp)
                    .clickableWithoutRipple { finish() },
                tint = colorResource(R.color.svg_solid)
            )
        }
    }

    /** The result picture with its rating row, then the mockups. */
    @Composable
    fun EffectSection() {
        ResultImage()
        Spacer(modifier = Modifier.height(16.dp))
        EffectPreview()
    }

    /** The two ways to pick the document to sign: a PDF file or a photo from the gallery. */
    @Composable
    fun UploadDocumentContent() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
        ) {
            Text(
                text = stringResource(R.string.add_documents),
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentWidth(),
                color = Color.Black,
                fontSize = 15.sp
            )
            Spacer(modifier = Modifier.height(19.dp))
            OptionItem(
                Modifier
                    .fillMaxWidth()
                    .height(59.dp)
                    .background(LocalAppColors.current.cardBackground, RoundedCornerShape(12.dp))
                    .clickableWithoutRipple { galleryLauncher.launch(arrayOf("application/pdf")) },
                stringResource(R.string.upload_from_files),
                false
            )
            Spacer(modifier = Modifier.height(10.dp))
            OptionItem(
                Modifier
                    .fillMaxWidth()
                    .height(59.dp)
                    .background(LocalAppColors.current.cardBackground, RoundedCornerShape(12.dp))
                    .clickableWithoutRipple {
                        cameraLauncher.launch(Intent(Intent.ACTION_PICK).setType("image/*"))
                    },
                stringResource(R.string.upload_from_gallery),
                false
            )
        }
    }

    /** One equal-width column per action of functionList. */
    @Composable
    fun FunctionList() {
        Row(modifier = Modifier.fillMaxWidth()) {
            functionList.forEach { item ->
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .clickableWithoutRipple { onFunctionClick(item) },
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    var background = LocalAppColors.current.functionBackground
                    // The Save action gets the brand color.
                    if (item == LogoResultAction.Save) {
                        background = LocalBrandColors.current.brandColor
                    }
                    Box(
                        modifier = Modifier
                            .size(56.dp)
                            .background(background, CircleShape)
                    ) {
                        Icon(
                            painter = painterResource(item.iconRes),
                            contentDescription = item.name,
                            modifier = Modifier
                                .size(24.dp)
                                .align(Alignment.Center),
                            tint = Color.Unspecified
                        )
                    }
                    Spacer(modifier = Modifier.height(6.dp))
                    Text(
                        text = stringResource(item.titleRes),
                        color = LocalAppColors.current.textPrimary,
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }

    /** The result on each mockup; tapping one opens it full screen in the preview pager. */
    @Composable
    fun EffectPreview() {
        val chatItem by resultViewModel.chatItem.collectAsState()
        val path = chatItem?.content?.imagePath?.takeIf { it.isNotEmpty() } ?: return
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            Text(
                text = stringResource(R.string.effect_preview),
                color = LocalAppColors.current.textPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.height(12.dp))
            LazyRow {
                items(localPreviewImageList) { preview ->
                    Box(
                        modifier = Modifier
                            .padding(end = 8.dp)
                            .size(80.dp)
                            .clickableWithoutRipple { selectedPreview.value = preview }
                    ) {
                        MockupImage(preview, path)
                    }
                }
            }
        }
    }

    /** A mockup with the logo placed by the fractions of its box. */
    @Composable
    fun MockupImage(preview: LocalPreviewImage, path: String) {
        BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
            Image(
                painter = painterResource(preview.drawableRes),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Fit
            )
            SubcomposeImage(
                model = File(path),
                modifier = Modifier
                    .offset(x = maxWidth * preview.offset.x, y = maxHeight * preview.offset.y)
                    .size(width = maxWidth * preview.size.x, height = maxHeight * preview.size.y),
                contentScale = ContentScale.Fit
            )
        }
    }

    /**
     * The large result picture with the prompt chip (not for signatures or pet tattoos) and the
     * dislike, like and report icons.
     */
    @Composable
    fun ResultImage() {
        val chatItemState = resultViewModel.chatItem.collectAsState()
        val path = chatItemState.value?.content?.imagePath?.takeIf { it.isNotEmpty() } ?: return
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
        ) {
            SubcomposeImage(
                model = File(path),
                modifier = Modifier
                    .fillMaxSize()
                    .border(2.dp, LocalAppColors.current.imageBorder, RoundedCornerShape(16.dp))
                    .padding(2.dp)
                    .clip(RoundedCornerShape(14.dp))
                    .clickableWithoutRipple { trackAction(this@LogoResultActivity, "preview") },
                contentScale = ContentScale.Crop
            )
            val func = LogoRequestUtil.parseAnswerMap(chatItemState.value)["func"]
            if (chatItemState.value?.modelType != ModelType.TYPE_LOGO_MAKER_SIGNATURE && func != "img2pettattoo") {
                Box(
                    modifier = Modifier
                        .padding(top = 12.dp, end = 12.dp)
                        .background(Color(0x99000000), CircleShape)
                        .align(Alignment.TopEnd)
                        .clickableWithoutRipple { showDialog.value = true }
                ) {
                    Row(
                        modifier = Modifier
                            .wrapContentSize()
                            .align(Alignment.Center)
                            .padding(vertical = 6.dp)
                    ) {
                        Image(
                            painter = painterResource(R.drawable.result_prompt),
                            contentDescription = "",
                            modifier = Modifier
                                .size(14.dp)
                                .align(Alignment.CenterVertically)
                        )
                        Text(
                            text = stringResource(R.string.prompt),
                            modifier = Modifier.align(Alignment.CenterVertically),
                            color = Color.White,
                            fontSize = 12.sp
                        )
                    }
                }
            }
            // The local rating starts from the item's vote; the report state follows the item.
            val liked = remember { mutableStateOf(chatItemState.value?.isGood) }
            val reported = remember(chatItemState.value) {
                mutableStateOf(chatItemState.value?.isReported ?: false)
            }
            val badIcon = if (liked.value == false) R.drawable.ic_result_bad else R.drawable.ic_result_bad_n
            val goodIcon = if (liked.value == true) R.drawable.ic_result_good else R.drawable.ic_result_good_n
            val reportIcon = if (reported.value) R.drawable.ic_result_report else R.drawable.ic_result_report_n
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 12.dp)
                    .align(Alignment.BottomCenter)
            ) {
                Spacer(modifier = Modifier.weight(1f))
                Icon(
                    painter = painterResource(badIcon),
                    contentDescription = null,
                    modifier = Modifier
                        .size(32.dp)
                        .clickableWithoutRipple {
                            liked.value = false
                            shareImage(this@LogoResultActivity, "dislike")
                            voteFeedback(false)
                            isUnlikedVote = true
                        },
                    tint = Color.Unspecified
                )
                Spacer(modifier = Modifier.width(14.dp))
                Icon(
                    painter = painterResource(goodIcon),
                    contentDescription = null,
                    modifier = Modifier
                        .size(32.dp)
                        .clickableWithoutRipple {
                            liked.value = true
                            shareImage(this@LogoResultActivity, "like")
                            voteFeedback(true)
                            isLikedVote = true
                        },
                    tint = Color.Unspecified
                )
                Spacer(modifier = Modifier.width(14.dp))
                Icon(
                    painter = painterResource(reportIcon),
                    contentDescription = null,
                    modifier = Modifier
                        .size(32.dp)
                        .clickableWithoutRipple {
                            // The report icon only switches on.
                            if (!reported.value) reported.value = true
                        },
                    tint = Color.Unspecified
                )
                Spacer(modifier = Modifier.width(14.dp))
            }
        }
    }

    /** The mockups full screen; a tap anywhere returns to the result layout. */
    @Composable
    fun PreviewPager(padding: PaddingValues) {
        val chatItem by resultViewModel.chatItem.collectAsState()
        val path = chatItem?.content?.imagePath?.takeIf { it.isNotEmpty() } ?: return
        val initialPage = localPreviewImageList.indexOf(selectedPreview.value).let { if (it == -1) 0 else it }
        val pagerState = rememberPagerState(initialPage) { localPreviewImageList.size }
        Column(
            modifier = Modifier
                .padding(padding)
                .fillMaxSize()
                .clickableWithoutRipple { selectedPreview.value = null },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            ) { page ->
                MockupImage(localPreviewImageList[page], path)
            }
            Spacer(modifier = Modifier.height(16.dp))
            Row(
                modifier = Modifier.padding(bottom = 20.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The current page's dot is larger and coloured.
                for (index in 0 until localPreviewImageList.size) {
                    val selected = pagerState.currentPage == index
                    Box(
                        modifier = Modifier
                            .padding(3.dp)
                            .size(if (selected) 10.dp else 6.dp)
                            .background(
                                if (selected) Color(0xFF57BD98) else Color.Gray.copy(alpha = 0.6f),
                                CircleShape
                            )
                    )
                }
            }
        }
    }

    /** The prompt of the answer, with a copy icon. */
    @Composable
    fun PromptContent() {
        val colors = LocalAppColors.current
        val picDesc = resultViewModel.chatItem.collectAsState().value?.content?.picDesc ?: ""
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
        ) {
            Row(modifier = Modifier.fillMaxWidth()) {
                Text(
                    text = stringResource(R.string.prompt),
                    modifier = Modifier.align(Alignment.CenterVertically),
                    color = colors.textPrimary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold
                )
                Spacer(modifier = Modifier.weight(1f))
                Image(
                    painter = painterResource(R.drawable.ic_chat_copy),
                    contentDescription = "",
                    modifier = Modifier
                        .size(20.dp)
                        .align(Alignment.CenterVertically)
                        .clickableWithoutRipple {
                            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                            clipboard.setPrimaryClip(ClipData.newPlainText("prompt", picDesc))
                            EventTracker.reportEvent(buildTrackingSource(), "copy", "text")
                        },
                    colorFilter = ColorFilter.tint(colors.textPrimary)
                )
            }
            Spacer(modifier = Modifier.height(6.dp))
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(colors.promptBackground, RoundedCornerShape(12.dp))
            ) {
                Text(
                    text = picDesc,
                    modifier = Modifier.padding(start = 14.dp, top = 14.dp, end = 14.dp),
                    color = colors.textSecondary,
                    fontSize = 14.sp
                )
                Spacer(modifier = Modifier.height(48.dp))
            }
            Spacer(modifier = Modifier.height(24.dp))
        }
    }

    /** The format picker; the save button writes the selected format (onSaveClick). */
    @Composable
    fun SaveFormatContent() {
        val chatItem by resultViewModel.chatItem.collectAsState()
        val isProcessing by resultViewModel.isProcessing.collectAsState()
        chatItem?.content?.imagePath?.takeIf { it.isNotEmpty() } ?: return
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
        ) {
            Text(
                text = stringResource(R.string.select_the_format),
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentWidth(),
                color = Color.Black,
                fontSize = 15.sp
            )
            Spacer(modifier = Modifier.height(19.dp))
            logoSaveFormatList.forEach { format ->
                val showPro = format.isPro && !isVip()
                val itemModifier = Modifier
                    .fillMaxWidth()
                    .height(59.dp)
                // The selected format gets a brand-coloured border over a 20% tint.
                val decorated = if (selectedSaveFormat.value == format) {
                    val primary = LocalBrandColors.current.brandColor
                    itemModifier
                        .border(2.dp, primary, RoundedCornerShape(12.dp))
                        .background(primary.copy(alpha = 0.2f), RoundedCornerShape(12.dp))
                } else {
                    itemModifier.background(LocalAppColors.current.cardBackground, RoundedCornerShape(12.dp))
                }
                OptionItem(
                    decorated.clickableWithoutRipple { selectedSaveFormat.value = format },
                    stringResource(format.titleRes),
                    showPro
                )
                Spacer(modifier = Modifier.height(10.dp))
            }
            Spacer(modifier = Modifier.height(14.dp))
            LoadingButton(
                text = stringResource(R.string.btn_save),
                loading = isProcessing,
                onClick = { onSaveClick() }
            )
        }
    }

    /**
     * For signature answers, the button that opens the document sheet; it shows a spinner while
     * a signing job runs. Other answers have no sign section.
     */
    @Composable
    fun SignDocButton() {
        val chatItem by resultViewModel.chatItem.collectAsState()
        if (chatItem?.modelType != ModelType.TYPE_LOGO_MAKER_SIGNATURE) return
        val isProcessing by resultViewModel.isProcessing.collectAsState()
        Row(
            modifier = Modifier
                .height(60.dp)
                .fillMaxWidth()
                .background(LocalAppColors.current.cardBackground, RoundedCornerShape(20.dp))
                .clickableWithoutRipple { if (!isProcessing) showReportDialog.value = true },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (isProcessing && (isSignatureSaved || isSignatureReady)) {
                CircularProgressIndicator(
                    modifier = Modifier.size(20.dp),
                    color = Color.White,
                    strokeWidth = 2.dp
                )
                return@Row
            }
            Text(
                text = stringResource(R.string.sign_your_doc),
                color = LocalAppColors.current.textPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }

    /*
     * The Java call forms of the composables above, (flags, composer) as the decompiled pieces
     * call them (their restart lambdas and sheet contents).
     */
    @Suppress("UNCHECKED_CAST")
    private fun compose(changed: Int, composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    fun renderScreen(changed: Int, composer: Composer) = compose(changed, composer) { renderBody() }
    fun renderTopBar(changed: Int, composer: Composer) = compose(changed, composer) { TopBar() }
    fun renderEffectPreview(changed: Int, composer: Composer) = compose(changed, composer) { EffectSection() }
    fun renderResultSection(changed: Int, composer: Composer) = compose(changed, composer) { ResultImage() }
    fun renderFunctionList(changed: Int, composer: Composer) = compose(changed, composer) { FunctionList() }
    fun renderSignSection(changed: Int, composer: Composer) = compose(changed, composer) { SignDocButton() }
    fun renderUploadSection(changed: Int, composer: Composer) = compose(changed, composer) { UploadDocumentContent() }
    fun renderSheetOptions(changed: Int, composer: Composer) = compose(changed, composer) { UploadDocumentContent() }
    fun renderSaveFormats(changed: Int, composer: Composer) = compose(changed, composer) { SaveFormatContent() }
    fun renderPromptCard(changed: Int, composer: Composer) = compose(changed, composer) { PromptContent() }
    fun renderPreviewPager(padding: PaddingValues, composer: Composer, changed: Int) =
        compose(changed, composer) { PreviewPager(padding) }
}
