/*
 * Shows a generated video result (or, in "func_avg_filter" mode, a source image) with a
 * video/photo tab switch, like/unlike voting and a picker of styles that can start a new
 * generation. launch() packs the inputs into intent extras; initData reads them, resets every UI
 * state, then runs InitDataLambda on an IO coroutine, which builds the ResultMeta (from the stored
 * message when there is one) and picks the style. renderBody draws the screen from that state.
 * Picking a resource stores selectedStyle and selectedResource and calls startGenerate. A finished
 * generation (configureGenerateTaskEffect) then relaunches this activity in "func_avg_xmas" mode
 * with the result. The func string picks the mode almost everywhere.
 */
package com.lansalix.ai.chat.ui.result

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.snapshotFlow
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.SheetState
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope

import app.avg.compose.HomeResource as AvgFunction
import app.avg.compose.AvgFunctionListViewModel
import app.avg.compose.AvgSection


import cache.MsgIdCache

import chat.ChatItem

import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.activity.BaseComposeGenerateActivity

import app.adapter.ChatPopularType

import generate.GenerateSuccess
import app.chat.generate.GenerateTask


import video.VideoPlayerController
import video.showVideoPlayer

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import launcher.ActivityStarter

import loading.dataOrNull
import loading.isLoading


import ai.filter.generate.AiFilterRequestUtil



import app.ui.state.TabSelection

import app.history.dispatch.ResultTab

import app.theme.ProviderTheme.LocalAppColors
import theme.appTextStyle
import theme.boldFontFamily
import theme.regularFontFamily

import app.image.FunctionTitles

import app.chat.support.AnalyticsUtils
import app.chat.support.DeviceInfo
import app.chat.support.LanguageUtils
import app.chat.support.ToastUtils

import app.ui.compose.SubcomposeImage
import coil.compose.AsyncImagePainter
import state.GenerateState
import app.ui.compose.clickableNoRipple
import widget.hideIf as invisible
import androidx.appcompat.app.AppCompatActivity
import app.avg.result.ResultItemMatcher
import avg.resolveRecord
import chat.ModelType
import com.lansalix.ai.chat.ChatDefaults
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import app.avg.compose.HomeMapCache.ResourceSelector
import com.lansalix.ai.chat.ui.result.ResultMeta.ImageMeta
import com.lansalix.ai.chat.ui.result.ResultMeta.VideoMeta
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext

/**
 * Activity for one result screen; all mutable UI values live in Compose state holders so
 * composables recompose when initData, voting or tab changes write them.
 */
@OptIn(ExperimentalMaterial3Api::class)
class AvgVideoResultActivity : BaseComposeGenerateActivity() {

    /**
     * Set once the matching vote has been sent, so sendVoteEvent logs at most one like and one
     * unlike per activity instance.
     */
    var hasLiked = false
    var hasUnliked = false
    /**
     * True when the intent carried no key_msg_id (the -1 sentinel); sendVoteEvent then logs nothing.
     */
    var noMsgId = false

    // 资源选择状态
    var selectedStyle: AvgSection? = null
    /**
     * Filled only by a click in StylePicker; startGenerate and the vote and relaunch extras read
     * it, falling back where it is null.
     */
    var selectedResource: AvgFunction? = null

    // 1. 基础标识
    val isAutoSave: Boolean = true
    /**
     * Fixed mode flags and the generation task this screen drives; func defaults to the news mode
     * until initData reads key_func.
     */
    val funcType: String = "avg"
    val generateTask = AiFilterRequestUtil.createAvgFilterTask()

    /** The filter task drives the base class's generation state (the animate request of a filter result). */
    override val viewModel: GenerateTask<*> get() = generateTask

    override fun getFunctionCategory(): String = funcType
    /**
     * Mode switch read by startGenerate, canDownload, updatePlaying, getMediaType, updateLocalPath
     * and the tab switcher; initData overwrites it on every intent.
     */
    var func = "func_avg_tv_news"
    val requestUtil = AiFilterRequestUtil

    // 2. 状态管理
    val waitingResume = mutableStateOf(false)
    /**
     * Created only when a message id was passed; updateChatItem does nothing while it is null.
     */
    internal var chatController: GenerateResultHistory? = null

    // UI 显示状态
    val itemState = mutableStateOf<ResultMeta?>(null)
    /**
     * null means no vote shown, true liked, false disliked; written only through setVoteState.
     */
    val voteState = mutableStateOf<Boolean?>(null)
    val isBusy = mutableStateOf(false)
    /**
     * Text for the top LoadingOverlay; null hides it and dismissing sets it back to null.
     */
    val overlayText = mutableStateOf<String?>(null)
    /**
     * The pieces' isGenerating state (renamed: the base's isGenerating is the run flag):
     * PdfUploadStateHandler writes the video player's ready state into it; canDownload reads it.
     */
    val generatingState = mutableStateOf(false)
    val isFilterReady = mutableStateOf(false)

    // 3. ViewModel 和外部服务
    val functionListViewModel: AvgFunctionListViewModel by viewModels()
    val language = LanguageUtils.getLanguage()

    override fun getLanguageTag(): String = language

    override fun isTyping(): Boolean = false

    /**
     * Created on first use, so the player controller is built only when initData, renderBody or
     * updatePlaying first asks for it; it follows this screen's lifecycle (plays only while
     * resumed, is released on destroy).
     */
    val videoEditor by lazy {
        VideoPlayerController(this).also { lifecycle.addObserver(it) }
    }

    /**
     * Registered at construction, as the Activity Result API requires before the activity starts;
     * its result callback ignores the result.
     */
    val launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { }

    /**
     * ReportAction opens the feedback screen in report mode through this launcher; a sent report
     * (RESULT_OK) marks the result as reported, which disables the report button, and saves it on
     * the stored chat item.
     */
    val pickLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            isBusy.value = true
            getCurrentChatItem()?.isReported = true
            updateChatItem()
        }
    }

    // 视频 / 图片两个 tab，默认选中第一个
    val tabState = run {
        val tabs = listOf(ResultTab.TAB_VIDEO, ResultTab.TAB_GALLERY)
        mutableStateOf(TabSelection(tabs.first(), tabs))
    }

    val previewState = mutableStateOf(false)
    val isSaving = mutableStateOf(false)

    /**
     * Whether the chosen style's video may be previewed (its config is compliant); InitDataLambda
     * sets it, and without it only the cover is shown.
     */
    val isPreviewing = mutableStateOf(true)

    /**
     * The String state app/avg/result MultiActionLambda (kind 0) writes; no piece of this version
     * creates that kind or reads the state.
     */
    @JvmField
    val selectedValue = mutableStateOf("")

    /** Bumped by onNewIntent so the screen recomposes for the new result. */
    val refreshKey = mutableIntStateOf(0)
    val imageDir = "avg/image"

    /*
     * Shows a generated AVG result and fills its screen state from launch data. InitDataLambda.run
     * builds the shown item straight from the passed URIs when there is no message id. Otherwise it
     * loads a stored history record, takes the image, text, cover and style from its selected item,
     * and finishes the activity if no record is found. It then picks the style section and resource,
     * sets the preview and saving flags, and updates vote, busy and player state on the main
     * dispatcher.
     */
    private data class StyleSheetLambda(
        private val sheet: LazyListState,
        private val index: Int,
    ) {
        suspend fun run() {
            sheet.animateScrollToItem(index)
        }
    }
    /**
     * resourceId and styleId are shared refs, so ids written while loading are read later by the
     * section and resource selection.
     */
    private data class InitDataLambda(
        private val activity: AvgVideoResultActivity,
        private val rowId: Long,
        private val originalUri: String?,
        private val resultUri: String,
        private val resultCover: String?,
        private val resourceId: Ref.ObjectRef<Int?>,
        private val styleId: Ref.ObjectRef<Int?>,
        private val player: VideoPlayerController,
    ) {
        suspend fun run() {
            val itemState = activity.itemState
            // Without a message id no history is read, and the two id refs keep whatever they
            // already held.
            if (activity.noMsgId) {
                // The filter func shows an image on the gallery tab; every other func is shown as
                // a video with a cover, and null URIs become empty strings.
                if (activity.currentFunc == "func_avg_filter") {
                    activity.tabs = activity.tabs.copy(selected = ResultTab.TAB_GALLERY)
                    itemState.value = ImageMeta(originalUri.orEmpty(), resultUri)
                } else {
                    activity.tabs = activity.tabs.copy(selected = ResultTab.TAB_VIDEO)
                    itemState.value = VideoMeta(
                        originalUri.orEmpty(),
                        resultUri,
                        resultCover.orEmpty()
                    )
                }
            } else {
                // A ref, so text set inside the load callback can be read after load returns.
                val resolvedText = Ref.ObjectRef<String?>()
                val record = GenerateResultHistory.load(
                    rowId,
                    ResultItemMatcher(activity, resultUri)
                ) { history ->
                    val selected = history.selected
                    resolveRecord(
                        activity,
                        selected,
                        resultUri,
                        activity.currentFunc
                    ).also { result -> resolvedText.element = result.text }
                } ?: return activity.finish()
                val selected = record.selected
                activity.chatController = record
                // A passed cover always wins; the record's tags are used only when it is null, and
                // empty tags give an empty cover.
                var cover = resultCover
                if (cover == null) {
                    cover = record.tags.orEmpty()
                }
                val localImageOrEmpty = GetAnswerResponse.getLocalImageOrEmpty(selected.content)
                if (activity.currentFunc == "func_avg_filter") {
                    activity.tabs = activity.tabs.copy(selected = ResultTab.TAB_GALLERY)
                    itemState.value = ImageMeta(localImageOrEmpty, resolvedText.element.orEmpty())
                } else {
                    activity.tabs = activity.tabs.copy(selected = ResultTab.TAB_VIDEO)
                    itemState.value = VideoMeta(
                        localImageOrEmpty,
                        resolvedText.element.orEmpty(),
                        cover
                    )
                }
                val response = selected.content
                // styleId becomes null when the selected item has no content.
                styleId.element = if (response == null) null else response.styleId
                resourceId.element = ResourceSelector.extractResourceId(selected)
            }
            withContext(Dispatchers.Main) {
                val playerState = activity.videoEditor.state
                playerState.setState(playerState.getState().copy())
                val item = activity.currentChatItem
                activity.setVoteState(if (item == null) null else item.isGood)
                val chatItem = activity.currentChatItem
                // Busy only when a current item exists and is reported.
                activity.isBusy.value = chatItem != null && chatItem.isReported
            }
            // The filter func forces TYPE_AVG_FILTER; otherwise the model type is null when there
            // is no current item.
            val modelType = if (activity.currentFunc == "func_avg_filter") ModelType.TYPE_AVG_FILTER else activity.currentChatItem?.modelType
            val pair = ResourceSelector.selectSectionAndResource(
                resourceId.element,
                styleId.element,
                modelType
            )
            val section = pair.first
            val resource = pair.second
            // With no resource, the preview and saving flags keep their earlier values.
            if (resource != null) {
                resource.getLocalizedTitle(LanguageUtils.localeTag)
                val config = resource.config
                val defaultValue = ChatDefaults.DEFAULT_VALUE
                config.toString()
                val integer = config.isCompliant
                // A null flag counts as on, and only an explicit 0 turns it off: isCompliant 0
                // gives false, while null or 1 gives true.
                activity.isPreviewing.value = integer == null || integer != 0
                val integer1 = config.isSound
                activity.isSaving.value = integer1 == null || integer1 != 0
            }
            withContext(Dispatchers.Main) {
                // A style the user picked while loading is kept.
                if (activity.selectedResource == null) {
                    activity.selectedStyle = section
                    activity.selectedResource = resource
                }
                // This runs after isSaving is set above, so it reflects the chosen resource's
                // isSound flag.
                player.player.volume = if (activity.isSaving.value) 1.0f else 0.0f
                activity.updatePreviewState(true)
            }
        }
    }

    /**
     * Called by the save callbacks (AvgResultCallback2 / Image2VideoCallback kind 0) once the result
     * is in the gallery (a null Uri is their failure toast): shows the "saved successfully" icon
     * toast, as VideoResultActivity's SaveResultToastHandler does.
     */
    fun onMediaReady() {
        val view = android.view.LayoutInflater.from(selfActivity).inflate(R.layout.custom_icon_toast_layout, null)
        view.findViewById<android.widget.TextView>(R.id.text_message)?.setText(R.string.saved_successfully)
        ToastUtils.showViewToast(selfActivity, view)
    }

    /**
     * Entry points that turn typed arguments into the string extras initData reads back.
     */
    companion object Launcher : ActivityStarter {

        /**
         * Filter mode: only the source path and message id are given, so cover, local image,
         * resource and style extras are null.
         */
        fun launchFilter(context: Context, videoPath: String, id: Long) {
            launch(context, videoPath, null, null, null, null, "func_avg_filter", id)
        }

        /** launchFilter under the name the gallery history and the push display call it by. */
        fun start(context: Context, videoPath: String, id: Long) {
            launchFilter(context, videoPath, id)
        }

        /**
         * Every extra is written even when null, except key_msg_id, which is left out for a null
         * id so initData's getLongExtra default of -1 marks the result as having no message.
         */
        fun launch(
            context: Context,
            videoPath: String,
            imagePath: String?,
            localImagePath: String?,
            resourceId: String?,
            style: String?,
            func: String?,
            id: Long?
        ) {
            val bundle = bundleOf().apply {
                putString("key_resource_id", resourceId)
                putString("key_style", style)
                putString("key_video_path", videoPath)
                putString("key_cover_path", imagePath)
                putString("key_local_image_path", localImagePath)
                putString("key_func", func)
                if (id != null) {
                    putLong("key_msg_id", id)
                }
            }
            start(context, bundle)
        }
        }

    /**
     * Runs only in filter mode, with a result shown and a selected resource whose status equals 3;
     * otherwise it returns without doing anything.
     */
    fun startGenerate() {
        val meta = getResultMeta()
        if (meta != null && func == "func_avg_filter") {
            val resource = selectedResource
            if (resource != null && resource.status == 3) {
                val task = generateTask
                val util = requestUtil
                // A known task id means a job already exists, so its state is queried instead of
                // uploading a second time.
                if (taskId != null) {
                    util.getImageServeResult(task, taskId!!, false)
                    return
                }
                // Only an Image meta is uploaded; filter mode always builds one in initData, so a
                // Video meta here sends nothing.
                if (meta is ResultMeta.ImageMeta) {
                    val imagePath = meta.resultPath
                    val styleId = selectedResource!!.styleId
                    val resourceTempId = selectedResource!!.id
                    val category = selectedStyle?.category
                    val resTitle = selectedResource?.title
                    // Request fields: device uid plus the selected resource's style id and
                    // template id; the category and title go as separate arguments, and each is
                    // null when nothing is selected.
                    val params = HashMap<String, String>()
                    params["uid"] = DeviceInfo.getUid()
                    params["style_id"] = styleId.toString()
                    params["resource_temp_id"] = resourceTempId.toString()
                    task.generate(params, File(imagePath), null, null, "type_video", category, resTitle)
                }
            }
        }
    }

    /**
     * One list item per section, so item index i is section i; StylePicker depends on this when it
     * scrolls to a tab's index.
     */
    @Composable
    fun StyleSectionList(
        listState: LazyListState,
        sections: List<AvgSection>,
        lan: String,
        onClick: (AvgSection, AvgFunction) -> Unit
    ) {
        // 列表滚动余量不再向外层传递
        val connection = remember(listState) {
            // Keyed on listState so a new list state gets a new connection. Returning all of
            // available consumes whatever the list did not use, and no leftover reaches the
            // collapsing parent.
            object : NestedScrollConnection {
                override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
                    return available
                }
            }
        }
        LazyColumn(
            modifier = Modifier.fillMaxWidth().nestedScroll(connection),
            state = listState,
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // One ItemRowComposable per section: its name, then its styles as tiles; a tile's tap
            // is logged under this function's title and reported through onClick.
            val title = FunctionTitles.getFunctionTitle(func)
            items(sections.size) { index ->
                val row = remember(sections, lan, title, onClick) {
                    ItemRowComposable(sections, lan, title, onClick)
                }
                row(this, index)
            }
        }
    }

    /**
     * The vote and report buttons under the result: like and dislike show their filled icon while
     * that vote is set; report is greyed out (and does nothing) once the result was reported.
     */
    @Composable
    fun ResultActions(
        modifier: Modifier,
        enabled: Boolean,
        compact: Boolean,
        vote: Boolean?,
        reported: Boolean,
        onBad: () -> Unit,
        onGood: () -> Unit,
        onReport: () -> Unit,
    ) {
        val iconSize = if (compact) 20.dp else 24.dp
        Row(
            modifier.fillMaxWidth().padding(vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(24.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(if (vote == true) R.drawable.ic_result_good else R.drawable.ic_result_good_n),
                contentDescription = "good",
                modifier = Modifier.size(iconSize).clickableNoRipple { if (enabled) onGood() }
            )
            Image(
                painter = painterResource(if (vote == false) R.drawable.ic_result_bad else R.drawable.ic_result_bad_n),
                contentDescription = "bad",
                modifier = Modifier.size(iconSize).clickableNoRipple { if (enabled) onBad() }
            )
            Image(
                painter = painterResource(if (reported) R.drawable.ic_chat_report_selected else R.drawable.ic_chat_report),
                contentDescription = "report",
                modifier = Modifier.size(iconSize).clickableNoRipple { if (enabled && !reported) onReport() }
            )
        }
    }

    /**
     * A text over a dimmed screen while something runs (null hides it); a tap dismisses it.
     */
    @Composable
    fun LoadingOverlay(text: String?, modifier: Modifier, onDismiss: () -> Unit) {
        if (text == null) return
        Box(
            modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.4f)).clickableNoRipple(onDismiss),
            contentAlignment = Alignment.Center
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                CircularProgressIndicator(
                    modifier = Modifier.size(20.dp),
                    color = LocalAppColors.current.progress,
                    strokeWidth = 2.dp
                )
                Text(text, modifier = Modifier.padding(top = 8.dp), style = appTextStyle(fontSize = 13.sp))
            }
        }
    }

    /**
     * Built-in indicator and divider are replaced with empty lambdas and colors made transparent,
     * so only each Tab's text marks the selection; the tab row reports clicks by index.
     */
    @Composable
    fun StyleCategoryTabs(sections: List<AvgSection>, lan: String, selectedIndex: Int, onClick: (Int) -> Unit) {
        ScrollableTabRow(
            selectedTabIndex = selectedIndex,
            modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
            containerColor = Color.Transparent,
            contentColor = Color.Transparent,
            edgePadding = 0.dp,
            indicator = { },
            divider = { }
        ) {
            sections.forEachIndexed { index, section ->
                Tab(
                    selected = index == selectedIndex,
                    onClick = { onClick(index) },
                    text = { Text(section.category) }
                )
            }
        }
    }

    /**
     * When downloading is not possible the bar is both made invisible and stripped of semantics,
     * so accessibility services do not find it either.
     */
    @Composable
    fun ResultActionBar(modifier: Modifier, enabled: Boolean) {
        val downloadable = canDownload()
        var barModifier = modifier.invisible(!downloadable)
        if (!downloadable) {
            barModifier = barModifier.clearAndSetSemantics { }
        }
        // Vote state and busy flag come from activity state; the three callbacks are the screen's
        // dislike, like and report actions, in that order.
        ResultActions(
            barModifier,
            enabled,
            false,
            getVote(),
            isBusy.value,
            DislikeAction(this),
            LikeAction(this),
            ReportAction(this)
        )
    }

    /**
     * Cover image and player sit stacked in one clipped box; the selected tab decides which layer
     * is visible and which gets zIndex 10 to draw on top.
     */
    @Composable
    fun MediaPreview(
        modifier: Modifier,
        meta: ResultMeta.VideoMeta,
        controller: VideoPlayerController,
        lan: String,
        tabs: TabSelection<ResultTab>,
        onPreview: (String) -> Unit
    ) {
        val coverPath = meta.resultCover
        Box(modifier, contentAlignment = Alignment.Center) {
            Box(Modifier.clip(RoundedCornerShape(12.dp)), contentAlignment = Alignment.Center) {
                val isVideoTab = tabs.selected == ResultTab.TAB_VIDEO

                // 当前可见的一层放到最上面
                val coverModifier = Modifier.invisible(isVideoTab)
                // Tapping the cover asks the caller to preview its path; renderBody's handler only
                // sets a local flag.
                SubcomposeImage(
                    model = coverPath,
                    modifier = (if (!isVideoTab) coverModifier.zIndex(10f) else coverModifier)
                        .fillMaxSize(1f)
                        .clickableNoRipple { onPreview(meta.resultCover) },
                    contentScale = ContentScale.Crop,
                    // The picture can be saved once it is shown.
                    onState = { if (it is AsyncImagePainter.State.Success) isFilterReady.value = true },
                )

                val playerModifier = Modifier.invisible(!isVideoTab)
                val mediaModifier = (if (isVideoTab) playerModifier.zIndex(10f) else playerModifier).fillMaxWidth()
                // Until playback has been requested the player slot shows a still of the cover
                // instead of a live VideoPlayerView.
                if (isPlaybackStarted() && isPreviewing.value) {
                    showVideoPlayer(mediaModifier, controller, meta.resultPath)
                } else {
                    SubcomposeImage(model = coverPath, modifier = mediaModifier)
                }

                // Play button shows only before preview and only on the video tab. It sets
                // previewState first, so updatePlaying sees isPlaybackStarted() true and can start
                // playback.
                if (!isPlaybackStarted() && isVideoTab && isPreviewing.value) {
                    Image(
                        painter = painterResource(R.drawable.ic_video_play),
                        contentDescription = "play",
                        modifier = Modifier.zIndex(10f).size(40.dp).clickableNoRipple {
                            previewState.value = true
                            updatePlaying(true)
                        }
                    )
                }
            }
        }
    }

    /**
     * Header tap expands the given sheet; below it the function list loads into category tabs plus
     * a section list, and picking an item starts a generation.
     */
    @Composable
    fun StylePicker(modifier: Modifier, sheetState: SheetState) {
        val scope = rememberCoroutineScope()
        Column(modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            val functions by functionListViewModel.dataSource.homeState.collectAsState()
            Column(
                Modifier.fillMaxWidth().clickableNoRipple { scope.launch { sheetState.expand() } },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(stringResource(R.string.try_more_styles), style = appTextStyle(fontSize = 15.sp))
            }
            // A spinner while loading; when the load is not loading and has no data (for example
            // an error) nothing is drawn below the header.
            if (functions.isLoading()) {
                Box(Modifier.padding(top = 60.dp).fillMaxWidth(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(20.dp),
                        color = LocalAppColors.current.progress,
                        strokeWidth = 2.dp
                    )
                }
            } else {
                val data = functions.dataOrNull()
                if (data != null) {
                    val sections = data.content.sections.orEmpty()
                    val listState = rememberLazyListState()
                    // Keyed on sections, so a new list of sections resets the highlighted tab to
                    // 0.
                    val selectedIndex = remember(sections) { mutableIntStateOf(0) }
                    val listScope = rememberCoroutineScope()

                    // 列表滚动时同步选中的分类
                    LaunchedEffect(listState, sections.size) {
                        snapshotFlow { listState.firstVisibleItemIndex }.collect { index ->
                            if (index in sections.indices) selectedIndex.intValue = index
                        }
                    }
                    // Tab click sets the index at once, then scrolls item index into view; e.g.
                    // tapping tab 2 animates to section 2 because the list has one item per
                    // section.
                    StyleCategoryTabs(sections, language, selectedIndex.intValue) { index ->
                        selectedIndex.intValue = index
                        listScope.launch { listState.animateScrollToItem(index) }
                    }
                    // Store the pick before startGenerate, which reads selectedResource and
                    // selectedStyle.
                    StyleSectionList(listState, sections, language) { style, resource ->
                        selectedStyle = style
                        selectedResource = resource
                        startGenerate()
                    }
                }
            }
        }
    }

    /**
     * A 44 dp bar: back (FinishAction) at the start and, once the result can be downloaded, share
     * (ShareAction) at the end.
     */
    @Composable
    fun ResultTopBar(shareEnabled: Boolean) {
        Row(
            Modifier.fillMaxWidth().height(44.dp).padding(top = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.ic_back),
                contentDescription = "back",
                modifier = Modifier.size(28.dp).clickableNoRipple(FinishAction(this@AvgVideoResultActivity))
            )
            Spacer(Modifier.weight(1f))
            Image(
                painter = painterResource(R.drawable.ic_result_share),
                contentDescription = "share",
                modifier = Modifier
                    .size(28.dp)
                    .alpha(if (shareEnabled) 1f else 0.4f)
                    .clickableNoRipple { if (shareEnabled) ShareAction(this@AvgVideoResultActivity).invoke() }
            )
        }
    }

    /**
     * Hidden with alpha 0 rather than removed, so the row keeps its space when the gallery tab is
     * selected.
     */
    @Composable
    fun VideoTips(visible: Boolean) {
        Row(
            Modifier.alpha(if (visible) 1f else 0f).padding(horizontal = 21.5.dp).fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                "* " + stringResource(R.string.video_result_tips),
                style = TextStyle(
                    color = LocalAppColors.current.tipsText,
                    fontSize = 11.sp,
                    fontFamily = regularFontFamily,
                    textAlign = TextAlign.Center,
                    lineHeight = 14.sp
                )
            )
        }
    }

    /**
     * The switcher is made invisible in the default news mode. Each half takes equal weight, and
     * the selected half gets the highlighted background and bold text.
     */
    @Composable
    fun MediaTabSwitcher(func: String, tabs: TabSelection<ResultTab>, onTabSelected: (ResultTab) -> Unit) {
        val hidden = func == "func_avg_tv_news"
        Row(
            Modifier.invisible(hidden)
                .padding(top = 20.dp, bottom = 16.dp)
                .height(30.dp)
                .background(LocalAppColors.current.tabBackground, RoundedCornerShape(8.dp)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            val selected = tabs.selected

            val videoModifier = Modifier.weight(1f, true).fillMaxHeight().padding(2.dp)
                .clickableNoRipple { onTabSelected(ResultTab.TAB_VIDEO) }
            Box(
                if (selected == ResultTab.TAB_VIDEO) {
                    videoModifier.background(LocalAppColors.current.selectedTabBackground, RoundedCornerShape(6.dp))
                } else {
                    videoModifier
                },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    stringResource(R.string.video),
                    style = TextStyle(
                        color = LocalAppColors.current.tabText,
                        fontSize = 12.sp,
                        fontFamily = if (selected == ResultTab.TAB_VIDEO) boldFontFamily else regularFontFamily
                    )
                )
            }

            var photoModifier = Modifier.weight(1f, true).fillMaxHeight().padding(2.dp)
                .clickableNoRipple { onTabSelected(ResultTab.TAB_GALLERY) }
            if (selected == ResultTab.TAB_GALLERY) {
                photoModifier = photoModifier.background(LocalAppColors.current.selectedTabBackground, RoundedCornerShape(6.dp))
            }
            Box(photoModifier, contentAlignment = Alignment.Center) {
                Text(
                    stringResource(R.string.photo),
                    style = TextStyle(
                        color = LocalAppColors.current.tabText,
                        fontSize = 12.sp,
                        fontFamily = if (selected == ResultTab.TAB_GALLERY) boldFontFamily else regularFontFamily
                    )
                )
            }
        }
    }

    /**
     * Full-size centered spinner shown while no ResultMeta exists yet.
     */
    @Composable
    fun LoadingContent() {
        Box(Modifier.fillMaxSize(1f), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(
                modifier = Modifier.size(20.dp),
                color = LocalAppColors.current.progress,
                strokeWidth = 2.dp
            )
        }
    }

    fun shouldShowGuide(): Boolean {
        return false
    }

    /**
     * Filter mode and the gallery tab depend only on isFilterReady. A video tab in preview depends
     * on the player being ready. Otherwise it returns isGenerating, which initData resets to
     * false.
     */
    fun canDownload(): Boolean {
        if (func == "func_avg_filter") {
            return isFilterReady.value
        }
        if (getTabs().selected == ResultTab.TAB_GALLERY) {
            return isFilterReady.value
        }
        if (isPlaybackStarted()) {
            return getPlayerController().isPlayable
        }
        return generatingState.value
    }

    fun getChatItem(): ChatItem? {
        return chatController?.selected
    }

    fun getResultMeta(): ResultMeta? {
        return itemState.value
    }

    /** Whether playback was started with the play button. */
    fun isPlaybackStarted(): Boolean {
        return previewState.value
    }

    /** Starts or stops the preview after a result or a style was loaded. */
    fun updatePreviewState(display: Boolean) {
        updatePlaying(display)
    }

    /** The stored chat item the result belongs to, null without a message id. */
    fun getCurrentChatItem(): ChatItem? = chatController?.selected

    override fun getTitle(context: Context): String {
        return ChatPopularType.AiVideoGeneratorType.getTitle(context)
    }

    fun getTabs(): TabSelection<ResultTab> {
        return tabState.value
    }

    fun getPlayerController(): VideoPlayerController {
        return videoEditor
    }

    /**
     * Called again from onNewIntent, so it must reset everything a previous intent may have left.
     */
    override fun initData() {
        super.initData()
        functionListViewModel.reloadData()

        // 重置播放状态
        val controller = getPlayerController()
        // Stop playback from any previous result before loading the new one.
        val holder = controller.state.state
        holder.value = holder.value.copy(enable = false)
        controller.updatePlayback()

        // 从 Intent 中获取启动参数
        val videoPath = intent.getStringExtra("key_video_path")
        val coverPath = intent.getStringExtra("key_cover_path")
        val localImagePath = intent.getStringExtra("key_local_image_path")
        val msgId = intent.getLongExtra("key_msg_id", -1L)
        // Parsed to Int; a missing or non-numeric value gives null instead of throwing.
        val styleId = intent.getStringExtra("key_style")?.toIntOrNull()
        val resourceId = intent.getStringExtra("key_resource_id")?.toIntOrNull()
        func = intent?.getStringExtra("key_func") ?: "func_avg_tv_news"
        noMsgId = msgId == -1L
        // No video path means nothing to show, so the activity closes before touching any state.
        if (videoPath.isNullOrEmpty()) {
            finish()
            return
        }

        // Clear the previous result so the screen shows the loading state until the coroutine
        // below publishes a new meta.
        chatController = null
        selectedStyle = null
        selectedResource = null
        itemState.value = null
        setVoteState(null)
        isBusy.value = false
        overlayText.value = null
        previewState.value = false
        isSaving.value = false
        generatingState.value = false
        isFilterReady.value = false
        setTabs(getTabs().copy(selected = getTabs().tabs.first()))

        // InitDataLambda builds the shown result from these extras, or from the stored message when
        // there is one, then picks the style and section by the ids.
        val resourceRef = Ref.ObjectRef<Int?>().apply { element = resourceId }
        val styleRef = Ref.ObjectRef<Int?>().apply { element = styleId }
        val load = InitDataLambda(this, msgId, localImagePath, videoPath, coverPath, resourceRef, styleRef, controller)
        lifecycleScope.launch(Dispatchers.IO) {
            load.run()
        }
    }

    fun getVote(): Boolean? {
        return voteState.value
    }

    /**
     * Skips when there is no message id or this direction was already reported; e.g. a second like
     * returns early while a first unlike is still logged.
     */
    fun sendVoteEvent(click: Boolean) {
        if (noMsgId || click && hasLiked || !click && hasUnliked) return
        Bundle().apply {
            putString("type", if (click) "like" else "unlike")
            putString("uid", DeviceInfo.getUid())
            putString("conversation_id", "default")
            putString("msg_id", "default")
            putString("title", FunctionTitles.getFunctionTitle(func))
            // Missing category or resource title are sent as "0".
            putString("category", selectedStyle?.category ?: "0")
            putString("res_title", selectedResource?.title ?: "0")
            // Inside apply, this is the Bundle itself, so the bundle being built is what gets
            // logged.
            AnalyticsUtils.logEvent(this, "ac_chatai_msg_vote")
        }
    }

    /** null means no vote, true liked, false disliked. */
    fun getVoteState(): Boolean? = voteState.value

    fun setVoteState(z: Boolean?) {
        voteState.value = z
    }

    fun setTabs(o: TabSelection<ResultTab>) {
        tabState.value = o
    }

    fun isRemotePath(path: String): Boolean {
        return path.startsWith("http", false)
    }

    /**
     * Inflates a custom toast view, sets the saved message on it and shows it through ToastUtils.
     */
    fun showSavedToast() {
        val context = activity
        LayoutInflater.from(context).inflate(
            R.layout.custom_icon_toast_layout,
            null
        ).apply {
            val message = context.getString(R.string.saved_successfully)
            findViewById<TextView>(R.id.text_message)?.text = message
            ToastUtils.showCustomToast(context, this, android.widget.Toast.LENGTH_SHORT, message)
        }
    }

    /**
     * Plays only when not in filter mode, preview was started, the video tab is selected and
     * display is true; every other case pauses.
     */
    fun updatePlaying(display: Boolean) {
        val controller = getPlayerController()
        val isShowPreview = func != "func_avg_filter" && isPlaybackStarted() &&
            getTabs().selected == ResultTab.TAB_VIDEO && display
        val holder = controller.state.state
        holder.value = holder.value.copy(enable = isShowPreview)
        // State is replaced with a copy and then updatePlayback is called so the controller applies
        // the new flag.
        controller.updatePlayback()
    }

    /**
     * Reads meta and the function list as state, so either changing recomposes the screen: the
     * video/photo switch, the result (a spinner until initData has published it), the tips, the
     * vote bar and, once a result exists, the style picker; the overlay sits on top.
     */
    @Composable
    override fun renderBody() {
        val meta = getResultMeta()
        val functions by functionListViewModel.dataSource.homeState.collectAsState()
        // Read so that onNewIntent's bump recomposes the screen for the new result.
        refreshKey.intValue
        val showPreview = remember { mutableStateOf(false) }

        Box(Modifier.fillMaxSize().background(LocalAppColors.current.background)) {
            Column(
                Modifier.fillMaxSize().padding(horizontal = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                ResultTopBar(meta != null && canDownload())
                MediaTabSwitcher(func, getTabs()) { tab ->
                    setTabs(getTabs().copy(selected = tab))
                }
                Box(Modifier.fillMaxWidth().height(420.dp), contentAlignment = Alignment.Center) {
                    if (meta == null) {
                        LoadingContent()
                    } else if (meta is ResultMeta.VideoMeta) {
                        MediaPreview(Modifier.fillMaxSize(), meta, getPlayerController(), language, getTabs()) {
                            showPreview.value = true
                        }
                    } else {
                        SubcomposeImage(
                            model = meta.resultPath,
                            modifier = Modifier.fillMaxSize(),
                            // The picture can be saved once it is shown.
                            onState = { if (it is AsyncImagePainter.State.Success) isFilterReady.value = true },
                        )
                    }
                }
                VideoTips(getTabs().selected == ResultTab.TAB_VIDEO)
                // Enabled only with a result.
                ResultActionBar(Modifier, meta != null)
                if (meta != null && functions.dataOrNull() != null) {
                    // Style picker appears only after a result exists, so no generation can start
                    // before initData has published a meta.
                    StylePicker(Modifier.fillMaxWidth().weight(1f), rememberModalBottomSheetState())
                }
            }

            // 最顶层的提示覆盖层，null 表示隐藏
            LoadingOverlay(
                overlayText.value,
                Modifier.zIndex(10f),
                onDismiss = { overlayText.value = null }
            )
        }
    }

    /**
     * No-op without a chat controller; otherwise its update runs on the IO dispatcher.
     */
    fun updateChatItem() {
        if (chatController == null) {
            return
        }
        lifecycleScope.launch(Dispatchers.IO) {
            chatController?.persist()
        }
    }

    /**
     * The task's output, error and finish events go through configureGenerateTaskEffect (the base's
     * effect handler), each also refreshing the stored chat item.
     */
    override fun <E : GenerateTask.EffectHandlers> createStateHandler(): (E) -> Unit {
        val handler = effectStateHandler<E>()
        return { handlers ->
            handler(handlers)
            val onOutput = handlers.onOutput
            handlers.onOutput = { onOutput?.invoke(it); updateChatItem() }
        }
    }

    /** The kind of media a stored result holds. */
    enum class MediaType { IMAGE, VIDEO }

    fun getMediaType(item: ChatItem, originalPath: String, func: String): MediaType {
        return if (func == "func_avg_filter") MediaType.IMAGE else MediaType.VIDEO
    }

    /**
     * Acts only on a finished generation in filter mode: the animated filter result opens this
     * screen again as a video.
     */
    override fun <E : GenerateTask.Effect> configureGenerateTaskEffect(): (E) -> Unit = { effect ->
        if (effect is GenerateState.Success) {
            val content = effect.data
            if (func == "func_avg_filter") {
                val msgId = MsgIdCache.taskMsgIds[taskId]
                // Media path is read from audioUrl, with an empty string if it is null, and
                // becomes the new launch's video path.
                val filePath = content.audioUrl ?: ""
                // Relaunches in "func_avg_xmas" mode. The resource template id, as text, is passed
                // as both resource id and style; a null selection yields the text "null", which
                // initData parses to null.
                Launcher.launch(
                    activity,
                    filePath,
                    content.imagePath,
                    null,
                    selectedResource?.id.toString(),
                    selectedResource?.id.toString(),
                    "func_avg_xmas",
                    msgId ?: -1L
                )

                // Generation flags, error and result path are cleared so the current screen stops
                // its loading state.
                generatingState.value = false
                finishGeneration(isPending = false)
                setTaskId(null)
            }
        }
    }

    /**
     * setIntent comes before initData, which reads getIntent; bumping refreshKey then forces a
     * recomposition keyed on it.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        initData()
        refreshKey.intValue = refreshKey.intValue + 1
    }

    /**
     * A VIP waiting on resume regenerates and returns early. A non-VIP waiting is marked as
     * generating. Both paths clear the flag and pause playback while a dialog or the guide is
     * showing.
     */
    override fun onResume() {
        super.onResume()
        if (waitingResume.value) {
            if (isSubscribed()) {
                startGenerate()
                waitingResume.value = false

                updatePlaying(if (_errorVisible.value || _imageErrorVisible.value || shouldShowGuide()) false
                else true)
                return
            }
        }
        if (waitingResume.value) {
            generatingState.value = true
        }
        waitingResume.value = false

        updatePlaying(if (_errorVisible.value || _imageErrorVisible.value || shouldShowGuide()) false
        else true)
    }

    /**
     * Filter results keep their local file in imagePath, others in audioUrl. Returns true only
     * when the path actually changed, and false with no answer response.
     */
    fun updateLocalPath(item: ChatItem, localPath: String, func: String): Boolean {
        val response = item.answerResponse ?: return false
        if (func != "func_avg_filter") {
            if (response.audioUrl == localPath) {
                return false
            }
            response.audioUrl = localPath
            return true
        }
        if (response.imagePath == localPath) {
            return false
        }
        response.imagePath = localPath
        return true
    }

    fun needCheckQuota(): Boolean {
        return false
    }

    // 刷新
    override fun refreshData() {
        this.startGenerate()
    }

    override fun onStartGeneration() {
        startGenerate()
    }
}
