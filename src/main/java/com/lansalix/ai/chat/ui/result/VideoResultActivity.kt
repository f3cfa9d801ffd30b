/*
 * Shows a generated video result for one stored chat message and lets the user vote on it.
 * initState reads the video path, function key and message id from the intent. On the IO
 * dispatcher it then loads the message, finds the chat item whose answer points to that video,
 * matches its style against the cached home map and marks it generated. Last, it applies the
 * stored vote state on the main thread. renderContent draws a player panel that shows a spinner
 * until the video ratio and the panel size are known. The action classes in this package read this
 * activity's public fields, so most of them depend on that load having finished.
 */
package com.lansalix.ai.chat.ui.result

import android.content.Context
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.network.CachedConfig
import com.google.gson.Gson
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.local.ChatDatabase
import com.lansalix.ai.chat.local.entity.ChatMessageEntity
import com.lansalix.ai.chat.ui.activity.BaseComposeActivity
import app.avg.result.VideoResultContent
import display.DisplayUtils
import uikit.invisible
import app.image.FunctionTitles
import app.avg.compose.HomeMapCache
import app.avg.compose.HomeResource
import app.avg.compose.AvgSection as Section
import video.VideoPlayerController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import chat.ChatItem
import app.ui.callbacks2.ActivityRouter
import app.theme.ProviderTheme.LocalAppColors
import app.chat.support.AnalyticsUtils
import app.chat.support.GsonUtils
import app.chat.support.LanguageUtils
import app.chat.support.DeviceInfo as UserUtils

class VideoResultActivity : BaseComposeActivity() {

    /**
     * -1 means no message id was passed, and initState finishes the screen in that case.
     */
    var messageId: Long = -1
    var videoPath: String? = null
    /**
     * Function key. This value is also the fallback when the intent carries none. It picks the
     * analytics title and the routing in open and NavigateAction.
     */
    var func: String = "func_avg_tv_news"
    /**
     * Checked in recordVote so each vote direction is logged at most once per activity instance.
     */
    internal var hasLiked: Boolean = false
    internal var hasDisliked: Boolean = false
    lateinit var curChatItem: ChatItem
    internal lateinit var chatItemList: List<ChatItem>
    internal lateinit var chatMessageEntity: ChatMessageEntity
    var section: Section? = null
    var styleItem: HomeResource? = null
    lateinit var videoController: VideoPlayerController
    /**
     * Stays null until VoteStateAction copies the stored vote from the loaded chat item.
     */
    val likedState = mutableStateOf<Boolean?>(null)
    val dislikedState = mutableStateOf(false)
    var styleTitle: String = ""

    private val pickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    private val statusBarDark: Boolean = true
    /**
     * Starts at 60, but initState replaces it with the status bar height in pixels, which
     * renderContent converts to dp for the top padding.
     */
    var sheetHeight: Int = 60

    /**
     * Lets callers such as VideoResultShareAction run before the background load assigns
     * curChatItem, when reading the lateinit field directly would throw.
     */
    val curChatItemOrNull: ChatItem?
        get() = if (::curChatItem.isInitialized) curChatItem else null

    /** The activity the action classes start other screens from (selfActivity). */
    val hostActivity: BaseComposeActivity
        get() = selfActivity

    override fun initState() {
        this.sheetHeight = DisplayUtils.getStatusBarHeight(this)
        this.videoController = VideoPlayerController(this)
        // Registering the controller as a lifecycle observer lets it receive this activity's
        // lifecycle events.
        this.lifecycle.addObserver(this.videoController)

        this.videoPath = this.intent.getStringExtra("key_video_path")
        func = this.intent?.getStringExtra("key_func") ?: "func_avg_tv_news"
        this.messageId = this.intent.getLongExtra("key_msg_id", -1)
        // A missing or empty path, or an id of -1, ends the screen at once through the else
        // branch.
        if (!videoPath.isNullOrEmpty() && messageId != -1L) {
            lifecycleScope.launch(Dispatchers.IO) {
                val messageDao = ChatDatabase.getInstance(AiChatApplication.getInstance()).chatMessageDao()
                val message = messageDao.getMessageById(this@VideoResultActivity.messageId)
                if (message == null) {
                    finish()
                    return@launch
                }
                this@VideoResultActivity.chatMessageEntity = message
                this@VideoResultActivity.chatItemList =
                    GsonUtils.mergeChatItemList(message.content)

                // When several items carry the same video URL, the last one in the list is used.
                var curChatItem = chatItemList.lastOrNull { item: ChatItem ->
                    item.answerResponse?.audioUrl == videoPath
                }

                if (curChatItem == null) {
                    finish()
                    return@launch
                }
                // Every resource in every section is compared by style id, and a later match
                // overwrites an earlier one. With no match, section and styleItem stay null and
                // styleTitle stays empty.
                val homeMapCache =
                    CachedConfig.loadCached(
                        HomeMapCache::class.java,
                        "config/avg_home_map.json",
                        "pref_home_map_cache_json",
                    )
                (homeMapCache as? HomeMapCache)?.data?.sections?.forEach { item ->
                    item.resources.forEach { style ->
                        curChatItem.answerResponse?.let { response ->
                            if (style.styleId == response.styleId) {
                                styleTitle = style.getTitle(LanguageUtils.getLanguageCode())
                                this@VideoResultActivity.section = item
                                this@VideoResultActivity.styleItem = style
                            }
                        }
                    }
                }
                this@VideoResultActivity.curChatItem = curChatItem
                // Any status other than "1" is set to 1, and then the whole item list is
                // serialized back into the message content and saved, so the stored message keeps
                // the new status.
                if (curChatItem.answerResponse?.resolvedGenerateStatus() != "1") {
                    curChatItem.answerResponse?.updateGenerateStatus(1)
                    chatMessageEntity.content = Gson().toJson(chatItemList)
                    ChatMessageEntity.update(chatMessageEntity)
                }
                // Vote state is applied on the main thread and only after curChatItem is assigned,
                // because VoteStateAction reads it.
                withContext(Dispatchers.Main) {
                    VoteStateAction(this@VideoResultActivity).invoke()
                }
            }
        } else {
            finish()
        }
    }

    @Composable
    override fun renderContent() {
        // sheetHeight is in pixels, so it is converted with the current density.
        val topInset = with(LocalDensity.current) { sheetHeight.toDp() }
        Scaffold(
            containerColor = LocalAppColors.current.background
        ) { _ ->
            VideoPlayerPanel(
                modifier = Modifier.fillMaxSize().padding(top = topInset),
                videoController = videoController,
                videoPath = videoPath.orEmpty(),
            )
        }
    }

    @Composable
    fun VideoOverlay(
        modifier: Modifier,
        controller: VideoPlayerController,
        displayScale: Float,
        videoPath: String,
        liked: Boolean?,
        disliked: Boolean,
        onBad: () -> Unit,
        onGood: () -> Unit,
        onReport: () -> Unit,
    ) {
        // A zero ratio means the player has not reported a video size yet.
        val hasVideo = displayScale > 0f
        SubcomposeLayout(
            modifier = modifier.fillMaxSize()
        ) { constraints ->
            val placeables = subcompose("content") {
                VideoResultContent(
                    hasVideo,
                    displayScale,
                    controller,
                    liked,
                    disliked,
                    onBad,
                    onGood,
                    onReport,
                    videoPath,
                )
            }.map { it.measure(constraints) }
            layout(constraints.maxWidth, constraints.maxHeight) {
                placeables.forEach { it.placeRelative(0, 0) }
            }
        }
    }

    @Composable
    fun VideoPlayerPanel(
        modifier: Modifier,
        videoController: VideoPlayerController,
        videoPath: String,
    ) {
        val videoSize = videoController.state.state.value.displayRatio
        // Follows the player's aspect ratio through the LaunchedEffect below; 0 means unknown.
        val displayScale = remember { mutableFloatStateOf(0f) }
        LaunchedEffect(videoSize) {
            displayScale.floatValue = videoSize
        }
        val intrinsicWidth = remember { mutableFloatStateOf(0f) }
        val intrinsicHeight = remember { mutableFloatStateOf(0f) }
        // True only when the ratio and both panel dimensions are positive, for example a ratio of
        // 0.56 in a 1080x2000 panel.
        val measured = displayScale.floatValue > 0f &&
            intrinsicWidth.floatValue > 0f &&
            intrinsicHeight.floatValue > 0f
        // Becomes true the first time measured is true, and nothing sets it back, so the spinner
        // does not return if the sizes later drop to zero.
        val clicked = remember { mutableStateOf(false) }
        LaunchedEffect(measured) {
            if (measured) {
                clicked.value = true
            }
        }
        // The overlay is shown only once the video ratio and the panel size are known.
        Box(
            modifier = modifier.onSizeChanged {
                intrinsicWidth.floatValue = it.width.toFloat()
                intrinsicHeight.floatValue = it.height.toFloat()
            }
        ) {
            if (!clicked.value) {
                LoadingIndicator()
            }
            // The overlay is always composed and is only made invisible while the spinner shows.
            VideoOverlay(
                modifier = Modifier.invisible(!clicked.value),
                controller = videoController,
                displayScale = displayScale.floatValue,
                videoPath = videoPath,
                liked = likedState.value,
                disliked = dislikedState.value,
                onBad = ::onBad,
                onGood = ::onGood,
                onReport = ::onReport,
            )
        }
    }

    @Composable
    fun LoadingIndicator() {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            val progressColor = LocalAppColors.current.accent

            CircularProgressIndicator(
                modifier = Modifier.size(20.dp),
                color = progressColor,
                strokeWidth = 2.dp,
            )
        }
    }

    /**
     * recordVote runs before hasDisliked is set, so the first tap is logged and later taps are
     * stopped by its guard.
     */
    private fun onBad() {
        recordVote(like = false)
        hasDisliked = true
        dislikedState.value = true
    }

    /**
     * Same order as onBad: the event is logged on the first tap only, and the liked state is set
     * every time.
     */
    private fun onGood() {
        recordVote(like = true)
        hasLiked = true
        likedState.value = true
    }

    private fun onReport() {
    }

    override fun isStatusBarDark(): Boolean {
        return statusBarDark
    }

    /**
     * Sends one vote event per direction. conversation_id and msg_id are fixed strings, and
     * category and res_title fall back to "0" when no style matched.
     */
    fun recordVote(like: Boolean) {
        if (like && hasLiked) return
        if (!like && hasDisliked) return
        val type = if (like) "like" else "unlike"
        val bundle = Bundle().apply {
            putString("type", type)
            putString("uid", UserUtils.getUid())
            putString("conversation_id", "default")
            putString("msg_id", "default")
            putString("title", FunctionTitles.getTitle(func))
            putString("category", section?.category ?: "0")
            putString("res_title", styleItem?.resTitle ?: "0")
        }
        AnalyticsUtils.logEvent(bundle, "ac_chatai_msg_vote")
    }

    /**
     * Null or empty lists are ignored. Otherwise the list replaces the stored message content as
     * JSON on the IO dispatcher, so chatMessageEntity must already be loaded.
     */
    fun loadChatItems(messages: List<ChatItem>?) {
        if (messages.isNullOrEmpty()) return
        lifecycleScope.launch(Dispatchers.IO) {
            chatMessageEntity.content = Gson().toJson(messages)
            ChatMessageEntity.update(chatMessageEntity)
        }
    }

    companion object : ActivityRouter {
        /**
         * The three listed function keys go to AvgVideoResultActivity with its optional arguments
         * left null. Any other key starts this activity with the extras that initState reads.
         */
        fun open(context: Context, videoPath: String, func: String, msgId: Long) {
            when (func) {
                "func_avg_tv_news", "func_avg_animate", "func_avg_xmas" -> AvgVideoResultActivity.launch(
                    context,
                    videoPath,
                    null,
                    null,
                    null,
                    null,
                    func,
                    msgId,
                )
                else -> {
                    val bundle = bundleOf().apply {
                        putString("key_video_path", videoPath)
                        putString("key_func", func)
                        putLong("key_msg_id", msgId)
                    }
                    start(context, bundle)
                }
            }
        }
    }
}
