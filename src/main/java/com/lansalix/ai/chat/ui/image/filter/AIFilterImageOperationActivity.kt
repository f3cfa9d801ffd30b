/*
 * Runs an AI filter on the image passed in the launching intent and shows the result, with a
 * press-and-hold view of the original. It also collects favorite, like and dislike feedback per
 * result and lets the user turn the result into a video or jump back to the style picker. The
 * image pair state holds the original path and the result path; an empty result path means nothing
 * has been generated yet. Most per-result maps are keyed by that result path. The outputType value
 * decides whether progress, retry and state callbacks follow the image flow or the video flow.
 */
package com.lansalix.ai.chat.ui.image.filter

import aifilter.AIFilterViewModel
import aifilter.GenerateStartTimes
import analytics.FuncTitles
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.chat.viewmodel.SubscriptionViewModel
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import com.lansalix.ai.chat.ui.activity.BaseComposeGenerateActivity
import com.lansalix.ai.chat.ui.result.VideoResultActivity
import display.DisplayUtils
import feature.FeatureInfo
import feedback.DislikeButton
import feedback.FavoriteButton
import feedback.LikeButton
import generate.GenerateContract
import app.chat.generate.GenerateResult
import gesture.onPressChange
import image.FileImage
import app.ui.callbacks2.ActivityRouter
import model.FilterStyle
import progress.GenerateProgress
import theme.AccentColor
import app.theme.BoldFontFamily
import app.theme.ProviderTheme.LocalAppColors
import app.theme.MediumFontFamily
import uistate.UiState
import uistate.dataOrNull
import uistate.errorOrNull
import app.chat.support.EventLogger
import util.FeedbackRecord
import util.HistoryCache
import util.PageIds
import app.chat.support.DeviceInfo as UserUtils
import util.VoteReporter
import util.createFeedbackRecord
import widget.FilterStyleItem
import widget.ImagePair
import widget.LocalPageName
import widget.ResultTopBar
import widget.TipOverlay
import app.ui.compose.clickableNoRipple
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Generation, dialogs and the loading overlay come from BaseComposeGenerateActivity; this class
 * supplies the filter-specific parameters and the result handling.
 */
class AIFilterImageOperationActivity : BaseComposeGenerateActivity() {
    companion object : ActivityRouter

    /**
     * These lists hold result paths already voted on in each direction, so the analytics event in
     * submitVote is logged at most once per path and direction.
     */
    private val likedIds = arrayListOf<String>()
    private val dislikedIds = arrayListOf<String>()
    private var trackCateName: String? = null
    var selectedPosition: Int? = null
    /**
     * This value is read as the history id when a result is stored and when the video screen
     * opens, with -1 used while it is null; onNewIntent resets it.
     */
    var historyId3: Long? = null

    /**
     * The activity finishes whenever an activity started through this launcher returns, whatever
     * its result.
     */
    private val pickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        finish()
    }

    override val pageName: String = PageIds.create()

    override fun getTitle(context: Context): String {
        return FeatureInfo.Items.AI_FILTER.title(context)
    }

    override val pageId: String = "aifilter"

    /**
     * ViewModelProvider scopes the view model to this activity, so it outlives configuration
     * changes; lazy delays creation until first use.
     */
    override val viewModel: AIFilterViewModel by lazy {
        ViewModelProvider(this)[AIFilterViewModel::class.java]
    }

    /**
     * Both this and featureKey hold the same key: this one names the feature in vote events, and
     * featureKey tags feedback records.
     */
    private val generateFunc = "func_ai_filter"
    override fun getAllowRegenerate(): Boolean {
        return false
    }

    private val featureKey = "func_ai_filter"
    override val overlayEnabled: Boolean = true

    /**
     * This maps a result path to its history id, or -1 when none was known; getFeedbackRecord
     * ignores ids that are not positive.
     */
    private val historyIdsByImage = HashMap<String, Long>()
    /**
     * This holds one feedback record per result path, created only once through putIfAbsent in
     * onStateChanged.
     */
    private val cachedResults = HashMap<String, FeedbackRecord>()
    /**
     * This holds the favorite flag per result path; as a snapshot map, a toggle recomposes the
     * button row.
     */
    private val compareChecked = mutableStateMapOf<String, Boolean>()
    /**
     * This holds like (true) or dislike (false) per result path, with no entry meaning no vote; it
     * is not observable, so CompareOptionRow mirrors it in its own state.
     */
    private val compareStates = HashMap<String, Boolean>()
    /**
     * This is sent as style_id in both generate calls and removes that style from the "try more
     * styles" row; when it is null, the picker falls back to the intent's key_style_id.
     */
    private val styleIdState = mutableStateOf<String?>(null)
    /**
     * Only newImage changes after launch. While it is empty, the top bar and the feedback row stay
     * hidden, and stopGeneration returns to the picker.
     */
    private val imagePairState = mutableStateOf(ImagePair())
    /**
     * This becomes "type_video" once generateVideo runs, which switches the loading overlay, retry
     * and state handling to the video flow.
     */
    internal var outputType = "type_image"
    /**
     * This is the TipOverlay message; null hides the overlay.
     */
    private val overlayTextState = mutableStateOf<String?>(null)
    /**
     * The value is in pixels; renderBody converts it to dp for the top padding.
     */
    private var statusBarHeight: Int = 60
    override fun initState() {
        super.initState()
        statusBarHeight = DisplayUtils.getStatusBarHeight(this)
        // Screenshots stay allowed until a generated image arrives; onStateChanged sets
        // FLAG_SECURE at that point.
        window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        overlayTextState.value = null
        trackCateName = intent.getStringExtra("key_track_filter_cate_name")
        // Without an image path, nothing is generated and the image pair keeps empty paths.
        val imgPath = intent.getStringExtra("key_image_path") ?: return
        imagePairState.value = ImagePair(imgPath)
        lifecycleScope.launch {
            startGenerate(imgPath)
        }
    }

    /**
     * Video results open in VideoResultActivity, so the base result display is suppressed for the
     * video flow.
     */
    override fun shouldShowResult(): Boolean {
        return outputType != "type_video"
    }

    override fun retryGenerate() {
        // A known, non-demo task is polled again instead of being resubmitted. Demo tasks and a
        // missing task id fall through to a fresh generation.
        if (taskId != null && !taskId!!.startsWith("demo")) {
            lifecycleScope.launch {
                viewModel.pollResult(taskId!!)
            }
            return
        }
        val imgPath = intent.getStringExtra("key_image_path")
        if (imgPath != null) {
            // A retry repeats whichever flow ran last; a video retry animates the current result.
            if (outputType == "type_video") {
                generateVideo(getImagePair().newImage)
            } else {
                lifecycleScope.launch { startGenerate(imgPath) }
            }
        }
    }

    /**
     * The request sends the uid and the current style id (which may be null), the original image
     * file, the output type "type_image", the track category and the intent's style name.
     */
    private fun startGenerate(imgPath: String) {
        val params = hashMapOf(
            "uid" to UserUtils.getUid(),
            "style_id" to styleIdState.value
        )
        viewModel.generate(
            params,
            File(imgPath),
            null,
            null,
            "type_image",
            trackCateName,
            intent.getStringExtra("key_style_name")
        )
    }

    @Composable
    override fun renderBody() {
        // The stored pixel height is converted with the current screen density.
        val topInset = with(LocalDensity.current) { statusBarHeight.toDp() }
        Scaffold(containerColor = LocalAppColors.current.background) { _ ->
            Column(Modifier.fillMaxSize().padding(top = topInset)) {
                // The top bar shows only after a result exists (see ShowFilterDialog).
                ShowFilterDialog()
                Box(Modifier.fillMaxWidth().weight(1f)) {
                    // This is true only while the compare icon is pressed, which swaps the
                    // displayed file to the original.
                    var comparing by remember { mutableStateOf(false) }
                    val imagePair = getImagePair()
                    FileImage(
                        File(if (comparing) imagePair.originalImage else imagePair.newImage),
                        Modifier.fillMaxSize()
                    )
                    ChangeImageButton()
                    // The result path is passed as the row's title; the row draws nothing while
                    // that path is empty.
                    CompareOptionRow(imagePair.newImage, comparing) { comparing = it }
                }
                AnimateAndStylesSection()
            }
        }
        // The overlay is drawn after the Scaffold with a high zIndex, so it sits above the page.
        TipOverlay(
            message = overlayTextState.value,
            modifier = Modifier.zIndex(10f),
            onDismiss = { overlayTextState.value = null }
        )
    }

    @Composable
    override fun LoadingOverlayer(progress: Int, type: Int) {
        // Video progress comes from the shared GenerateProgress map for the current task id. It
        // shows 5 until an entry exists, and it passes type 2 instead of 1.
        if (outputType == "type_video") {
            val progressState = remember { mutableIntStateOf(5) }
            // The collection starts once when the overlay enters composition and runs until the
            // overlay leaves it.
            LaunchedEffect(Unit) {
                // Follow the video generation progress of the current task
                GenerateProgress.progressMap.collect { map ->
                    progressState.intValue = taskId?.let { map[it] } ?: 5
                }
            }
            super.LoadingOverlayer(progressState.intValue, 2)
        } else {
            super.LoadingOverlayer(progress, 1)
        }
    }

    override fun isNightMode(): Boolean = false

    /**
     * When no result has been shown yet, stopping leaves nothing to display, so control goes back
     * to the picker.
     */
    override fun stopGeneration() {
        finishGeneration(true)
        viewModel.cancelGenerate()
        if (getImagePair().newImage.isEmpty()) {
            finishToAIFilterPicker()
        }
    }

    override fun onStateChanged(state: UiState) {
        super.onStateChanged(state)
        // The cast yields null when the state carries no data, for example while loading or after
        // an error.
        val stateValue = state.dataOrNull() as GenerateResult?
        val msgId = stateValue?.response?.msgId
        // A finished video skips the image handling entirely, so the filtered image stays on
        // screen behind the opened video screen. The video URL is read from response.audioUrl, and
        // an empty string is used if it is null.
        if (outputType == "type_video" && stateValue != null) {
            msgId?.let {
                // Start times are keyed by message id; the duration is reported off the main
                // thread only when a start time was recorded.
                val start = GenerateStartTimes.times[it]
                if (start != null) {
                    lifecycleScope.launch(Dispatchers.IO) {
                        GenerateStartTimes.reportDuration(start)
                    }
                }
            }
            val videoUrl = stateValue.response.audioUrl ?: ""
            VideoResultActivity.start(
                this,
                videoUrl,
                "func_apg_animate",
                historyId3 ?: -1L
            )
            // Clearing the task id means a later retryGenerate starts a new generation instead of
            // polling a finished task.
            taskId = null
            return
        }
        stateValue?.let {
            val response: GetAnswerResponse = it.response
            // State that carries both data and an error is not applied as a result.
            if (state.errorOrNull() == null) {
                val imagePath = response.imagePath
                // copy keeps the original path, so the compare view still shows the source image.
                imagePairState.value = getImagePair().copy(newImage = imagePath)
                historyIdsByImage[imagePath] = historyId3 ?: -1L
                // An existing record for the same path is kept. New records are tagged
                // "filter_result:" plus the path's hash code, the same form getFeedbackRecord
                // builds.
                cachedResults.putIfAbsent(
                    imagePath,
                    createFeedbackRecord(taskId, featureKey, "filter_result:${imagePath.hashCode()}")
                )
                // Block screenshots while a generated result is shown
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE
                )
                taskId = null
                val resultMsgId = response.msgId
                resultMsgId?.let { id ->
                    val start = GenerateStartTimes.times[id]
                    if (start != null) {
                        lifecycleScope.launch(Dispatchers.IO) {
                            GenerateStartTimes.reportDuration(start)
                        }
                    }
                }
            }
        }
    }

    override fun onGeneratingChanged(isGenerating: Boolean) {
        // If generation restarts while the last state is still an error, the view model reloads to
        // clear it.
        if (isGenerating && viewModel.uiState.value.errorOrNull() != null) {
            viewModel.scope.launch {
                viewModel.reload()
            }
        }
    }

    override fun reloadResult() {
        viewModel.scope.launch {
            viewModel.reload()
        }
    }

    internal val resumeRetryState = mutableStateOf(false)
    /**
     * When the flag is set on resume, subscribers resume generation; everyone else has the
     * generation stopped. The flag is cleared in every branch.
     */
    override fun onResume() {
        super.onResume()
        if (resumeRetryState.value) {
            if (SubscriptionViewModel.isSubscribedUser()) {
                resumeGeneration()
                resumeRetryState.value = false
                return
            }
        }
        // This check is reached with the flag still set only when the user is not subscribed.
        if (resumeRetryState.value) {
            stopGeneration()
        }
        resumeRetryState.value = false
    }

    /**
     * The current result's vote, history id and favorite flag are pushed to the history cache on
     * the IO dispatcher. Missing entries pass through as null, and the favorite defaults to false.
     */
    private fun updateHistoryFeedback() {
        val currentKey = getImagePair().newImage
        if (currentKey.isEmpty()) return
        val storedValue = compareStates[currentKey]
        val historyId = historyIdsByImage[currentKey]
        val toggleValue = compareChecked[currentKey] ?: false
        lifecycleScope.launch(Dispatchers.IO) {
            HistoryCache.updateFeedback(historyId, storedValue, toggleValue)
        }
    }

    /**
     * The thumbnail of the original is 38dp with 19dp corners, which makes a circle; tapping
     * anywhere in the column goes back to the picker.
     */
    @Composable
    private fun ChangeImageButton() {
        Column(
            modifier = Modifier
                .clickableNoRipple { finishToAIFilterPicker() }
                .padding(start = 12.dp, top = 12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(Modifier.wrapContentSize().width(38.dp)) {
                val imgPath = intent.getStringExtra("key_image_path") ?: ""
                FileImage(
                    File(imgPath),
                    Modifier
                        .size(38.dp)
                        .clip(RoundedCornerShape(19.dp))
                        .border(1.dp, Color.White, RoundedCornerShape(19.dp))
                )
                Icon(
                    painterResource(id = R.drawable.ic_face_change),
                    null,
                    Modifier
                        .size(24.dp)
                        .offset(10.dp, 0.dp)
                        .align(Alignment.BottomEnd),
                    tint = Color.Unspecified
                )
            }
            Spacer(Modifier.height(2.dp))
            Text(
                text = stringResource(id = R.string.change),
                style = TextStyle(
                    color = Color.White,
                    fontSize = 12.sp,
                    fontFamily = MediumFontFamily,
                    shadow = Shadow(Color.Black.copy(alpha = 0.6f), Offset(2.0f, 2.0f), 4.0f)
                )
            )
        }
    }

    @Composable
    private fun AnimateAndStylesSection() {
        Column(modifier = Modifier.fillMaxWidth()) {
            Spacer(Modifier.height(30.dp))
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .height(55.dp)
                    .border(1.dp, AccentColor, RoundedCornerShape(14.dp))
                    .background(Color(0x4D57BD98), RoundedCornerShape(14.dp))
                    .clickableNoRipple { generateVideo(getImagePair().newImage) },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(id = R.string.animate_photo),
                    color = LocalAppColors.current.textPrimary,
                    fontSize = 16.sp,
                    fontFamily = BoldFontFamily,
                    textAlign = TextAlign.Center
                )
            }
            Spacer(Modifier.height(25.dp))
            Text(
                text = stringResource(id = R.string.try_more_styles),
                modifier = Modifier.padding(start = 16.dp),
                color = LocalAppColors.current.textSecondary,
                fontSize = 14.sp,
                fontFamily = MediumFontFamily
            )
            Spacer(Modifier.height(7.dp))
            // A missing "filter_list" extra gives an empty list, which hides the style row.
            val filterList: List<FilterStyle> =
                intent.getParcelableArrayListExtra<FilterStyle>("filter_list") ?: emptyList()
            // The list is recomputed only when the style id or the list changes, and it drops the
            // current style: for styles A, B and C with style id B, the row shows A and C; with a
            // null id, it shows all three.
            val filteredList = remember(styleIdState.value, filterList) {
                filterList.filter { it.styleId != styleIdState.value }
            }
            if (filteredList.isNotEmpty()) {
                val pageSource = LocalPageName.current
                LazyRow(
                    modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
                    contentPadding = PaddingValues(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    items(filteredList) { filter ->
                        FilterStyleItem(filter, pageSource) {
                            // Picking a style restarts the picker with that style and the full
                            // list, then finishes this screen.
                            AIFilterPickerActivity.start(selfActivity, filter.styleId, trackCateName, filterList)
                            finish()
                        }
                    }
                }
            }
        }
    }

    @Composable
    private fun BoxScope.CompareOptionRow(title: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
        if (title.isEmpty()) return
        // remember(title) re-seeds the local vote from compareStates whenever a new result path
        // arrives.
        val likeState = remember(title) { mutableStateOf(compareStates[title]) }
        val favorite = compareChecked[title] ?: false
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 12.dp)
                .align(Alignment.BottomCenter)
        ) {
            // While the original is being compared, only the compare icon stays visible.
            if (!checked) {
                Spacer(Modifier.width(10.dp))
                FavoriteButton(favorite, false) {
                    // The flip is stored under the current result path and then mirrored into
                    // history.
                    compareChecked[getImagePair().newImage] = !favorite
                    updateHistoryFeedback()
                }
                Spacer(Modifier.width(12.dp))
                // A like updates the local state, the stored map, the vote report and the history
                // entry, in that order. Dislike does the same with false.
                LikeButton(likeState.value, false) {
                    likeState.value = true
                    compareStates[title] = true
                    submitVote(like = true)
                    updateHistoryFeedback()
                }
                Spacer(Modifier.width(12.dp))
                DislikeButton(likeState.value, false) {
                    likeState.value = false
                    compareStates[title] = false
                    submitVote(like = false)
                    updateHistoryFeedback()
                }
            }
            // The weighted spacer pushes the compare icon to the right end whether or not the
            // buttons are shown.
            Spacer(Modifier.weight(1f))
            Spacer(Modifier.width(12.dp))
            Image(
                painter = painterResource(id = R.drawable.ic_result_comparison),
                contentDescription = null,
                modifier = Modifier.size(32.dp).onPressChange { onCheckedChange(it) }
            )
            Spacer(Modifier.width(10.dp))
        }
    }

    private fun getImagePair() = imagePairState.value

    @Composable
    private fun ShowFilterDialog() {
        // Collecting the ui state lets an error hide the bar on recomposition.
        val state by viewModel.uiState.collectAsState()
        if (getImagePair().newImage.isEmpty()) return
        // After an error, the bar stays hidden unless the retry or cancel dialog is showing.
        if (state.errorOrNull() != null && !retryDialogState.value && !cancelDialogState.value) return
        ResultTopBar(
            stringResource(id = R.string.ai_filter),
            1.0f,
            true,
            ::finishToAIFilterPicker,
            { saveResult() },
            { shareResult() },
            { showReport() }
        )
    }

    /**
     * Every tap reports a vote. The analytics event fires only the first time per path and
     * direction: liking the same result twice reports two votes but logs one event, and liking
     * then disliking logs one of each.
     */
    private fun submitVote(like: Boolean) {
        val historyId = getFeedbackRecord()
        val voteType = if (like) "like" else "dislike"
        VoteReporter.vote(historyId, voteType, "image")
        var changed = false
        val currentKey = getImagePair().newImage
        if (like && !likedIds.contains(currentKey)) {
            likedIds.add(currentKey)
            changed = true
        }
        if (!like && !dislikedIds.contains(currentKey)) {
            dislikedIds.add(currentKey)
            changed = true
        }
        if (changed) {
            val bundle = Bundle()
            // The event labels a dislike as "unlike".
            bundle.putString("type", if (like) "like" else "unlike")
            bundle.putString("uid", UserUtils.getUid())
            bundle.putString("conversation_id", "default")
            bundle.putString("msg_id", "default")
            bundle.putString("title", FuncTitles.titleOf(generateFunc))
            bundle.putString("category", "0")
            bundle.putString("res_title", "0")
            EventLogger.log(bundle, "ac_chatai_msg_vote")
        }
    }

    /**
     * The record is looked up in this order: the cached record for the current path, then a
     * history entry when the stored id is positive, then a new record. The fallbacks are not saved
     * back into cachedResults.
     */
    private fun getFeedbackRecord(): FeedbackRecord {
        val key = getImagePair().newImage
        return cachedResults[key] ?: run {
            val cache = key
            val imgHistoryId = historyIdsByImage[cache]?.takeIf { it > 0 }
            val cached = imgHistoryId
                ?.let { HistoryCache.get("history:$it") }
                ?.let { VoteReporter.recordOf(it) }
            if (cached != null) cached else createFeedbackRecord(taskId, featureKey, "filter_result:${cache.hashCode()}")
        }
    }

    private fun finishToAIFilterPicker() {
        val context = selfActivity
        // The current style id is preferred over the one the screen was launched with.
        val styleId = styleIdState.value ?: intent.getStringExtra("key_style_id")
        val track = trackCateName
        val filters = intent.getParcelableArrayListExtra<FilterStyle>("filter_list")

        // The picker is restarted and this activity finished, so the result screen does not stay
        // on the back stack.
        AIFilterPickerActivity.start(context, styleId, track, filters)
        finish()
    }

    /**
     * The request parameters match startGenerate, but outputType is set before calling generate,
     * so the loading overlay and onStateChanged already take the video branch for this request.
     */
    private fun generateVideo(imgPath: String) {
        val params = hashMapOf(
            "uid" to UserUtils.getUid(),
            "style_id" to styleIdState.value
        )
        outputType = "type_video"
        viewModel.generate(
            params,
            File(imgPath),
            null,
            null,
            "type_video",
            trackCateName,
            intent.getStringExtra("key_style_name")
        )
    }

    override fun onStartGeneration() {
    }

    /**
     * setIntent makes later getStringExtra calls, such as in retryGenerate and ChangeImageButton,
     * read the new extras. Without an image path, only the overlay text and the history id are
     * reset.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        overlayTextState.value = null
        this.intent.getStringExtra("key_image_path")?.let { imgPath ->
            imagePairState.value = ImagePair(imgPath)
            lifecycleScope.launch {
                startGenerate(imgPath)
            }
        }
        historyId3 = null
    }

    /**
     * Every generate event from the contract is forwarded to the base handler unchanged.
     */
    override fun <E : GenerateContract.Event> createStateHandler(): (E) -> Unit = { event ->
        handleGenerateEvent(event)
    }
}
