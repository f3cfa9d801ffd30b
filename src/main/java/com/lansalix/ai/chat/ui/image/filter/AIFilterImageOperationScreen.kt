/*
 * This version's AI filter result screen (class AIFilterImageOperationActivity).
 * AIFilterImageOperationActivity.kt beside this file is the screen of another app version: it
 * overrides members its base class does not have here (pageName, pageId, getAllowRegenerate,
 * overlayEnabled, retryGenerate, isNightMode, reloadResult, onStateChanged(UiState),
 * createStateHandler<GenerateContract.Event>) and is typed on about twenty packages that no file
 * holds (aifilter, uistate, widget, feedback, util.HistoryCache, ...); it is kept out of the build.
 * This class is written from the pieces that name its members: the generate task's handlers that
 * aid.generate.ActivityInitLambda wires to it (LogoActionSwitch on the output, InteractionSwitchHandler
 * on the accepted request, app.filter.ActivityEventHandler on a plan refusal), the vote, report and
 * style pieces of ai.filter.generate (EnableToggleAction, FeedbackToggleAction, ReportAction and the
 * report result of ActivityResultHandler, ClearErrorAction, FilterItemClickAction,
 * ViewModelFactoryAction, DefaultResultAction), the save callback of app.start.ActivityCallback,
 * the share of app.callbacks.ChatEntryAction, and the extras AIFilterPickerActivity.openImageEditor
 * starts it with.
 *
 * The screen runs the chosen filter on the picked photo (or shows the style's demo result for a
 * demo photo), shows the result with a press-to-compare view of the original, lets the user vote,
 * report, save, share, animate the result into a video, or pick another style of the list.
 */
package com.lansalix.ai.chat.ui.image.filter

import ai.filter.generate.ActivityResultHandler
import ai.filter.generate.AiFilterGenerateTask
import ai.filter.generate.ClearErrorAction
import ai.filter.generate.DefaultResultAction
import ai.filter.generate.EnableToggleAction
import ai.filter.generate.FeedbackToggleAction
import ai.filter.generate.FilterItemClickAction
import ai.filter.generate.ReportAction
import ai.filter.generate.ViewModelFactoryAction
import aid.generate.ActivityInitLambda
import android.content.Intent
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.lifecycle.lifecycleScope
import app.billing2.PayPackReporter
import app.chat.generate.GenerateResult
import app.chat.generate.GenerateTask
import app.chat.state.FavoriteState
import app.chat.support.AnalyticsUtils
import app.chat.support.DeviceInfo
import app.chat.support.EventTracker
import app.chat.support.GallerySaver
import app.chat.support.GsonUtils
import app.chat.support.LanguageUtils
import app.chat.support.ReviewPrompter
import app.chat.support.ThinkingInteractionContext
import app.chat.support.ToastUtils
import app.chat.support.getFileUri
import app.chat.support.messageContext
import app.filter.FilterSubBean
import app.image.FunctionTitles
import app.theme.BoldFontFamily
import app.theme.MediumFontFamily
import app.theme.ProviderTheme.LocalAppColors
import app.ui.callbacks2.ActivityRouter
import app.ui.compose.SubcomposeImage
import app.ui.compose.clickableNoRipple
import chat.ChatItem
import chat.MessageType
import chat.ModelType
import com.google.gson.Gson
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.local.ChatDatabase
import com.lansalix.ai.chat.local.entity.ChatMessageEntity
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import com.lansalix.ai.chat.ui.activity.BaseComposeGenerateActivity
import com.lansalix.ai.chat.ui.result.VideoResultActivity
import gesture.onPressChange
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AIFilterImageOperationActivity : BaseComposeGenerateActivity() {

    /**
     * The decompiled pieces read the companion under three static names (IntentFactory,
     * intentFactory and Companion), all of this type.
     */
    companion object IntentFactory : ActivityRouter {
        @JvmField
        val intentFactory: IntentFactory = this

        @JvmField
        val Companion: IntentFactory = this
    }

    /**
     * The photo the filter ran on (first) and the result shown for it (id: its local file, or its
     * URL while no local copy exists). An empty id means no result yet.
     */
    data class ImagePair(@JvmField val first: String = "", @JvmField val id: String = "") {
        /** The result (id) under the name the share (ChatEntryAction) reads: the pair's second image. */
        @JvmField
        val second: String = id
    }

    /** The generate task of this screen, as DefaultResultAction creates it. */
    override val viewModel: AiFilterGenerateTask by lazy {
        DefaultResultAction().invoke() as AiFilterGenerateTask
    }

    override val taskType = "func_ai_filter"

    override val allowRegenerate = false

    /** The function key of the screen's events (share and vote titles). */
    @JvmField
    val filterType = "func_ai_filter"

    /** The page the paywall is told it was opened from (ActivityEventHandler). */
    val pageId = "aifilter"

    /** The filter category the picker was opened with, tracked with the style clicks. */
    @JvmField
    var trackCateName: String? = null

    /** The stored message of the current result (InteractionSwitchHandler writes it). */
    @JvmField
    var historyId3: Long? = null

    /** "type_image" while filtering, "type_video" once the result is being animated. */
    @JvmField
    var outputType = "type_image"

    /** A tip shown over the page; null hides it (ClearErrorAction clears it). */
    @JvmField
    val overlayTextState = mutableStateOf<String?>(null)

    /** The vote per result (true like, false dislike, null none), kept by the vote pieces. */
    @JvmField
    val compareStates = HashMap<String, Boolean?>()

    /** Whether a result was reported (set when the feedback screen answers RESULT_OK). */
    @JvmField
    val compareChecked = mutableStateMapOf<String, Boolean>()

    /**
     * Set when the credit purchase page is opened for a refused video (ActivityEventHandler);
     * onResume then resumes the run after a purchase, or stops it.
     */
    @JvmField
    val resumeRetryState = mutableStateOf(false)

    private val imagePairState = mutableStateOf(ImagePair())

    /** The result as a chat item, for the share, save and vote events. */
    private var resultItem: ChatItem? = null

    /**
     * Opens the report (feedback) screen (ReportAction); a sent report marks the result reported
     * and stores it (ActivityResultHandler kind 0).
     */
    @JvmField
    val pickerLauncher: ActivityResultLauncher<Intent> =
        ActivityResultHandler(this, 0).let { handler ->
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { handler.onActivityResult(it) }
        }

    fun getImagePair(): ImagePair = imagePairState.value

    /** The style list the picker was opened with; the style row offers the others. */
    private fun filterList(): List<FilterSubBean> =
        intent.getParcelableArrayListExtra<FilterSubBean>("filter_list") ?: emptyList()

    private fun styleId(): String? = intent.getStringExtra("key_style_id")

    override fun getLanguageTag(): String = LanguageUtils.getAndroidLocaleTag()

    override fun isTyping(): Boolean = false

    /** The handlers of the task's events, as ActivityInitLambda wires them for this screen. */
    override fun <E : GenerateTask.EffectHandlers> createStateHandler(): (E) -> Unit = { handlers ->
        ActivityInitLambda(this, 1).invoke(handlers)
    }

    /**
     * Reads the picker's extras before the base starts the run (key_auto_generating), so
     * onStartGeneration finds the photo.
     */
    override fun initState() {
        // Screenshots stay allowed until a result is shown.
        window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        trackCateName = intent.getStringExtra("key_track_filter_cate_name")
        val imagePath = intent.getStringExtra("key_image_path") ?: ""
        imagePairState.value = ImagePair(imagePath)
        super.initState()
    }

    override fun onStartGeneration() {
        startImageGeneration()
    }

    /**
     * A demo photo (extra_demo_result_index 0 or 1) shows the style's demo result for it without
     * a request; a photo of the user's own (-1) is sent to the filter job.
     */
    private fun startImageGeneration() {
        val imagePath = getImagePair().first
        if (imagePath.isEmpty()) return
        outputType = "type_image"
        val demoIndex = intent.getIntExtra("extra_demo_result_index", -1)
        val demoResult = filterList().firstOrNull { it.styleId == styleId() }?.demo?.getOrNull(demoIndex)
        if (demoIndex >= 0 && !demoResult.isNullOrEmpty()) {
            viewModel.fakeGenerateForDemo(demoResult, imagePath)
            return
        }
        viewModel.generate(
            requestParams(),
            File(imagePath),
            null,
            null,
            "type_image",
            trackCateName,
            intent.getStringExtra("key_style_name")
        )
    }

    private fun requestParams(): HashMap<String, String> {
        val params = hashMapOf("uid" to DeviceInfo.getUid())
        styleId()?.let { params["style_id"] = it }
        return params
    }

    /** Animates the given result into a video (the animate button, ViewModelFactoryAction kind 0). */
    fun generateVideo(imagePath: String) {
        // Set first, so the handlers and the result take the video branch for this request.
        outputType = "type_video"
        generationCount.intValue++
        viewModel.generate(
            requestParams(),
            File(imagePath),
            null,
            null,
            "type_video",
            trackCateName,
            intent.getStringExtra("key_style_name")
        )
    }

    /** A refused request after the paywall: run the last request again. */
    override fun refreshData() {
        if (outputType == "type_video" && getImagePair().id.isNotEmpty()) {
            generateVideo(getImagePair().id)
        } else {
            startImageGeneration()
        }
    }

    /**
     * The plan refusal with the feature open to the user (ActivityEventHandler): the filter is
     * requested again when asked to.
     */
    fun proceedWithFilter(retry: Boolean) {
        if (retry) {
            generationCount.intValue++
            startImageGeneration()
        } else {
            stopGeneration()
        }
    }

    /** The paywall was opened for a refused request; onResumeResult decides on return. */
    fun setPendingBilling(pending: Boolean) {
        _resumePending.value = pending
    }

    override fun onResumeResult(resumePending: Boolean) {
        if (resumePending) resumeGeneration() else stopGeneration()
    }

    override fun onResume() {
        super.onResume()
        if (resumeRetryState.value) {
            resumeRetryState.value = false
            if (PayPackReporter.purchaseSucceeded || isSubscribed()) {
                resumeGeneration()
            } else {
                stopGeneration()
            }
        }
    }

    /** With no result on screen, stopping leaves nothing to show, so the picker opens again. */
    override fun stopGeneration() {
        super.stopGeneration()
        if (getImagePair().id.isEmpty()) {
            finishToAIFilterPicker2()
        }
    }

    /**
     * A finished filter result is shown (and screenshots are blocked from then on); a finished
     * video opens the video result screen.
     */
    override fun onStateChanged(state: FavoriteState) {
        super.onStateChanged(state)
        if (state !is FavoriteState.Entry<*> || state.code != null) return
        val response = (state.result as? GenerateResult)?.answerResponse ?: return
        if (outputType == "type_video") {
            val videoUrl = response.audioUrl ?: ""
            if (videoUrl.isEmpty()) return
            VideoResultActivity.open(this, videoUrl, "func_apg_animate", historyId3 ?: -1L)
            // A later run starts a new request instead of polling the finished one.
            setTaskId(null)
            return
        }
        val resultPath = response.localImage?.takeIf { it.isNotEmpty() } ?: response.imagePath
        if (resultPath.isEmpty()) return
        imagePairState.value = getImagePair().copy(id = resultPath)
        resultItem = ChatItem(response, MessageType.TYPE_AI_FILTER, modelType = ModelType.TYPE_AI_FILTER)
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        setTaskId(null)
    }

    /** The interaction the share, save and vote events are reported under. */
    fun resolveResult(): ThinkingInteractionContext = messageContext(resultItem, filterType)

    /** The results already logged as liked and as disliked. */
    private val likedIds = arrayListOf<String>()
    private val dislikedIds = arrayListOf<String>()

    /** Reports every vote; the vote event is logged once per result and direction. */
    fun submitVote(like: Boolean) {
        EventTracker.reportEvent(resolveResult(), if (like) "like" else "dislike", "image")
        val key = getImagePair().id
        val ids = if (like) likedIds else dislikedIds
        if (ids.contains(key)) return
        ids.add(key)
        val bundle = android.os.Bundle()
        bundle.putString("type", if (like) "like" else "unlike")
        bundle.putString("uid", DeviceInfo.getUid())
        bundle.putString("conversation_id", "default")
        bundle.putString("msg_id", "default")
        bundle.putString("title", FunctionTitles.getTitle(filterType))
        bundle.putString("category", "0")
        bundle.putString("res_title", "0")
        AnalyticsUtils.logEventWithCommonParams(bundle, "ac_chatai_msg_vote")
    }

    /**
     * Writes the current result's vote and report flag into its stored message (the one
     * historyId3 names), off the main thread.
     */
    fun loadResultState() {
        val key = getImagePair().id
        val messageId = historyId3 ?: return
        if (key.isEmpty()) return
        val vote = compareStates[key]
        val reported = compareChecked[key] == true
        lifecycleScope.launch(Dispatchers.IO) {
            val entity = ChatDatabase.getDatabase(AiChatApplication.instance).chatMessageDao().getMessageById(messageId)
                ?: return@launch
            val items = GsonUtils.mergeChatItemList(entity.content)
            if (items.isEmpty()) return@launch
            items.forEach {
                it.isGood = vote
                it.isReported = reported
            }
            entity.content = Gson().toJson(items)
            ChatMessageEntity.update(entity)
        }
    }

    /** Opens the picker again with the current style and the full list, and closes this screen. */
    fun finishToAIFilterPicker2() {
        AIFilterPickerActivity.start(selfActivity, styleId(), trackCateName, filterList())
        finish()
    }

    /** Saves the result to the gallery; a saved picture shows the toast and asks for a review. */
    fun saveResult() {
        GallerySaver.saveImage(this, this, getImagePair().id, resolveResult()) { uri ->
            if (uri != null) {
                ToastUtils.showToastResource(this, R.string.saved_successfully, 0)
                ReviewPrompter.requestReview(selfActivity)
            }
        }
    }

    /** Shares the result file through the system chooser (ChatEntryAction's share). */
    fun shareResult() {
        val bundle = android.os.Bundle()
        bundle.putString("title", FunctionTitles.getTitle(filterType))
        bundle.putString("category", "0")
        bundle.putString("res_title", "0")
        AnalyticsUtils.logEventWithCommonParams(bundle, "ac_chatai_ans_share_click")
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        val resultId = getImagePair().id
        if (resultId.startsWith("http://") || resultId.startsWith("https://")) {
            intent.putExtra(Intent.EXTRA_TEXT, resultId)
            intent.type = "text/plain"
        } else {
            intent.putExtra(Intent.EXTRA_STREAM, getFileUri(File(resultId)))
            intent.type = "image/*"
        }
        startActivity(Intent.createChooser(intent, "Share with"))
        EventTracker.reportEvent(resolveResult(), "share", "image")
    }

    @Composable
    override fun renderBody() {
        Column(
            Modifier
                .fillMaxSize()
                .background(LocalAppColors.current.background)
                .statusBarsPadding()
        ) {
            ShowFilterDialog()
            Box(Modifier.fillMaxWidth().weight(1f)) {
                // True while the compare icon is held: the original photo is shown instead.
                var comparing by remember { mutableStateOf(false) }
                val pair = getImagePair()
                SubcomposeImage(
                    if (comparing || pair.id.isEmpty()) File(pair.first) else pair.id,
                    Modifier.fillMaxSize(),
                    contentScale = ContentScale.Fit
                )
                ChangeImageButton()
                CompareOptionRow(pair.id, comparing) { comparing = it }
            }
            AnimateAndStylesSection()
        }
        overlayTextState.value?.let { tip ->
            Box(
                Modifier
                    .fillMaxSize()
                    .zIndex(10f)
                    .background(Color(0x99000000))
                    .clickableNoRipple { ClearErrorAction(this).invoke() },
                contentAlignment = Alignment.Center
            ) {
                Text(tip, color = Color.White, fontSize = 14.sp, textAlign = TextAlign.Center)
            }
        }
    }

    /** The top bar, shown once a result exists: back to the picker, save, share and report. */
    @Composable
    fun ShowFilterDialog() {
        val pair = getImagePair()
        if (pair.id.isEmpty()) return
        Row(
            Modifier.fillMaxWidth().height(44.dp).padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painterResource(R.drawable.ic_back), "back",
                Modifier.size(28.dp).clickableNoRipple { finishToAIFilterPicker2() }
            )
            Text(
                stringResource(R.string.ai_filter),
                Modifier.weight(1f).padding(horizontal = 12.dp),
                color = LocalAppColors.current.textPrimary,
                fontSize = 17.sp,
                fontFamily = BoldFontFamily
            )
            Image(
                painterResource(R.drawable.ic_result_save), "save",
                Modifier.size(28.dp).clickableNoRipple { saveResult() }
            )
            Spacer(Modifier.width(16.dp))
            Image(
                painterResource(R.drawable.ic_result_share), "share",
                Modifier.size(28.dp).clickableNoRipple { shareResult() }
            )
            Spacer(Modifier.width(16.dp))
            val reported = compareChecked[pair.id] == true
            Image(
                painterResource(if (reported) R.drawable.ic_result_report else R.drawable.ic_result_report_n), "report",
                Modifier.size(28.dp).clickableNoRipple { ReportAction(reported, this@AIFilterImageOperationActivity).invoke() }
            )
        }
    }

    /** The original photo as a small round button that goes back to the picker. */
    @Composable
    fun ChangeImageButton() {
        Column(
            Modifier
                .clickableNoRipple { finishToAIFilterPicker2() }
                .padding(start = 12.dp, top = 12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(Modifier.width(38.dp)) {
                SubcomposeImage(
                    File(getImagePair().first),
                    Modifier
                        .size(38.dp)
                        .clip(RoundedCornerShape(19.dp))
                        .border(1.dp, Color.White, RoundedCornerShape(19.dp)),
                    contentScale = ContentScale.Crop
                )
                Image(
                    painterResource(R.drawable.ic_face_change), null,
                    Modifier.size(24.dp).offset(10.dp, 0.dp).align(Alignment.BottomEnd)
                )
            }
            Spacer(Modifier.height(2.dp))
            Text(
                stringResource(R.string.change),
                style = TextStyle(
                    color = Color.White,
                    fontSize = 12.sp,
                    fontFamily = MediumFontFamily,
                    shadow = Shadow(Color.Black.copy(alpha = 0.6f), Offset(2f, 2f), 4f)
                )
            )
        }
    }

    /**
     * The like and dislike buttons of the result (hidden while comparing) and the compare icon;
     * nothing is drawn before a result exists.
     */
    @Composable
    fun CompareOptionRow(imagePath: String, isFilter: Boolean, onSelect: (Boolean) -> Unit) {
        if (imagePath.isEmpty()) return
        val voteState: MutableState<Boolean?> = remember(imagePath) { mutableStateOf(compareStates[imagePath]) }
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
            CompareOptionButtons(imagePath, isFilter, voteState, onSelect)
        }
    }

    @Composable
    private fun CompareOptionButtons(imagePath: String, isFilter: Boolean, voteState: MutableState<Boolean?>, onSelect: (Boolean) -> Unit) {
        Row(
            Modifier.fillMaxWidth().padding(bottom = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (!isFilter) {
                Spacer(Modifier.width(10.dp))
                Image(
                    painterResource(if (voteState.value == true) R.drawable.ic_result_good else R.drawable.ic_result_good_n), "like",
                    Modifier.size(32.dp).clickableNoRipple {
                        EnableToggleAction(this@AIFilterImageOperationActivity, imagePath, voteState).invoke()
                    }
                )
                Spacer(Modifier.width(12.dp))
                Image(
                    painterResource(if (voteState.value == false) R.drawable.ic_result_bad else R.drawable.ic_result_bad_n), "dislike",
                    Modifier.size(32.dp).clickableNoRipple {
                        FeedbackToggleAction(this@AIFilterImageOperationActivity, imagePath, voteState).invoke()
                    }
                )
            }
            Spacer(Modifier.weight(1f))
            Image(
                painterResource(R.drawable.ic_result_comparison), null,
                Modifier.size(32.dp).onPressChange(onSelect)
            )
            Spacer(Modifier.width(10.dp))
        }
    }

    /** The animate button and the row of the list's other styles. */
    @Composable
    fun AnimateAndStylesSection() {
        Column(Modifier.fillMaxWidth()) {
            Spacer(Modifier.height(30.dp))
            Box(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .height(55.dp)
                    .border(1.dp, Color(0xFF57BD98), RoundedCornerShape(14.dp))
                    .background(Color(0x4D57BD98), RoundedCornerShape(14.dp))
                    .clickableNoRipple { ViewModelFactoryAction(this@AIFilterImageOperationActivity, 0).invoke() },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    stringResource(R.string.animate_photo),
                    color = LocalAppColors.current.textPrimary,
                    fontSize = 16.sp,
                    fontFamily = BoldFontFamily,
                    textAlign = TextAlign.Center
                )
            }
            Spacer(Modifier.height(25.dp))
            val filters = remember { filterList() }
            val others = remember(filters) { filters.filter { it.styleId != styleId() } }
            if (others.isNotEmpty()) {
                Text(
                    stringResource(R.string.try_more_styles),
                    Modifier.padding(start = 16.dp),
                    color = LocalAppColors.current.textSecondary,
                    fontSize = 14.sp,
                    fontFamily = MediumFontFamily
                )
                Spacer(Modifier.height(7.dp))
                LazyRow(
                    Modifier.fillMaxWidth().padding(bottom = 16.dp),
                    contentPadding = PaddingValues(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    items(others) { filter ->
                        SubcomposeImage(
                            filter.staticPreViewUrl,
                            Modifier
                                .size(93.dp)
                                .clip(RoundedCornerShape(12.dp))
                                .clickableNoRipple {
                                    FilterItemClickAction(FunctionTitles.getTitle(filterType), this@AIFilterImageOperationActivity, filter, filters).invoke()
                                },
                            contentScale = ContentScale.Crop
                        )
                    }
                }
            }
        }
    }
}
