/*
 * This version's Discover tab (class DiscoverFragment). Its body was lost; it is written from the
 * handler classes (app/callbacks, app/discover) and DiscoverPopularController, which name its
 * members, and from MainActivity, which reads its dialogs, its binding and onHostResume.
 * DiscoverFragment.kt beside this file is the Discover fragment of another app version (other
 * feature types, controller and binding) and is kept out of the build.
 *
 * The page is a ScrollBinding: a banner carousel and feature sections built by
 * DiscoverPopularController from the popular items below, the AVG video row fed by
 * AvgFunctionListViewModel, a chat entry row whose add options open photos, camera, scan and file
 * pickers, and a top bar with VIP, promotion and settings buttons. Tracked taps go through
 * DiscoverClickListener / FeatureCardBinder / DiscoverSeeAllHandler into trackClick, which pairs
 * the click with the tap sample DiscoverTouchListener recorded.
 */
package com.lansalix.ai.chat.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.provider.MediaStore
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.adapter.ChatPopularItem
import app.adapter.ChatPopularType
import app.ape.result.ApeFeature
import app.avg.compose.AvgFunctionListViewModel
import app.callbacks.ActivityActionTask
import app.callbacks.ActivityLaunchActions
import app.callbacks.ActivityLaunchActions2
import app.callbacks.AvgFunctionListOpener
import app.callbacks.ChatEntryAction
import app.callbacks.ChatLabelProvider
import app.callbacks.ChatPortalClickHandler
import app.callbacks.DecorActionSupplier
import app.callbacks.DecorOrFinishTask
import app.callbacks.DeferredUiAction
import app.callbacks.DiscoverAction
import app.callbacks.DiscoverAction2
import app.callbacks.DiscoverAction3
import app.callbacks.DiscoverActions
import app.callbacks.DiscoverCallbackHandler
import app.callbacks.DiscoverChatLauncher
import app.callbacks.DiscoverClickAction
import app.callbacks.DiscoverClickListener
import app.callbacks.DiscoverDialogAction
import app.callbacks.DiscoverElement
import app.callbacks.DiscoverFloorSwapAction
import app.callbacks.DiscoverFurnitureAction
import app.callbacks.DiscoverFurnitureEraseSupplier
import app.callbacks.DiscoverInitCoroutine
import app.callbacks.DiscoverInitViewsCollector
import app.callbacks.DiscoverPickerAction
import app.callbacks.DiscoverRefreshObserver
import app.callbacks.DiscoverResultCallback
import app.callbacks.DiscoverScrollListener
import app.callbacks.DiscoverSeeAllHandler
import app.callbacks.DiscoverSettingsHandler
import app.callbacks.DiscoverStartActions
import app.callbacks.DiscoverTouchListener
import app.callbacks.DiscoverVisibilityHandler
import app.callbacks.DiscoverYouTubeAction
import app.callbacks.DorraTraLauncher
import app.callbacks.ExploreBannerClickListener
import app.callbacks.ExploreElements
import app.callbacks.FeatureCardBinder
import app.callbacks.FilePickerHandler
import app.callbacks.FloorPlanAction
import app.callbacks.FragmentTabAction
import app.callbacks.KeyboardSetupAction
import app.callbacks.KidsRoomDecorAction
import app.callbacks.LabelTask
import app.callbacks.LazyViewModelAction
import app.callbacks.LogoEntryAction
import app.callbacks.MixedTask
import app.callbacks.MultiTaskRunner
import app.callbacks.PdfUploadDialogAction
import app.callbacks.PlantMatchActions
import app.callbacks.RecognizeClickListener
import app.callbacks.ResourceClickHandler
import app.callbacks.RoomRestyleAction
import app.callbacks.ScreenActionRunner
import app.callbacks.ScreenActionTask
import app.callbacks.SimpleActionCallable
import app.callbacks.StartActivityAction
import app.callbacks.StartChatAction
import app.callbacks.SubscribeAction
import app.callbacks.TabSelectAction
import app.callbacks.ViewActionDispatcher
import app.callbacks.ViewModelTask
import app.callbacks.VoiceChatLauncher
import app.callbacks.VoiceChatMessageTask
import app.avg.result.ResultNavigationAction
import app.chat.support.AnalyticsUtils
import app.chat.support.ImageFileUtils
import app.chat.support.PaywallTracker
import app.chat.support.ToastUtils
import app.chat.support.getFileExtension
import app.chat.support.getFileUri
import app.chat.support.getOrCreateFile
import app.chat.viewmodel.ChatViewModel
import app.chat.viewmodel.SubscriptionViewModel
import app.discover.DiscoverAdapter
import app.discover.DiscoverCatalog
import app.discover.DiscoverPopularController
import app.discover.ShowFunctionListAction
import app.ui.binding.ScrollBinding
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.activity.MainActivity
import com.lansalix.ai.chat.ui.ape.gallery.ApeGalleryPickerActivity
import com.lansalix.ai.chat.ui.dialog.bottom.PDFUploadBottomDialog
import com.lansalix.ai.chat.ui.dialog.bottom.SelectPhotoBottomDialog
import com.lansalix.ai.chat.ui.dialog.bottom.WebLinkBottomDialog
import com.lansalix.ai.chat.ui.dialog.bottom.YouTubeUrlBottomDialog
import com.lansalix.ai.chat.ui.image.designer.aid.AidDesignerSettingActivity
import com.lansalix.ai.chat.ui.image.designer.aid.StyleTransferActivity
import app.design.AidFunction
import app.jaltaren.AidRequestConfig
import app.jaltaren.JaltaRenConfig
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream

class DiscoverFragment : BaseFragment<ScrollBinding>() {

    companion object {
        /**
         * Title resources of the page's sections in the order onViewCreated adds them; the video
         * row is the second.
         */
        @JvmField
        val discoverSections: List<Int> = listOf(
            R.string.discover_home_design,
            R.string.ai_video_generator,
            R.string.photo_editor,
            R.string.discover_image_lab,
            R.string.discover_ai_tools
        )

        /** The same list under the names some handlers read it by. */
        @JvmField
        val ITEM_IDS: List<Int> = discoverSections

        @JvmField
        val IMAGE_IDS: List<Int> = discoverSections

        @JvmField
        val resIds: List<Int> = discoverSections

        /**
         * Tracking name of a section title, e.g. R.string.ai_video_generator gives "video"; any
         * other id gives "other".
         */
        @JvmStatic
        fun getSectionTrackName(@StringRes section: Int): String = when (section) {
            R.string.discover_ai_models -> "models"
            R.string.discover_home_design -> "home_design"
            R.string.ai_video_generator -> "video"
            R.string.photo_editor -> "photo"
            R.string.discover_image_lab -> "image_lab"
            R.string.discover_ai_tools -> "ai_tools"
            else -> "other"
        }

        /** The chat model stored under key_chat_model, or an empty string when none is stored. */
        @JvmStatic
        fun getSelectedModel(): String = MMKV.j().h("key_chat_model") ?: ""
    }

    /**
     * One completed tap: event time, the page's scroll offset and the raw screen position; made
     * by DiscoverTouchListener on the up event and read back by trackClick.
     */
    data class TouchSample(val time: Long, val scrollY: Int, val x: Float, val y: Float)

    /**
     * Unlock and reminder dialogs open over the tab; MainActivity dismisses them, allowing state
     * loss, when a new intent reaches it.
     */
    var unlockDialog: DialogFragment? = null
    var remindAdDialog: DialogFragment? = null
    var remindDialog: DialogFragment? = null

    @JvmField
    var photoDialog: SelectPhotoBottomDialog? = null

    @JvmField
    var pdfUploadDialog: PDFUploadBottomDialog? = null

    @JvmField
    var webLinkDialog: WebLinkBottomDialog? = null

    @JvmField
    var youTubeUrlDialog: YouTubeUrlBottomDialog? = null

    /** Set at the end of onViewCreated and cleared in onDestroyView. */
    @JvmField
    var discoverController: DiscoverPopularController? = null

    /** Holds the AVG home map whose video section fills the video row. */
    val discoverViewModel: AvgFunctionListViewModel by viewModels()

    val chatViewModel: ChatViewModel by viewModels()

    /** Popular type id to its title, for the analytics of card clicks (FeatureCardBinder). */
    @JvmField
    var modelNameMap: Map<Int, String> = emptyMap()

    /** Down positions of taps in progress, per view (DiscoverTouchListener). */
    @JvmField
    val touchSamples = LinkedHashMap<View, Pair<Float, Float>>()

    /** Completed taps waiting for trackClick, per view (DiscoverTouchListener). */
    @JvmField
    val pendingTouchSamples = LinkedHashMap<View, TouchSample>()

    /** Written by launchCamera before the capture starts, read back for request 101. */
    var photoPath: String = ""

    /** RECORD_AUDIO request after DiscoverVoiceCallback found it missing; granted opens voice chat. */
    @JvmField
    val galleryLauncher: ActivityResultLauncher<String> =
        VoiceChatLauncher(this).let { callback -> registerForActivityResult(ActivityResultContracts.RequestPermission()) { callback.onActivityResult(it) } }

    /** CAMERA request after checkCameraPermission found it missing; granted calls refresh. */
    @JvmField
    val documentLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), DiscoverRefreshObserver(this))

    /** RecognizeActivity; its recognized text opens a chat (DiscoverResultCallback). */
    @JvmField
    val cameraLauncher: ActivityResultLauncher<Intent> =
        DiscoverResultCallback(this).let { callback -> registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { callback.onActivityResult(it) } }

    /** The document picker of the file option; the picked file opens a chat. */
    @JvmField
    val documentPickerLauncher: ActivityResultLauncher<Array<String>> =
        DiscoverCallbackHandler(this).let { callback -> registerForActivityResult(ActivityResultContracts.OpenDocument()) { callback.onActivityResult(it) } }

    override fun inflateBinding(): ScrollBinding = ScrollBinding.inflate(layoutInflater, null, false)

    fun addPopularItem(target: MutableList<ChatPopularItem>, type: ChatPopularType, onClick: () -> Unit) {
        target.add(ChatPopularItem(type.typeId, type.getTitle(requireContext()), onClick))
    }

    /** The entries of the banner carousel and the feature sections, each with its action. */
    fun buildPopularItems(): List<ChatPopularItem> {
        val items = ArrayList<ChatPopularItem>()
        addPopularItem(items, ChatPopularType.AiImageGeneratorType) { ActivityLaunchActions2(this, 0).invoke() }
        addPopularItem(items, ChatPopularType.PdfType) { PdfUploadDialogAction(this).invoke() }
        addPopularItem(items, ChatPopularType.RealtimeSearchType) { DiscoverChatLauncher(this, 0).invoke() }
        addPopularItem(items, ChatPopularType.YoutubeType) { DiscoverYouTubeAction(this).invoke() }
        addPopularItem(items, ChatPopularType.WeblinkType) { DiscoverDialogAction(this, 0).invoke() }
        addPopularItem(items, ChatPopularType.StartAiKeyboardType) { KeyboardSetupAction(this, 0).invoke() }
        addPopularItem(items, ChatPopularType.MindMapCreatorType) { LazyViewModelAction(this, 1).invoke() }
        addPopularItem(items, ChatPopularType.DeepseekType) { StartChatAction(this).invoke() }
        addPopularItem(items, ChatPopularType.GrokType) { DiscoverStartActions(this, 0).invoke() }
        addPopularItem(items, ChatPopularType.AppWidgetType) { StartActivityAction(this, 0).invoke() }
        addPopularItem(items, ChatPopularType.PhotoEnhanceType) { openGalleryPicker(ApeFeature.EnhanceImage) }
        addPopularItem(items, ChatPopularType.VoiceChatType) { DiscoverAction3(this, 0).invoke() }
        addPopularItem(items, ChatPopularType.JaltaRenType) { openFeature("func_space_designer") }
        addPopularItem(items, ChatPopularType.GardenDesignerType) { ScreenActionRunner(this, 0).invoke() }
        addPopularItem(items, ChatPopularType.OutdoorDesignerType) { DiscoverActions(this, 0).invoke() }
        addPopularItem(items, ChatPopularType.FloorSwapType) { DiscoverFloorSwapAction(this, 0).invoke() }
        addPopularItem(items, ChatPopularType.WallSwapType) { openFeature("func_wall_swap") }
        addPopularItem(items, ChatPopularType.ReplaceAndAddType) { DeferredUiAction(this, 0).invoke() }
        addPopularItem(items, ChatPopularType.FurnitureRemoverType) { DiscoverFurnitureEraseSupplier(this).invoke() }
        addPopularItem(items, ChatPopularType.StyleMatchType) { openFeature("func_style_match") }
        addPopularItem(items, ChatPopularType.NanoBananaImageType) { ChatEntryAction(this, 0).invoke() }
        addPopularItem(items, ChatPopularType.AiDorraTraType) { DorraTraLauncher(this).invoke() }
        addPopularItem(items, ChatPopularType.AiTattooDesignType) { LogoEntryAction(this, 0).invoke() }
        addPopularItem(items, ChatPopularType.AiVideoGeneratorType) { AvgFunctionListOpener(this).invoke() }
        addPopularItem(items, ChatPopularType.FixOldPhotoType) { DiscoverAction2(this, 0).invoke() }
        addPopularItem(items, ChatPopularType.HairChangerType) { VoiceChatMessageTask(this, 0).invoke() }
        addPopularItem(items, ChatPopularType.ColorFiltersType) { ActivityLaunchActions(this, 0).invoke() }
        addPopularItem(items, ChatPopularType.AiFilterType) { ActivityActionTask(this, 0).invoke() }
        addPopularItem(items, ChatPopularType.RoomDeclutterType) { DiscoverAction(this, 0).invoke() }
        addPopularItem(items, ChatPopularType.RoomMakeoverType) { RoomRestyleAction(this, 0).invoke() }
        addPopularItem(items, ChatPopularType.EmptyRoomDesignType) { ScreenActionTask(this, 0).invoke() }
        addPopularItem(items, ChatPopularType.RemoveObjectEditorType) { MultiTaskRunner(this, 0).invoke() }
        addPopularItem(items, ChatPopularType.PoolDesignerType) { ResultNavigationAction(this, 1).invoke() }
        addPopularItem(items, ChatPopularType.FurnitureLayoutType) { DiscoverFurnitureAction(this, 0).invoke() }
        addPopularItem(items, ChatPopularType.FloorPlanType) { FloorPlanAction(this).invoke() }
        addPopularItem(items, ChatPopularType.ChristmasDecorType) { SimpleActionCallable(this, 0).invoke() }
        addPopularItem(items, ChatPopularType.BirthdayDecorType) { MixedTask(this, 0).invoke() }
        addPopularItem(items, ChatPopularType.RomanticDecorType) { DecorOrFinishTask(this, 0).invoke() }
        addPopularItem(items, ChatPopularType.KidsRoomDecorType) { KidsRoomDecorAction(this).invoke() }
        addPopularItem(items, ChatPopularType.HalloweenDecorType) { DecorActionSupplier(this, 0).invoke() }
        return items
    }

    /**
     * Installs tap sampling and a tracked click: the label is computed at click time, the action
     * gets the clicked view.
     */
    fun setTrackedClickListener(view: View, element: DiscoverElement, label: () -> Any?, onClick: (View) -> Any?) {
        view.setOnTouchListener(DiscoverTouchListener(this, ViewConfiguration.get(view.context).scaledTouchSlop))
        view.setOnClickListener(DiscoverClickListener(this, element, { label() }, { clicked: View -> onClick(clicked) }))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val scrollBinding = binding
        // The dot shows until the settings click stores false.
        scrollBinding.newFeatureDot.isVisible = MMKV.j().c("key_is_settings_has_new_feature", true)
        // MainActivity gives Discover no top padding (MainInsetsListener), so the top bar moves
        // below the status bar here.
        ViewCompat.setOnApplyWindowInsetsListener(scrollBinding.root) { _, insets ->
            val params = scrollBinding.topBar.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            scrollBinding.topBar.layoutParams = params
            insets
        }
        ViewCompat.requestApplyInsets(scrollBinding.root)

        // Top bar.
        setTrackedClickListener(scrollBinding.settingButton, ExploreElements.topSettings, { LabelTask().invoke() }) {
            DiscoverSettingsHandler(this, 0).invoke(it)
        }
        scrollBinding.vipButton.setOnClickListener { SubscribeAction(this).invoke() }
        scrollBinding.promotionButton.setOnClickListener { ViewModelTask(this, 0).invoke() }
        scrollBinding.vipBanner.setOnClickListener(ExploreBannerClickListener(this))

        // Chat entry row and its add options.
        setTrackedClickListener(scrollBinding.chatPortal, ExploreElements.quickInput, { ChatLabelProvider().invoke() }) {
            ChatPortalClickHandler(this).invoke(it)
        }
        setTrackedClickListener(scrollBinding.ivRecording, ExploreElements.inputMic, { LabelTask().invoke() }) {
            TabSelectAction(this, 0).invoke(it)
        }
        setTrackedClickListener(scrollBinding.ivAdd, ExploreElements.inputPlus, { "" }) {
            showAddOptions()
        }
        setTrackedClickListener(scrollBinding.optionPhotos, ExploreElements.browsePhotos, { LabelTask().invoke() }) {
            DiscoverPickerAction(this, 0).invoke(it)
        }
        setTrackedClickListener(scrollBinding.optionCamera, ExploreElements.takePhoto, { DiscoverClickAction(this, 0).invoke() }) {
            ViewActionDispatcher(this, 0).invoke(it)
        }
        setTrackedClickListener(scrollBinding.optionScan, ExploreElements.scan, { LabelTask().invoke() }) {
            RecognizeClickListener(this).invoke(it)
        }
        setTrackedClickListener(scrollBinding.optionFile, ExploreElements.files, { LabelTask().invoke() }) {
            FilePickerHandler(this, 0).invoke(it)
        }
        setTrackedClickListener(scrollBinding.panelShadow, ExploreElements.dialogClose, { "" }) {
            PlantMatchActions(this, 1).invoke(it)
        }

        // The page: banners and sections from the popular items.
        val items = buildPopularItems()
        modelNameMap = items.associateBy({ it.type }, { it.logEvent })
        val controller = DiscoverPopularController(
            scrollBinding,
            items,
            SubscriptionViewModel.readSubscribedFlag(),
            SubscribeAction(this),
            { openFeature("func_space_designer") },
            FragmentTabAction(this, 1),
            ResourceClickHandler(this),
            DiscoverSeeAllHandler(this)
        )
        controller.bannerAdapter.items = controller.banners
        controller.bannerAdapter.binding = FeatureCardBinder(this, "banner")
        scrollBinding.pager.adapter = controller.bannerAdapter
        scrollBinding.pager.registerOnPageChangeCallback(controller.pageChangeCallback)
        controller.updateIndicators(0)
        controller.setPopularItems(R.string.discover_home_design, DiscoverCatalog.exploreCards)
        controller.videos = controller.inflateSection(
            R.string.ai_video_generator,
            emptyList(),
            R.layout.item_discover_video,
            controller.videoAdapter
        ) { ShowFunctionListAction(controller).invoke() }
        controller.videoAdapter.binding = FeatureCardBinder(this, getSectionTrackName(R.string.ai_video_generator))
        controller.setPopularItems(R.string.photo_editor, DiscoverCatalog.photoCards)
        controller.setPopularItems(R.string.discover_image_lab, DiscoverCatalog.creativeCards)
        controller.setPopularItems(R.string.discover_ai_tools, DiscoverCatalog.documentCards)
        // Section N of sectionViews was added with discoverSections[N].
        controller.sectionViews.forEachIndexed { index, section ->
            val sectionRes = discoverSections.getOrNull(index) ?: return@forEachIndexed
            (section.recyclerView.adapter as? DiscoverAdapter)?.let { adapter ->
                if (adapter !== controller.videoAdapter) adapter.binding = FeatureCardBinder(this, getSectionTrackName(sectionRes))
            }
        }
        scrollBinding.scrollView.setOnScrollChanged(DiscoverScrollListener(this))
        discoverController = controller

        // VIP state: the controller's banners and the top bar buttons follow it.
        AiChatApplication.getInstance().mainViewModel.isSubscribed.observe(viewLifecycleOwner) { subscribed ->
            DiscoverVisibilityHandler(this, 0).invoke(subscribed)
        }
        viewLifecycleOwner.lifecycleScope.launch { DiscoverInitCoroutine.run(this@DiscoverFragment) }
        viewLifecycleOwner.lifecycleScope.launch { DiscoverInitViewsCollector(this@DiscoverFragment).collect() }
        discoverViewModel.reloadData()
        scrollBinding.scrollView.post { discoverController?.setVisible(!isHidden && isResumed) }
    }

    /** Opens the add options and the shadow over the page. */
    fun showAddOptions() {
        val current = _binding ?: return
        current.addOptions.isVisible = true
        current.panelShadow.isVisible = true
    }

    /** Closes the add options and the shadow. */
    fun hideAddOptions() {
        val current = _binding ?: return
        current.addOptions.isVisible = false
        current.panelShadow.isVisible = false
    }

    /** Returns the chat entry row to its resting state after an option or a tap elsewhere. */
    fun resetChatPanel() {
        hideAddOptions()
    }

    /** resetChatPanel under the name TabSelectAction calls after the recording tap. */
    fun refreshChatEntryState() {
        resetChatPanel()
    }

    /** The file option: logs the choice and closes the options before the document picker opens. */
    fun onPickFile() {
        AnalyticsUtils.logEventWithCommonParams(bundleOf("title" to "file"), "ac_chat_add_options")
        hideAddOptions()
    }

    /** documentLauncher granted the camera permission: the capture the camera option asked for starts. */
    fun refresh() {
        launchCamera()
    }

    fun openGalleryPicker(feature: ApeFeature) {
        val context = requireContext()
        startActivity(ApeGalleryPickerActivity.createIntent(context, feature))
    }

    /**
     * "func_style_match" opens the style transfer screen; any other key must name an AidFunction,
     * and an unknown key opens nothing.
     */
    fun openFeature(key: String) {
        if (key == "func_style_match") {
            startActivity(Intent(activity, StyleTransferActivity::class.java).putExtra("key_config", JaltaRenConfig(key, "")))
            return
        }
        val function = AidFunction.fromCode(key) ?: return
        startActivity(Intent(activity, AidDesignerSettingActivity::class.java).putExtra("key_config", AidRequestConfig(function, "")))
    }

    /** openFeature under the name the furniture and garden actions call. */
    fun openFunction(key: String) = openFeature(key)

    fun openChat(model: String, supportModelChange: Boolean) {
        MMKV.j().o("key_chat_model", model)
        startActivity(
            Intent(requireContext(), com.lansalix.ai.chat.ui.activity.ChatActivity::class.java)
                .putExtra("key_support_model_change", supportModelChange)
                .putExtra("key_new_chat_to_tab", false)
        )
    }

    /**
     * Runs a tracked click under its paywall entry source. A tap sample older than 500 ms is
     * dropped so it can never match a later click.
     */
    fun trackClick(view: View, element: DiscoverElement, label: String, action: () -> Any?) {
        pendingTouchSamples.remove(view)?.takeIf { SystemClock.uptimeMillis() - it.time in 0L..500L }
        val source = when (element.id) {
            ExploreElements.modelCard.id, ExploreElements.modelSeeAll.id -> "explore_model"
            ExploreElements.banner.id -> "explore_banner"
            ExploreElements.quickInput.id, ExploreElements.inputPlus.id, ExploreElements.inputVoice.id, ExploreElements.inputMic.id -> "chat_shortcut"
            ExploreElements.sectionCard.id, ExploreElements.sectionSeeAll.id -> "explore_section"
            else -> "other"
        }
        PaywallTracker.runWithEntrySource(source) { action() }
    }

    /** A card tap from FeatureCardBinder. */
    fun handleCardClick(view: View, element: DiscoverElement, label: String, click: () -> Any?) {
        trackClick(view, element, label, click)
    }

    /** The capture of the camera option; request 101 comes back in onActivityResult. */
    fun launchCamera() {
        hideAddOptions()
        val file = requireContext().getOrCreateFile("selectTemp.jpeg", "pic")
        photoPath = file.absolutePath
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, getFileUri(file))
        runCatching { startActivityForResult(intent, 101) }
    }

    /** Called by MainActivity on each of its resumes: the VIP and promotion buttons are re-checked. */
    fun onHostResume() {
        if (_binding != null) DiscoverVisibilityHandler(this, 0).invoke(SubscriptionViewModel.readSubscribedFlag())
    }

    override fun onResume() {
        super.onResume()
        discoverController?.setVisible(!isHidden)
    }

    override fun onPause() {
        discoverController?.setVisible(false)
        pendingTouchSamples.clear()
        touchSamples.clear()
        super.onPause()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        discoverController?.setVisible(!hidden && lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED))
        if (hidden) resetChatPanel()
    }

    override fun onDestroyView() {
        discoverController?.let { controller ->
            controller.released = true
            controller.handler.removeCallbacksAndMessages(null)
            controller.binding.pager.unregisterOnPageChangeCallback(controller.pageChangeCallback)
            controller.binding.pager.adapter = null
            controller.binding.scrollView.setOnScrollChanged(null)
            for (section in controller.sectionViews) section.recyclerView.adapter = null
        }
        discoverController = null
        pendingTouchSamples.clear()
        touchSamples.clear()
        super.onDestroyView()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        val activity = activity as? MainActivity ?: return
        when (requestCode) {
            // The camera option: the upright photo goes to the chat tab.
            101 -> {
                val file = File(photoPath)
                ImageFileUtils.rotateByExif(file)
                AnalyticsUtils.logEvent(bundleOf("type" to "photos"), "ac_chat_add_suc")
                MainActivity.openChat(activity, file.absolutePath, "from_camera", null, null, 88)
            }
            // The photos option (DiscoverPickerAction): the picked image is copied to the temp
            // file the camera uses and goes to the chat tab.
            102 -> {
                val uri = data?.data ?: return
                runCatching {
                    val extension = getFileExtension(requireContext(), uri)
                    if (extension != "jpg" && extension != "jpeg" && extension != "png" && extension != "gif") {
                        ToastUtils.showToastResource(requireContext(), R.string.unsupported_image_format, 0)
                        return
                    }
                    val input = requireContext().contentResolver.openInputStream(uri) ?: return
                    val file = requireContext().getOrCreateFile("selectTemp.jpeg", "pic")
                    input.use { stream -> FileOutputStream(file).use { output -> stream.copyTo(output, 1024) } }
                    AnalyticsUtils.logEvent(bundleOf("type" to "photos"), "ac_chat_add_suc")
                    MainActivity.openChat(activity, file.absolutePath, "from_gallery", null, null, 88)
                }.onFailure {
                    ToastUtils.showToastResource(requireContext(), R.string.unsupported_image_format, 0)
                }
            }
        }
    }
}
