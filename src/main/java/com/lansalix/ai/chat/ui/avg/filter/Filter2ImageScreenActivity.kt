/*
 * This version's filter-to-image screen (class Filter2ImageActivity). Filter2ImageActivity.kt beside
 * this file is the screen of another app version: it overrides about fifteen members its base class
 * does not have here (isResultSaveable, requestId, featureTag, prepareMode, getPageName,
 * generateTask(), createEventHandler, getErrorMessage, onGenerateResult, Content, startGenerate,
 * ...), draws a Filter2Page that no file holds and reads an image pair state of that version
 * (checkBlocked, setPrimary); it is kept out of the build. This class is written from the pieces
 * that name its members: ArrangeIndexCallback and FilterIndexCallback (openPhotoPicker),
 * FinishFilterFunction (finish), the photo callbacks of app/filter2 (the source and target photos
 * in a LanguageSelectionState, the slot being picked, the crop launcher), the launches of its
 * callers (a HomeResource of an AvgSection, an optional image path and message id), the avg filter
 * request (avgFilterRequest) and the image-to-video screen of the same tools (Image2VideoActivity).
 *
 * The screen previews the chosen style, takes one or two photos (two when the style's config asks
 * for two images) and submits an avg filter request on the avg filter task; a finished picture
 * opens the result screen and closes this one.
 */
package com.lansalix.ai.chat.ui.avg.filter

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.media3.exoplayer.ExoPlayer
import ai.filter.generate.AiFilterRequestUtil
import ai.filter.generate.avgFilterRequest
import app.avg.RequestMode
import app.avg.compose.AvgSection
import app.avg.compose.HomeResource
import app.chat.generate.GenerateTask
import app.chat.generate.UploadFile
import app.chat.support.EventLogger
import app.chat.support.ExoPlayerHolder
import app.chat.support.LanguageUtils
import app.image.FunctionTitles
import app.selectphoto.SelectPhotoBean
import app.theme.ProviderTheme.LocalAppColors
import app.theme.Typography
import app.ui.binding.LanguageSelectionState
import app.ui.callbacks2.ActivityRouter
import app.ui.compose.LoadingButton
import app.ui.compose.VideoPlayer
import app.ui.compose.clickableNoRipple
import avggen.ResultMessageIds
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import com.lansalix.ai.chat.ui.activity.BaseComposeGenerateActivity
import com.lansalix.ai.chat.ui.image.jaltaren.JaltaRenCropActivity
import com.lansalix.ai.chat.ui.result.AvgVideoResultActivity
import com.lansalix.ai.chat.ui.selectphoto.AvgSelectPhotoBottomDialog
import com.lansalix.ai.chat.ui.selectphoto.AvgSelectPhotoItem
import com.lansalix.ai.chat.ui.selectphoto.NewSelectPhotoBottomDialog
import image2video.ui.DeletableImage
import image2video.ui.ResourcePage
import image2video.ui.ResourceState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import state.GenerateState

class Filter2ImageActivity : BaseComposeGenerateActivity() {

    /** The app language, read once: the style's title is shown in it. */
    private val lang = LanguageUtils.getLanguageCode()

    override val taskType = "func_avg_filter"
    override val allowRegenerate = false
    override val mode: RequestMode get() = RequestMode.SUPPORT_PREPARE

    override fun getFunctionCategory(): String = "avg"

    /** The section's styles and the chosen one; the photo dialog reads it too. */
    val resourceState = ResourceState()

    /** The source photo (slot 0) and, for two-photo styles, the target photo (slot 1). */
    val imageLoader = LanguageSelectionState()

    /**
     * The slot the photo dialog fills, set by openPhotoPicker before the dialog opens: 1 the target
     * slot, any other value the source slot.
     */
    var selectedIndex = 0

    /** The section the screen was opened from; its name goes into the events and the request. */
    private var section: AvgSection? = null

    /** Created in initState and released in onDestroy; every use is null-safe. */
    private var player: ExoPlayer? = null

    /** One avg filter task per screen: new requests and resubmitted ones both go to it. */
    override val viewModel = AiFilterRequestUtil.createAvgFilterTask()

    /**
     * The crop screen answers RESULT_OK with the cropped file under key_data; it goes into the
     * slot selectedIndex names.
     */
    val pickImageLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val path = result.data?.getStringExtra("key_data")
            if (result.resultCode == RESULT_OK && !path.isNullOrEmpty()) {
                setSlotImage(UploadFile(path, null))
            }
        }

    override fun <E : GenerateTask.EffectHandlers> createStateHandler(): (E) -> Unit = effectStateHandler()

    /**
     * Keeps the section's filter styles (tool type 3); a missing resource or section closes the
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
        resourceState.resourcesList = section.resources.filter { it.toolType == 3 }.ifEmpty { listOf(resource) }
        resourceState.updateCurrentResource(resource)
        imageLoader.sourceState = UploadFile.EMPTY
        imageLoader.targetState = UploadFile.EMPTY
        player?.volume = if (resource.config.isSound == 1) 1.0f else 0.0f
        // An image handed over by the caller fills the source slot (selectedIndex is still 0 here).
        intent.getStringExtra("key_image_path")?.takeIf { it.isNotEmpty() }?.let {
            setSlotImage(UploadFile(it, null))
        }
    }

    /** Puts a picked, cropped or demo photo into the slot selectedIndex names. */
    fun setSlotImage(file: UploadFile) {
        if (selectedIndex == 1) {
            imageLoader.targetState = file
        } else {
            imageLoader.sourceState = file
        }
    }

    /**
     * Remembers the slot first (the dialog's answer is read against it), logs the add-photo event
     * with the section and style, and opens the photo dialog with the style's demo photos.
     */
    internal fun openPhotoPicker(index: Int) {
        selectedIndex = index
        val resource = resourceState.currentResource
        EventLogger.log(
            EventLogger.params(FunctionTitles.getFunctionTitle("func_avg_filter"), section?.sectionName, resource.title),
            "ac_func_add_arrange"
        )
        AvgSelectPhotoBottomDialog.Launcher.show(
            supportFragmentManager,
            "func_avg_filter",
            ArrayList(resource.demos.map { it.num }),
            resourceState,
            photoSelectListener,
        )
    }

    /**
     * A picked file goes straight into the slot; a demo option brings its bundled picture, kept
     * with the style's demo of the same number; a new photo goes to the crop screen first.
     */
    private val photoSelectListener = object : NewSelectPhotoBottomDialog.PhotoSelectListener {
        override fun onPathSelected(filePath: String) {
            setSlotImage(UploadFile(filePath, null))
        }

        override fun onOptionSelected(bean: SelectPhotoBean) {
            val item = bean.type as? AvgSelectPhotoItem ?: return
            AvgSelectPhotoItem.getPathForDemo(selfActivity, item.picRes) { path ->
                if (path != null) {
                    val demo = resourceState.currentResource.demos.firstOrNull { it.num == item.demoNumber }
                    setSlotImage(UploadFile(path, demo))
                }
            }
        }

        override fun onPhotoSelected(bean: NewSelectPhotoBottomDialog.FuncAddPhotoSelection) {
            pickImageLauncher.launch(
                JaltaRenCropActivity.createIntent(selfActivity, bean.filePath, "image2video", bean.analyticsParams)
            )
        }
    }

    /** Whether the chosen style takes a source and a target photo. */
    private fun isTwoPhotoStyle(): Boolean = resourceState.currentResource.config.image == 2

    /** A request can start once every slot the style asks for holds a photo. */
    private fun isReady(): Boolean =
        imageLoader.sourceState.isNotEmpty && (!isTwoPhotoStyle() || imageLoader.targetState.isNotEmpty)

    override fun onStartGeneration() {
        val taskId = this.taskId
        // An existing request is polled again instead of uploading the photos a second time.
        if (taskId != null) {
            AiFilterRequestUtil.getImageServeResult(viewModel, taskId, false)
            return
        }
        if (!isReady()) return
        // -1 is the default for a missing key_msg_id and means the request has no message yet.
        val msgId = intent.getLongExtra("key_msg_id", -1L).takeIf { it != -1L }
        val resource = resourceState.currentResource
        val source = imageLoader.sourceState.path
        val target = if (isTwoPhotoStyle()) imageLoader.targetState.path else null
        val task = viewModel
        lifecycleScope.launch(Dispatchers.IO) {
            avgFilterRequest(resource.styleId, resource.id, target, source, task, msgId, section?.sectionName, resource.title)
        }
    }

    /**
     * A finished picture opens the result screen with the style, then closes this screen; the
     * message id is looked up by the request id (-1 when unknown).
     */
    override fun <E : GenerateTask.Effect> configureGenerateTaskEffect(): (E) -> Unit = { effect ->
        if (effect is GenerateState.Success) {
            lifecycleScope.launch {
                val msgId = ResultMessageIds.ids[taskId]
                val answer = effect.data
                val resource = resourceState.currentResource
                withContext(Dispatchers.Main) {
                    AvgVideoResultActivity.launch(
                        selfActivity,
                        answer.imagePath,
                        null,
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
     * Codes 4012501 to 4012509 are the service's refusals, each with its own message; any other
     * code goes to the base class.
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
        // The preview pauses while a request runs and plays again, when this screen is in front,
        // once it ends.
        if (isPolling || isGenerating) {
            player?.pause()
        } else if (this == AiChatApplication.getInstance().currentActivity) {
            player?.play()
        }
        val colors = LocalAppColors.current
        Scaffold(containerColor = colors.background) { padding ->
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
                                .clickableNoRipple(FinishFilterFunction(this@Filter2ImageActivity))
                        )
                    }
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .verticalScroll(rememberScrollState())
                    ) {
                        Spacer(Modifier.height(90.dp))
                        Text(
                            text = resourceState.currentResource.getTitle(lang),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 28.dp),
                            style = TextStyle(color = colors.textPrimary, fontSize = 24.sp, fontFamily = Typography.medium),
                            textAlign = TextAlign.Center,
                        )
                        Spacer(Modifier.height(30.dp))
                        if (isTwoPhotoStyle()) {
                            ResourcePage(imageLoader, resourceState, ArrangeIndexCallback(this@Filter2ImageActivity))
                        } else {
                            // The single card shows the source photo, so its tap (reported as 1)
                            // fills slot 0.
                            val pickSource = FilterIndexCallback(this@Filter2ImageActivity)
                            DeletableImage(imageLoader) { pickSource(0) }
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

    companion object : ActivityRouter {

        /**
         * path and id are written only when given, so initState and onStartGeneration see absent
         * keys (no image, message id -1).
         */
        @JvmStatic
        @JvmOverloads
        fun launch(
            context: Context,
            resource: HomeResource,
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
}
