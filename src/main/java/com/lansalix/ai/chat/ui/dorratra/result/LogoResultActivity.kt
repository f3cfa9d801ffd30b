/*
 * Shows a generated logo and lets the user rate it, preview it on product mockups, read or copy
 * its prompt, regenerate or modify it, save it in several formats, and pick a document to sign for
 * signature results. The activity plugs into BaseComposeGenerateActivity through overrides.
 * Generation runs on dorraTraViewModel.generation, and each result goes through getResultHandler
 * into resultViewModel, whose chatItem flow drives the Compose screen. initRequestViewModel first
 * fills both view models from the intent. It then refreshes them from the stored message on an IO
 * coroutine and resolves the function and style that startGenerate reuses. Compose state fields
 * open the bottom sheets, and collectors started in initData close them.
 */
package com.lansalix.ai.chat.ui.dorratra.result

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PointF
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.ExperimentalFoundationApi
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import chat.ChatItem
import chat.ModelType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.local.ChatDatabase
import com.lansalix.ai.chat.local.entity.ChatMessageEntity
import com.lansalix.ai.chat.ui.activity.BaseComposeGenerateActivity
import com.lansalix.ai.chat.ui.dorratra.generation.LogoRequestUtil
import config.ConfigState
import display.DisplayUtils
import generate.BaseGenerateViewModel
import generate.ChatModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.dorratra.DorraTraResultViewModel
import app.dorratra.LocalPreviewImage
import logoresult.LogoResultAction
import logoresult.LogoSaveFormat
import logoresult.OptionItem
import logoresult.ResultState
import app.logo.style.LogoStyle
import app.logo.style.StyleListLogoResponse
import app.dorratra.template.TemplateListResponse
import app.adapter.ChatPopularType
import theme.AppFontWeights
import app.theme.ColorPalette
import app.theme.ProviderTheme.LocalAppColors
import theme.LocalBrandColors
import app.chat.support.AnalyticsUtils
import utils.EventInfoFactory
import app.chat.support.EventTracker
import app.chat.support.GsonUtils
import utils.NavigationAction
import utils.PageTracker
import app.chat.support.DeviceInfo as UserUtils
import widget.LoadImage
import app.ui.compose.LoadingButton
import app.ui.compose.noRippleClickable as clickableWithoutRipple
import app.ui.compose.singleClick
import java.util.HashMap

/**
 * Result screen for the logo maker. It holds plain fields for request context and Compose state
 * fields for what the screen shows, so changes to the state fields recompose Content directly.
 */
class LogoResultActivity :
    BaseComposeGenerateActivity() {
    /**
     * Chat item taken from the intent's "data" extra. Its modelType chooses between the signature
     * button and the action row, and picks the action set built in initData.
     */
    private var currentAnswer: ChatItem? = null
    /**
     * Database id of the stored message. It stays -1 when the "key_msg_id" extra is missing, and
     * is then passed as-is to getMessageById.
     */
    private var msgId = -1L
    /**
     * Function key of the current request. It comes from saved state, the previous value on a new
     * intent, or the "func" field of the stored answer, in that priority order.
     */
    var initFunc: String? = null
    /**
     * Together with isSignatureSaved, this gates the spinner in SignDocButton. removeBackground
     * clears both flags, and onUnlocked restores them around that call.
     */
    private var isSignatureReady: Boolean = false
    private var isSignatureSaved: Boolean = false
    /**
     * Style id of the stored answer, kept only when initFunc is "signature". startGenerate passes
     * it to requestLogo in that case and passes null otherwise.
     */
    private var styleId: Int? = null
    private var isLikedVote = false
    private var isUnlikedVote = false
    /**
     * Chooses what onUnlocked resumes: ACTION_REMOVE_BG or ACTION_GENERATE. Any other value,
     * including the empty default, does nothing.
     */
    private var pendingAction: String = ""
    private var lastPrompt: String? = null
    /**
     * Top inset in pixels. Content converts it to dp, and initData replaces the default 60 with
     * the status bar height.
     */
    private var topSpacing = 60
    /**
     * Mockup the user tapped in EffectPreview. A non-null value swaps the whole screen for
     * PreviewPager, and clearing it returns to the result layout.
     */
    private var selectedPreview = mutableStateOf<LocalPreviewImage?>(null)
    private var showSaveFormatSheet by mutableStateOf(false)
    private var showPromptSheet by mutableStateOf(false)
    private var showUploadSheet by mutableStateOf(false)
    val resultViewModel: ResultState by viewModels()
    val dorraTraViewModel: DorraTraResultViewModel by viewModels()
    private var selectedSaveFormat by mutableStateOf(LogoSaveFormat.JPEG)
    /**
     * Asks the system to create an SVG document. If the user cancels, uri is null and nothing is
     * exported.
     */
    private val svgExportLauncher =
        registerForActivityResult(ActivityResultContracts.CreateDocument("image/svg+xml")) { uri ->
            if (uri != null) resultViewModel.exportTo(uri, LogoSaveFormat.SVG)
        }
    private val pdfExportLauncher =
        registerForActivityResult(ActivityResultContracts.CreateDocument("application/pdf")) { uri ->
            if (uri != null) resultViewModel.exportTo(uri, LogoSaveFormat.PDF)
        }
    private var pendingPath: String = ""
    /**
     * Receives the PDF chosen from the upload sheet. A document is signed only when the picker
     * returns RESULT_OK with a non-null uri.
     */
    private val filePickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                result.data?.data?.let { resultViewModel.signDocument(it) }
            }
        }
    private var pendingName: String = ""
    /**
     * Saves the image at pendingName as PNG only when every requested permission was granted. One
     * denial drops the save.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { grants ->
            if (grants.values.all { it }) saveImage(pendingName, Bitmap.CompressFormat.PNG)
        }
    /**
     * Same handling as filePickerLauncher, but for an image picked from the gallery.
     */
    private val galleryLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                result.data?.data?.let { resultViewModel.signDocument(it) }
            }
        }
    /**
     * Read once when the activity is constructed, so getPageSource returns the source that was
     * current at that moment.
     */
    private val pageSource: String = PageTracker.currentSource()
    private val statusBarColor = ColorPalette.paletteColor05
    private val featureName = "logo"
    private val eventFunc = "func_logo_maker"
    private val progressOverlayEnabled = true

    override fun showInputBar(): Boolean {
        return false
    }

    /**
     * Resumes the action stored in pendingAction after the base class reports an unlock.
     */
    override fun onUnlocked() {
        when (pendingAction) {
            ACTION_REMOVE_BG -> {
                // removeBackground() resets the signature flags, keep them for this retry
                val preserve = isSignatureReady to isSignatureSaved
                removeBackground()
                isSignatureReady = preserve.first
                isSignatureSaved = preserve.second
            }

            ACTION_GENERATE -> onGenerate()
        }
    }

    /**
     * Generation starts only from explicit user actions or onGenerate, never automatically when
     * the screen opens.
     */
    override fun autoGenerateOnStart() = false

    /**
     * Shows the loading state, then reruns the last request. The dorraTraViewModel.events
     * collector in initData clears loading on the next event.
     */
    override fun onRegenerate() {
        setLoading(true)
        dorraTraViewModel.generation.restart()
    }

    override fun onRetry() {
        dorraTraViewModel.generation.restart()
    }

    /**
     * With no typed text this repeats the original request through startGenerate. Typed text
     * instead becomes a modification request: the edit model in edit mode, the create model
     * otherwise, each copied with the selected style's code.
     */
    override fun onGenerate() {
        val prompt = getInputText()
        if (prompt.isNullOrEmpty()) {
            startGenerate()
        } else {
            val type =
                if (dorraTraViewModel.isEditMode) ChatModel.LOGO_MODEL_EDIT_PRO
                else ChatModel.LOGO_MODEL_CREATE_FLUX1
            val model = type.copy(style = dorraTraViewModel.selectedStyle.value?.styleCode)
            LogoRequestUtil.modify(
                dorraTraViewModel.generation,
                prompt,
                model,
                currentAnswer?.modelType ?: ModelType.TYPE_LOGO_MAKER,
                false
            )
        }
    }

    /**
     * Rebuilds a request from the current chat item and tries three routes in order. An
     * image-based request comes first, then a plain parameter request that passes validation, and
     * last a fresh requestLogo call based on initFunc.
     */
    override fun startGenerate() {
        setError(null)
        val chatItem = resultViewModel.chatItem.value
        val imageRequest = LogoRequestUtil.getImageRequest(chatItem)
        if (imageRequest != null) {
            val params = imageRequest.params
            val viewModel = dorraTraViewModel
            val modelType = chatItem?.modelType ?: ModelType.TYPE_LOGO_MAKER
            val image = imageRequest.image
            // An empty image means a new logo rather than an edit. This also sets isEditMode,
            // which onGenerate reads later, so createNew below is always its opposite.
            viewModel.isEditMode = !image.isEmpty()
            params["uid"] = UserUtils.getUid()
            val generation = viewModel.generation
            val imagePath = image.file?.absolutePath
            LogoRequestUtil.generateWithImage(
                generation,
                params,
                imagePath,
                modelType,
                viewModel.selectedStyle.value?.styleCode,
                createNew = !viewModel.isEditMode
            )
            return
        }
        // Reached only when the chat item holds no image request. The previous picDesc goes out as
        // last_prompt so the request can build on the earlier description.
        val params = LogoRequestUtil.getRequestParams(chatItem)
        if (LogoRequestUtil.isRequestValid(params)) {
            params["uid"] = UserUtils.getUid()
            params["last_prompt"] = chatItem?.response?.picDesc
            LogoRequestUtil.generate(
                dorraTraViewModel.generation,
                params,
                chatItem?.modelType ?: ModelType.TYPE_LOGO_MAKER,
                dorraTraViewModel.selectedStyle.value?.styleCode
            )
            return
        }
        // Only signature requests carry the stored style id. Every other function asks requestLogo
        // without a style.
        val signatureStyleId = if (initFunc == "signature") styleId else null
        dorraTraViewModel.requestLogo(
            initFunc,
            currentAnswer?.modelType ?: ModelType.TYPE_LOGO_MAKER,
            signatureStyleId
        )
    }

    /**
     * Root composable. The preview pager replaces the whole result layout while a mockup is
     * selected. The three sheets sit outside the Scaffold, so they can open over either view.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun Content() {
        val topSpacingDp = with(LocalDensity.current) { topSpacing.toDp() }
        val colors = LocalAppColors.current
        Scaffold(containerColor = colors.background) { padding ->
            if (selectedPreview.value != null) {
                PreviewPager(padding)
            } else {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(padding)
                ) {
                    Spacer(modifier = Modifier.height(topSpacingDp))
                    TopBar()
                    // Weighted so only the image area scrolls, keeping the action row or sign
                    // button pinned at the bottom.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .verticalScroll(rememberScrollState())
                            .padding(16.dp)
                    ) {
                        ResultImage()
                        Spacer(modifier = Modifier.height(16.dp))
                        EffectPreview()
                    }
                    // Signature results get a single "sign your document" button instead of the
                    // regular action row.
                    if (currentAnswer?.modelType == ModelType.TYPE_LOGO_MAKER_SIGNATURE) {
                        Box(modifier = Modifier.padding(16.dp)) {
                            SignDocButton()
                        }
                    } else {
                        FunctionList()
                    }
                }
            }
        }

        // This sheet closes through setShowSaveFormatSheet, the same setter the
        // resultViewModel.events collector uses, so a finished save or export also closes it.
        if (showSaveFormatSheet) {
            ModalBottomSheet(
                onDismissRequest = { setShowSaveFormatSheet(false) },
                modifier = Modifier.navigationBarsPadding(),
                sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
                containerColor = colors.sheetBackground,
                dragHandle = {}
            ) {
                SaveFormatContent()
            }
        }
        if (showPromptSheet) {
            ModalBottomSheet(
                onDismissRequest = { showPromptSheet = false },
                modifier = Modifier.navigationBarsPadding(),
                sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
                containerColor = colors.sheetBackground,
                dragHandle = {}
            ) {
                PromptContent()
            }
        }
        if (showUploadSheet) {
            ModalBottomSheet(
                onDismissRequest = { showUploadSheet = false },
                modifier = Modifier.navigationBarsPadding(),
                sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
                containerColor = colors.sheetBackground,
                dragHandle = {}
            ) {
                UploadDocumentContent()
            }
        }
    }

    /**
     * Back and home both finish the activity. The share icon reports a "share" image event through
     * trackImageEvent.
     */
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
                    .clickableWithoutRipple { trackImageEvent(this@LogoResultActivity, "share") },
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

    /**
     * Content of the upload sheet. Both options open a system picker, and a successful result goes
     * to resultViewModel.signDocument through the matching launcher.
     */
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
                    .clickableWithoutRipple {
                        // ACTION_OPEN_DOCUMENT with CATEGORY_OPENABLE limits the choice to PDF
                        // files whose content can be opened as a stream.
                        filePickerLauncher.launch(
                            Intent(Intent.ACTION_OPEN_DOCUMENT)
                                .addCategory(Intent.CATEGORY_OPENABLE)
                                .setType("application/pdf")
                        )
                    },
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
                        galleryLauncher.launch(Intent(Intent.ACTION_PICK).setType("image/*"))
                    },
                stringResource(R.string.upload_from_gallery),
                false
            )
        }
    }

    /**
     * Draws one equal-width column per entry of functionList, in the order initData built it. That
     * list must be assigned before this composes.
     */
    @Composable
    fun FunctionList() {
        Row(modifier = Modifier.fillMaxWidth()) {
            functionList.forEach { item ->
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .clickableWithoutRipple {
                            // Recreate reruns the stored request directly and Save opens the
                            // format sheet. Every other action, such as FixText or AiModify, opens
                            // the prompt sheet.
                            when (item) {
                                LogoResultAction.Recreate -> startGenerate()
                                LogoResultAction.Save -> setShowSaveFormatSheet(true)
                                else -> showPromptSheet = true
                            }
                        },
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    var background = LocalAppColors.current.functionBackground
                    // The Save action gets the brand color. All other actions use the neutral
                    // function background.
                    if (item == LogoResultAction.Save) {
                        background = LocalBrandColors.current.primary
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

    /**
     * Shows the result on each mockup, and tapping one opens it full screen in PreviewPager.
     * Nothing is drawn while the chat item has no imagePath.
     */
    @Composable
    fun EffectPreview() {
        val chatItem by resultViewModel.chatItem.collectAsState()
        val path = chatItem?.response?.imagePath ?: return
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            Text(
                text = stringResource(R.string.effect_preview),
                color = LocalAppColors.current.textPrimary,
                fontSize = 16.sp,
                fontWeight = AppFontWeights.bold
            )
            Spacer(modifier = Modifier.height(12.dp))
            LazyRow {
                items(localPreviewImageList) { preview ->
                    Box(
                        modifier = Modifier
                            .padding(end = 8.dp)
                            .size(120.dp)
                            .clickableWithoutRipple { selectedPreview.value = preview }
                    ) {
                        Image(
                            painter = painterResource(preview.localResId),
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.Fit
                        )
                        // Places the logo by fractions of the mockup box. In a 120 dp box, the
                        // board entry's topLeft of 0.29444444 gives an offset of about 35.3 dp,
                        // and its size of 0.41111112 gives a square of about 49.3 dp.
                        BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
                            LoadImage(
                                path,
                                Modifier
                                    .offset(
                                        x = maxWidth * preview.topLeft.x,
                                        y = maxHeight * preview.topLeft.y
                                    )
                                    .size(
                                        width = maxWidth * preview.size.x,
                                        height = maxHeight * preview.size.y
                                    ),
                                contentScale = ContentScale.Fit
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Large result image with the prompt chip and the rating row laid over it. It draws nothing
     * until the chat item has an imagePath.
     */
    @Composable
    fun ResultImage() {
        val chatItemState = resultViewModel.chatItem.collectAsState()
        val path = chatItemState.value?.response?.imagePath ?: return
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .background(Color.Unspecified, RoundedCornerShape(3.dp))
        ) {
            LoadImage(
                path,
                Modifier
                    .fillMaxSize()
                    .border(2.dp, LocalAppColors.current.imageBorder, RoundedCornerShape(16.dp))
                    .padding(2.dp)
                    .clip(RoundedCornerShape(14.dp))
                    .clickableWithoutRipple { trackImageEvent(this@LogoResultActivity, "preview") },
                contentScale = ContentScale.Crop
            )
            // Reads func from the image request when there is one, otherwise from the plain
            // request parameters. Either may be absent, giving null.
            val func = LogoRequestUtil.getImageRequest(chatItemState.value)?.params?.get("func")
                ?: LogoRequestUtil.getRequestParams(chatItemState.value)["func"]
            // The prompt chip is hidden for signature results and for the "img2pettattoo"
            // function. Everywhere else it opens the prompt sheet.
            if (chatItemState.value?.modelType != ModelType.TYPE_LOGO_MAKER_SIGNATURE && func != "img2pettattoo") {
                Box(
                    modifier = Modifier
                        .padding(top = 12.dp, end = 12.dp)
                        .background(Color(0x99000000), CircleShape)
                        .align(Alignment.TopEnd)
                        .clickableWithoutRipple { showPromptSheet = true }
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
            // Remembered without a key, so the local rating survives chat item updates. It starts
            // from the item's liked value seen at first composition.
            val liked = remember { mutableStateOf(chatItemState.value?.liked) }
            // Keyed on the chat item, so the report state resets to the new item's reported value
            // whenever resultViewModel emits a different item.
            val reported = remember(chatItemState.value) {
                mutableStateOf(chatItemState.value?.reported ?: false)
            }
            // liked is tri-state: false lights the bad icon, true lights the good icon, and null
            // leaves both unlit.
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
                            // The icon updates locally first. reportVote then decides on its own
                            // flags whether an analytics event is sent.
                            liked.value = false
                            reportVote(false)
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
                            reportVote(true)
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
                            // The report icon can only switch on. Tapping it again leaves the
                            // state unchanged.
                            if (!reported.value) reported.value = true
                        },
                    tint = Color.Unspecified
                )
                Spacer(modifier = Modifier.width(14.dp))
            }
        }
    }

    /**
     * Full-screen pager over the same mockups used in EffectPreview. A tap anywhere in the column
     * clears selectedPreview and returns to the result layout.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun PreviewPager(padding: PaddingValues) {
        val chatItem by resultViewModel.chatItem.collectAsState()
        val path = chatItem?.response?.imagePath ?: return
        // indexOf gives -1 when the selected preview is not in the list, and the pager then starts
        // on the first page.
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
                val item = localPreviewImageList[page]
                BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
                    Image(
                        painter = painterResource(item.localResId),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Fit
                    )
                    LoadImage(
                        path,
                        Modifier
                            .offset(
                                x = maxWidth * item.topLeft.x,
                                y = maxHeight * item.topLeft.y
                            )
                            .size(
                                width = maxWidth * item.size.x,
                                height = maxHeight * item.size.y
                            ),
                        contentScale = ContentScale.Fit
                    )
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
            Row(
                modifier = Modifier.padding(bottom = 20.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Page indicator. The dot of the current page is larger and colored, and the
                // others are smaller and grey.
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

    /**
     * Reads chatItem.value directly rather than collecting it, so the text is fixed when the sheet
     * composes and does not follow later updates.
     */
    @SuppressLint("StateFlowValueCalledInComposition")
    @Composable
    fun PromptContent() {
        val colors = LocalAppColors.current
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
                    fontWeight = AppFontWeights.semiBold
                )
                Spacer(modifier = Modifier.weight(1f))
                Image(
                    painter = painterResource(R.drawable.ic_chat_copy),
                    contentDescription = "",
                    modifier = Modifier
                        .size(20.dp)
                        .align(Alignment.CenterVertically)
                        .clickableWithoutRipple {
                            // Copies the current picDesc under the label "prompt". When there is
                            // none, an empty string is copied.
                            val text = resultViewModel.chatItem.value?.response?.picDesc ?: ""
                            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                            clipboard.setPrimaryClip(ClipData.newPlainText("prompt", text))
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
                val picDesc = resultViewModel.chatItem.value?.response?.picDesc ?: ""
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

    /**
     * Format picker. It shows nothing until the chat item has an imagePath. A tap only changes
     * selectedSaveFormat, and the save button acts on the selected format.
     */
    @Composable
    fun SaveFormatContent() {
        val chatItem by resultViewModel.chatItem.collectAsState()
        val isProcessing by resultViewModel.isProcessing.collectAsState()
        val path = chatItem?.response?.imagePath ?: return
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
                // The selected format gets a brand-colored border over a 20% tint. Others use the
                // plain card background.
                val decorated = if (selectedSaveFormat == format) {
                    val primary = LocalBrandColors.current.primary
                    itemModifier
                        .border(2.dp, primary, RoundedCornerShape(12.dp))
                        .background(primary.copy(alpha = 0.2f), RoundedCornerShape(12.dp))
                } else {
                    itemModifier.background(LocalAppColors.current.cardBackground, RoundedCornerShape(12.dp))
                }
                OptionItem(
                    decorated.clickableWithoutRipple { selectedSaveFormat = format },
                    stringResource(format.titleRes),
                    showPro
                )
                Spacer(modifier = Modifier.height(10.dp))
            }
            Spacer(modifier = Modifier.height(14.dp))
            // isProcessing drives the spinner. The sheet stays open until resultViewModel emits an
            // event, which the collector in initData turns into a close.
            LoadingButton(
                text = stringResource(R.string.btn_save),
                loading = isProcessing,
                backgroundColor = LocalBrandColors.current.primary,
                onClick = {
                    when (selectedSaveFormat) {
                        LogoSaveFormat.JPEG -> saveImage(path, Bitmap.CompressFormat.JPEG)
                        LogoSaveFormat.PNG -> saveImage(path, Bitmap.CompressFormat.PNG)
                        // SVG and PDF first ask the user where to create the file, suggesting
                        // these names. Export happens in the launcher callbacks only if a uri
                        // comes back.
                        LogoSaveFormat.SVG -> svgExportLauncher.launch("logo.svg")
                        LogoSaveFormat.PDF -> pdfExportLauncher.launch("logo.pdf")
                        LogoSaveFormat.RemoveBackground -> removeBackground()
                    }
                }
            )
        }
    }

    /**
     * Opens the upload sheet. It shows a small spinner in place of the label only while a job is
     * processing and one of the signature flags is set.
     */
    @Composable
    fun SignDocButton() {
        Row(
            modifier = Modifier
                .height(60.dp)
                .fillMaxWidth()
                .background(LocalAppColors.current.cardBackground, RoundedCornerShape(20.dp))
                .clickableWithoutRipple { showUploadSheet = true },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            val isProcessing by resultViewModel.isProcessing.collectAsState()
            if (isProcessing && (isSignatureSaved || isSignatureReady)) {
                CircularProgressIndicator(
                    modifier = Modifier.size(20.dp),
                    color = Color.White,
                    strokeWidth = 2.dp
                )
                return
            }
            Text(
                text = stringResource(R.string.sign_your_doc),
                color = LocalAppColors.current.textPrimary,
                fontSize = 16.sp,
                fontWeight = AppFontWeights.bold
            )
        }
    }

    /**
     * The three lateinit lists are assigned in initData. Reading one earlier throws
     * UninitializedPropertyAccessException, so composition must not reach them first.
     */
    private lateinit var functionList: List<LogoResultAction>

    lateinit var localPreviewImageList: List<LocalPreviewImage>

    private lateinit var logoSaveFormatList: List<LogoSaveFormat>

    /**
     * Builds the tracking payload from the chat item current at call time, tagged with eventFunc.
     */
    fun eventInfo(): NavigationAction {
        return EventInfoFactory.create(
            resultViewModel.chatItem.value,
            eventFunc
        )
    }

    /**
     * Loads the screen state in two phases. The first runs synchronously from intent extras, so
     * something shows right away. The second refreshes from the database on an IO coroutine and
     * settles initFunc and the selected style. func overrides the "func" stored in the answer when
     * it is not null.
     */
    fun initRequestViewModel(func: String?) {
        val item = intent.getParcelableExtra<ChatItem>("data")
        currentAnswer = item
        msgId = intent.getLongExtra("key_msg_id", -1L)
        if (item != null) {
            resultViewModel.chatItem.value = item
            val answer = item.response
            if (answer != null) {
                val properties = LogoRequestUtil.getRequestParams(item)
                dorraTraViewModel.prompt.value =
                    properties["prompt"] as? String ?: answer.picDesc ?: ""
                dorraTraViewModel.brandName.value = properties["brand_name"] as? String ?: ""
                // Prefers the pic_url request parameter, falling back to the response's uploaded
                // image.
                dorraTraViewModel.picUrl.value = properties["pic_url"] as? String ?: answer.uploadImage
            }
        }
        lifecycleScope.launch(Dispatchers.IO) {
            // Any exception in this block, including a missing or malformed answer string, ends it
            // silently. The state from the intent is then kept.
            runCatching {
                val entity = ChatDatabase.getInstance(AiChatApplication.getApplication())
                    .chatMessageDao()
                    .getMessageById(msgId)
                    ?: return@runCatching
                val list = GsonUtils.parseChatItems(entity.content)
                // Only the first item of the stored list is used. An empty list stops the refresh
                // here.
                if (list.isEmpty()) return@runCatching
                val chatItem = list[0]
                resultViewModel.chatItem.value = chatItem
                // Marks the stored response as generated and writes the whole list back, so the
                // status is saved once. When the status already resolves to "1", no write happens.
                if (chatItem.response?.resolvedGenerateStatus() != "1") {
                    chatItem.response?.updateGenerateStatus(1)
                    entity.content = Gson().toJson(list)
                    ChatMessageEntity.insertToDB(entity)
                }

                val styleId = chatItem.response?.styleId
                val mapType = object : TypeToken<HashMap<String, Any?>>() {}.type
                val answerString = chatItem.response?.answer ?: ""
                val map: HashMap<String, Any?> = Gson().fromJson(answerString, mapType)

                // Assigned on the IO thread. A startGenerate that runs before this finishes still
                // sees the earlier value.
                initFunc = func ?: map["func"] as? String

                // For template-based logos, the style is looked up in the cached template config
                // by the answer's style id. The search stops at the first category that contains
                // it.
                if (initFunc == "tempImg2logo") {
                    val templates = ConfigState.loadCached(
                        TemplateListResponse::class.java,
                        ConfigState.getString("logo_maker_template"),
                        ConfigState.getString("logo_maker_template")
                    )
                    if (templates != null) {
                        var style: LogoStyle? = null
                        for (category in templates.categoryTemplates) {
                            // A null styleId never matches, so style stays null and the style-list
                            // fallback below takes over.
                            val template = category.items.firstOrNull { styleId != null && it.id == styleId }
                            style = template?.let { LogoStyle(it.id, it.isVip, it.name, it.previewUrl) }
                            if (style != null) break
                        }
                        dorraTraViewModel.selectedStyle.value = style
                    }
                }
                if (initFunc == "signature") {
                    this@LogoResultActivity.styleId = styleId
                }
                // Reached when no template style was found, or when the style was already null. It
                // picks the style with the same id from the cached style list, otherwise the first
                // style in that list. Both are null when the config is missing.
                if (dorraTraViewModel.selectedStyle.value == null) {
                    val styles = ConfigState.loadCached(
                        StyleListLogoResponse::class.java,
                        ConfigState.getString("logo_maker_style"),
                        ConfigState.getString("logo_maker_style")
                    )
                    val preset = styles?.styles?.firstOrNull()
                    dorraTraViewModel.selectedStyle.value = styles?.styles?.firstOrNull { it.id == styleId }
                    if (dorraTraViewModel.selectedStyle.value == null) {
                        dorraTraViewModel.selectedStyle.value = preset
                    }
                }
                dorraTraViewModel.selectedStyle.value.toString()
            }
        }
    }

    /**
     * Runs base initialization, then sets the inset and secure window flag, builds the option
     * lists, and starts collectors. The action set depends on currentAnswer, which is null until
     * initRequestViewModel has run.
     */
    override fun initData() {
        super.initData()
        topSpacing = DisplayUtils.getStatusBarHeight(this)
        // FLAG_SECURE keeps the window out of screenshots and off non-secure displays.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)

        // Tattoo results get three actions with Save before AiModify and no FixText. Every other
        // model type, including a null one, gets four.
        functionList = if (currentAnswer?.modelType == ModelType.TYPE_LOGO_MAKER_TATTOO) {
            buildList {
                add(LogoResultAction.Recreate)
                add(LogoResultAction.Save)
                add(LogoResultAction.AiModify)
            }
        } else {
            buildList {
                add(LogoResultAction.Recreate)
                add(LogoResultAction.FixText)
                add(LogoResultAction.AiModify)
                add(LogoResultAction.Save)
            }
        }
        logoSaveFormatList = buildList {
            add(LogoSaveFormat.JPEG)
            add(LogoSaveFormat.PNG)
            add(LogoSaveFormat.SVG)
            add(LogoSaveFormat.PDF)
            add(LogoSaveFormat.RemoveBackground)
        }
        // Each mockup pairs a drawable with fractions of its box: topLeft for the logo's offset
        // and size for its width and height. EffectPreview and PreviewPager multiply these by the
        // box's maxWidth and maxHeight.
        localPreviewImageList = buildList {
            add(
                LocalPreviewImage(
                    localResId = R.drawable.img_mocup_board_large,
                    topLeft = PointF(0.29444444f, 0.29444444f),
                    size = PointF(0.41111112f, 0.41111112f)
                )
            )
            add(
                LocalPreviewImage(
                    localResId = R.drawable.img_mocup_bag_large,
                    topLeft = PointF(0.3611111f, 0.5f),
                    size = PointF(0.2777778f, 0.2777778f)
                )
            )
            add(
                LocalPreviewImage(
                    localResId = R.drawable.img_mocup_coffe_large,
                    topLeft = PointF(0.4f, 0.35555556f),
                    size = PointF(0.2f, 0.2f)
                )
            )
            add(
                LocalPreviewImage(
                    localResId = R.drawable.img_mocup_card_large,
                    topLeft = PointF(0.4f, 0.33333334f),
                    size = PointF(0.2f, 0.2f)
                )
            )
            add(
                LocalPreviewImage(
                    localResId = R.drawable.img_mockup_social_large,
                    topLeft = PointF(0.40555555f, 0.24444444f),
                    size = PointF(0.18888889f, 0.18888889f)
                )
            )
        }

        // Any event from resultViewModel closes the save sheet. The event's content is ignored.
        lifecycleScope.launch {
            resultViewModel.events.collect { setShowSaveFormatSheet(false) }
        }
        // Any generation event clears the loading state that onRegenerate turned on.
        lifecycleScope.launch {
            dorraTraViewModel.events.collect { setLoading(false) }
        }
    }

    override fun getPageSource(): String {
        return pageSource
    }

    override fun getStatusBarColor(): Color {
        return statusBarColor
    }

    override fun isProgressOverlayEnabled(): Boolean {
        return progressOverlayEnabled
    }

    /**
     * Passes the saved initFunc back in, so a recreated activity keeps its function. On a fresh
     * start there is no bundle and func is null.
     */
    override fun restoreData(savedInstanceState: Bundle?) {
        initRequestViewModel(savedInstanceState?.getString("initFunc"))
    }

    fun setShowSaveFormatSheet(show: Boolean) {
        showSaveFormatSheet = show
    }

    /**
     * Every generation result, of whatever subtype, goes to resultViewModel, which updates the
     * chatItem that the composables observe.
     */
    override fun <E : BaseGenerateViewModel.Result> getResultHandler(): (E) -> Unit {
        return { result -> resultViewModel.onGenerateResult(result) }
    }

    override fun getGenerationViewModel(): BaseGenerateViewModel {
        return dorraTraViewModel.generation
    }

    override fun getFeatureName(): String {
        return featureName
    }

    /**
     * A back press only closes the mockup pager. With no preview selected it falls back to the
     * default back handling.
     */
    override fun onBackPressed() {
        if (selectedPreview.value == null) {
            super.onBackPressed()
            return
        }
        selectedPreview.value = null
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent must come first, because initRequestViewModel reads its extras from intent.
        // The current initFunc is passed so the new extras do not replace it.
        setIntent(intent)
        initRequestViewModel(initFunc)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("initFunc", initFunc)
    }

    /**
     * Sends one "ac_chatai_msg_vote" analytics event with fixed placeholder ids. It returns early
     * when the flag for that direction, isLikedVote or isUnlikedVote, is already set.
     */
    fun reportVote(isLike: Boolean) {
        if (isLike && isLikedVote || !isLike && isUnlikedVote) return
        if (isLike) isLikedVote = true else isUnlikedVote = true
        val bundle = Bundle()
        bundle.putString("type", if (isLike) "like" else "unlike")
        bundle.putString("uid", UserUtils.getUid())
        bundle.putString("conversation_id", "default")
        bundle.putString("msg_id", "default")
        bundle.putString("title", ChatPopularType.titleOf(ChatPopularType.Kind.LOGO_MAKER))
        bundle.putString("category", "0")
        bundle.putString("res_title", "0")
        AnalyticsUtils.logEvent(bundle, "ac_chatai_msg_vote")
    }

    /**
     * Removes the background from the response's resultImage, which is a different field from the
     * imagePath shown on screen. With no resultImage it returns after clearing the signature flags
     * and never sets processing.
     */
    fun removeBackground() {
        isSignatureReady = false
        isSignatureSaved = false
        val viewModel = resultViewModel
        val path = viewModel.chatItem.value?.response?.resultImage ?: return
        // Set on the calling thread before the background job starts, so the save button and sign
        // button show their spinners without delay.
        viewModel.isProcessing.value = true
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.removeBackground(path)
        }
    }

    /**
     * Reports the save event synchronously, then writes the file on an IO coroutine tied to this
     * activity's lifecycle.
     */
    fun saveImage(
        path: String,
        format: Bitmap.CompressFormat
    ) {
        val navigationAction = eventInfo()
        EventTracker.reportEvent(navigationAction, "save", "image")
        lifecycleScope.launch(Dispatchers.IO) {
            resultViewModel.saveImage(this@LogoResultActivity, path, format)
        }
    }

    companion object {
        private const val ACTION_REMOVE_BG = "removeBg"
        private const val ACTION_GENERATE = "generate"

        /**
         * Static helper, so the composables can report image events with the activity's current
         * event info.
         */
        @JvmStatic
        fun trackImageEvent(activity: LogoResultActivity, event: String) {
            EventTracker.reportEvent(activity.eventInfo(), event, "image")
        }
    }

}
