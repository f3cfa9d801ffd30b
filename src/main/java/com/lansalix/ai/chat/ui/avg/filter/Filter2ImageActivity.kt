/*
 * Runs the filter generation screen for one resource of a section. The user picks one or two
 * images, starts a generation through AvgFilterRepository and, on success, is sent to the video
 * result screen. initData fills filterState and the two image slots from the intent, and
 * openPhotoPicker writes picked paths into the slot chosen by selectedIndex. startGenerate reads
 * those slots and the current resource to call the repository. The base class then reports back
 * through onStateChanged, which clears isLoading, and onGenerateResult, which hands off the result
 * and closes this screen; the player is released in onDestroy.
 */
package com.lansalix.ai.chat.ui.avg.filter

import android.content.Context
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import androidx.media3.exoplayer.ExoPlayer
import avgfilter.AvgFilterState
import avggen.AvgFilterRepository
import avggen.ResultMessageIds
import avghome.AvgResource
import app.avg.compose.AvgSection
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.activity.BaseComposeGenerateActivity
import com.lansalix.ai.chat.ui.result.AvgVideoResultActivity
import com.lansalix.ai.chat.ui.selectphoto.AvgSelectPhotoBottomDialog
import funcs.FunctionSource
import generation.PrepareMode
import genstate.GenerateState
import genstate.dataOrNull
import genstate.errorOrNull
import genstate.isFinished
import app.chat.generate.GenerateResult
import app.chat.generate.GenerateTask
import gentask.ImageSource
import image.ImagePairState
import launch.ActivityStarter
import page.PageSource
import app.theme.AppFonts
import app.theme.ProviderTheme.LocalAppColors
import app.chat.support.EventLogger
import app.chat.support.LanguageUtils
import app.chat.support.ExoPlayerHolder
import app.ui.compose.AutoResizeText as AutoSizeText

class Filter2ImageActivity : BaseComposeGenerateActivity() {
    companion object : ActivityStarter {
        /**
         * Packs the resource and section as parcelables. Path and id are put only when non-null,
         * so the receiver sees absent keys and falls back to no image path and a msg id of -1.
         */
        fun launch(
            context: Context,
            resource: AvgResource,
            section: AvgSection?,
            path: String? = null,
            id: Long? = null
        ) {
            start(context, bundleOf().apply {
                putParcelable("key_current_resource", resource)
                putParcelable("key_video_section", section)
                path?.let { putString("key_image_path", it) }
                id?.let { putLong("key_msg_id", it) }
            })
        }
    }

    override val isResultSaveable = true
    override val isBackgroundEnabled = true

    /**
     * Created in initData, then released and set to null in onDestroy; every use goes through ?.,
     * so calls after teardown do nothing.
     */
    private var player: ExoPlayer? = null

    /**
     * Read once at construction; serves both as requestId and as the language for the title in
     * TitleHeader.
     */
    private val sessionId = LanguageUtils.getLanguageCode()
    override val requestId: String get() = sessionId
    override val featureTag = "avg"

    override val prepareMode = PrepareMode.SUPPORT_PREPARE

    /**
     * One task per activity instance; generateTask, startGenerate and onGenerateResult all work on
     * this same object.
     */
    val task = AvgFilterRepository.createTask()
    private val taskRepository = AvgFilterRepository

    override fun isFullScreen(): Boolean {
        return false
    }

    override fun supportsHistory(): Boolean {
        return false
    }

    override fun getPageName(context: Context): String {
        return PageSource.Avg.getName(context)
    }

    override fun supportsShare(): Boolean {
        return false
    }

    override fun generateTask(): GenerateTask = task

    private val filterState = AvgFilterState()

    /**
     * Selects the image slot the picker fills: 1 means the secondary slot, any other value means
     * the primary slot.
     */
    private var selectedIndex = 0

    val imageLoader = ImagePairState()
    // 生成中状态
    val isLoading = mutableStateOf(false)

    private val pickImageLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                startGenerate()
            }
        }

    override fun initData() {
        super.initData()
        player = ExoPlayerHolder.createPlayer(this)
        val section = intent.getParcelableExtra<AvgSection>("key_video_section")
        val resource = intent.getParcelableExtra<AvgResource>("key_current_resource")
        // Both extras must be present, otherwise the activity finishes. Both slots are reset to
        // ImageSource.EMPTY before an optional path from the intent is placed into one of them.
        if (section != null && resource != null) {
            filterState.sectionCode = section.code
            filterState.resources = section.resources
            filterState.currentResource = resource
            val empty = ImageSource.EMPTY
            imageLoader.setPrimary(empty)
            imageLoader.setSecondary(empty)
            // The argument is 1.0f when filterState.soundOn is true at startup, 0.0f otherwise.
            player?.setVolume(if (filterState.soundOn.value) 1.0f else 0.0f)
            val imagePath = intent.getStringExtra("key_image_path")
            if (imagePath != null) {
                // Uses the same slot rule as the picker callback in openPhotoPicker.
                if (selectedIndex == 1) {
                    imageLoader.setSecondary(ImageSource(imagePath, null))
                    return
                }
                imageLoader.setPrimary(ImageSource(imagePath, null))
            }
            return
        }
        finish()
    }

    /**
     * selectedIndex is stored first because the dialog callback reads it later, when the chosen
     * path arrives. The event log carries the section code and resource key, and the dialog is
     * limited to the current resource's arrange types.
     */
    internal fun openPhotoPicker(index: Int) {
        selectedIndex = index
        val source = FunctionSource.get("func_avg_filter")
        EventLogger.log(
            EventLogger.params(source, filterState.sectionCode, filterState.currentResource.key),
            "ac_func_add_arrange"
        )
        val arrangeTypes = filterState.currentResource.arrangeItems.map { it.type }
        AvgSelectPhotoBottomDialog.show(
            supportFragmentManager,
            "func_avg_filter",
            arrangeTypes,
            filterState
        ) { path: String ->
            val image = ImageSource(path, null)
            if (selectedIndex == 1) {
                imageLoader.setSecondary(image)
            } else {
                imageLoader.setPrimary(image)
            }
        }
    }

    /**
     * Reuses startGenerate, so a retry with a task id already set loads that task's result instead
     * of starting a new generation.
     */
    override fun onRetry() {
        startGenerate()
    }

    override fun <E : GenerateTask.Event> createEventHandler(): (E) -> Unit = { }

    /**
     * Codes 4012501 through 4012509 each map to their own string resource; any other code falls
     * back to the base class message.
     */
    override fun getErrorMessage(code: Int): String = when (code) {
        4012501 -> getString(R.string.msg_40125_1)
        4012502 -> getString(R.string.msg_40125_2)
        4012503 -> getString(R.string.msg_40125_3)
        4012504 -> getString(R.string.msg_40125_4)
        4012505 -> getString(R.string.msg_40125_5)
        4012506 -> getString(R.string.msg_40125_6)
        4012507 -> getString(R.string.msg_40125_7)
        4012508 -> getString(R.string.msg_40125_8)
        4012509 -> getString(R.string.msg_40125_9)
        else -> super.getErrorMessage(code)
    }

    override fun onStateChanged(state: GenerateState) {
        super.onStateChanged(state)
        // isLoading is cleared only on a finished state; startGenerate is what sets it again.
        if (state.isFinished()) isLoading.value = false
    }

    /**
     * Opens the result screen only when show is true, the task state holds a GenerateResult and
     * carries no error. It then finishes this screen, clears the generating flag, task id and
     * pending message, and marks the result as opened.
     */
    override fun onGenerateResult(show: Boolean) {
        val generateTask: GenerateTask = task
        val result = generateTask.state.value.dataOrNull() as GenerateResult?
        if (show && result != null) {
            val rsp = result.response
            if (generateTask.state.value.errorOrNull() == null) {
                val msgId =
                    ResultMessageIds.ids[currentTaskId()]
                val video = rsp.imagePath
                val localImage = rsp.localImage
                // Style id and index are passed to the result screen as strings.
                val styleId = filterState.currentResource.styleId.toString()
                val index = filterState.currentResource.index.toString()
                AvgVideoResultActivity.start(
                    activity,
                    video,
                    null,
                    localImage,
                    styleId,
                    index,
                    "func_avg_filter",
                    msgId
                )
                finish()
                updateGenerating(false)
                setCurrentTaskId(null)
                setPendingMessage(null)
                resultOpened = true
            }
        }
    }

    @Composable
    fun TitleHeader() {
        Column(modifier = Modifier.padding(horizontal = 28.dp)) {
            Spacer(Modifier.height(90.dp))
            // Title of the current resource, in the language captured in sessionId.
            AutoSizeText(
                filterState.currentResource.getTitle(sessionId),
                Modifier.fillMaxWidth(),
                24.sp,
                12.sp,
                color = LocalAppColors.current.textPrimary,
                fontFamily = AppFonts.title,
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(10.dp))
        }
    }

    @Composable
    override fun Content() {
        // 仅在没有生成、没有弹窗且本页在前台时播放
        if (!isGenerating() && !isDialogShowing()) {
            // Evaluated on each recomposition, so the player is paused as soon as generation
            // starts or a dialog appears. The comparison with the application's current activity
            // keeps a background instance from calling N.
            if (this == AiChatApplication.getInstance().currentActivity) {
                player?.play()
            }
        } else {
            player?.pause()
        }
        // Both the arrange and filter callbacks route to openPhotoPicker with the tapped index.
        Scaffold(containerColor = LocalAppColors.current.background) { contentPadding ->
            Filter2Page(
                filterState = filterState,
                images = imageLoader,
                player = player,
                isLoading = isLoading.value,
                modifier = Modifier
                    .padding(contentPadding)
                    .fillMaxSize(),
                header = { TitleHeader() },
                arrangeIndexCallback = ArrangeIndexCallback(this@Filter2ImageActivity),
                filterIndexCallback = FilterIndexCallback(this@Filter2ImageActivity),
                finishFunction = FinishFilterFunction(this@Filter2ImageActivity),
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // Always pauses, whatever the generating or dialog state.
        player?.pause()
    }

    override fun onResume() {
        super.onResume()
        // Calls N only under the same no-dialog, no-generating condition that Content checks.
        if (!isDialogShowing() && !isGenerating()) {
            player?.play()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Teardown runs stop, h, then release, and nulls the field so later ?. calls are skipped.
        player?.stop()
        player?.clearMediaItems()
        player?.release()
        player = null
    }

    override fun startGenerate() {
        // 已有任务时直接加载结果
        if (currentTaskId() != null) {
            taskRepository.loadResult(task, currentTaskId()!!, false)
            return
        }

        // A missing or -1 msg id becomes null for the request.
        val parsedMsgId =
            intent.getLongExtra("key_msg_id", -1L).let { if (it == -1L) null else it }
        // When checkBlocked returns true, this call returns without generating; the lambda lets it
        // run startGenerate again later.
        if (imageLoader.checkBlocked(activity) { startGenerate() }) return

        // 开始生成
        isLoading.value = true

        val image = imageLoader.primary.path
        val styleId = filterState.currentResource.styleId
        val index = filterState.currentResource.index
        val secondImage = imageLoader.secondary.path

        // An empty secondary path is sent as null, so a single-image request carries no second
        // image.
        val secondImageOrNull = if (secondImage.isNotEmpty()) secondImage else null

        val sectionCode = filterState.sectionCode

        val resourceKey = filterState.currentResource.key

        taskRepository.generate(
            task,
            image,
            index,
            styleId,
            secondImageOrNull,
            parsedMsgId,
            sectionCode,
            resourceKey
        )
    }

}
