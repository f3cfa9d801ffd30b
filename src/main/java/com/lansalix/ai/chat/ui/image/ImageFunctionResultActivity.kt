/*
 * Shows one generated image result that belongs to a saved chat message, and lets the user rate
 * it, report it, save it, share it or start a new one. The launcher's start method chooses the
 * screen: Aid functions go to AidResultActivity, and every other function opens this activity with
 * an image path, a function key and a message id. initViews checks these extras, then loads the
 * message on the IO dispatcher. It picks out the chat item whose response image matches the path
 * and resolves a style title. Back on the main thread it fills in the rating icons. Rating changes
 * are written back through updateChatItem, and vote analytics go through sendVote, which uses the
 * liked and disliked flags to log each kind of vote only once per activity instance.
 */
package com.lansalix.ai.chat.ui.image

import app.design.AidFunction
import aidresult.InvalidResultReason
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.ViewCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import chat.ChatItem
import chat.ModelType
import app.start.ActivityClickListener
import app.start.MultiActionClickListener
import app.start.ResultActionListener
import com.alvatra.keyboard.Util.ScreenUtils
import com.airbnb.lottie.LottieAnimationView
import com.applovin.impl.l8_2
import com.google.android.material.card.MaterialCardView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.local.ChatDatabase
import com.lansalix.ai.chat.local.entity.ChatMessageEntity
import com.lansalix.ai.chat.local.entity.GenerateResultChatMessageEntity
import com.lansalix.ai.chat.ui.activity.BaseActivity
import com.lansalix.ai.chat.ui.activity.FeedbackActivity
import com.lansalix.ai.chat.ui.ape.filter.ApeFilterActivity
import com.lansalix.ai.chat.ui.dialog.remind.FeedbackDialog
import com.lansalix.ai.chat.ui.image.result.AidResultActivity
import com.safedk.android.utils.Logger
import com.tencent.mmkv.MMKV
import config.ConfigLoader
import databinding.ActivityImageEnhancerResultBinding
import display.DisplayUtils
import app.theme.isPersonalizedDesign as isT2iParentEntity
import app.filter.FilterBean as FilterCategory
import app.filter.FilterSubBean as FilterItem
import app.filter.FilterCacheBean as FilterListResponse
import app.hairstyle.ui.HairstyleServerData
import app.callbacks.ClickHandler
import app.callbacks.ExploreTabsOrImageResultMapper
import app.image.ActivityRunnable
import app.image.FunctionTitles
import app.image.ResultCallback as ImageResultCallback
import app.image.InsetsPaddingListener as InsetsListener
import app.image.ReportResultListener as ReportResultCallback
import app.image.ClickHandler as RetryClickListener
import app.image.ClickActionListener as SaveClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.logo.style.StyleListLogoResponse
import delegate.HistoryGallerySelectPhotoDelegate as ResultLifecycleObserver
import aid.resultchat.ChatRepository as GenerateResultRepository
import app.chat.support.AnalyticsUtils as Analytics
import app.chat.support.GsonUtils as ChatItemConverter
import app.chat.support.DeviceInfo
import utils.FeedbackReporter
import utils.ReportInfoBuilder
import utils.ResUtils
import app.chat.support.ThrottledClickListener
import app.chat.support.ToastUtils
import app.chat.support.ViewUtils
import app.chat.viewmodel.ChatViewModel

class ImageFunctionResultActivity : BaseActivity<ActivityImageEnhancerResultBinding>() {
    /**
     * Set after the first like vote is logged, so sendVote drops any later like events from this
     * screen; disliked does the same for dislikes.
     */
    private var liked = false
    private var disliked = false
    private var lifecycleObserver: ResultLifecycleObserver? = null
    /**
     * Database id of the chat message that holds the result. A value of 0 means the extra was
     * missing, and initViews then finishes.
     */
    internal var dbMessageId: Long = 0L
    private lateinit var chatMessageEntity: ChatMessageEntity
    /**
     * Every item parsed from the message content. The whole list is serialized back when one
     * item's rating changes, so the other items are preserved.
     */
    internal lateinit var chatItemList: List<ChatItem>
    /**
     * Assigned on the IO coroutine after the message loads, which is why the click handlers check
     * isInitialized before using it.
     */
    internal lateinit var curChatItem: ChatItem
    /**
     * Name of the filter category that holds the result's style; only the filter-list branch sets
     * it. Analytics send "0" while it is null.
     */
    @JvmField
    var category: String? = null
    /**
     * Display name of the style used for the result, filled in by the model-type branches in
     * initViews and sent as res_title in analytics.
     */
    @JvmField
    var resultTitle: String? = null
    @JvmField
    internal var imagePath: String? = null
    @JvmField
    var isLoading = false

    val viewModel: ChatViewModel by viewModels()

    /** The function key, under the name the "new" button's handler reads it by. */
    val functionType: String
        get() = func

    /** The analytics title and the result's style title, as the "new" button's handler logs them. */
    val functionTitle: String
        get() = title
    val resTitle: String?
        get() = resultTitle

    /**
     * The photo picker of the photo editor functions that the "new" button opens; the lifecycle
     * observer that initViews registers.
     */
    val apeSelectPhotoDialogDelegate: ResultLifecycleObserver
        get() = checkNotNull(lifecycleObserver)

    @JvmField
    val showBackButton: Boolean = true

    init {
        // Registered at construction, because activity result launchers must be registered before
        // the activity reaches STARTED.
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ImageResultCallback(this, 0))
    }

    /**
     * Opens FeedbackActivity from the report button; its result is handled by
     * ReportResultCallback.
     */
    private val feedbackLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ReportResultCallback(this))

    /**
     * Analytics title taken from FunctionTitles for the current func; it stays empty until
     * initViews sets it.
     */
    @JvmField
    var title: String = ""
    /**
     * Function key read from the intent. It decides the header text and the analytics title, and
     * it is used when building feedback reports.
     */
    @JvmField
    var func: String = "func_image_enhance"

    override fun createBinding(): ActivityImageEnhancerResultBinding {
        val view =
            layoutInflater.inflate(R.layout.activity_image_enhancer_result, null, false)
        // Children are looked up in order; the id of the first missing one is reported.
        var id = R.id.back_iv
        // Each lookup exits this block on the first missing view, leaving id on that view so the
        // error names it. Views that are looked up but not passed to the binding must still be
        // present in the layout.
        run bind@{
            val backIv = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind
            id = R.id.cardResult
            ViewBindings.findChildViewById<MaterialCardView>(view, id) ?: return@bind
            id = R.id.divider
            val divider = ViewBindings.findChildViewById<View>(view, id) ?: return@bind
            id = R.id.featureLayout
            val featureLayout = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@bind
            id = R.id.ivBad
            val ivBad = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind
            id = R.id.ivGlideFailure
            val ivGlideFailure = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind
            id = R.id.ivGood
            val ivGood = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind
            id = R.id.ivNew
            val ivNew = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind
            id = R.id.ivReport
            val ivReport = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind
            id = R.id.ivResult
            val ivResult = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind
            id = R.id.ivRight
            val ivRight = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind
            id = R.id.ivSave
            val ivSave = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind
            id = R.id.ivShare
            val ivShare = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind
            id = R.id.lavLoading
            val lavLoading = ViewBindings.findChildViewById<LottieAnimationView>(view, id) ?: return@bind
            id = R.id.layoutFuture
            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@bind
            id = R.id.layoutNew
            ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@bind
            id = R.id.layoutSave
            ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@bind
            id = R.id.layoutShare
            ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@bind
            id = R.id.lineNew
            ViewBindings.findChildViewById<Guideline>(view, id) ?: return@bind
            id = R.id.lineSave
            ViewBindings.findChildViewById<Guideline>(view, id) ?: return@bind
            id = R.id.lineShare
            ViewBindings.findChildViewById<Guideline>(view, id) ?: return@bind
            id = R.id.loadingCover
            val loadingCover = ViewBindings.findChildViewById<View>(view, id) ?: return@bind
            id = R.id.loadingLayout
            val loadingLayout = ViewBindings.findChildViewById<FrameLayout>(view, id) ?: return@bind
            id = R.id.resultLayout
            val resultLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@bind
            id = R.id.right
            val right = ViewBindings.findChildViewById<View>(view, id) ?: return@bind
            id = R.id.title_tv
            val titleTv = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = R.id.tvNew
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            // The root is cast to ConstraintLayout, so the layout's top element must be one.
            return ActivityImageEnhancerResultBinding(
                view as ConstraintLayout,
                backIv,
                divider,
                featureLayout,
                ivBad,
                ivGlideFailure,
                ivGood,
                ivNew,
                ivReport,
                ivResult,
                ivRight,
                ivSave,
                ivShare,
                lavLoading,
                loadingCover,
                loadingLayout,
                resultLayout,
                right,
                titleTv
            )
        }
        // Reached only when a required child view was not found; the id here is the last one
        // tried.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * Returns false until the message entity has loaded, so early callers take the ordinary chat
     * path.
     */
    fun isPersonalizedDesign(): Boolean {
        return ::chatMessageEntity.isInitialized && chatMessageEntity.modelType == ModelType.TYPE_PERSONALIZED_DESIGN
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initViews() {
        // The image path identifies which chat item in the message this screen shows.
        imagePath = intent.getStringExtra("key_image_path")
        func = intent?.getStringExtra("key_func") ?: "func_image_enhance"
        dbMessageId = intent.getLongExtra("key_msg_id", 0L)
        // Aid functions have their own result screen, so arriving here with one is recorded as a
        // non-fatal error and the activity closes.
        if (AidFunction.fromCode(func) != null) {
            FirebaseCrashlytics.getInstance()
                .recordException(IllegalStateException("ImageFunctionResultActivity received Aid func: $func, dbMessageId=$dbMessageId"))
            finish()
            return
        }
        // Without an image path or a message id there is nothing to look up, so the screen closes.
        if (imagePath.isNullOrEmpty() || dbMessageId == 0L) {
            finish()
            return
        }
        val screenWidth = DisplayUtils.getScreenWidth(this)
        val screenHeight = DisplayUtils.getScreenHeight(this)
        // The listener receives the screen size so it can adapt the layout to the window insets.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, InsetsListener(this, screenHeight, screenWidth))
        val observer = ResultLifecycleObserver(this, null)
        lifecycleObserver = observer
        lifecycle.addObserver(observer)
        // Database reads and writes run on the IO dispatcher; views are touched only inside the
        // later withContext(Main) block.
        lifecycleScope.launch(Dispatchers.IO) {
            // A message that no longer exists closes the screen before any chat item fields are
            // assigned.
            val chatMessageEntity = ChatDatabase.getInstance(AiChatApplication.getInstance()).chatMessageDao()
                .getMessageById(dbMessageId) ?: run {
                this@ImageFunctionResultActivity.finish()
                return@launch
            }
            this@ImageFunctionResultActivity.chatMessageEntity = chatMessageEntity
            // The list is kept so that rating changes can serialize all items back into the same
            // message.
            chatItemList = ChatItemConverter.mergeChatItemList(chatMessageEntity.content)
            // The last item whose response image path equals the extra wins, so if the same image
            // appears twice, the newest entry is the one rated.
            curChatItem = chatItemList.lastOrNull { item -> item.response?.imagePath == imagePath }
                ?: run {
                    finish()
                    return@launch
                }
            // Viewing a result marks its generation status as "1" and saves the message, but only
            // for non-personalized messages and only if the status is not already "1", which
            // avoids a write on every visit.
            if (!isPersonalizedDesign() && curChatItem.response?.resolvedGenerateStatus() != "1") {
                curChatItem.response?.updateGenerateStatus(1)
                chatMessageEntity.content = Gson().toJson(chatItemList)
                ChatMessageEntity.update(chatMessageEntity)
            }
            // Resolve the display name of the style used for this result.
            curChatItem.response?.styleId?.let { id ->
                when (curChatItem.modelType) {
                    // Filter styles are pairs: the first number is matched against the style id,
                    // and the second is a string resource for the name.
                    ModelType.TYPE_AI_FILTER -> {
                        // If no pair matches, resultTitle becomes null.
                        resultTitle = ApeFilterActivity.getFilterStyles()
                            .firstOrNull { (it.first as Number).toInt() == id }?.let {
                                ResUtils.getString(
                                    (it.second as Number).toInt(), this@ImageFunctionResultActivity
                                )
                            }
                    }

                    // Uses the image styles already held by the app view model; if they are not
                    // loaded yet, the title stays null.
                    ModelType.TYPE_AIG -> {
                        resultTitle = AiChatApplication.getInstance().getAppViewModel().imageStyles.value
                            ?.firstOrNull { style -> curChatItem.response?.getStyleId() == style.getId() }
                            ?.getStyle()
                    }

                    // Looks in the main style list first and falls back to the extra styles; if
                    // neither matches, the title is null.
                    ModelType.TYPE_HAIR -> {
                        resultTitle = ConfigLoader.load(
                            HairstyleServerData::class.java,
                            "config/hair_style.json",
                            "pref_hair_style_cache_json"
                        )?.let { data ->
                            data.styles.firstOrNull { it.id == id }?.name
                                ?: data.extraStyles.firstOrNull { it.id == id }?.name
                        }
                    }

                    // The filter list is read from a cached MMKV string. An empty or missing cache
                    // leaves both resultTitle and category unset.
                    ModelType.TYPE_FILTER_LIST -> {
                        // The key is the filter-list endpoint string; an empty default means
                        // nothing is cached.
                        val cacheString = MMKV.defaultMMKV()
                            .decodeString("https://ava.coolsummerdev.com/api/v2/getFilterList", "")
                        if (cacheString != null && cacheString.isNotEmpty()) {
                            // The cached response is parsed twice: first as FilterListResponse,
                            // then its data field is converted again into a typed category list.
                            val categories: List<FilterCategory> =
                                Gson().fromJson(
                                    Gson().fromJson(
                                        cacheString,
                                        FilterListResponse::class.java
                                    ).data, object : TypeToken<List<FilterCategory>>() {}.type
                                )
                            var filterItem: FilterItem? = null
                            // Filter ids are strings, so the numeric style id is compared as text:
                            // style id 12 matches filter id "12". The first category with a match
                            // supplies both the category name and the title.
                            for (category in categories) {
                                filterItem =
                                    category.filters.firstOrNull { it.id == id.toString() }
                                if (filterItem != null) {
                                    this@ImageFunctionResultActivity.category = category.name
                                    break
                                }
                            }

                            resultTitle = filterItem?.name
                        }
                    }

                    // The title is set only when the config loads and contains a style with the
                    // same id.
                    ModelType.TYPE_LOGO -> {
                        val logoResponse =
                            ConfigLoader.load(
                                StyleListLogoResponse::class.java,
                                "logo_maker_style",
                                "logo_maker_style"
                            )
                        if (logoResponse != null) {
                            val logoStyle =
                                logoResponse.styles.firstOrNull { it.id == id }
                            if (logoStyle != null) {
                                resultTitle = logoStyle.name
                            }
                        }
                    }

                    else -> {

                    }
                }
            }
            // Back on the main thread, the icons reflect the stored rating, which is tri-state. A
            // null rating shows both icons unselected.
            withContext(Dispatchers.Main) {
                if (isPersonalizedDesign()) {
                    binding.titleTv.setText(R.string.personalized_design)
                }
                val isLiked = curChatItem.isLiked
                binding.ivBad.setImageResource(if (isLiked == false) R.drawable.ic_result_bad else R.drawable.ic_result_bad_n)
                binding.ivGood.setImageResource(if (isLiked == true) R.drawable.ic_result_good else R.drawable.ic_result_good_n)
                binding.ivReport.setImageResource(
                    if (curChatItem.isReported) R.drawable.ic_result_report else R.drawable.ic_result_report_n
                )
                // By this point the extras check has already rejected a null or empty path.
                checkNotNull(imagePath)
                // The loading state is reset before the queued runnable runs.
                showLoadingState()
                // Queued on ivResult's message queue, so it runs after the views updated above.
                binding.ivResult.post(
                    ActivityRunnable(
                        this@ImageFunctionResultActivity,
                        0
                    )
                )
            }
        }
        // The header text depends only on func and is set right away, before the message loads.
        // Unknown keys use the image generator title. A personalized-design message later
        // overrides this on the main thread.
        binding.titleTv.setText(
            getString(
                when (func) {
                    "func_aag" -> R.string.ai_image_generator
                    "func_ape_remove_object" -> R.string.photo_editor
                    "func_ai_filter" -> R.string.ai_filter
                    "func_ape_hair_style" -> R.string.photo_editor
                    "func_ape_filter" -> R.string.photo_editor
                    "func_logo_maker" -> R.string.ai_logo_maker
                    "func_nano_banana" -> R.string.nano_banana_image_creator
                    "func_ape_fix_old_photo" -> R.string.photo_editor
                    "func_image_enhance" -> R.string.photo_editor
                    else -> R.string.ai_image_generator
                }
            )
        )
        binding.backIv.setOnClickListener(
            MultiActionClickListener(
                this,
                1
            )
        )
        binding.ivResult.setOnClickListener(
            ActivityClickListener(
                this,
                1
            )
        )
        // Computed from func and used as the title field in vote and report analytics.
        title = FunctionTitles.getTitle(func)
        // Tapping dislike while the item is already disliked clears the rating to null. Otherwise
        // it sets dislike, reports it, opens the feedback dialog and logs a vote.
        binding.ivBad.setOnClickListener(object : ThrottledClickListener(1000L) {
            override fun onThrottledClick(view: View?) {
                // Taps made before the message finishes loading are ignored.
                if (!this@ImageFunctionResultActivity::curChatItem.isInitialized) return
                if (curChatItem.isLiked == false) {
                    curChatItem.isLiked = null
                    binding.ivGood.setImageResource(R.drawable.ic_result_good_n)
                    binding.ivBad.setImageResource(R.drawable.ic_result_bad_n)
                } else {
                    // Any existing like is replaced, so the good icon is reset to unselected.
                    curChatItem.isLiked = false
                    FeedbackReporter.report(ReportInfoBuilder.build(curChatItem, func), "dislike", "image")
                    binding.ivGood.setImageResource(R.drawable.ic_result_good_n)
                    binding.ivBad.setImageResource(R.drawable.ic_result_bad)
                    val feedbackDialog = FeedbackDialog()
                    val bundle = Bundle()
                    bundle.putString("key_other_infor", "")
                    feedbackDialog.arguments = bundle
                    feedbackDialog.show(supportFragmentManager, "")
                    sendVote(this@ImageFunctionResultActivity, false)
                    disliked = true
                }
                // Every change, including a clear, is persisted through updateChatItem.
                updateChatItem(chatItemList)
            }
        })
        // Mirrors the dislike handler: tapping like again clears the rating, while tapping from
        // null or dislike sets like, reports it and logs a vote, without a dialog.
        binding.ivGood.setOnClickListener(object : ThrottledClickListener(1000L) {
            override fun onThrottledClick(view: View?) {
                if (!this@ImageFunctionResultActivity::curChatItem.isInitialized) return
                if (curChatItem.isLiked == true) {
                    curChatItem.isLiked = null
                    binding.ivGood.setImageResource(R.drawable.ic_result_good_n)
                    binding.ivBad.setImageResource(R.drawable.ic_result_bad_n)
                } else {
                    curChatItem.isLiked = true
                    FeedbackReporter.report(ReportInfoBuilder.build(curChatItem, func), "like", "image")
                    binding.ivGood.setImageResource(R.drawable.ic_result_good)
                    binding.ivBad.setImageResource(R.drawable.ic_result_bad_n)
                    sendVote(this@ImageFunctionResultActivity, true)
                    liked = true
                }
                updateChatItem(chatItemList)
            }
        })
        // Reporting is allowed once per item; the isReported flag blocks repeats with a toast.
        binding.ivReport.setOnClickListener(
            object : ThrottledClickListener(1000L) {
                override fun onThrottledClick(view: View?) {
                    val context = selfActivity
                    if (!this@ImageFunctionResultActivity::curChatItem.isInitialized) return
                    if (curChatItem.isReported) {
                        ToastUtils.show(context, R.string.already_report_toast, 0)
                        return
                    }
                    val bundle = Bundle()
                    bundle.putString("qus_type", "image2image")
                    bundle.putString("uid", DeviceInfo.getUid())
                    bundle.putString("conversation_id", "default")
                    bundle.putString("msg_id", "default")
                    bundle.putString("title", title)
                    // Missing category or title values are sent as "0", the same as in sendVote.
                    bundle.putString("category", category ?: "0")
                    bundle.putString("res_title", resultTitle ?: "0")
                    Analytics.logEvent(bundle, "ac_chatai_msg_report")
                    // Uses the response's own message id, or an empty string if there is none,
                    // rather than dbMessageId.
                    val dbMsgId = curChatItem.response?.msgId ?: ""
                    feedbackLauncher.launch(
                        Intent(context, FeedbackActivity::class.java).putExtra("key_other_infor", "").putExtra("kye_is_report", true)
                            .putExtra("key_msg_id", dbMsgId)
                    )
                }
            })
        binding.ivRight.setOnClickListener(l8_2(this, 2))
        binding.ivShare.setOnClickListener(
            ResultActionListener(
                this,
                1
            )
        )
        binding.ivSave.setOnClickListener(
            SaveClickListener(
                this,
                0
            )
        )
        binding.ivNew.setOnClickListener(ClickHandler(this,
            1
        ))
        binding.ivGlideFailure.setOnClickListener(
            RetryClickListener(
                this,
                0
            )
        )
        // Puts the screen into loading state straight away, so new, share and save stay disabled
        // until loading completes.
        showLoadingState()
    }

    /**
     * Shows the loading animation, hides the failure button and the feature row, and dims the new,
     * share and save buttons to 20% alpha while disabling them.
     */
    fun showLoadingState() {
        isLoading = false
        binding.loadingLayout.isVisible = true
        binding.lavLoading.isVisible = true
        binding.lavLoading.playAnimation()
        binding.ivGlideFailure.isGone = true
        ViewUtils.setEnabledWithAlpha(
            binding.ivNew, false, 0.20f
        )
        ViewUtils.setEnabledWithAlpha(
            binding.ivShare, false, 0.20f
        )
        ViewUtils.setEnabledWithAlpha(
            binding.ivSave, false, 0.20f
        )
        binding.featureLayout.isGone = true
    }

    /**
     * Persists rating changes. Ordinary messages store the whole item list as JSON;
     * personalized-design messages sync their linked generate result instead. A null or empty list
     * is ignored.
     */
    fun updateChatItem(chatItems: List<ChatItem>?) {
        if (chatItems.isNullOrEmpty()) {
            return
        }
        // Callers reach this only after curChatItem is set, which happens after chatMessageEntity
        // is assigned.
        lifecycleScope.launch(Dispatchers.IO) {
            if (!isPersonalizedDesign()) {
                chatMessageEntity.content = ChatItemConverter.toJson(
                    chatItems
                )
                ChatMessageEntity.update(
                    chatMessageEntity
                )
                return@launch
            }
            // For personalized design, the result row is found by message id under the
            // space-designer function key.
            val repository = GenerateResultRepository(ChatDatabase.getInstance(activity))
            // Only a parent text-to-image entity is synced; any other row, or none, ends the
            // coroutine without a write.
            val entity = (repository.dao.getByMessageId(
                dbMessageId, "func_space_designer"
            ) as GenerateResultChatMessageEntity?)
                ?.takeIf { it.isT2iParentEntity }
                ?: return@launch
            repository.syncResult(
                entity.resultId,
                ExploreTabsOrImageResultMapper(this@ImageFunctionResultActivity, 1)
            )
        }
    }

    companion object {
        /** Read by the decompiled callbacks of this screen before they act. */
        const val REVISION = 0

        /**
         * Logs a like or unlike event with the same context fields as the report event. It must be
         * called before the matching liked or disliked flag is set, because once that flag is
         * true, later calls for that vote type return without logging.
         */
        @JvmStatic
        fun sendVote(
            activity: ImageFunctionResultActivity,
            isLike: Boolean
        ) {
            // Example: the first like logs, and the handler then sets liked to true; clearing and
            // liking again returns here.
            if (isLike && activity.liked || !isLike && activity.disliked) {
                return
            }
            Analytics.logEvent(Bundle().apply {
                putString(
                    "type",
                    if (isLike) "like" else "unlike"
                )
                putString("uid",
                    DeviceInfo.getUid())
                putString("conversation_id", "default")
                putString("msg_id", "default")
                putString("title", activity.title)
                putString("category", activity.category ?: "0")
                putString("res_title", activity.resultTitle ?: "0")
            }, "ac_chatai_msg_vote")
        }
    }

    /**
     * Entry point that routes a result to the right screen.
     */
    class ImageResultLauncher {
        companion object {
            @JvmStatic
            fun start(
                context: Context,
                imagePath: String,
                func: String,
                imageAssetId: Long
            ) {
                // Aid functions go to AidResultActivity, where the asset id becomes the history
                // id. A non-positive id or a blank path means nothing is opened.
                if (AidFunction.fromCode(func) != null) {
                    val invalidResultReason = when {
                        imageAssetId <= 0L -> InvalidResultReason.INVALID_HISTORY_ID
                        AidFunction.fromCode(func) == null -> InvalidResultReason.UNSUPPORTED_FUNC
                        imagePath.isBlank() -> InvalidResultReason.MISSING_RESULT_IMAGE
                        else -> null
                    }
                    if (invalidResultReason != null) {
                        return
                    }
                    // The image path travels under a different key name on this route than on the
                    // ImageFunctionResultActivity route.
                    safedkStartActivity(
                        context, Intent(context, AidResultActivity::class.java).apply {
                        putExtra("key_history_id", imageAssetId)
                        putExtra("key_func", func)
                        putExtra("aid_result_image_path", imagePath)
                        // Starting an activity from a non-activity context requires
                        // FLAG_ACTIVITY_NEW_TASK.
                        if (context !is Activity) {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                    })
                    return
                }
                // For all other functions, the asset id is passed as the message id that initViews
                // loads.
                safedkStartActivity(
                    context, Intent(context, ImageFunctionResultActivity::class.java).apply {
                    putExtra("key_image_path", imagePath)
                    putExtra("key_func", func)
                    putExtra("key_msg_id", imageAssetId)
                    if (context !is Activity) {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                })
            }

            /**
             * Logs a debug line and then starts the intent with the given context; a null intent
             * is ignored.
             */
            @JvmStatic
            fun safedkStartActivity(context: Context, intent: Intent?) {
                Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
                if (intent == null) {
                    return
                }
                context.startActivity(intent)
            }
        }
    }

}
