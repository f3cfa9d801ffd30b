/*
 * Runs an image-to-video screen: the user picks a style from a section's video resources, supplies
 * a source image and an optional target image, and starts a generation job through AvgRequests.
 * initState reads the launch extras into resourceState and languageSelectionState, and the render
 * methods draw the preview texts, style list and top bar from that shared state. onStartGeneration
 * checks the images and launches AvgGenerateJob with avgGenerateTask. Progress arrives through
 * AvgRequests.progressMap, and a finished result makes onGeneratingChanged open
 * AvgVideoResultActivity and finish. The player is created in initState, paused while generating
 * or polling, and released in onDestroy.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER") // ComposeUiNode is internal API that Compose-generated code calls

package com.lansalix.ai.chat.ui.avg.image2video

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent

import avg.AvgGenerateJob
import app.avg.AvgGenerateTask
import avg.AvgRequests
import app.avg.RequestMode
import avg.TaskTimes


import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import com.lansalix.ai.chat.ui.activity.BaseComposeGenerateActivity
import com.lansalix.ai.chat.ui.result.AvgVideoResultActivity
import com.lansalix.ai.chat.ui.selectphoto.AvgSelectPhotoBottomDialog

import config.GenerateConfig

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.ui.draw.alpha

import feature.Feature

import func.FuncTypeMapper

import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import fu.o0_2

import app.chat.generate.GenerateResult
import generate.GenerateViewModel
import generate.ImageInput

import images.ImagePairState


import androidx.compose.ui.unit.sp

import resource.GenerateEventHandler
import resource.VideoResource
import resource.VideoSection

import result.ActivityResultHandler

import app.ui.callbacks2.ActivityRouter

import task.TaskState
import task.TaskStates

import app.theme.AppColors
import app.theme.AppFonts
import app.theme.ProviderTheme.LocalAppColors
import theme.Palette
import theme.isDarkTheme

import app.chat.support.EventLogger
import app.chat.support.LanguageUtils
import app.chat.support.ExoPlayerHolder

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Brush

import videoui.ExpandToggle
import videoui.ImageCheckCallback
import videoui.PhotoSelectedCallback
import image2video.ui.ResourceState
import image2video.ui.ScreenContent
import videoui.StyleListContent

import widget.AppText
import widget.CloseClick
import widget.LocalLanguageTag
import widget.ScrollToStyle
import app.ui.compose.clickableNoRipple
import widget.textUnitToDp

import androidx.compose.material3.Scaffold
import androidx.compose.foundation.layout.fillMaxWidth

/**
 * Image to video activity
 */
class Image2VideoActivity : BaseComposeGenerateActivity() {

    /**
     * Entry points from outside the activity: launch builds the extras that initState reads, and
     * showSelectPhotoDialog opens photo selection for one slot.
     */
    companion object Launcher : ActivityRouter {

        /**
         * Stores index in selectedIndex before anything else and logs ac_func_add_arrange with the
         * section and selected resource names. It then opens AvgSelectPhotoBottomDialog with the
         * selected resource's slot indexes, the shared resourceState and a PhotoSelectedCallback
         * bound to this activity.
         */
        @JvmStatic
        fun showSelectPhotoDialog(activity: Image2VideoActivity, index: Int) {
            activity.selectedIndex = index
            val funcType = FuncTypeMapper.map("func_avg_xmas")
            val state = activity.resourceState
            val eventParamsWithTab = EventLogger.buildParams(funcType, state.sectionName, state.selected.name)
            EventLogger.log(eventParamsWithTab, "ac_func_add_arrange")

            val supportFragmentManager = activity.supportFragmentManager

            // Holds one entry per photo slot of the selected resource, in the order photoSlots
            // lists them, so a resource with two slots yields a two-element list.
            val slotIndexes = state.selected.photoSlots.map { it.index }

            AvgSelectPhotoBottomDialog.show(
                supportFragmentManager,
                "func_avg_xmas",
                slotIndexes,
                state,
                PhotoSelectedCallback(activity)
            )
        }

        /**
         * A null imagePath or msgId is left out of the bundle. initState then skips the image
         * branch, and onStartGeneration reads the -1 default and treats the message id as absent.
         */
        fun launch(context: Context, resource: VideoResource, section: VideoSection?, imagePath: String? = null, msgId: Long? = null) {
            val bundle = androidx.core.os.bundleOf()
            bundle.putParcelable("key_current_resource", resource)
            bundle.putParcelable("key_video_section", section)
            imagePath?.let { bundle.putString("key_image_path", it) }
            msgId?.let { bundle.putLong("key_msg_id", it) }
            start(context, bundle)
        }
    }

    override val isFullScreen: Boolean = true
    override val isStatusBarDark: Boolean = true
    /**
     * Read once when the activity is constructed; renderPreviewSection uses it for the title and
     * description, while the style list reads LocalLanguageTag instead.
     */
    override val languageTag: String = LanguageUtils.getLanguageCode()
    override val taskType: String = "avg"
    override val mode: RequestMode = RequestMode.SUPPORT_PREPARE

    /* Resource State Holder */
    private val resourceState = ResourceState()

    /* Selected input images */
    private val languageSelectionState = ImagePairState()

    /**
     * Written by showSelectPhotoDialog. initState only reads it: a value of 1 routes the launch
     * image to the target slot and any other value to the source slot, so with the default 0 the
     * image goes to source.
     */
    var selectedIndex = 0

    private val avgRequestUtil = AvgRequests
    /**
     * One task per activity instance; it doubles as viewModel and is what onStartGeneration hands
     * to AvgGenerateJob and onGeneratingChanged inspects.
     */
    private val avgGenerateTask: AvgGenerateTask = AvgRequests.createTask()
    override val viewModel: GenerateViewModel get() = avgGenerateTask

    /* Set while a generation request is running */
    private val isBusy = androidx.compose.runtime.mutableStateOf(false)

    /* Checked on resume to refresh the result */
    private val resumeRefresh = androidx.compose.runtime.mutableStateOf(false)

    /* Video Player */
    private var player: androidx.media3.exoplayer.ExoPlayer? = null

    /* Activity result launcher */
    private val launcher: androidx.activity.result.ActivityResultLauncher<Intent> = registerForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
        ActivityResultHandler(this)
    )

    override fun isHistoryEnabled(): Boolean = false

    override fun getPageTitle(context: Context): String {
        return Feature.Avg.IMAGE_TO_VIDEO.getTitle(context)
    }

    /**
     * Order matters here. The player is created before updateSelectedResource, which applies the
     * sound setting to it, and the launch image is placed only after updateSelectedResource has
     * cleared both slots.
     */
    override fun initState() {
        super.initState()
        player = ExoPlayerHolder.createPlayer(this)

        val extraVideoSection = intent.getParcelableExtra("key_video_section") as VideoSection?
        val filteredVideoSections = extraVideoSection?.resources?.let { resources ->
            val filteredResources = ArrayList<VideoResource>()
            // Keeps only resources whose type is 18; a section with types [18, 5, 18] yields two
            // entries, and a section with none yields an empty list.
            for (resource in resources) {
                if (resource.type == 18) {
                    filteredResources.add(resource)
                }
            }
            filteredResources
        }

        val selectedResource = intent.getParcelableExtra("key_current_resource") as VideoResource?
        if (filteredVideoSections.isNullOrEmpty() || selectedResource == null) {
            // Closes the screen when the section is missing, has no type-18 resource, or no
            // current resource was passed. The return stops the rest of initState, including the
            // non-null assertion below, from running.
            finish()
            return
        }

        resourceState.sectionName = extraVideoSection!!.name
        resourceState.resources = filteredVideoSections
        updateSelectedResource(selectedResource)

        intent.getStringExtra("key_image_path")?.let { imagePath ->
            if (selectedIndex == 1) {
                languageSelectionState.updateTarget(ImageInput(imagePath, null))
            } else {
                languageSelectionState.updateSource(ImageInput(imagePath, null))
            }
        }
    }

    /**
     * Switching style drops any images chosen for the previous one by resetting source and target
     * to ImageInput.EMPTY. It then passes 1.0f to the player when soundOn is true and 0.0f when
     * false.
     */
    fun updateSelectedResource(resource: VideoResource) {
        resourceState.select(resource)
        val empty = ImageInput.EMPTY
        languageSelectionState.updateSource(empty)
        languageSelectionState.updateTarget(empty)
        player?.setVolume(if (resourceState.soundOn.value) 1.0f else 0.0f)
    }

    /**
     * Draws ScreenContent over the theme background and, whenever it runs, pauses the player
     * during generation or polling.
     */
    @SuppressLint("UnsafeOptInUsageError")
    override fun renderBody(changed: Int, parentComposer: androidx.compose.runtime.Composer) {
        val composer = parentComposer.startRestartGroup(-1129646270)
        // Keeps the mask-6 bits of changed when they are already set; otherwise it ORs in 4 if
        // composer.changed(this) returns true and 2 if false. Example: changed 0 with C false gives
        // dirty 2, so (dirty and 3) == 2 and composer.s gets false as its second argument; with C
        // true, dirty is 4 and it gets true.
        val dirty = if ((changed and 6) == 0) (if (composer.changed(this)) 4 else 2) or changed else changed

        if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            if (isFinishing) {
                // Even while finishing, the restart lambda is registered before the early return,
                // so a later call re-enters renderBody with bit 0 of changed set.
                composer.endRestartGroup()?.updateScope { restartComposer: androidx.compose.runtime.Composer, _: Int ->
                    renderBody(changed or 1, restartComposer)
                }
                return
            }

            if (isGenerating() || isPolling()) {
                player?.pause()
            } else {
                // N() is called only when this instance is the application's currentActivity, so a
                // screen that is not the current one leaves the player untouched here.
                if (equals(AiChatApplication.getInstance().currentActivity)) {
                    player?.play()
                }
            }

            Scaffold(
                null, null, null, null, null, 0,
                (composer.consume(LocalAppColors) as AppColors).background, 0L, null,
                androidx.compose.runtime.internal.composableLambda(composer, -1384633903, true, ScreenContent(this)),
                composer, 805306368, 447
            )
        } else {
            composer.skipToGroupEnd()
        }

        composer.endRestartGroup()?.updateScope { restartComposer: androidx.compose.runtime.Composer, _: Int ->
            renderBody(changed or 1, restartComposer)
        }
    }

    /**
     * Draws the preview area: a column with a gradient background built from the stops below,
     * holding the title, the description, the try-more-styles heading and the style list scrolled
     * to the selected resource.
     */
    fun renderPreviewSection(changed: Int, parentComposer: androidx.compose.runtime.Composer) {
        val composer = parentComposer.startRestartGroup(370331070)
        // Unlike renderBody, the C(this) result is ORed in regardless of the bits already in
        // changed; for example, changed 1 with C true gives 5.
        val dirty = (if (composer.changed(this)) 4 else 2) or changed

        if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            val colorStops: Array<Pair<Float, Color>>
            // Dark theme uses stops at 0.0f and 1.0f, while light theme adds one at 0.275f built
            // with 0.3f. Each branch sits between composer.O with its own key and
            // composer.endReplaceGroup().
            if (isDarkTheme(composer)) {
                composer.startReplaceGroup(-1237975124)
                colorStops = arrayOf(
                    0.0f to Color((composer.consume(LocalAppColors) as AppColors).background).copy(alpha = 0.0f),
                    1.0f to Color((composer.consume(LocalAppColors) as AppColors).background)
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1237816280)
                colorStops = arrayOf(
                    0.0f to Color((composer.consume(LocalAppColors) as AppColors).background).copy(alpha = 0.0f),
                    0.275f to Color((composer.consume(LocalAppColors) as AppColors).background).copy(alpha = 0.3f),
                    1.0f to Color((composer.consume(LocalAppColors) as AppColors).background)
                )
                composer.endReplaceGroup()
            }

            val gradient = Brush.verticalGradient(*colorStops)
            val modifier = androidx.compose.ui.Modifier
            val backgroundModifier = modifier.background(gradient)
            val verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top
            val horizontalAlignment = androidx.compose.ui.Alignment.Start

            // Outer column with the gradient background
            val columnPolicy = j1.r_2.a(verticalArrangement, horizontalAlignment, composer, 0)
            val compositeKey = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val columnModifier = app.ui.compose.materializeModifier(composer, backgroundModifier)
            val nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Constructor
            composer.startReusableNode()
            // When composer.inserting is true, a node is created from nodeConstructor; otherwise
            // composer.useNode() is called. The measure policy, local map and modifier are then applied
            // through c2.m4.a, and the composite key setter runs only when R is true or composer.rememberedValue()
            // differs from compositeKey.
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
            app.ui.compose.set(composer, columnPolicy, setMeasurePolicy)
            val setLocalMap = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
            app.ui.compose.set(composer, localMap, setLocalMap)
            val setCompositeKey = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != compositeKey) {
                c1.f_2.a(compositeKey, composer, compositeKey, setCompositeKey)
            }
            val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
            app.ui.compose.set(composer, columnModifier, setModifier)

            // Inner column with the texts
            val horizontalPadding = 28f
            // The same 28f is reused as the style list's content padding, so the texts and the
            // list items share one horizontal inset.
            val paddedModifier = app.ui.compose.padding(modifier, horizontalPadding, 0.0f)
            val innerPolicy = j1.r_2.a(verticalArrangement, horizontalAlignment, composer, 0)
            val innerKey = composer.compoundKeyHash
            val innerLocalMap = composer.currentCompositionLocalMap
            val innerModifier = app.ui.compose.materializeModifier(composer, paddedModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            app.ui.compose.set(composer, innerPolicy, setMeasurePolicy)
            app.ui.compose.set(composer, innerLocalMap, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != innerKey) {
                c1.f_2.a(innerKey, composer, innerKey, setCompositeKey)
            }
            app.ui.compose.set(composer, innerModifier, setModifier)

            o0_2.a(app.ui.compose.height(modifier, 90f), composer)

            val selected = resourceState.selected
            val languageTag = this.languageTag
            val description = selected.getDescription(languageTag)
            val descriptionChanged = composer.changedInstance(description)
            var expandedState = composer.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            // A new state holding false is stored whenever the description text changes or nothing
            // was stored yet, so switching to another style starts with expanded false.
            if (descriptionChanged || expandedState === empty) {
                expandedState = androidx.compose.runtime.mutableStateOf(false)
                composer.updateRememberedValue(expandedState)
            }
            val expanded = expandedState as androidx.compose.runtime.MutableState<Any?>
            val title = resourceState.selected.getTitle(languageTag)
            val fillMaxWidth = androidx.compose.ui.Modifier.fillMaxWidth()
            val titleModifier = fillMaxWidth.alpha(if (expanded.value as Boolean) 1.0f else 0.0f)
            val titleFont = AppFonts.title
            AppText(
                title, titleModifier, 24.sp, 12.sp, 0,
                (composer.consume(LocalAppColors) as AppColors).textPrimary, titleFont, androidx.compose.ui.text.style.TextAlign.Center,
                null, 0L, false, 0, null, composer, 3456, 0, 16144
            )

            val descriptionColor = if (isDarkTheme(composer)) Palette.textSecondaryDark else Palette.textSecondaryLight
            val descriptionAlign = androidx.compose.ui.text.style.TextAlign.Center
            val expandedChanged = composer.changedInstance(expanded)
            var onTextLayout = composer.rememberedValue()
            // ExpandToggle is rebuilt only when the expanded state object changes, which happens
            // together with the description change above.
            if (expandedChanged || onTextLayout === empty) {
                onTextLayout = ExpandToggle(expanded, 0)
                composer.updateRememberedValue(onTextLayout)
            }
            @Suppress("UNCHECKED_CAST")
            AppText(
                description, fillMaxWidth, 16.sp, 8.sp, 0,
                descriptionColor, null, descriptionAlign,
                null, 0L, false, 0, onTextLayout as (Any?) -> Unit, composer, 3504, 0, 12112
            )

            val spacing = 10f
            o0_2.a(app.ui.compose.height(modifier, spacing), composer)
            AppText(
                androidx.compose.ui.res.stringResource(R.string.try_more_styles), androidx.compose.foundation.layout.g_2.s(modifier, null, 3),
                18.sp, 9.sp, 0, (composer.consume(LocalAppColors) as AppColors).textPrimary, titleFont, androidx.compose.ui.text.style.TextAlign.Center,
                null, 0L, false, 0, null, composer, 3504, 0, 16144
            )
            o0_2.a(app.ui.compose.height(modifier, spacing), composer)
            composer.endNode()

            // Scroll the style list to the selected resource
            val styleIndex = resourceState.resources.indexOfFirst { it.id == resourceState.selected.id }
            val listState = androidx.compose.foundation.lazy.rememberLazyListState()
            val scrollChanged = composer.changedInstance(listState) or composer.changed(styleIndex)
            var scrollEffect = composer.rememberedValue()
            if (scrollChanged || scrollEffect === empty) {
                scrollEffect = ScrollToStyle(listState, styleIndex, null)
                composer.updateRememberedValue(scrollEffect)
            }
            @Suppress("UNCHECKED_CAST")
            c2.w0_2.d(composer, styleIndex, scrollEffect as suspend CoroutineScope.() -> Unit)

            val itemWidth = 100f
            val itemSpacing = 8f
            val labelHeight = textUnitToDp(10.sp, AppFonts.title, composer)
            // Row height is the 100f item width plus 8f spacing plus the label height from
            // textUnitToDp; a label height of 14f gives 122f.
            val rowHeight = itemWidth + itemSpacing + labelHeight
            val language = composer.consume(LocalLanguageTag) as String
            val itemArrangement = app.ui.compose.spacedBy(12f)
            val contentPadding = app.ui.compose.paddingValues(horizontalPadding, 0f)
            val rowModifier = app.ui.compose.height(androidx.compose.ui.Modifier.fillMaxWidth(), rowHeight)
            // The content lambda is rebuilt when the activity, rowHeight, language or labelHeight
            // changes; itemSpacing fills two of StyleListContent's arguments.
            val contentChanged = composer.changed(this) or composer.changed(rowHeight) or composer.changedInstance(language) or composer.changed(labelHeight)
            var rowContent = composer.rememberedValue()
            if (contentChanged || rowContent === empty) {
                val styleListContent = StyleListContent(this, itemSpacing, itemWidth, rowHeight, language, itemSpacing, labelHeight)
                composer.updateRememberedValue(styleListContent)
                rowContent = styleListContent
            }
            @Suppress("UNCHECKED_CAST")
            androidx.compose.foundation.lazy.LazyRow(
                rowModifier, listState, contentPadding, itemArrangement, null, null, false,
                rowContent as (Any?) -> Unit, composer, 24960, 232
            )
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }

        composer.endRestartGroup()?.updateScope { restartComposer: androidx.compose.runtime.Composer, _: Int ->
            renderPreviewSection(changed or 1, restartComposer)
        }
    }

    /**
     * Draws a 44f-high bar with 16f side padding and 8f top padding, holding a 24f close icon.
     * CloseClick(this, 1) is reused unless composer.changed(this) returns true or nothing was stored
     * yet.
     */
    fun renderTopBar(changed: Int, parentComposer: androidx.compose.runtime.Composer) {
        val composer = parentComposer.startRestartGroup(-1898450331)
        val dirty = (if (composer.changed(this)) 4 else 2) or changed

        if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            val horizontalPadding = 16f
            val barModifier = app.ui.compose.padding(app.ui.compose.height(androidx.compose.ui.Modifier.fillMaxWidth(), 44f), horizontalPadding, 8f, horizontalPadding, 0.0f)
            val rowPolicy = j1.c1_2.a(androidx.compose.foundation.layout.Arrangement.Start, androidx.compose.ui.Alignment.CenterVertically, composer, 48)
            val compositeKey = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val rowModifier = app.ui.compose.materializeModifier(composer, barModifier)
            val nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            app.ui.compose.set(composer, rowPolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
            app.ui.compose.set(composer, localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKey = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != compositeKey) {
                c1.f_2.a(compositeKey, composer, compositeKey, setCompositeKey)
            }
            app.ui.compose.set(composer, rowModifier, androidx.compose.ui.node.ComposeUiNode.SetModifier)

            val closeIcon = androidx.compose.ui.res.painterResource(R.drawable.ic_white_close_shadow)
            val thisChanged = composer.changed(this)
            var onClose = composer.rememberedValue()
            if (thisChanged || onClose === androidx.compose.runtime.Composer.Empty) {
                onClose = CloseClick(this, 1)
                composer.updateRememberedValue(onClose)
            }
            @Suppress("UNCHECKED_CAST")
            val closeClick = onClose as () -> Unit
            Image(
                closeIcon, "",
                app.ui.compose.size(clickableNoRipple(androidx.compose.ui.Modifier, false, null, closeClick, 7), 24f),
                null, null, 0.0f, null, composer, 48, 120
            )
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }

        composer.endRestartGroup()?.updateScope { restartComposer: androidx.compose.runtime.Composer, _: Int ->
            renderTopBar(changed or 1, restartComposer)
        }
    }

    /**
     * Shows progress from progressState instead of the incoming progress and style, passing
     * progressState.intValue and style 2 to super. Mask example: changed 0 with C true gives dirty 256,
     * and (256 and 0x81) is 0, not 128, so composer.s gets true.
     */
    override fun renderProgress(progress: Int, style: Int, parentComposer: androidx.compose.runtime.Composer, changed: Int) {
        val composer = parentComposer.startRestartGroup(-289612635)
        val dirty = if ((changed and 0x180) == 0) (if (composer.changed(this)) 256 else 128) or changed else changed

        if (composer.shouldExecute((dirty and 0x81) != 128, dirty and 1)) {
            val cached = composer.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            // Created with 5 when composer.rememberedValue() returns the androidx.compose.runtime.Composer.Empty marker, and reused
            // afterwards; LoadingStateCollector also falls back to 5 when the task has no entry.
            val progressState = (if (cached === empty) com.itextpdf.layout.renderer.l_2.b(5, composer) else cached) as androidx.compose.runtime.MutableIntState
            val thisChanged = composer.changed(this)
            var effect = composer.rememberedValue()
            if (thisChanged || effect === empty) {
                // Follows the progress reported for the current task
                val collectProgress: suspend CoroutineScope.() -> Unit = {
                    AvgRequests.progressFlow.collect(LoadingStateCollector(this@Image2VideoActivity, progressState))
                }
                effect = collectProgress
                composer.updateRememberedValue(effect)
            }
            @Suppress("UNCHECKED_CAST")
            c2.w0_2.d(composer, Unit, effect as suspend CoroutineScope.() -> Unit)
            super.renderProgress(progressState.intValue, 2, composer, (dirty and 0x380) or 0x30)
        } else {
            composer.skipToGroupEnd()
        }

        composer.endRestartGroup()?.updateScope { restartComposer: androidx.compose.runtime.Composer, _: Int ->
            renderProgress(progress, style, restartComposer, changed or 1)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun <E : GenerateViewModel.Event> createStateHandler(): (E) -> Unit {
        return GenerateEventHandler(this, 1) as (E) -> Unit
    }

    /**
     * Codes 4012501 to 4012509 map one-to-one to msg_40125_1 to msg_40125_9, so 4012503 shows
     * msg_40125_3; any other code goes to the base class.
     */
    override fun getStatusMessage(status: Int): String {
        return when (status) {
            4012501 -> getString(R.string.msg_40125_1)
            4012502 -> getString(R.string.msg_40125_2)
            4012503 -> getString(R.string.msg_40125_3)
            4012504 -> getString(R.string.msg_40125_4)
            4012505 -> getString(R.string.msg_40125_5)
            4012506 -> getString(R.string.msg_40125_6)
            4012507 -> getString(R.string.msg_40125_7)
            4012508 -> getString(R.string.msg_40125_8)
            4012509 -> getString(R.string.msg_40125_9)
            else -> super.getStatusMessage(status)
        }
    }

    override fun getAllowRegenerate(): Boolean = false

    override fun onStateChanged(state: TaskState) {
        super.onStateChanged(state)
        // isBusy, set in onStartGeneration, is cleared only once the task state counts as ended,
        // not on intermediate changes.
        if (TaskStates.isEnded(state)) {
            isBusy.value = false
        }
    }

    /**
     * Opens the result only when isGenerating is true and the task state carries a GenerateResult
     * with no error; otherwise nothing happens. resourceId and styleId both come from the selected
     * resource's id, and the start time stored for taskId is sent as elapsedMillis, or -1 when
     * none is stored.
     */
    override fun onGeneratingChanged(isGenerating: Boolean) {
        val task: GenerateViewModel = avgGenerateTask
        val result = TaskStates.getResult(task.state.value as TaskState) as GenerateResult?

        if (isGenerating && result != null) {
            val answer = result.answer
            if (TaskStates.getError(task.state.value as TaskState) == null) {
                val startTime = TaskTimes.startTimes[taskId]
                val audioUrl = answer.audioUrl ?: ""
                val imagePath = answer.imagePath
                val localImageOrEmpty = GetAnswerResponse.getLocalImageOrEmpty(answer)
                val resourceId = resourceState.selected.id.toString()
                val styleId = resourceState.selected.id.toString()
                val elapsedMillis = startTime ?: -1L

                AvgVideoResultActivity.start(
                    selfActivity,
                    audioUrl,
                    imagePath,
                    localImageOrEmpty,
                    resourceId,
                    styleId,
                    "func_avg_xmas",
                    elapsedMillis
                )

                // After starting the result screen, the activity finishes, turns shouldFinish off,
                // clears both task ids and sets hasShownResult, so a later onStartGeneration on
                // this instance finds no taskId.
                finish()
                setShouldFinish(false)
                taskId = null
                lastTaskId = null
                hasShownResult = true
            }
        }
    }

    /**
     * Calls stop, h and release in that order, then nulls the field so that any later player?.
     * call in render or lifecycle code does nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        player?.stop()
        player?.clearMediaItems()
        player?.release()
        player = null
    }

    override fun onPause() {
        super.onPause()
        player?.pause()
    }

    override fun onResume() {
        super.onResume()
        // resumeRefresh is consumed once. If it is set, it triggers refreshResult when
        // GenerateConfig.isTestNewStyleEnabled is on and setShouldFinish(true) otherwise, and it
        // is reset to false either way. The player resumes only when neither polling nor
        // generating, matching renderBody.
        val refresh = resumeRefresh
        if (refresh.value && GenerateConfig.isTestNewStyleEnabled) {
            refreshResult()
        } else if (refresh.value) {
            setShouldFinish(true)
        }
        refresh.value = false
        if (!isPolling() && !isGenerating()) {
            player?.play()
        }
    }

    override fun refreshData() {
        onStartGeneration()
    }

    override fun shouldShowResult(): Boolean = false

    /**
     * With a taskId already present, it only re-requests that task's result. Otherwise it resolves
     * msgId and returns when checkAndRun returns true. If not, it sets isBusy and launches
     * AvgGenerateJob with the source path, style id, optional target path, and section and
     * resource names.
     */
    override fun onStartGeneration() {
        val task = avgGenerateTask
        val requests = avgRequestUtil

        if (taskId != null) {
            requests.requestImageServeResult(task, taskId!!, false)
            return
        }

        val longExtra = intent.getLongExtra("key_msg_id", -1L)
        // -1 is the default for a missing key_msg_id and maps to null; any other value, such as
        // 42, is passed through unchanged.
        val msgId = if (longExtra == -1L) {
            null
        } else {
            longExtra
        }

        val imageState = languageSelectionState
        if (imageState.checkAndRun(selfActivity, ImageCheckCallback(this, 0))) {
            return
        }

        isBusy.value = true
        val sourceImage = imageState.getSourceState().path
        val styleId = resourceState.selected.id
        val targetPath = imageState.getTargetState().path
        // An empty target path becomes null, so with only a source image the job gets a null
        // targetImage.
        val targetImage = if (targetPath.length > 0) targetPath else null
        val sectionName = resourceState.sectionName
        val resourceName = resourceState.selected.name

        AvgRequests.scope.launch(
            kotlinx.coroutines.Dispatchers.IO,
            block = AvgGenerateJob(sourceImage, styleId, targetImage, sectionName, resourceName, task, msgId, null)
        )
    }
}
