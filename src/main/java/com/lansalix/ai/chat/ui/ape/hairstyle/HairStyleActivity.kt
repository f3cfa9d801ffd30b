/*
 * Runs a hair-style changer screen that shows a source image, lets the user pick a gender tab and
 * a style, and renders the generated result over the original. The style list comes from
 * HairStyleViewModel.pageState, and gender comes from detection on a user image or from a stored
 * preference. Tapping a style calls createTask, which either starts a server request through
 * ApeRequestUtil or reuses resultCache. In demo mode, createTask replays prepared results from
 * historyMap. Finished generations arrive in onStateChanged, which writes them into resultCache
 * under the selected style id, and ResultPreview redraws from that map.
 */
package com.lansalix.ai.chat.ui.ape.hairstyle

import android.content.Context
import android.content.Intent
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import choice.OptionGroup
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.assistant.robot.common.R as CommonR
import com.lansalix.ai.chat.ui.activity.BaseComposeGenerateActivity
import app.press.ActionButtonLabel
import app.press.ExitConfirmDialog
import app.press.TabItem
import app.press.onPressChanged
import app.ui.compose.LocalImage
import app.ui.compose.MessageDialog
import app.ui.compose.PrimaryButton
import fr.ChatState
import fr.errorCode
import fr.extract
import fr.isLoading
import app.theme.AppFonts
import app.theme.ProviderTheme.LocalAppColors
import app.chat.support.ChatStreamHandler
import app.chat.support.ChatTurnHelper
import app.chat.support.createHandler
import app.chat.support.begin
import app.chat.support.finish
import app.chat.support.LanguageUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.chat.generate.GenerateResult
import app.chat.generate.GenerateTask
import app.ape.ApeGenerateTask
import app.ape.ApeRequestUtil
import app.ape.startChangeHairstyle
import app.ape.getImageServeResult
import app.ape.waitAndFetch
import app.ape.buildRequestJson
import app.ape.reportRequestStart
import app.ape.reportRequestEnd
import app.ape.saveResultMessage
import app.ape.MmkvHolder
import app.hairstyle.ui.HairStyle
import app.hairstyle.ui.HairStyleItem
import app.hairstyle.ui.HairStyleViewModel
import app.hairstyle.ui.HairstyleServerData
import app.ui.callbacks2.MultiActivityHandler
import java.io.File

/**
 * Function Ape - Hair Style Changer
 * Displays original + generated image and a style-selection panel.
 */
class HairStyleActivity : BaseComposeGenerateActivity() {
    private val userId = ChatTurnHelper.newSessionId()
    /**
     * Read once when the activity is constructed, so getLanguageTag keeps returning this value
     * even if the saved language changes while the screen is open.
     */
    private val pageTag: String = LanguageUtils.getSavedLanguage() ?: "en"
    override fun getLanguageTag(): String = pageTag
    /**
     * Set from the "key_is_demo" intent extra in initState. It decides whether gender is detected
     * and whether createTask uses prepared demo results.
     */
    @JvmField var isDemo = false

    @JvmField
    val moduleName: String = "ape"
    /**
     * Built with the same function key that funcName holds, so both refer to the same generation
     * function.
     */
    val generateTask: ApeGenerateTask = ApeRequestUtil.createTask("func_ape_hair_style")
    /** The task the base screen observes (its states reach onStateChanged). */
    override val viewModel: GenerateTask<*> get() = generateTask
    /** No text input on this screen. */
    override fun isTyping(): Boolean = false
    override val autoStart: Boolean = false
    private val funcName = "func_ape_hair_style"
    /**
     * Returns false because this screen draws results itself in ResultPreview from resultCache.
     */
    override fun shouldShowResult(): Boolean =  false

    /**
     * Empty until initState reads the intent. An empty path finishes the activity before any
     * request can use it.
     */
    private var originalImagePath: String = ""

    /**
     * Regenerates the currently selected style without forcing a new request (isFirst = false), so
     * a cached or pending result is reused when one exists.
     */
    override fun onStartGeneration() { createTask(selectedIndexState.intValue, false) }
    override fun refreshData() {}

    private val hairViewModel: HairStyleViewModel by viewModels()

    /**
     * Sends every generation event to handleTaskEvent, whatever the event subtype E is.
     */
    override fun <E : GenerateTask.EffectHandlers> createStateHandler(): (E) -> Unit {
        return { event -> handleTaskEvent(event) }
    }

    /**
     * The task's output, error and finish effects go to this screen's own handlers, set by the
     * decompiled configurator (MultiActivityHandler's default kind): output and error finish the
     * generation, error opens billing or proceeds (markBillingShown / proceedToGenerate), and
     * finish shows the submitted request and caches its id under the style index, so that
     * onStateChanged shows the result once it arrives.
     */
    private fun handleTaskEvent(handlers: GenerateTask.EffectHandlers) {
        MultiActivityHandler(this, 2).invoke(handlers)
    }

    /**
     * Maps a style id to a list of prepared result entries. It is filled from each style's demo results,
     * and only in demo mode. createTask expects exactly two entries: female at index 0 and male at
     * index 1.
     */
    @JvmField val historyMap = LinkedHashMap<Int, List<String>>()

    private var listPath: String? = null

    private var pendingIndex: Int? = null

    /** Holds the original image path once it has been read from the intent. */
    private val promptState = mutableStateOf("")

    /** Gender options: selected = current gender, options = ordered gender tabs */
    private val genderOptionsState = mutableStateOf(
        run {
            // Falls back to "female" both when the key is absent and when decodeString yields
            // null.
            val g = MmkvHolder.kv.decodeString("pref_hair_gender", "female") ?: "female"
            // The selected gender always comes first in the tab order. For example, a stored
            // "male" gives tabs [male, female].
            OptionGroup(g, if (g == "male") listOf("male", "female") else listOf("female", "male"))
        }
    )

    /**
     * Call order matters here: the secure flag and intent reading happen before any request
     * starts. An empty image path ends the screen immediately.
     */
    override fun initState() {
        super.initState()

        // FLAG_SECURE keeps the window out of screenshots and off non-secure displays, so neither
        // the source nor the generated face image can be captured that way.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

        originalImagePath = intent.getStringExtra("key_original_image_path") ?: ""
        if (originalImagePath.isEmpty()) { finish(); return }

        isDemo = intent.getBooleanExtra("key_is_demo", false)

        // promptState mirrors the original image path.
        promptState.value = originalImagePath

        // Starts loading the style catalogue in both modes. BottomHairStyleCard shows a spinner
        // until pageState leaves loading.
        hairViewModel.pageState.start(null, null) { ApeRequestUtil.fetchHairStyles() }

        // User images need gender detection, which runs on the IO dispatcher. The result reaches
        // the UI through viewModel.genderFlow. The early return means historyMap stays empty
        // outside demo mode.
        if (!isDemo) {
            val file = originalImagePath
            hairViewModel.viewModelScope.launch(Dispatchers.IO) {
                hairViewModel.detectGender(file)
            }
            return
        }

        // Demo mode: remember the prepared results of every style by its id.
        lifecycleScope.launch {
            // Keeps collecting for the lifecycle scope, so a reload refills historyMap. The female
            // list is walked before the male list, so a male style that shares an id overwrites
            // the female entry. Id 0 is skipped.
            hairViewModel.pageState.state.collect { state ->
                val result = state.extract() as HairstyleServerData?
                if (result != null) {
                    (result.female + result.male).forEach { style ->
                        if (style.id != 0) {
                            historyMap[style.id] = style.demoResult
                        }
                    }
                }
            }
        }
    }

    // ------------------------------------------------------------------
    // UI
    // ------------------------------------------------------------------

    @Composable
    override fun renderFallback() {
    }

    /**
     * Stacks the header, the preview and the style card. The preview and the card each get weight
     * 1f, so they split the remaining height equally.
     */
    @Composable
    override fun renderBody() {
        Scaffold(containerColor = LocalAppColors.current.background) { innerPadding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding)
            ) {
                HairChangerButton()

                ResultPreview(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    generateTask = generateTask,
                )

                BottomHairStyleCard(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    viewModel = hairViewModel,
                    generateTask = generateTask,
                    option = genderOptionsState.value,
                )
            }

            // Exit confirm dialog
            if (showExitDialogState.value) {
                // Shown after onBackPressed sets the flag. Dismissing clears the flag, and exiting
                // finishes the activity.
                ExitConfirmDialog(
                    onExit = { finish() },
                    onDismiss = { showExitDialogState.value = false }
                )
            }
        }
    }

    // ------------------------------------------------------------------
    // Bottom hair-style card
    // ------------------------------------------------------------------

    @Composable
    fun BottomHairStyleCard(
        modifier: Modifier,
        viewModel: HairStyleViewModel,
        generateTask: ApeGenerateTask,
        option: OptionGroup<String>,
    ) {
        // Collected here so style items can tell whether a generation is in progress.
        val taskState by generateTask.taskState.collectAsState()
        Column(modifier = modifier) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Drives three cases: a spinner while loading, the tabs and list when a Result
                // holds HairstyleServerData, and otherwise an error message with a retry button.
                val pageState by viewModel.pageState.state.collectAsState()
                if (pageState.isLoading()) {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center,
                    ) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(48.dp),
                            color = LocalAppColors.current.accent,
                            strokeWidth = 2.dp,
                        )
                    }
                } else {
                    val result = pageState as? app.chat.state.FavoriteState.Result<*>
                    // Any non-Result state, or a Result without data, leaves serverData null and
                    // falls through to the error branch.
                    val serverData = result?.data as HairstyleServerData?
                    if (serverData != null) {
                        Row(
                            modifier = Modifier
                                .align(Alignment.CenterHorizontally)
                                .padding(top = 14.dp)
                                .wrapContentWidth()
                                .horizontalScroll(rememberScrollState()),
                            horizontalArrangement = Arrangement.spacedBy(18.dp),
                        ) {
                            // Any option other than "female" or "male" gets an empty label.
                            option.options.forEach { g ->
                                val label = when (g) {
                                    "female" -> stringResource(R.string.ape_female)
                                    "male" -> stringResource(R.string.ape_male)
                                    else -> ""
                                }
                                // Reads genderOptionsState directly rather than the option
                                // parameter, so the highlight follows the latest state.
                                val isSelected = g == genderOptionsState.value.selected
                                // A tab tap only asks the view model to change gender. The tab
                                // order and persistence update later, when genderFlow emits.
                                TabItem(label, isSelected, Modifier) { onGenderSelected(g) }
                            }
                        }

                        // One list state and style selection per gender
                        val listStates = remember {
                            // Remembered across recompositions. Each gender keeps its own scroll
                            // position and selected style, so switching tabs and back restores
                            // both.
                            SnapshotStateMap<String?, Pair<LazyListState, MutableState<OptionGroup<HairStyle>>>>()
                        }
                        val selectedGender = genderOptionsState.value.selected
                        // Created lazily on first view of a gender. Any key other than "female"
                        // gets the male list, and the selection starts as null.
                        val (listState, styleOptionsState) = listStates.getOrPut(selectedGender) {
                            val styles = if (selectedGender == "female") serverData.female else serverData.male
                            LazyListState(0, 0) to mutableStateOf(OptionGroup<HairStyle>(null, styles))
                        }

                        // Edit mode starts on in demo mode. For a user image it turns on when
                        // detection first emits a gender.
                        val editModeState = remember { mutableStateOf(isDemo) }
                        // Keyed on Unit, so it starts once per composition of this branch. Each
                        // non-empty gender is persisted under "pref_hair_gender", which
                        // createTask's demo path reads later.
                        LaunchedEffect(Unit) {
                            viewModel.genderFlow.collect { gender ->
                                if (gender.isNotEmpty()) {
                                    MmkvHolder.kv.encode("pref_hair_gender", gender)
                                    // Same ordering rule as the initial state: the detected gender
                                    // becomes the first tab.
                                    genderOptionsState.value = if (gender == "female") {
                                        OptionGroup(gender, listOf("female", "male"))
                                    } else {
                                        OptionGroup(gender, listOf("male", "female"))
                                    }
                                    editModeState.value = true
                                }
                            }
                        }

                        // A tap updates this gender's selection and the shared selectedIndexState,
                        // then forces a fresh request (isFirst = true), skipping the cache, except
                        // in demo mode, where it takes the cache-aware path so prepared results
                        // replay. A retry goes through the cache-aware path instead.
                        StyleOptionList(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 5.dp),
                            listState = listState,
                            isLoading = taskState.isLoading(),
                            isEditMode = editModeState.value,
                            option = styleOptionsState.value,
                            onClick = { style ->
                                styleOptionsState.value = OptionGroup(style, styleOptionsState.value.options)
                                selectedIndexState.intValue = style.id
                                createTask(selectedIndexState.intValue, !isDemo)
                            },
                            onRetry = { style ->
                                createTask(style.id, false)
                            },
                        )
                        // Together with the outer Arrangement.Bottom, this spacer pushes the tabs
                        // and the list toward the vertical centre of the card.
                        Spacer(modifier = Modifier.weight(1f))
                    } else {
                        // Result code -102 picks the "check internet" message. Every other
                        // failure, including a missing Result, shows the generic no-network
                        // message.
                        val messageRes = if (result?.code == -102) {
                            R.string.check_internet_and_try_again
                        } else {
                            CommonR.string.msg_without_network
                        }
                        Spacer(modifier = Modifier.weight(1f))
                        Text(
                            text = stringResource(messageRes),
                            style = TextStyle(
                                color = LocalAppColors.current.secondaryText,
                                fontSize = 16.sp,
                                fontFamily = AppFonts.medium,
                                textAlign = TextAlign.Center,
                            ),
                        )
                        PrimaryButton(
                            stringResource(R.string.try_again),
                            Modifier.padding(start = 16.dp, top = 10.dp, end = 16.dp),
                        ) {
                            // Reloads the catalogue through the view model, which sends pageState
                            // back through loading.
                            viewModel.reload()
                        }
                    }
                }
            }
        }
    }

    /**
     * Layers the original image, the result image, a compare icon and the status overlays in one
     * Box. It reads resultCache at the selected style id, so any write to that snapshot map
     * recomposes this preview.
     */
    @Composable
    fun ResultPreview(modifier: Modifier, generateTask: ApeGenerateTask) {
        // With no style chosen, selectedIndexState is -1, so there is normally no entry and the
        // original image shows.
        val cached = resultCache[selectedIndexState.intValue]

        Box(modifier = modifier) {
            val showOriginal = remember { mutableStateOf(false) }
            val taskState by generateTask.taskState.collectAsState()
            // An empty gender on a non-demo image means detection has not emitted yet. The loading
            // overlay stays up until it does.
            val gender by hairViewModel.genderFlow.collectAsState()
            // Gender is still being detected for a user image
            val detectingGender = !isDemo && gender.isEmpty()
            val resultPath = cached?.localPath
            // Both url and localPath must be non-empty. A cache entry that knows the server url
            // but has not been downloaded yet still shows the original.
            val hasResult = !cached?.url.isNullOrEmpty() && !resultPath.isNullOrEmpty()

            // The original is drawn when there is no result, or while the compare icon is held
            // down.
            if (!hasResult || showOriginal.value) {
                LocalImage(originalImagePath, Modifier.fillMaxSize())
            }

            // The result or error UI appears only when nothing is generating and gender detection
            // is done. Otherwise the overlay below covers the image.
            if (!taskState.isLoading() && !detectingGender) {
                if (hasResult) {
                    if (!showOriginal.value) {
                        // Drawn above the original, so releasing the compare icon brings the
                        // result back.
                        LocalImage(resultPath.orEmpty(), Modifier.fillMaxSize())
                    }
                    // Pressing the icon shows the original image for comparison
                    Icon(
                        painter = painterResource(R.drawable.ic_result_comparison),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .padding(end = 18.dp, bottom = 12.dp)
                            .size(32.dp)
                            .onPressChanged { pressed -> showOriginal.value = pressed },
                        tint = Color.Unspecified,
                    )
                } else {
                    // Errors are shown only when there is no result for the selected style.
                    val errorCode = taskState.errorCode()
                    if (errorCode != null) {
                        // Code 40109 shows a message dialog that finishes the activity on confirm.
                        // Code 10212 shows no overlay at all, and every other code shows the retry
                        // overlay.
                        if (errorCode == 40109) {
                            MessageDialog(true, stringResource(CommonR.string.msg_40109)) { finish() }
                        } else if (errorCode != 10212) {
                            Column(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .align(Alignment.Center)
                                    .background(Color.Black.copy(alpha = 0.6f)),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                Text(
                                    text = stringResource(CommonR.string.msg_without_network),
                                    textAlign = TextAlign.Center,
                                    style = TextStyle(
                                        color = Color.White,
                                        fontSize = 16.sp,
                                        fontFamily = AppFonts.regular,
                                    ),
                                )
                                PrimaryButton(
                                    stringResource(R.string.try_again),
                                    Modifier.padding(start = 39.dp, top = 15.dp, end = 39.dp),
                                ) {
                                    // Retries through the cache-aware path, so a stored requestId
                                    // is polled instead of submitting the image again.
                                    createTask(selectedIndexState.intValue, false)
                                }
                            }
                        }
                    }
                }
            } else {
                // ---------- Loading ----------
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .align(Alignment.Center)
                        .background(Color.Black.copy(alpha = 0.6f)),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .padding(bottom = 8.dp)
                            .size(32.dp),
                        color = Color.White,
                        strokeWidth = 3.dp,
                    )
                    // While the task is generating, the text says "generating". Otherwise the
                    // other loading string covers the gender-detection wait.
                    Text(
                        text = stringResource(
                            if (taskState.isLoading()) R.string.generating else R.string.remove_object_loading
                        ),
                        style = TextStyle(
                            color = Color.White,
                            fontSize = 14.sp,
                            fontFamily = AppFonts.medium,
                        ),
                    )
                }
            }
        }
    }


    // ------------------------------------------------------------------
    // Task creation and result parsing
    // ------------------------------------------------------------------

    @JvmField val selectedIndexState = mutableIntStateOf(-1)


    /**
     * Lists one HairStyleItem per style. The highlight compares style.id with selectedIndexState
     * rather than option.selected, so the highlighted item is the last style actually requested.
     */
    @Composable
    fun StyleOptionList(
        modifier: Modifier,
        listState: LazyListState,
        isLoading: Boolean,
        isEditMode: Boolean,
        option: OptionGroup<HairStyle>,
        onClick: (HairStyle) -> Unit,
        onRetry: (HairStyle) -> Unit,
    ) {
        val styles = option.options
        LazyRow(
            modifier = modifier,
            state = listState,
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            items(styles) { style ->
                HairStyleItem(
                    style,
                    selectedIndexState.intValue == style.id,
                    isLoading,
                    isEditMode,
                    { onClick(style) },
                    { onRetry(style) },
                )
            }
        }
    }



    /**
     * Title bar with back handling. The third argument passes !isLoading, matching onBackPressed
     * ignoring back while a generation runs.
     */
    @Composable
    fun HairChangerButton() {
        val taskState by generateTask.taskState.collectAsState()
        Box(
            modifier = Modifier.height(58.dp),
            contentAlignment = Alignment.Center,
        ) {
            ActionButtonLabel(
                stringResource(R.string.hair_changer),
                { onBackPressed() },
                !taskState.isLoading(),
            ) {
            }
        }
    }


    /** Track already-restored cache values by index for result display. */
    @JvmField val resultCache = SnapshotStateMap<Int, CachedResult>()

    /**
     * Chooses how to get a result for a style id. With isFirst it always submits the image.
     * Otherwise it returns early if a downloaded file exists, replays demo results, downloads or
     * polls a known request, or submits a new one. The order of these checks decides which source
     * wins.
     */
    fun createTask(
        index: Int,
        isFirst: Boolean,
    ) {
        // A forced request skips every cache check, so tapping the same style again regenerates
        // it.
        if (isFirst) {

            // Gender is passed as null, and the style id is passed as prompt.
            ApeRequestUtil.startChangeHairstyle(
                task = generateTask,
                imageFile = File(originalImagePath),
                prompt = index,
                gender = null,
                thumbnailUrl = listPath,
            )
        } else {
            // Check cache first
            val cached = resultCache[index]
            // A cached local file that still exists on disk needs no work, because ResultPreview
            // already draws it. A deleted file falls through and is fetched again.
            if (cached?.localPath?.let { File(it).exists() } == true) return

            val history = historyMap[index]

            // Used only in demo mode, when historyMap has exactly two entries for this id.
            // Otherwise a demo image falls back to the server paths below.
            if(isDemo && history!=null && history.size==2){
                val gender = MmkvHolder.kv.decodeString("pref_hair_gender", "female") ?: "female"
                // The stored gender is compared case-insensitively. For example, "Female" selects
                // history[0], and "male" or any other value selects history[1].
                val path=if(gender.equals("female", ignoreCase = true)) history[0] else history[1]

                val demoCache=CachedResult(path)

                val filePaths = listOf(originalImagePath)
                // Built from the original image path alone, so the saved chat turn records the
                // source image just like a real request.
                val requestJson = generateTask.buildRequestJson(emptyList(), filePaths)
                val handler = ChatTurnHelper.createHandler(requestJson)
                lifecycleScope.launch(Dispatchers.IO) {
                    // The handler begins before the request-start report and finishes after the
                    // result is saved. All of this happens only when fetchResult returns a result.
                    handler.begin(1, listOf("image"))
                    generateTask.reportRequestStart(
                        generateTask.funcKey, "api/v1/createApeJob", generateTask.reportParams()
                    )
                    // demoCache holds the prepared entry as its url, with no requestId.
                    // fetchResult turns it into a local copy.
                    val result = fetchResult(path, demoCache, handler)
                    if (result != null) {
                        resultCache[index] = result
                        // Falls back to the prepared entry when the fetched result has no local
                        // path.
                        val imagePath = result.localPath ?: path
                        val answerResponse = GetAnswerResponse(
                            msgId = result.requestId,
                            imagePath = imagePath,
                            resultImage = result.url,
                            selectIndex = index,
                            isGenSuccess = "1"
                        )
                        generateTask.reportRequestEnd(generateTask.funcKey, generateTask.reportParams())
                        generateTask.saveResultMessage(answerResponse, null)
                        handler.finish()
                    }
                }
                return
            }

            // A known requestId means the server already has this job. Resubmitting is skipped,
            // and the existing job is downloaded or polled instead.
            if (cached != null && !cached.requestId.isNullOrEmpty()) {
                // The server url is known but nothing is on disk yet, so only the download is
                // needed. The new entry reaches ResultPreview through resultCache.
                if (!cached.url.isNullOrEmpty() && cached.localPath.isNullOrEmpty()) {
                    lifecycleScope.launch(Dispatchers.IO) {
                        val result = fetchResult(cached.url, cached, ChatStreamHandler(null))
                        if (result != null) {
                            resultCache[index] = result
                        }
                    }
                    return
                }
                // persist = false is passed while polling. The finished result then comes back
                // through onStateChanged, which matches it to this entry by requestId.
                ApeRequestUtil.getImageServeResult(
                    generateTask, cached.requestId, persist = false,
                )

                return
            }

            // No cache entry and no usable demo data, so a fresh request is submitted, the same as
            // a forced one.
            ApeRequestUtil.startChangeHairstyle(
                task = generateTask,
                imageFile = File(originalImagePath),
                prompt = index,
                gender = null,
                thumbnailUrl = listPath,
            )

        }
    }

    /**
     * Switches to the IO dispatcher so the blocking wait inside waitAndFetch never runs on the
     * main thread, whichever scope calls it. A null return means nothing was fetched, and callers
     * then leave resultCache unchanged.
     */
    private suspend fun fetchResult(
        source: String?,
        cached: CachedResult,
        handler: ChatStreamHandler,
    ): CachedResult? = withContext(Dispatchers.IO) {
        ApeRequestUtil.waitAndFetch(this@HairStyleActivity, source, cached, handler)
    }

    /**
     * Read by renderBody to show ExitConfirmDialog.
     */
    @JvmField val showExitDialogState = mutableStateOf(false)

    /**
     * The same exit dialog state under the name the decompiled no-argument callback sets
     * (app/crop/screen/ActionDispatcher's default kind): it only shows the dialog, as
     * onBackPressed does.
     */
    @JvmField val dialogVisible = showExitDialogState

    // ------------------------------------------------------------------
    // Members the task's effect handlers call (MultiActivityHandler's default kind)
    // ------------------------------------------------------------------

    /**
     * onFinish (ViewActionDispatcher's default kind) passes the submitted request's id: it becomes
     * the screen's task id, as the other generate screens' finish handlers set it
     * (ApplyGenerateResultHandler: setTaskId), before the handler caches it under the style index.
     */
    fun showResult(requestId: String?) {
        setTaskId(requestId)
    }

    /**
     * Set right after the refused generation opened billing (ActivityAction's default kind): the
     * resume flag the base screen reads in onResume, as the sibling screens' handlers set it with
     * setResumeRefresh(true). Back from billing, a subscribed user resumes and anyone else stops.
     */
    fun markBillingShown(shown: Boolean) {
        setResumeRefresh(shown)
    }

    /**
     * The subscribed branch of the same handler: what onResume does for a subscribed user after
     * billing, as DorraTraTabsActivity.onSubscribed does at the same spot; false stops instead.
     */
    fun proceedToGenerate(proceed: Boolean) {
        if (proceed) {
            generationCount.intValue++
            resumeGeneration()
        } else {
            stopGeneration()
        }
    }

    /**
     * Back is ignored while a generation is in progress, so a running job cannot be abandoned this
     * way. Otherwise back asks for confirmation instead of closing.
     */
    override fun onBackPressed() {
        val isLoading = generateTask.taskState.value.isLoading()
        if (isLoading) return
        showExitDialogState.value = true
    }

    // ------------------------------------------------------------------
    // Gender selection
    // ------------------------------------------------------------------

    private fun onGenderSelected(gender: String) {
        // The view model receives the choice. The tab order, the stored preference and edit mode
        // update in BottomHairStyleCard when genderFlow emits.
        hairViewModel.updateGender(gender)
    }

    // ------------------------------------------------------------------
    // Cached result data
    // ------------------------------------------------------------------

    data class CachedResult(
        val url: String? = null,
        val requestId: String? = null,
        val localPath: String? = null,
    )

    /**
     * Handles every generation state after the base class. Only states carrying a GenerateResult
     * whose answer has an image path go further.
     */
    override fun onStateChanged(state: ChatState) {
        super.onStateChanged(state)
        /**
         * A non-result state extracts to null and returns at the check below.
         */
        val resultComponents = state.extract() as GenerateResult?
        val response = resultComponents?.answerResponse
        val imagePath = response?.imagePath
        if (response == null || imagePath.isNullOrEmpty()) return

        /**
         * Marks the answer as generated (status 1) before it is saved.
         */
        response.updateGenerateStatus(1)

        val taskId = response.msgId
        if (taskId != null) {
            // The start time recorded for this message id goes along with the saved message. It
            // may be null if no start time was tracked.
            val startTime = generateTask.pollStartTimes[taskId]
            // Saving runs on the IO dispatcher so it does not block state handling.
            lifecycleScope.launch(Dispatchers.IO) {
                generateTask.saveResultMessage(response, startTime)
            }
        }
        /**
         * Only a cache entry whose requestId equals the answer's msgId is updated. A result for a
         * request that is not in resultCache is saved but never shown here.
         */
        val key = resultCache.entries.find { it.value.requestId == response.msgId }?.key ?: return

        val cached = CachedResult(
            url = response.resultImage,
            requestId = response.msgId,
            localPath = response.imagePath,
        )

            /**
             * Replacing the whole entry under its style key recomposes ResultPreview when that
             * style is selected.
             */
            resultCache[key] = cached

    }

    // ------------------------------------------------------------------
    // Entry point
    // ------------------------------------------------------------------

    object HairStyleLauncher {

        /**
         * Entry point for other screens. It persists the gender before launching, so
         * genderOptionsState in the new activity starts on that gender.
         */
        fun start(
            context: Context?,
            imagePath: String?,
            isDemo: Boolean = false,
            gender: String? = null,
            historyPath: ArrayList<String> = arrayListOf(),
        ){
            // A null context or an empty path starts nothing, matching initState's rule that the
            // image path must be non-empty.
            if (context == null || imagePath.isNullOrEmpty()) return

            // A null or empty gender leaves the previously stored preference unchanged.
            if (!gender.isNullOrEmpty()) {
                MmkvHolder.kv.encode("pref_hair_gender", gender)
            }
            context.startActivity(
                Intent(context, HairStyleActivity::class.java).apply {
                    putExtra("key_original_image_path", imagePath)
                    putExtra("key_is_demo", isDemo)
                    putExtra("key_list_path", historyPath)

                    // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the screen.
                    // FLAG_ACTIVITY_CLEAR_TOP clears the activities above an existing instance in
                    // the task.
                    addFlags(

                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    )
                }
            )
        }
    }

    companion object {
        /** Read by the decompiled callbacks (app/hairstyle/ui, app/chat/floatwindow/IndexCallback) before they act. */
        const val INITIAL_INDEX = 0
        /** Read by the decompiled callbacks (app/hairstyle/ui) before they act (a class-load marker). */
        const val DEFAULT_VALUE = 0
        /** The same class-load marker as read by DecorOrFinishTask. */
        const val companionState = 0
    }
}
