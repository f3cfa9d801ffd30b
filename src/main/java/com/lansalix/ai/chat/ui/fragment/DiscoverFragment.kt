/*
 * Builds the Discover tab: a chat entry bar with an attach panel, a banner pager and a stack of
 * card sections, all assembled through a DiscoverController created in onViewCreated. Taps flow
 * through setTrackedClickListener or a DiscoverAdapter's onItemClick into trackClick, which pairs
 * each click with a touch sample captured by setTouchFeedback and records it on a
 * ClickResponseTracker under a source label. onResume, onPause and onHiddenChanged start or stop
 * the controller's auto-scroll and drop stale touch samples through setVisibleState. Camera and
 * gallery results return through onActivityResult and go to MainActivity when the selected model
 * accepts images, or to RecognizeActivity otherwise. onDestroyView releases listeners, adapters
 * and the controller before the binding is dropped.
 */
package com.lansalix.ai.chat.ui.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.activity.ChatActivity
import com.lansalix.ai.chat.ui.activity.MainActivity
import com.lansalix.ai.chat.ui.activity.RecognizeActivity
import com.lansalix.ai.chat.ui.activity.SettingActivity
import com.lansalix.ai.chat.ui.billing.BillingYearPromotionActivity
import com.lansalix.ai.chat.ui.dialog.bottom.PDFUploadBottomDialog
import com.lansalix.ai.chat.ui.dialog.bottom.SelectModelBottomDialog
import com.lansalix.ai.chat.ui.dialog.bottom.SelectPhotoBottomDialog
import com.lansalix.ai.chat.ui.dialog.bottom.WebLinkBottomDialog
import com.lansalix.ai.chat.ui.dialog.bottom.YouTubeUrlBottomDialog
import com.lansalix.ai.chat.ui.image.designer.aid.AidDesignerSettingActivity
import com.lansalix.ai.chat.ui.image.designer.aid.StyleTransferActivity
import com.tencent.mmkv.MMKV
import databinding.FragmentDiscoverBinding
import design.DesignFunction
import designconfig.DesignerConfig
import designconfig.StyleTransferConfig
import app.discover.DiscoverAdapter
import app.discover.DiscoverCard
import app.discover.DiscoverCatalog
import discover.DiscoverController
import discover.DiscoverImage
import explore.ClickResponseTracker
import app.callbacks.DiscoverClickGeometry
import app.callbacks.DiscoverElement
import app.callbacks.ExploreElements
import kotlinx.coroutines.launch
import modelpicker.ModelViewModel
import chat.ModelType
import app.adapter.ChatPopularItem
import app.adapter.ChatPopularType
import settings.ChatSettings
import app.chat.support.AnalyticsUtils
import util.ClickSourceTracker
import util.FilePickerContract
import app.chat.support.ImageFileUtils
import app.chat.support.RegionSupport
import app.chat.support.ToastUtils
import util.createFile
import util.fileToUri
import app.chat.support.getFileExtension
import util.isGoogleChannel
import util.localizedName
import video.VideoLoadState
import app.chat.viewmodel.ChatViewModel
import app.chat.viewmodel.SubscriptionViewModel
import java.io.File
import java.io.FileOutputStream
import kotlin.math.abs

class DiscoverFragment : BaseFragment<FragmentDiscoverBinding>() {

    /**
     * Shared helpers that resolve which chat model to use and map section titles to tracking keys;
     * they read ChatSettings directly, so they work without a fragment instance.
     */
    companion object {
        /**
         * The order matches the order in which onViewCreated adds sections, so the child at index
         * N of discoverSections gets sectionTitles[N]; changing one order without the other
         * mislabels click tracking.
         */
        @JvmField
        val sectionTitles = listOf(
            R.string.discover_ai_models,
            R.string.discover_home_design,
            R.string.ai_video_generator,
            R.string.photo_editor,
            R.string.discover_image_lab,
            R.string.discover_ai_tools
        )

        /**
         * Maps a section title resource to the label passed to trackClick, e.g.
         * R.string.ai_video_generator gives "video"; any id not listed gives "other".
         */
        @JvmStatic
        fun getSectionKey(@StringRes titleRes: Int): String = when (titleRes) {
            R.string.discover_ai_models -> "models"
            R.string.discover_home_design -> "home_design"
            R.string.ai_video_generator -> "video"
            R.string.photo_editor -> "photo"
            R.string.discover_image_lab -> "image_lab"
            R.string.discover_ai_tools -> "ai_tools"
            else -> "other"
        }

        /**
         * Returns the stored model when its type is available; otherwise it falls back to the
         * first entry of getModelNames whose type is available, and to an empty string when none
         * is.
         */
        @JvmStatic
        fun getSelectedModel(): String {
            val selectedValue = ChatSettings.selectedModel
            val selectedType = SelectModelBottomDialog.ModelUtils.getModelType(selectedValue)
            // Example: if the stored value maps to an unavailable type and the second listed model
            // is the first available one, that second model's name is returned, not the stored
            // value.
            if (!ModelType.isAvailable(selectedType)) {
                return SelectModelBottomDialog.ModelUtils.getModelNames()
                    .firstOrNull { modelValue ->
                        ModelType.isAvailable(SelectModelBottomDialog.ModelUtils.getModelType(modelValue))
                    }
                    .orEmpty()
            }
            return selectedValue
        }

        /** The selected model when it can take an image as input, otherwise an empty string. */
        @JvmStatic
        fun getSupportedModel(): String {
            val selectedValue = ChatSettings.selectedModel
            val selectedType = SelectModelBottomDialog.ModelUtils.getModelType(selectedValue)
            return if (ModelType.supportsImageInput(selectedType)) selectedValue else ""
        }
    }

    var photoDialog: SelectPhotoBottomDialog? = null
    /**
     * Unlock and reminder dialogs open over the tab; MainActivity dismisses any of them, allowing
     * state loss, when a new intent reaches it.
     */
    var unlockDialog: androidx.fragment.app.DialogFragment? = null
    var remindAdDialog: androidx.fragment.app.DialogFragment? = null
    var remindDialog: androidx.fragment.app.DialogFragment? = null
    /**
     * Set only at the end of onViewCreated and cleared in onDestroyView; callbacks reach it with
     * safe calls because they can fire outside that span.
     */
    var discoverController: DiscoverController? = null
    var pdfUploadDialog: PDFUploadBottomDialog? = null
    @JvmField
    var webLinkDialog: WebLinkBottomDialog? = null
    /**
     * Holds the most recently shown YouTube dialog; a new tap replaces the reference with a fresh
     * dialog.
     */
    var youTubeUrlDialog: YouTubeUrlBottomDialog? = null
    /**
     * Maintained by setVisibleState; only the false-to-true transition clears pending clicks.
     */
    var visible: Boolean = false

    /**
     * Taken from the application-wide holder rather than viewModels(), so subscription state is
     * shared with the rest of the app and outlives this fragment.
     */
    val discoverViewModel: SubscriptionViewModel =
        AiChatApplication.AppHolder.getInstance().getSubscriptionViewModel()

    val chatViewModel: ChatViewModel by viewModels()

    /**
     * Written by launchCamera just before the capture intent starts and read back in
     * onActivityResult for request 101, so the two must stay paired.
     */
    var photoPath: String = ""

    val modelViewModel: ModelViewModel by viewModels()

    /**
     * The result callback ignores its result and always calls launchCamera.
     */
    val permissionLauncher =
        registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions()) { launchCamera() }

    /**
     * On return from the picker the attach panel is collapsed and the chat entry icon refreshed.
     */
    @JvmField
    val galleryLauncher =
        registerForActivityResult(FilePickerContract({ requireContext() }, {})) { refreshChatEntryState() }

    @SuppressLint("SetTextI18n")
    val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { refreshChatEntryState() }

    init {
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
    }

    /**
     * Launched with "application/pdf" from the upload-file entry; on return only the chat entry
     * state is refreshed.
     */
    @JvmField
    val documentLauncher =
        registerForActivityResult(FilePickerContract({ requireActivity() }, {})) { refreshChatEntryState() }

    /**
     * Uses elapsedRealtime as its clock; its pending clicks are cleared whenever the tab becomes
     * visible again.
     */
    val clickTracker = ClickResponseTracker(SystemClock::elapsedRealtime)

    /**
     * Model id to localized name, built from the popular items; if two items share a model id,
     * associateBy keeps the later one.
     */
    @JvmField
    var modelNameMap: Map<Int, String> = emptyMap()

    /**
     * Views that already carry the touch-sampling listener; the set makes setTouchFeedback run at
     * most once per view until the view is removed.
     */
    val attachedViews = linkedSetOf<View>()
    /**
     * Completed taps (up within touch slop of the down) waiting for trackClick to consume them;
     * keyed by the touched view.
     */
    val pendingTouchSamples = linkedMapOf<View, DiscoverTouchSample>()
    /**
     * Touches that are down but not yet lifted or cancelled; an up moves a qualifying sample from
     * here to pendingTouchSamples.
     */
    val touchSamples = linkedMapOf<View, DiscoverTouchSample>()
    /**
     * Recyclers already hooked, so attachRecycler adds the child listener and onItemClick only
     * once per recycler.
     */
    val observedRecyclers = linkedSetOf<RecyclerView>()
    /**
     * Recycled item views come and go while scrolling; attach installs touch sampling on the item
     * and its try_it button, and detach removes the listener and every sample so a rebound view
     * can register again cleanly.
     */
    val childAttachListener = object : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {
            view.setTouchFeedback()
            view.findViewById<View>(R.id.try_it)?.setTouchFeedback()
        }

        override fun onChildViewDetachedFromWindow(view: View) {
            view.setOnTouchListener(null)
            attachedViews.remove(view)
            pendingTouchSamples.remove(view)
            touchSamples.remove(view)
            view.findViewById<View>(R.id.try_it)?.let { tryIt ->
                tryIt.setOnTouchListener(null)
                attachedViews.remove(tryIt)
                pendingTouchSamples.remove(tryIt)
                touchSamples.remove(tryIt)
            }
        }
    }

    /**
     * Inflated without a parent, so the root's layout params come from the container it is later
     * attached to.
     */
    override fun inflateBinding(): FragmentDiscoverBinding = FragmentDiscoverBinding.bind(
        layoutInflater.inflate(R.layout.fragment_discover, null, false)
    )

    /**
     * Resolves the item's display name with the fragment's context, falling back to the
     * application context when the fragment is detached, and appends it to target.
     */
    fun addPopularItem(
        target: MutableList<ChatPopularItem>,
        popularItem: ChatPopularType,
        onClick: () -> Unit
    ) {
        val model = popularItem.model
        val name = localizedName(popularItem.nameKey, context ?: AiChatApplication.AppHolder.getInstance())
        target.add(ChatPopularItem(model, name, onClick))
    }

    /**
     * Becoming visible after being hidden drops pending clicks so they are not attributed later;
     * any call with false clears both touch maps so a half-finished touch cannot match a later
     * click.
     */
    fun setVisibleState(value: Boolean) {
        if (value && !visible) {
            clickTracker.pendingClicks.clear()
        }
        if (!value) {
            pendingTouchSamples.clear()
            touchSamples.clear()
        }
        visible = value
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The attach button shows the add icon when the selected model takes images and the scan
        // icon otherwise; refreshChatEntryState repeats this choice.
        if (getSupportedModel().isNotEmpty()) {
            binding.selectIv.setImageResource(R.drawable.ic_chat_add)
        } else {
            binding.selectIv.setImageResource(R.drawable.ic_chat_scan)
        }
        // Defaults to true, so the red dot shows until the settings click below stores false.
        binding.settingRedDot.isVisible =
            MMKV.defaultMMKV().decodeBool("key_is_settings_has_new_feature", true)

        // Every subscription change re-evaluates which of the VIP and promotion icons is shown.
        discoverViewModel.subscriptionState.observe(viewLifecycleOwner) {
            updatePromotionVisibility()
        }

        setTrackedClickListener(binding.ivSetting, ExploreElements.setting) {
            MMKV.defaultMMKV().encode("key_is_settings_has_new_feature", false)
            startActivity(Intent(requireContext(), SettingActivity::class.java))
        }
        binding.ivVip.setOnClickListener { openSubscription() }
        binding.ivPromotion.setOnClickListener {
            startActivity(Intent(requireContext(), BillingYearPromotionActivity::class.java))
        }

        // Shared by the text view and the edit field so both report the same chatInput element and
        // open the chat without the model selector.
        val chatEntryClickHandler: (View) -> Unit = { openChat(getSelectedModel(), false) }
        val chatInput = ExploreElements.chatInput
        setTrackedClickListener(binding.chatTv, chatInput, onClick = chatEntryClickHandler)
        setTrackedClickListener(binding.etChat, chatInput, onClick = chatEntryClickHandler)
        // Speech input opens the same chat but with the model selector flag set.
        setTrackedClickListener(binding.ivSpeechInput, ExploreElements.speechInput) {
            openChat(getSelectedModel(), true)
        }
        // Scrolling closes the attach panel and restores the bottom navigation.
        binding.scrollview.setOnScrollChanged { refreshChatEntryState() }
        // Opens the attach panel, its shadow and hides MainActivity's bottom navigation;
        // refreshChatEntryState undoes all three.
        setTrackedClickListener(binding.selectIv, ExploreElements.chatAttach) {
            binding.featurePanel.root.isVisible = true
            binding.panelShadow.isVisible = true
            (activity as? MainActivity)?.let { mainActivity ->
                mainActivity.binding.bottomNavigation.isVisible = false
            }
        }
        // The label lambda yields an empty string, so shadow taps are recorded without a label.
        setTrackedClickListener(binding.panelShadow, ExploreElements.panelShadow, { "" }) {
            refreshChatEntryState()
        }

        val featurePanel = binding.featurePanel
        // The label is evaluated at click time, so it records whichever image-capable model is
        // selected then, or an empty string.
        setTrackedClickListener(featurePanel.takePhoto, ExploreElements.takePhoto, { getSupportedModel() }) {
            // Whatever the permission result, the launcher's callback proceeds to launchCamera.
            permissionLauncher.launch(arrayOf(Manifest.permission.CAMERA))
        }
        setTrackedClickListener(featurePanel.roomDesign, ExploreElements.roomDesign) {
            startActivity(Intent(requireContext(), AidDesignerSettingActivity::class.java))
        }
        setTrackedClickListener(featurePanel.uploadFile, ExploreElements.uploadFile, { "" }) {
            documentLauncher.launch("application/pdf")
        }
        setTrackedClickListener(featurePanel.youtube, ExploreElements.youtube) {
            youTubeUrlDialog = YouTubeUrlBottomDialog().also { dialog ->
                dialog.show(childFragmentManager, null)
            }
        }

        // Insertion order here is the order handed to DiscoverController; some entries are added
        // only when a region, channel or settings check passes, so the list length varies by
        // device and configuration.
        val baseItems = buildList<ChatPopularItem> {
            if (RegionSupport.isImageRecognitionSupported(requireContext())) {
                addPopularItem(this, ChatPopularType.ImageRecognition) {
                    ChatPopularType.ImageRecognition.launch(this@DiscoverFragment)
                }
            }
            addPopularItem(this, ChatPopularType.TextToVideo) {
                ChatPopularType.TextToVideo.launch(this@DiscoverFragment)
            }
            addPopularItem(this, ChatPopularType.DorraTra) {
                ChatPopularType.DorraTra.launch(this@DiscoverFragment)
            }
            addPopularItem(this, ChatPopularType.TextToImage) {
                ChatPopularType.TextToImage.launch(this@DiscoverFragment)
            }
            addPopularItem(this, ChatPopularType.MixVideo) {
                ChatPopularType.MixVideo.launch(this@DiscoverFragment)
            }
            addPopularItem(this, ChatPopularType.MinimalVideo) {
                ChatPopularType.MinimalVideo.launch(this@DiscoverFragment)
            }
            addPopularItem(this, ChatPopularType.NanoBananaPro) {
                ChatPopularType.NanoBananaPro.launch(this@DiscoverFragment)
            }
            addPopularItem(this, ChatPopularType.SketchDraw) {
                ChatPopularType.SketchDraw.launch(this@DiscoverFragment)
            }
            addPopularItem(this, ChatPopularType.NanoBanana) {
                ChatPopularType.NanoBanana.launch(this@DiscoverFragment)
            }
            addPopularItem(this, ChatPopularType.BackgroundRemove) {
                ChatPopularType.BackgroundRemove.launch(this@DiscoverFragment)
            }
            addPopularItem(this, ChatPopularType.AiErase) {
                ChatPopularType.AiErase.launch(this@DiscoverFragment)
            }
            addPopularItem(this, ChatPopularType.EnhanceDraw) {
                ChatPopularType.EnhanceDraw.launch(this@DiscoverFragment)
            }
            addPopularItem(this, ChatPopularType.GptImage) {
                ChatPopularType.GptImage.launch(this@DiscoverFragment)
            }
            addPopularItem(this, ChatPopularType.RunningHub) {
                ChatPopularType.RunningHub.launch(this@DiscoverFragment)
            }
            addPopularItem(this, ChatPopularType.MaskImage) {
                ChatPopularType.MaskImage.launch(this@DiscoverFragment)
            }
            addPopularItem(this, ChatPopularType.NanoBananaEdit) {
                ChatPopularType.NanoBananaEdit.launch(this@DiscoverFragment)
            }
            addPopularItem(this, ChatPopularType.FusionFace) {
                ChatPopularType.FusionFace.launch(this@DiscoverFragment)
            }
            addPopularItem(this, ChatPopularType.FaceSwap) {
                ChatPopularType.FaceSwap.launch(this@DiscoverFragment)
            }
            addPopularItem(this, ChatPopularType.MaskGenerate) {
                ChatPopularType.MaskGenerate.launch(this@DiscoverFragment)
            }
            addPopularItem(this, ChatPopularType.MixImage) {
                ChatPopularType.MixImage.launch(this@DiscoverFragment)
            }
            addPopularItem(this, ChatPopularType.MinimalImage) {
                ChatPopularType.MinimalImage.launch(this@DiscoverFragment)
            }
            addPopularItem(this, ChatPopularType.LoadingDraw) {
                ChatPopularType.LoadingDraw.launch(this@DiscoverFragment)
            }
            addPopularItem(this, ChatPopularType.Inpaint) {
                ChatPopularType.Inpaint.launch(this@DiscoverFragment)
            }
            addPopularItem(this, ChatPopularType.FalVideo) {
                ChatPopularType.FalVideo.launch(this@DiscoverFragment)
            }
            addPopularItem(this, ChatPopularType.FalImage) {
                ChatPopularType.FalImage.launch(this@DiscoverFragment)
            }
            if (isGoogleChannel(requireContext())) {
                addPopularItem(this, ChatPopularType.GoogleVideo) {
                    ChatPopularType.GoogleVideo.launch(this@DiscoverFragment)
                }
            }
            addPopularItem(this, ChatPopularType.AigcVideo) {
                ChatPopularType.AigcVideo.launch(this@DiscoverFragment)
            }
            addPopularItem(this, ChatPopularType.StoryBook) {
                ChatPopularType.StoryBook.launch(this@DiscoverFragment)
            }
            if (RegionSupport.isVideoSwapSupported(context)) {
                addPopularItem(this, ChatPopularType.VideoSwap) {
                    ChatPopularType.VideoSwap.launch(this@DiscoverFragment)
                }
            }
            addPopularItem(this, ChatPopularType.CannyDraw) {
                ChatPopularType.CannyDraw.launch(this@DiscoverFragment)
            }
            if (ChatSettings.isKlingEnabled()) {
                addPopularItem(this, ChatPopularType.Kling) {
                    ChatPopularType.Kling.launch(this@DiscoverFragment)
                }
            }
            if (ChatSettings.isHailuoUltraEnabled()) {
                addPopularItem(this, ChatPopularType.HailuoUltra) {
                    ChatPopularType.HailuoUltra.launch(this@DiscoverFragment)
                }
            }
            addPopularItem(this, ChatPopularType.VideoUpscale) {
                ChatPopularType.VideoUpscale.launch(this@DiscoverFragment)
            }
            addPopularItem(this, ChatPopularType.StyleGenerate) {
                ChatPopularType.StyleGenerate.launch(this@DiscoverFragment)
            }
            if (RegionSupport.isAigcVideoProSupported()) {
                addPopularItem(this, ChatPopularType.AigcVideoPro) {
                    ChatPopularType.AigcVideoPro.launch(this@DiscoverFragment)
                }
            }
            addPopularItem(this, ChatPopularType.VideoEnhance) {
                ChatPopularType.VideoEnhance.launch(this@DiscoverFragment)
            }
            addPopularItem(this, ChatPopularType.AigcImageEdit) {
                ChatPopularType.AigcImageEdit.launch(this@DiscoverFragment)
            }
            addPopularItem(this, ChatPopularType.VocalRemove) {
                ChatPopularType.VocalRemove.launch(this@DiscoverFragment)
            }
            addPopularItem(this, ChatPopularType.StyleDraw) {
                ChatPopularType.StyleDraw.launch(this@DiscoverFragment)
            }
            addPopularItem(this, ChatPopularType.HdrUltra) {
                ChatPopularType.HdrUltra.launch(this@DiscoverFragment)
            }
            addPopularItem(this, ChatPopularType.Animate) {
                ChatPopularType.Animate.launch(this@DiscoverFragment)
            }
        }
        // Built after the list so the names reflect exactly the items that passed their checks.
        modelNameMap = baseItems.associateBy({ item -> item.model }, { item -> item.name })

        val discoverBinding = binding
        val bannerPager = discoverBinding.bannerPager
        val bannerContainer = discoverBinding.bannerContainer
        val root = discoverBinding.root
        // The subscription flag is a snapshot at creation; updatePromotionVisibility pushes later
        // changes through setSubscribed. The callbacks route controller clicks back into this
        // fragment's openChat, launchCamera, trackClick and openFeature.
        val controller = DiscoverController(
            discoverBinding,
            baseItems,
            SubscriptionViewModel.isSubscribed(),
            ::openSubscription,
            { model: String -> openChat(model, false) },
            { launchCamera() },
            { clicked: View, element: DiscoverElement, label: String, action: () -> Unit ->
                trackClick(clicked, element, label, action)
            },
            { funcKey: String -> openFeature(funcKey) }
        )
        // Pads the top bar by the status bar height and returns the insets unconsumed so other
        // views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(root) { _, insets ->
            discoverBinding.topBarBackground.updatePadding(
                top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            )
            insets
        }
        // Forces a fresh inset dispatch so the listener runs even if insets were already delivered
        // before it was set.
        ViewCompat.requestApplyInsets(root)
        // Auto-scroll pauses while a finger is on the banner and resumes when it lifts.
        bannerContainer.setOnTouchingChanged { touching -> controller.setActive(!touching) }
        // Any relayout of the banner area reselects the current page so the controller's indicator
        // stays in sync.
        bannerContainer.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            controller.selectBanner(bannerPager.currentItem)
        }
        val bannerAdapter = controller.bannerAdapter
        bannerAdapter.submitList(controller.bannerCards)
        // The list is submitted before the adapter is attached and the page callback registered,
        // then page 0 is selected explicitly so the initial state does not wait for a page change.
        bannerPager.adapter = bannerAdapter
        bannerPager.registerOnPageChangeCallback(controller.pageChangeCallback)
        controller.selectBanner(0)

        // Indexed by id so the fixed list below can look models up directly.
        val discoverModelBeans = SelectModelBottomDialog.ModelUtils.getModels("", true)
            .associateBy { model -> model.id }
        // Ids not present in the model list are dropped by mapNotNull, so fewer than five cards
        // can appear; card order follows this list.
        val homeDiscoverModels = listOf(
            "TYPE_GPT_5_6_LUNA",
            "TYPE_GEMINI_3_6_FLASH",
            "Grok3",
            "Claude-4.6-sonnet",
            "TYPE_DEEPSEEK_V4_PRO"
        ).mapNotNull { model ->
            discoverModelBeans[model]
        }
        val modelCards = homeDiscoverModels.map { model ->
            val title = controller.context.getString(model.titleRes)
            // Known model icons are swapped for their explore variants; any other model keeps its
            // own icon.
            val iconRes = when (model.iconRes) {
                R.drawable.ic_model_gpt -> R.drawable.ic_explore_openai
                R.drawable.ic_model_gemini_25 -> R.drawable.ic_explore_gemini
                R.drawable.ic_model_grok -> R.drawable.ic_explore_grok
                R.drawable.ic_model_deepseek -> R.drawable.ic_explore_deepseek
                else -> model.iconRes
            }
            // The "model:" prefix keeps these keys distinct from other card keys in the
            // controller.
            DiscoverCard(
                key = "model:" + model.id,
                title = title,
                image = DiscoverImage.Resource(iconRes),
                onClick = { openChat(model.id, false) }
            )
        }
        controller.addSection(
            R.string.discover_ai_models,
            modelCards,
            R.layout.item_discover_model,
            onSeeAll = { openChat(getSelectedModel(), true) }
        )
        // first() is valid here because addSection has just added a section; the cast assumes the
        // section sits in a LinearLayout. Zeroing its top margin removes the gap above the first
        // section.
        val firstSection = controller.sectionBindings.first().root
        val params = firstSection.layoutParams as LinearLayout.LayoutParams
        params.topMargin = 0
        firstSection.layoutParams = params

        controller.addCatalogSection(R.string.discover_home_design, DiscoverCatalog.homeDesign)
        // The video section starts with no cards and is filled from controller.videoCards as
        // updateVideos receives states; its see-all opens the video generator.
        controller.videoSection = controller.addSection(
            R.string.ai_video_generator,
            emptyList(),
            R.layout.item_discover_video,
            controller.videoCards,
            { ChatPopularType.AigcVideo.launch(this) }
        )
        // Shows the loading state until modelViewModel emits the first video state.
        controller.updateVideos(VideoLoadState.Loading)
        controller.addCatalogSection(R.string.photo_editor, DiscoverCatalog.photoEditor)
        controller.addCatalogSection(R.string.discover_image_lab, DiscoverCatalog.imageLab)
        controller.addCatalogSection(R.string.discover_ai_tools, DiscoverCatalog.aiTools)
        // Posted so auto-scroll starts after the first layout, using the hidden state at that
        // moment.
        discoverBinding.scrollview.post { controller.setActive(!isHidden) }
        discoverController = controller

        // Both collectors run in the view lifecycle scope and are cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            modelViewModel.videoState.collect { state ->
                discoverController?.updateVideos(state)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            modelViewModel.refreshEvents.collect {
                updatePromotionVisibility()
            }
        }
        // lifecycleScope launches on Main.immediate, so both collectors have already subscribed
        // when this reload starts.
        modelViewModel.reloadData()

        // ViewPager2 keeps its pages in an internal RecyclerView as child 0, which is hooked here
        // under the "banner" label.
        _binding?.let { currentBinding ->
            (currentBinding.bannerPager.getChildAt(0) as? RecyclerView)?.let { recycler ->
                attachRecycler(recycler, "banner")
            }
            // Each section child is matched to a title by index; children beyond sectionTitles are
            // skipped.
            currentBinding.discoverSections.children.forEachIndexed { index, child ->
                val sectionTitleRes = sectionTitles.getOrNull(index) ?: return@forEachIndexed
                // The see-all button only gets touch sampling here; its click reporting is wired
                // by the controller.
                child.findViewById<View>(R.id.see_all)?.setTouchFeedback()
                child.findViewById<RecyclerView>(R.id.items)?.let { recycler ->
                    attachRecycler(recycler, getSectionKey(sectionTitleRes))
                }
            }
        }
    }

    /**
     * Closes the attach panel and shadow, restores the bottom navigation and re-picks the attach
     * icon for the current model; called after every picker, camera or recognize return.
     */
    fun refreshChatEntryState() {
        binding.featurePanel.root.isVisible = false
        if (getSupportedModel().isNotEmpty()) {
            binding.selectIv.setImageResource(R.drawable.ic_chat_add)
        } else {
            binding.selectIv.setImageResource(R.drawable.ic_chat_scan)
        }
        binding.panelShadow.isVisible = false
        (activity as? MainActivity)?.let { mainActivity ->
            mainActivity.binding.bottomNavigation.isVisible = true
        }
    }

    /**
     * Defined as an extension inside the fragment so the listener can reach the sample maps and
     * the scroll view.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun View.setTouchFeedback() {
        // A second call on an already registered view returns at once, so the listener is never
        // replaced; the first call also discards any stale pending sample for the view.
        if (!attachedViews.add(this)) {
            return
        }
        pendingTouchSamples.remove(this)
        val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        setOnTouchListener { touched, event ->
            when (event.actionMasked) {
                // Records raw screen coordinates, uptime and the scroll view's offset; the offset
                // is 0 when the binding is gone.
                MotionEvent.ACTION_DOWN -> touchSamples[touched] = DiscoverTouchSample(
                    event.rawX,
                    event.rawY,
                    SystemClock.uptimeMillis(),
                    _binding?.scrollview?.scrollY ?: 0
                )

                // Example: with a 24 px slop, down at (100, 200) and up at (110, 230) moves 30 px
                // vertically, so no pending sample is stored and the click gets no geometry.
                MotionEvent.ACTION_UP -> {
                    val down = touchSamples.remove(touched)
                    if (down != null && abs(event.rawX - down.x) <= touchSlop &&
                        abs(event.rawY - down.y) <= touchSlop
                    ) {
                        // The pending sample keeps the up position and time but the scroll offset
                        // from the down.
                        pendingTouchSamples[touched] = DiscoverTouchSample(
                            event.rawX,
                            event.rawY,
                            SystemClock.uptimeMillis(),
                            down.scrollY
                        )
                    }
                }

                MotionEvent.ACTION_CANCEL -> touchSamples.remove(touched)
            }
            // Returning false leaves the event to the view's own handling, so clicks still fire
            // and the listener only observes.
            false
        }
    }

    /**
     * Installs touch sampling before the click listener; the touch listener stores the pending
     * sample on the up event, before the view performs its click, so trackClick can find it. The
     * label lambda runs at click time.
     */
    fun setTrackedClickListener(
        view: View,
        element: DiscoverElement,
        label: () -> String = { "" },
        onClick: (View) -> Unit
    ) {
        view.setTouchFeedback()
        view.setOnClickListener { clicked ->
            trackClick(clicked, element, label()) { onClick(clicked) }
        }
    }

    fun trackClick(
        view: View,
        element: DiscoverElement,
        label: String,
        action: () -> Unit
    ) {
        // Only a touch sampled within the last 500 ms is attributed to this click.
        val geometry = runCatching {
            // The sample is removed even when too old, so it can never match a later click; the
            // range also rejects a negative gap.
            val sample = pendingTouchSamples.remove(view)
                ?.takeIf { SystemClock.uptimeMillis() - it.time in 0L..500L }
            if (sample != null) {
                // Example: sample x 540 px, root left 0 px, density 3 gives 180 dp; width, height
                // and scroll offset are divided by density the same way.
                val root = _binding?.root
                if (root != null) {
                    val location = IntArray(2)
                    root.getLocationOnScreen(location)
                    val density = root.resources.displayMetrics.density
                    DiscoverClickGeometry(
                        (sample.x - location[0]) / density,
                        (sample.y - location[1]) / density,
                        root.width / density,
                        root.height / density,
                        sample.scrollY / density
                    )
                } else {
                    null
                }
            } else {
                null
            }
        }.getOrNull()
        // Chooses the source label from the element id: model cards and their try-it button, the
        // banner, the chat bar controls, section items and see-all, else "other".
        val modelIds = setOf(ExploreElements.model.id, ExploreElements.modelTryIt.id)
        val elementId = element.id
        val source = if (modelIds.contains(elementId)) {
            "explore_model"
        } else if (elementId == ExploreElements.banner.id) {
            "explore_banner"
        } else if (setOf(
                ExploreElements.chatInput.id,
                ExploreElements.chatShortcut.id,
                ExploreElements.speechInput.id,
                ExploreElements.chatAttach.id
            ).contains(elementId)
        ) {
            "chat_shortcut"
        } else if (setOf(ExploreElements.sectionItem.id, ExploreElements.sectionSeeAll.id).contains(elementId)) {
            "explore_section"
        } else {
            "other"
        }
        // The action runs inside ClickSourceTracker.run with that source; if it throws, the click
        // is recorded with a fixed label in place of the given one and the error is rethrown,
        // otherwise it is recorded with the given label after the action finishes.
        try {
            ClickSourceTracker.run(source, action)
        } catch (e: Throwable) {
            clickTracker.record(element, "\u65e0\u54cd\u5e94", geometry)
            throw e
        }
        clickTracker.record(element, label, geometry)
    }

    /**
     * Recyclers whose adapter is not a DiscoverAdapter are left untouched.
     */
    fun attachRecycler(recycler: RecyclerView, sectionKey: String) {
        val adapter = recycler.adapter as? DiscoverAdapter ?: return
        if (observedRecyclers.add(recycler)) {
            recycler.addOnChildAttachStateChangeListener(childAttachListener)
            // Item clicks from this recycler are reported with the section key as their label.
            adapter.onItemClick = { itemView, element, action ->
                trackClick(itemView, element, sectionKey, action)
            }
        }
        // Children already on screen never trigger the attach callback, so they get touch sampling
        // here; repeat calls are harmless because setTouchFeedback skips registered views.
        for (item in recycler.children) {
            item.setTouchFeedback()
            item.findViewById<View>(R.id.try_it)?.setTouchFeedback()
        }
    }

    /**
     * Three outcomes: subscribed hides both icons; not subscribed with an active promotion timer
     * shows the promotion icon; otherwise the VIP icon shows. The subscribed flag is also pushed
     * to the controller.
     */
    /**
     * Called by MainActivity on each of its resumes, whether or not Discover is the current tab:
     * the promotion timer may have run out while the app was away, so the VIP and promotion icons
     * are re-evaluated while the view exists.
     */
    fun onHostResume() {
        if (view != null) updatePromotionVisibility()
    }

    fun updatePromotionVisibility() {
        val limitedTimeStartTime = BillingYearPromotionActivity.PromotionTimer.isActive()
        val hasPurchase = discoverViewModel.isSubscribed()
        discoverController?.setSubscribed(hasPurchase)
        binding.ivVip.isVisible = !limitedTimeStartTime && !hasPurchase
        binding.ivPromotion.isVisible = limitedTimeStartTime && !hasPurchase
    }

    private fun openSubscription() {
        startActivity(Intent(requireContext(), BillingYearPromotionActivity::class.java))
    }

    /**
     * "func_style_match" opens the style transfer screen; any other key is resolved through
     * DesignFunction.fromKey, and an unknown key does nothing.
     */
    fun openFeature(value: String) {
        if (value == "func_style_match") {
            val config = StyleTransferConfig(value, "")
            val intent = Intent(activity, StyleTransferActivity::class.java)
                .putExtra("key_config", config)
            requireActivity().startActivity(intent)
            return
        }
        val function = DesignFunction.fromKey(value) ?: return
        val intent = Intent(activity, AidDesignerSettingActivity::class.java)
            .putExtra("key_config", DesignerConfig(function, ""))
        startActivity(intent)
    }

    /**
     * A hidden fragment can still be resumed, so auto-scroll and visibility follow isHidden rather
     * than being forced on.
     */
    override fun onResume() {
        super.onResume()
        discoverController?.setActive(!isHidden)
        setVisibleState(!isHidden)
    }

    /**
     * Stopped before super.onPause so no scroll step or sample survives into the paused state.
     */
    override fun onPause() {
        setVisibleState(false)
        discoverController?.setActive(false)
        super.onPause()
    }

    /**
     * Showing the fragment while it is not resumed keeps auto-scroll off; onResume turns it on
     * later.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        val canAutoScroll =
            !hidden && lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        discoverController?.setActive(canAutoScroll)
        setVisibleState(canAutoScroll)
    }

    /**
     * Tears down in order: touch state and recycler hooks first, then the controller's posted
     * work, listeners, dialog, animations and adapters, and finally the binding after super.
     */
    override fun onDestroyView() {
        setVisibleState(false)
        // Adapter callbacks and child listeners are removed before the sets are cleared, since the
        // sets are the only record of what was hooked.
        for (recycler in observedRecyclers) {
            (recycler.adapter as? DiscoverAdapter)?.onItemClick = null
            recycler.removeOnChildAttachStateChangeListener(childAttachListener)
        }
        for (view in attachedViews) {
            view.setOnTouchListener(null)
        }
        observedRecyclers.clear()
        attachedViews.clear()
        pendingTouchSamples.clear()
        touchSamples.clear()
        modelNameMap = emptyMap()
        discoverController?.let { controller ->
            val sections = controller.sectionBindings
            // The destroyed flag and the removal of all handler messages stop any queued
            // auto-scroll step from touching released views.
            controller.destroyed = true
            controller.handler.removeCallbacksAndMessages(null)
            val controllerBinding = controller.binding
            val pager = controllerBinding.bannerPager
            ViewCompat.setOnApplyWindowInsetsListener(controllerBinding.root, null)
            controllerBinding.bannerContainer.setOnTouchingChanged(null)
            controller.dialog?.dismiss()
            controller.dialog = null
            controllerBinding.tvTitle.animate().cancel()
            controllerBinding.topBarBackground.animate().cancel()
            pager.unregisterOnPageChangeCallback(controller.pageChangeCallback)
            // Dropping the pager and section adapters releases their references to the destroyed
            // views.
            pager.adapter = null
            for (section in sections) {
                section.items.adapter = null
            }
            sections.clear()
        }
        discoverController = null
        super.onDestroyView()
        // Cleared after super.onDestroyView so the teardown above can still read the binding.
        _binding = null
    }

    /**
     * Closes the attach panel, prepares a temp file and saves its path in photoPath before
     * starting the capture; request code 101 is the one onActivityResult handles for camera
     * results.
     */
    fun launchCamera() {
        refreshChatEntryState()
        val context = requireContext()
        val photoFile = createFile(context, "selectTemp.jpeg", "pic")
        val photoUri: Uri = fileToUri(photoFile)
        photoPath = photoFile.absolutePath
        val intent = Intent("android.media.action.IMAGE_CAPTURE")
        intent.putExtra("output", photoUri)
        // runCatching swallows a failure to start the intent, for example when no camera app can
        // handle it.
        runCatching { startActivityForResult(intent, 101) }
    }

    /**
     * The supportModelChange argument sets only whether the chat screen shows its model selector.
     */
    fun openChat(model: String, supportModelChange: Boolean) {
        startActivity(
            Intent(requireContext(), ChatActivity::class.java)
                .putExtra("key_chat_model", model)
                .putExtra("key_support_model_change", true)
                .putExtra("key_new_chat_to_tab", false)
                .putExtra("key_show_model_selector", supportModelChange)
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // -1 is Activity.RESULT_OK; cancelled or failed results are ignored.
        if (resultCode != -1) {
            return
        }
        when (requestCode) {
            101 -> {
                // The captured file is normalized before it is handed to any screen.
                ImageFileUtils.normalize(File(photoPath))
                // Skipped when the fragment has detached while the camera was open.
                if (context != null) {
                    val model = getSupportedModel()
                    if (model.isNotEmpty()) {
                        AnalyticsUtils.logEvent(Bundle().apply { putString("type", "photos") }, "ac_chat_add_suc")
                        // The chosen model is stored under key_chat_model before MainActivity
                        // receives the photo path.
                        MMKV.defaultMMKV().encode("key_chat_model", model)
                        (activity as? MainActivity)?.startFromDiscoverCamera(
                            path = photoPath,
                            trackType = "from_camera"
                        )
                    } else {
                        // With no image-capable model, the photo goes to RecognizeActivity through
                        // cameraLauncher, whose return resets the chat entry bar.
                        cameraLauncher.launch(
                            Intent(requireContext(), RecognizeActivity::class.java)
                                .putExtra("key_path", photoPath)
                        )
                    }
                }
            }

            102 -> {
                // Request 102 carries the picked image Uri in data; a missing Uri ends handling.
                val uri = data?.data ?: return
                runCatching {
                    val fileType = getFileExtension(context, uri)
                    // Only the four listed extensions pass; any other shows a toast and returns.
                    if (fileType != "jpg" && fileType != "jpeg" && fileType != "png" && fileType != "gif") {
                        ToastUtils.show(requireContext(), R.string.unsupported_image_format, 0)
                        return
                    }
                    // A null stream or missing context ends handling without creating the temp
                    // file.
                    val inputStream = context?.contentResolver?.openInputStream(uri) ?: return
                    // The picked image is copied into the same temp name and folder the camera
                    // path uses, and that copy is what gets passed on.
                    val photoFile = createFile(requireContext(), "selectTemp.jpeg", "pic")
                    try {
                        inputStream.use { input ->
                            FileOutputStream(photoFile).use { output ->
                                input.copyTo(output, 1024)
                            }
                        }
                    } catch (e: Exception) {
                        // A failed copy hands nothing on.
                        return
                    }
                    val model = getSupportedModel()
                    if (model.isNotEmpty()) {
                        AnalyticsUtils.logEvent("ac_chat_add_suc", "type", "photos")
                        MMKV.defaultMMKV().encode("key_chat_model", model)
                        (activity as? MainActivity)?.startFromDiscoverCamera(
                            path = photoFile.absolutePath,
                            trackType = "from_gallery"
                        )
                        // runCatching is inline, so this return leaves onActivityResult itself and
                        // skips the RecognizeActivity launch below.
                        return
                    }
                    cameraLauncher.launch(
                        Intent(requireContext(), RecognizeActivity::class.java)
                            .putExtra("key_path", photoFile.absolutePath)
                    )
                }
            }
        }
    }

    /**
     * One touch observation: raw screen position in pixels, uptimeMillis timestamp and the scroll
     * view's offset at the moment of the down.
     */
    data class DiscoverTouchSample(
        val x: Float,
        val y: Float,
        val time: Long,
        val scrollY: Int
    )
}
