/*
 * This version's image-to-video screen (class Image2VideoActivity). Image2VideoActivity.kt beside
 * this file is the screen decompiled from another app version: it overrides members its base class
 * does not have here (renderBody(changed, composer), GenerateViewModel, TaskState) and passes the
 * Compose composer by hand (Scaffold(..., composer, 805306368, 447)), which Kotlin does not allow;
 * it is kept out of the build. This class is written from the pieces that name its members:
 * PhotoSelectListener (selectIndex, imageState, cropLauncher), StyleSelectedListenerA/B
 * (showSelectPhotoDialog), LoadingStateCollector (the progress overlay), image2video.ui's
 * ResourceState and photo slots, the launches of its callers (a HomeResource of an AvgSection, an
 * optional image path and message id), and its sibling TvNewsActivity on the same base and task.
 *
 * The screen previews the chosen style's video, takes one or two photos (two when the style's
 * config asks for two images), lists the section's other styles, and submits an image job on
 * AvgRequestUtil's task. A finished video opens the video result screen and closes this one.
 */
package com.lansalix.ai.chat.ui.avg.image2video

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.media3.exoplayer.ExoPlayer
import app.avg.AvgRequestUtil
import app.avg.RequestMode
import app.avg.compose.AvgSection
import app.avg.compose.HomeResource
import app.chat.generate.GenerateTask
import app.chat.generate.UploadFile
import app.chat.support.DeviceInfo
import app.chat.support.EventLogger
import app.chat.support.ExoPlayerHolder
import app.chat.support.LanguageUtils
import app.image.FunctionTitles
import app.theme.ProviderTheme.LocalAppColors
import app.theme.Typography
import app.ui.binding.LanguageSelectionState
import app.ui.callbacks2.ActivityRouter
import app.ui.compose.LoadingButton
import app.ui.compose.SubcomposeImage
import app.ui.compose.VideoPlayer
import app.ui.compose.clickableNoRipple
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.activity.BaseComposeGenerateActivity
import com.lansalix.ai.chat.ui.result.AvgVideoResultActivity
import com.lansalix.ai.chat.ui.selectphoto.AvgSelectPhotoBottomDialog
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import generate.AvgMessageIds
import image2video.ui.DeletableImage
import image2video.ui.PhotoSelectListener
import image2video.ui.ResourcePage
import image2video.ui.ResourceState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import state.GenerateState
import java.io.File

class Image2VideoActivity : BaseComposeGenerateActivity() {

    /** The app language, read once: titles, upload tips and the section name are shown in it. */
    private val lang = LanguageUtils.getLanguageCode()

    override val taskType = "func_avg_xmas"
    override val allowRegenerate = false
    override val mode: RequestMode get() = RequestMode.SUPPORT_PREPARE

    override fun getFunctionCategory(): String = "avg"

    /** The section's styles (those this screen makes) and the chosen one. */
    val resourceState = ResourceState()

    /** The source photo (slot 0) and, for two-photo styles, the target photo (slot 1). */
    val imageState = LanguageSelectionState()

    /**
     * The slot the photo dialog fills, set by showSelectPhotoDialog before the dialog opens:
     * 1 the target slot, any other value the source slot.
     */
    var selectIndex = 0

    /** The section the screen was opened from; its name goes into the events and the request. */
    private var section: AvgSection? = null

    /** Created in initState and released in onDestroy; every use is null-safe. */
    private var player: ExoPlayer? = null

    /** One task per screen: new jobs and resubmitted request ids both go to it. */
    override val viewModel = AvgRequestUtil.createTask()

    /**
     * The crop screen answers RESULT_OK with the cropped file under key_data; it goes into the
     * slot selectIndex names, as a photo picked directly does.
     */
    val cropLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val path = result.data?.getStringExtra("key_data")
            if (result.resultCode == RESULT_OK && !path.isNullOrEmpty()) {
                setSlotImage(UploadFile(path, null))
            }
        }

    override fun <E : GenerateTask.EffectHandlers> createStateHandler(): (E) -> Unit = effectStateHandler()

    /**
     * Keeps only the section's styles that this screen makes (tool types other than TV news, 19,
     * and the filter, 3, which open their own screens); a missing resource or section closes the
     * screen.
     */
    override fun initState() {
        super.initState()
        player = ExoPlayerHolder.createPlayer(this)
        val resource = intent.getParcelableExtra<HomeResource>("key_current_resource")
        val section = intent.getParcelableExtra<AvgSection>("key_video_section")
        if (resource == null || section == null) {
            finish()
            return
        }
        this.section = section
        resourceState.label = section.getName(lang)
        resourceState.resourcesList = section.resources.filter { it.toolType != 19 && it.toolType != 3 }
            .ifEmpty { listOf(resource) }
        updateSelectedResource(resource)
        // An image handed over by the caller fills the source slot (selectIndex is still 0 here).
        intent.getStringExtra("key_image_path")?.takeIf { it.isNotEmpty() }?.let {
            setSlotImage(UploadFile(it, null))
        }
    }

    /**
     * Switching style empties both photo slots, since the photos were picked for the previous
     * style, and plays the new preview with sound only when the style has sound.
     */
    fun updateSelectedResource(resource: HomeResource) {
        resourceState.updateCurrentResource(resource)
        imageState.sourceState = UploadFile.EMPTY
        imageState.targetState = UploadFile.EMPTY
        player?.volume = if (resource.config.isSound == 1) 1.0f else 0.0f
    }

    /** Puts a picked, cropped or demo photo into the slot selectIndex names. */
    fun setSlotImage(file: UploadFile) {
        if (selectIndex == 1) {
            imageState.targetState = file
        } else {
            imageState.sourceState = file
        }
    }

    /** Whether the chosen style takes a source and a target photo. */
    private fun isTwoPhotoStyle(): Boolean = resourceState.currentResource.config.image == 2

    /** A job can start once every slot the style asks for holds a photo. */
    private fun isReady(): Boolean =
        imageState.sourceState.isNotEmpty && (!isTwoPhotoStyle() || imageState.targetState.isNotEmpty)

    override fun onStartGeneration() {
        val taskId = this.taskId
        // An existing request is polled again instead of uploading the photos a second time.
        if (taskId != null) {
            AvgRequestUtil.requestImageServeResult(viewModel, taskId, false)
            return
        }
        if (!isReady()) return
        // -1 is the default for a missing key_msg_id and means the job has no message yet.
        val msgId = intent.getLongExtra("key_msg_id", -1L).takeIf { it != -1L }
        val resource = resourceState.currentResource
        val source = File(imageState.sourceState.path)
        val target = if (isTwoPhotoStyle()) File(imageState.targetState.path) else null
        // Section and title go along only when present, so the map never holds null values.
        val params = hashMapOf<String, Any>().apply {
            put("uid", DeviceInfo.getUid())
            put("style", resource.id)
            section?.sectionName?.let { put("track_category", it) }
            put("track_res_title", resource.title)
        }
        viewModel.submitImageJob(false, params, source, target, msgId)
    }

    /**
     * A finished video opens the result screen with the photo it was made from and the style, then
     * closes this screen; the message id is looked up by the request id (-1 when unknown).
     */
    override fun <E : GenerateTask.Effect> configureGenerateTaskEffect(): (E) -> Unit = { effect ->
        if (effect is GenerateState.Success) {
            lifecycleScope.launch {
                val msgId = AvgMessageIds.taskMsgIds[taskId]
                val answer = effect.data
                val resource = resourceState.currentResource
                withContext(Dispatchers.Main) {
                    AvgVideoResultActivity.launch(
                        selfActivity,
                        answer.audioUrl ?: "",
                        answer.imagePath,
                        GetAnswerResponse.getLocalImageOrEmpty(answer),
                        resource.id.toString(),
                        resource.styleId.toString(),
                        taskType,
                        msgId ?: -1L,
                    )
                    finish()
                    setPolling(false)
                }
            }
        }
    }

    override fun shouldShowResult() = true

    override fun isTyping(): Boolean = false

    override fun getLanguageTag(): String = lang

    override fun refreshData() {
        onStartGeneration()
    }

    /**
     * Codes 4012501 to 4012509 are the video service's refusals, each with its own message; any
     * other code goes to the base class.
     */
    override fun getStatusMessage(errorCode: Int): String = when (errorCode) {
        4012501 -> getString(R.string.msg_40125_1)
        4012502 -> getString(R.string.msg_40125_2)
        4012503 -> getString(R.string.msg_40125_3)
        4012504 -> getString(R.string.msg_40125_4)
        4012505 -> getString(R.string.msg_40125_5)
        4012506 -> getString(R.string.msg_40125_6)
        4012507 -> getString(R.string.msg_40125_7)
        4012508 -> getString(R.string.msg_40125_8)
        4012509 -> getString(R.string.msg_40125_9)
        else -> super.getStatusMessage(errorCode)
    }

    override fun onPause() {
        super.onPause()
        player?.pause()
    }

    override fun onResume() {
        super.onResume()
        // Playback resumes only when no request is running, matching the pause rule in renderBody.
        if (!isPolling && !isGenerating) {
            player?.play()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        player?.stop()
        player?.clearMediaItems()
        player?.release()
        player = null
    }

    @Composable
    override fun renderBody() {
        // initState closes the screen when the launch carried no resource or section; nothing is
        // drawn then, since there is no chosen style to show.
        if (isFinishing) return
        // Recomputed on every recomposition: the preview pauses while a request runs and plays
        // again, when this screen is in front, once it ends.
        if (isPolling || isGenerating) {
            player?.pause()
        } else if (this == AiChatApplication.getInstance().currentActivity) {
            player?.play()
        }
        Scaffold(containerColor = LocalAppColors.current.background) { padding ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(bottom = padding.calculateBottomPadding())
            ) {
                VideoPlayer(
                    player,
                    resourceState.currentResource.getPreviewUrl(lang),
                    Modifier
                        .fillMaxWidth()
                        .aspectRatio(3f / 4f)
                        .align(Alignment.TopCenter),
                )
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(top = padding.calculateTopPadding())
                ) {
                    TopBar()
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .verticalScroll(rememberScrollState())
                    ) {
                        PreviewSection()
                        Spacer(Modifier.height(20.dp))
                        if (isTwoPhotoStyle()) {
                            ResourcePage(imageState, resourceState, StyleSelectedListenerA(this@Image2VideoActivity))
                        } else {
                            // The single card shows the source photo, so its tap (reported as 1)
                            // fills slot 0.
                            val pickSource = StyleSelectedListenerB(this@Image2VideoActivity)
                            DeletableImage(imageState) { pickSource(0) }
                        }
                        Spacer(Modifier.height(30.dp))
                        LoadingButton(
                            text = stringResource(R.string.btn_generate),
                            modifier = Modifier.padding(horizontal = 16.dp),
                            enabled = isReady(),
                            loading = isGenerating,
                            onClick = { onStartGeneration() },
                        )
                        Spacer(Modifier.height(16.dp))
                    }
                }
            }
        }
    }

    /** A 44 dp bar with the close button. */
    @Composable
    fun TopBar() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp)
                .padding(start = 16.dp, top = 8.dp, end = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.ic_white_close_shadow),
                contentDescription = "",
                modifier = Modifier
                    .size(24.dp)
                    .clickableNoRipple { finish() }
            )
        }
    }

    /**
     * The style's title and remark over a fade into the background, then the section's other
     * styles in a row scrolled to the chosen one; tapping one switches to it.
     */
    @Composable
    fun PreviewSection() {
        val colors = LocalAppColors.current
        val resource = resourceState.currentResource
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Brush.verticalGradient(listOf(colors.background.copy(alpha = 0f), colors.background)))
                .padding(top = 200.dp)
        ) {
            Text(
                text = resource.getTitle(lang),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 28.dp),
                style = TextStyle(color = colors.textPrimary, fontSize = 24.sp, fontFamily = Typography.medium),
                textAlign = TextAlign.Center,
            )
            Text(
                text = resource.getLocalizedRemark(lang),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 28.dp, vertical = 8.dp),
                style = TextStyle(color = colors.textSecondary, fontSize = 14.sp, fontFamily = Typography.regular),
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(10.dp))
            Text(
                text = stringResource(R.string.try_more_styles),
                modifier = Modifier.fillMaxWidth(),
                style = TextStyle(color = colors.textPrimary, fontSize = 18.sp, fontFamily = Typography.medium),
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(10.dp))
            val styles = resourceState.resourcesList
            val selectedIndex = styles.indexOfFirst { it.id == resource.id }
            val listState = rememberLazyListState()
            LaunchedEffect(selectedIndex) {
                if (selectedIndex >= 0) listState.animateScrollToItem(selectedIndex)
            }
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                state = listState,
                contentPadding = PaddingValues(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                items(styles) { style ->
                    StyleItem(style, style.id == resource.id)
                }
            }
        }
    }

    /** One style of the row: its cover, outlined while chosen, and its title below. */
    @Composable
    fun StyleItem(style: HomeResource, selected: Boolean) {
        val colors = LocalAppColors.current
        Column(
            modifier = Modifier
                .width(100.dp)
                .clickableNoRipple { if (!selected) updateSelectedResource(style) },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            SubcomposeImage(
                model = style.detailPicUrl,
                modifier = Modifier
                    .size(100.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .border(2.dp, if (selected) colors.textPrimary else Color.Transparent, RoundedCornerShape(12.dp)),
                contentScale = ContentScale.Crop,
            )
            Text(
                text = style.getTitle(lang),
                modifier = Modifier.padding(top = 8.dp),
                style = TextStyle(color = colors.textPrimary, fontSize = 10.sp, fontFamily = Typography.regular),
                maxLines = 1,
            )
        }
    }

    /** The generating sheet shows the wait the polling task reports for this request. */
    @Composable
    override fun LoadingOverlayer(progress: Int, type: Int) {
        // Starts at 5, the value LoadingStateCollector also writes when the task has no entry yet.
        val progressState = remember { mutableIntStateOf(5) }
        LaunchedEffect(Unit) {
            AvgRequestUtil.progressFlow.collect(LoadingStateCollector(this@Image2VideoActivity, progressState))
        }
        super.LoadingOverlayer(progressState.intValue, 2)
    }

    companion object Launcher : ActivityRouter {

        /**
         * Remembers the slot first (the dialog's answer is read against it), logs the add-photo
         * event with the section and style, and opens the photo dialog with the style's demo
         * photos; the answer goes to PhotoSelectListener.
         */
        @JvmStatic
        fun showSelectPhotoDialog(activity: Image2VideoActivity, index: Int) {
            activity.selectIndex = index
            val resource = activity.resourceState.currentResource
            EventLogger.log(
                EventLogger.params(FunctionTitles.getFunctionTitle("func_avg_xmas"), activity.section?.sectionName, resource.title),
                "ac_func_add_arrange"
            )
            AvgSelectPhotoBottomDialog.Launcher.show(
                activity.supportFragmentManager,
                "func_avg_xmas",
                ArrayList(resource.demos.map { it.num }),
                activity.resourceState,
                PhotoSelectListener(activity)
            )
        }

        /**
         * imagePath and msgId are written only when given, so initState and onStartGeneration see
         * absent keys (no image, message id -1).
         */
        @JvmStatic
        @JvmOverloads
        fun launch(
            context: Context,
            resource: HomeResource,
            section: AvgSection?,
            imagePath: String? = null,
            msgId: Long? = null,
        ) {
            val bundle = bundleOf().apply {
                putParcelable("key_current_resource", resource)
                putParcelable("key_video_section", section)
                imagePath?.let { putString("key_image_path", it) }
                msgId?.let { putLong("key_msg_id", it) }
            }
            start(context, bundle)
        }
    }
}
