/*
 * Paywall screen offering three plans (lifetime, yearly, weekly) over a looping video banner.
 * onCreate sets up a fullscreen window and closes the screen at once if the view model already
 * reports a subscription. initViews fills in the prices, wires the plan, restore, close and
 * purchase clicks, and builds the video player. updatePlanSelection restyles the plan cards from
 * selectedPlan. logPurchaseEvents reports revenue for selectedProductId, gated by a stored flag,
 * and then leaves the screen. RestorePurchaseFlow and the small helper classes read this
 * activity's binding and view model directly.
 */
package com.lansalix.ai.chat.ui.billing

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import app.billing.BillingFlow
import app.billing.BillingManager
import aid.resources.BillingSwitchClickListener
import aid.resources.ActivityNavigationClickListener
import com.android.billingclient.api.Purchase
import com.lansalix.ai.chat.constants.PRIVACY_POLICY_URL
import com.lansalix.ai.chat.constants.TERMS_OF_SERVICE_URL
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.constants.DDL
import com.lansalix.ai.chat.logger.EELoggerException
import com.lansalix.ai.chat.logger.LoggerData
import com.lansalix.ai.chat.ui.activity.BaseActivity
import com.lansalix.ai.chat.ui.activity.MainActivity
import com.lansalix.ai.chat.ui.billing.common.BillingLifetimeBaseActivity
import com.safedk.android.utils.Logger
import com.tencent.mmkv.MMKV
import app.ui.binding.ActivityTattooBillingBinding
import java.text.DecimalFormat
import java.util.regex.Pattern
import kotlin.math.ceil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.billing.listeners.ListenerHolder
import app.billing2.BillingNavigationClickListener
import app.billing2.BillingTabClickListener
import app.billing2.BillingTattooPurchaseClickListener
import app.billing2.BillingVideoAdapter
import app.billing2.SubYearLayoutListener
import app.billing2.PurchaseListener
import app.billing2.PurchaseResultHandler
import app.billing2.TattooRestoreHandler
import app.billing2.TattooBillingDelayedRefresh
import app.billing2.TattooBillingReadyCallback
import app.billing.listeners2.ProductIds
import app.billing.listeners2.SubscriptionItem
import purchase.PurchaseLauncher
import app.callbacks.DeferredUiAction
import app.chat.support.AnalyticsUtils
import app.chat.support.DeviceInfo
import app.chat.support.PurchaseReporter
import app.chat.support.SubscriptionInfo
import app.chat.support.SectionSource as SubscriptionInfoProvider
import app.chat.support.SubscriptionMapper
import app.chat.support.ThrottledClickListener
import app.chat.support.ToastUtils
import app.chat.support.dpToPx
import app.chat.support.getStatusBarHeight
import app.chat.support.openUrl
import app.chat.support.parseDollarAmount
import app.chat.support.setTextColorSafely

class BillingTattooActivity : BaseActivity<ViewBinding>(), SubscriptionInfoProvider {

    /**
     * Cast of the base class binding; valid only because createBinding returns an
     * ActivityTattooBillingBinding.
     */
    val tattooBinding: ActivityTattooBillingBinding get() = binding as ActivityTattooBillingBinding
    /**
     * Passed as the first argument of doRestore when the restore button is used with a known
     * lastPurchase.
     */
    @JvmField
    var ownerId: String? = null
    /**
     * Purchase used by the restore button; when it is null and the billing client is ready,
     * restore queries the store instead.
     */
    @JvmField
    var lastPurchase: Purchase? = null
    /**
     * Added as fb_order_id to the split payloads in logPurchaseEvents when non-null.
     */
    var fbOrderId: String? = null
    /**
     * Read from key_vip_type; when it is null, logPurchaseEvents builds no payload bundles.
     */
    var vipType: String? = null
    /**
     * Set to true by every restore click that passes the throttle.
     */
    @JvmField
    var restoreRequested = false

    @JvmField
    val lifetimePlan = ProductIds.lifetimePurchase7Alt3
    @JvmField
    val yearPlan = ProductIds.yearNoTrialSub39
    @JvmField
    val weekPlan = ProductIds.newWeekSub

    /**
     * Defaults to the weekly plan; updatePlanSelection matches it by equality against the three
     * plan fields.
     */
    @JvmField
    var selectedPlan: SubscriptionItem = weekPlan
    /**
     * Empty by default; logPurchaseEvents treats an empty id as nothing to report and only leaves
     * the screen.
     */
    var selectedProductId: String = ""
    var player: ExoPlayer? = null
    var videoAdapter: BillingVideoAdapter? = null
    /**
     * The same application-wide view model that onCreate reaches through AiChatApplication, so
     * this screen's observers and the helper classes share its state.
     */
    val viewModel = AiChatApplication.instance.billingViewModel
    /**
     * One instance is kept so the listener added in initViews is the same one removed in
     * onDestroy.
     */
    val playerListener = PlayerListener()

    // Page 1 is the visible page; swiping to 0 or 2 steps the video index and recenters.
    val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {}

        // Adding uris.size before subtracting keeps the result non-negative: with 3 videos at
        // index 0, page 0 gives (3 + 0 - 1) % 3 = 2 and page 2 gives 1. With the single clip built
        // in initViews, the index always stays 0. Selecting page 1 changes nothing, so returning
        // to it causes no further step.
        override fun onPageSelected(position: Int) {
            val adapter = videoAdapter ?: return
            val uris = adapter.videoUris
            if (position != 1) {
                adapter.currentIndex = when (position) {
                    0 -> (uris.size + adapter.currentIndex - 1) % uris.size
                    2 -> (adapter.currentIndex + 1) % uris.size
                    else -> adapter.currentIndex
                }
                // Rebinds every page so each one reflects the new currentIndex.
                adapter.notifyDataSetChanged()
                tattooBinding.videoBanner.post { tattooBinding.videoBanner.setCurrentItem(1, false) }
            }
        }
    }
    override fun getPageName() = "subscription"
    override fun isNightModeAllowed() = false
    override fun isStatusBarTransparent() = enabled

    /**
     * Inflated without a parent; tattooBinding relies on this returning the tattoo binding type.
     */
    override fun createBinding(): ViewBinding {
        return ActivityTattooBillingBinding.bind(layoutInflater.inflate(R.layout.activity_tattoo_billing,null,false))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lays content out under the status bar; initViews adds the status bar height to the top
        // margins of the close and restore views to compensate.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
        // Stored for the analytics payloads built in logPurchaseEvents.
        vipType = intent.getStringExtra("key_vip_type")
        // A show_sub_page event tagged with this screen's type is logged on every creation and
        // again in onNewIntent.
        AnalyticsUtils.logEventWithCommonParams(Bundle().apply { putString("type", eventType) },"show_sub_page")
        // Observed with this activity as lifecycle owner, so TattooBillingReadyCallback stops receiving
        // updates once the activity is destroyed.
        AiChatApplication.instance.billingViewModel.isSubscribed.observe(this) { TattooBillingReadyCallback(this).invoke(it) }

        // An already subscribed user leaves at once; MainActivity is started first only when the
        // caller set should_start_language.
        if (viewModel.initSubscribed()) {
            if (intent.getBooleanExtra("should_start_language", false)) {
                startMainActivity()
            }
            finish()
        }
    }
    /**
     * Tag sent as the type parameter of every event this screen logs.
     */
    @JvmField
    val eventType = DDL.TATTOO.eventType
    val enabled = true

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A new intent without key_vip_type keeps the earlier value.
        vipType = intent.getStringExtra("key_vip_type") ?: vipType
        AnalyticsUtils.logEventWithCommonParams(Bundle().apply { putString("type", eventType) },"show_sub_page")
    }

    /**
     * Back presses are swallowed, so the back key never closes this screen.
     */
    override fun onBackPressed() = Unit

    override fun initViews() {
        tattooBinding.clPurchase.addOnLayoutChangeListener(SubYearLayoutListener(this))
        // The shared logger data is reported, then reset, then written back, so the stored copy is
        // the cleared one.
        if (AiChatApplication.instance.loggerData.a == 1 || AiChatApplication.instance.loggerData.b == 1){
            EELoggerException.log(AiChatApplication.instance.loggerData)
            AiChatApplication.instance.loggerData.reset()
            LoggerData.updateData(AiChatApplication.instance.loggerData)
        }
      
        // Subscription state and purchase results reach this screen through these observers, which
        // are tied to the activity lifecycle.
        viewModel.isSubscribed.observe(this) { TattooRestoreHandler(this, 0).invoke(it) }

        viewModel.purchaseResult.observe(this) { PurchaseResultHandler(this, 0).invoke(it) }
        
        // On first launch the close icon shows immediately. Otherwise FirstStartCoroutine shows it
        // after 5000 ms, and lifecycleScope cancels that delay if the activity is destroyed first.
        if (intent.getBooleanExtra("is_first_start", false)) {
            tattooBinding.closeIv.visibility = View.VISIBLE
        } else {
            lifecycleScope.launch {
                delay(5000)
                withContext(Dispatchers.Main) {
                    FirstStartCoroutine(this@BillingTattooActivity).run()
                }
            }
        }

        // Both top-bar views get 8 dp plus the status bar height, because the window is laid out
        // fullscreen under a transparent status bar.
        val statusBarHeight = getStatusBarHeight(this)
        tattooBinding.closeIv.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = 8.dpToPx() + statusBarHeight
        }

        tattooBinding.restoreTv.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = 8.dpToPx() + statusBarHeight
        }

        // The assignment inside let evaluates to Unit, never null, so the run fallback to the
        // bundled priceRes string applies only when BillingFlow returns null. The same pattern
        // covers all three plans.
        BillingFlow.getBasePlanId(lifetimePlan.productId)
            ?.let { tattooBinding.onePurchasePrice.text = it }
            ?: run { tattooBinding.onePurchasePrice.text = getString(lifetimePlan.priceRes) }

        BillingFlow.getBasePlanId(weekPlan.productId)
            ?.let { tattooBinding.subWeekTv.text = it }
            ?: run { tattooBinding.subWeekTv.text = getString(weekPlan.priceRes) }

        val yearPriceText = BillingFlow.getBasePlanId(yearPlan.productId)
        yearPriceText
            ?.let { tattooBinding.subYearTv.text = it }
            ?: run { tattooBinding.subYearTv.text = getString(yearPlan.priceRes) }

        // The yearly price is divided by 52, formatted with up to two decimals, and put in place
        // of every digit run in the store text, keeping its currency symbols. For example, 39.99
        // gives 0.77, so "$39.99" becomes "$0.77". If either the price or the text is missing,
        // price_0_38 is used instead.
        val yearPrice = BillingFlow.getPrice(yearPlan.productId)
        val weekPrice = if (yearPrice != null && yearPriceText != null) {
            val dailyPrice = DecimalFormat("#.##").format(yearPrice / 52)
            Pattern.compile("[\\d,.]+").matcher(yearPriceText).replaceAll(dailyPrice)
        } else {
            getString(R.string.price_0_38)
        }
        tattooBinding.subYearOnlyWeekTv.text = String.format(getString(R.string.sub_week_price), weekPrice)

        tattooBinding.closeIv.setOnClickListener(ActivityNavigationClickListener(this, 1))

        // Clicks are throttled with a 5000 ms window. With no cached purchase and a ready billing
        // client, restore queries the store on the IO dispatcher. With a cached purchase it needs
        // an order id, a token and ownerId before calling doRestore. An empty order id or token
        // ends the click without feedback; every other case shows restore_no_purchase.
        tattooBinding.restoreTv.setOnClickListener(object : ThrottledClickListener(5000L) {
            override fun onThrottledClick(v: View) {
                restoreRequested = true
                if (lastPurchase == null && BillingManager.isBillingClientReady()) {
                    GlobalScope.launch(Dispatchers.IO) {
                        // The launched coroutine's own scope is passed, so the two query jobs
                        // inside RestorePurchaseFlow are its children.
                        RestorePurchaseFlow(this@BillingTattooActivity).run(this)
                    }
                    return
                }
                val purchase = lastPurchase
                if (purchase != null) {
                    val orderId = purchase.orderId
                    val purchaseToken = purchase.purchaseToken
                    if (orderId.isNullOrEmpty() || purchaseToken.isEmpty()) {
                        return
                    }
                    val uid = ownerId
                    if (uid != null) {
                        // closeIv is made unclickable before the restore request is sent.
                        tattooBinding.closeIv.isClickable = false
                        viewModel.doRestore(uid, orderId, purchaseToken)
                        return
                    }
                }
                ToastUtils.showToastResource(context.applicationContext, R.string.restore_no_purchase, Toast.LENGTH_SHORT)
            }
        })

        tattooBinding.onePurchaseCategory.setOnClickListener(BillingTabClickListener(this, 0))
        tattooBinding.subYearCategory.setOnClickListener(BillingNavigationClickListener(this, 0))
        tattooBinding.subWeekCategory.setOnClickListener(BillingSwitchClickListener(this, 1))

        // Posted to the root view's queue so it runs after the current layout work.
        tattooBinding.root.post(TattooBillingDelayedRefresh(context, this))

        val openUrl: (String) -> Unit = { openUrl(this, it) }

        // Combining with or keeps the view's other paint flags while adding the underline.
        tattooBinding.privacyTv.paintFlags = tattooBinding.privacyTv.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        tattooBinding.privacyTv.setOnClickListener { openUrl(PRIVACY_POLICY_URL) }

        tattooBinding.termsTv.paintFlags = tattooBinding.termsTv.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        tattooBinding.termsTv.setOnClickListener { openUrl(TERMS_OF_SERVICE_URL) }

        ListenerHolder.addPurchaseListener(PurchaseListener(this), this)
        val purchaseLauncher = PurchaseLauncher(this)
        tattooBinding.bottomContent.setOnClickListener(BillingTattooPurchaseClickListener(this, purchaseLauncher))
       
        tattooBinding.subWeekCategory.post { updatePlanSelection() }

        val tattoo = tattooBinding

        // A one-item list holding the tattoo_sub raw clip, addressed by its resource id.
        val videoPath = listOf(Uri.Builder().scheme(ContentResolver.SCHEME_ANDROID_RESOURCE).path(
            R.raw.tattoo_sub.toString()
        ).build())

        // Built on the application context. REPEAT_MODE_ALL loops the clip, and stop() leaves the
        // new player idle.
        val player = ExoPlayer.Builder(context.applicationContext).build().apply {
            repeatMode = Player.REPEAT_MODE_ALL
            addListener(playerListener)
            stop()
        }
        videoAdapter = BillingVideoAdapter(context, player, videoPath)
        // Kept in a field so onDestroy can release it.
        this.player = player
        tattoo.videoBanner.adapter = videoAdapter
        // Starting on page 1 leaves a page on each side for the callback to step to; user swiping
        // is then turned off.
        tattoo.videoBanner.setCurrentItem(1, false)
        tattoo.videoBanner.registerOnPageChangeCallback(pageChangeCallback)
        tattoo.videoBanner.isUserInputEnabled = false
        tattooBinding.tvLifetime.text = getString(R.string.lifetime) + "\n" + getString(R.string.billing_1_purchase)
        // Only the substring 86% is replaced; a translation without it is shown unchanged.
        tattooBinding.subYearFeature.text = getString(R.string.save_86).replace("86%", "85%")
    }

    /**
     * Each branch passes the chosen plan's card first and the other two after it, along with the
     * selected and normal border drawables. It then runs the shared PlanSelectionCallback before
     * styling that plan's feature text. A selectedPlan equal to none of the three plans changes
     * nothing.
     */
    fun updatePlanSelection() {
        val selectionCallback = DeferredUiAction(this, 1)
        when (selectedPlan) {
            lifetimePlan -> {
                BillingLifetimeBaseActivity.applySelection(
                    tattooBinding.clPurchase,
                    tattooBinding.onePurchaseCategory,
                    tattooBinding.subYearCategory,
                    tattooBinding.subWeekCategory,
                    R.drawable.img_tattoo_subscription_border_selected,
                    R.drawable.img_tattoo_subscription_border_normal
                )
                selectionCallback.invoke()
                tattooBinding.subLifetimeImg.setImageResource(R.drawable.img_tattoo_lifetime_selected)
                tattooBinding.subLifetimeFeature.setTextColorSafely(R.color.logo_sub_main_title_select)
                BillingLifetimeBaseActivity.setTextViewTypeface(tattooBinding.subLifetimeFeature, R.font.poppins_semibold)
                tattooBinding.subLifetimeFeature.setTextColor(Color.WHITE)
            }

            weekPlan -> {
                BillingLifetimeBaseActivity.applySelection(
                    tattooBinding.clPurchase,
                    tattooBinding.subWeekCategory,
                    tattooBinding.subYearCategory,
                    tattooBinding.onePurchaseCategory,
                    R.drawable.img_tattoo_subscription_border_selected,
                    R.drawable.img_tattoo_subscription_border_normal
                )
                selectionCallback.invoke()
                // The lifetime icon is passed with its normal image whenever a subscription plan
                // is chosen.
                BillingLifetimeBaseActivity.setIconAndTitle(tattooBinding.subLifetimeImg, tattooBinding.subWeekFeature, R.drawable.img_tattoo_lifetime_normal)
                tattooBinding.subWeekFeature.setTextColor(Color.WHITE)
            }

            yearPlan -> {
                BillingLifetimeBaseActivity.applySelection(
                    tattooBinding.clPurchase,
                    tattooBinding.subYearCategory,
                    tattooBinding.onePurchaseCategory,
                    tattooBinding.subWeekCategory,
                    R.drawable.img_tattoo_subscription_border_selected,
                    R.drawable.img_tattoo_subscription_border_normal
                )
                selectionCallback.invoke()
                BillingLifetimeBaseActivity.setIconAndTitle(tattooBinding.subLifetimeImg, tattooBinding.subYearFeature, R.drawable.img_tattoo_lifetime_normal)
                tattooBinding.subYearFeature.setTextColor(Color.WHITE)
            }
        }
    }

    /**
     * Forwards key_extra_data and key_should_open_year_promotion (default false) from this
     * screen's intent to MainActivity.
     */
    fun startMainActivity() {
        safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(
            this,
            Intent(this, MainActivity::class.java)
                .putExtra(
                    "key_extra_data",
                    intent.getBundleExtra("key_extra_data")
                )
                .putExtra(
                    "key_should_open_year_promotion",
                    intent.getBooleanExtra("key_should_open_year_promotion", false)
                )
        )
    }

    /**
     * The listener is removed, and the player stopped and released, before super.onDestroy runs.
     */
    override fun onDestroy() {
        player?.removeListener(playerListener)
        player?.stop()
        player?.release()
        super.onDestroy()
    }

    /**
     * INVISIBLE rather than GONE keeps subAutoRenewTv's space, so toggling it doesn't shift the
     * layout.
     */
    fun setCloseButtonVisible(visible: Boolean) {
        tattooBinding.subAutoRenewTv.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    /**
     * With an empty selectedProductId nothing is logged; the screen only leaves, opening
     * MainActivity first when should_start_language is set. Otherwise the revenue events run only
     * while the stored flag under key_new_subscription_events_logged is false, and that key is
     * written with true after they are sent. The screen then leaves the same way.
     */
    fun logPurchaseEvents() {
        selectedProductId.takeIf { it.isNotEmpty() }?.let { productId ->
            val hasLogged = MMKV.j().c("key_new_subscription_events_logged", false)
            if (!hasLogged) {
                // Both payloads exist only when vipType is set; with a null vipType the apply
                // blocks are skipped and the events receive null bundles.
                val typePayload = vipType?.let {
                    Bundle().apply {
                        putString("vipType", it)
                        putString("type", eventType)
                    }
                }
                val fbPayload = vipType?.let { Bundle().apply { putString("vipType", it) } }
                when (productId) {
                    weekPlan.productId -> {
                        // Values come from the bundled default price strings, not the store price,
                        // so every event reports a fixed USD amount.
                        val weeklyValue = getString(R.string.us_sub_week_no_trial_default_price).parseDollarAmount()
                        typePayload?.apply {
                            putDouble("value", weeklyValue)
                            putString("currency", "USD")
                        }
                        fbPayload?.apply {
                            putDouble("value", weeklyValue)
                            putString("currency", "USD")
                            fbOrderId?.let { putString("fb_order_id", it) }
                        }
                        AnalyticsUtils.logEventWithCommonParams(typePayload, "purchased_weekly_success")
                        AnalyticsUtils.logFacebookEvent("purchased_weekly_success", this, weeklyValue, typePayload)
                        AnalyticsUtils.trackAdjustRevenue("xzlxpc", weeklyValue, 4)
                        AnalyticsUtils.logFacebookEvent("first_alliap_success_split_android", this, weeklyValue, fbPayload)
                        AnalyticsUtils.trackAdjustRevenue("qxe8pe", weeklyValue, 4)
                    }

                    yearPlan.productId -> {
                        val yearlyValue = getString(R.string.sub_year_no_trial2_default_price).parseDollarAmount()
                        // Slices are rounded up: a parsed 39.99 gives ceil(7.998) = 8 slices,
                        // reporting 40.0 in total.
                        val splitCount = ceil(yearlyValue / 5.0).toInt()
                        typePayload?.apply {
                            putDouble("value", yearlyValue)
                            putString("currency", "USD")
                        }
                        AnalyticsUtils.logEventWithCommonParams(typePayload, "purchased_yearly_success")
                        AnalyticsUtils.logFacebookEvent("purchased_yearly_success", this, yearlyValue, typePayload)
                        AnalyticsUtils.trackAdjustRevenue("gx5s4s", yearlyValue, 4)
                        AnalyticsUtils.logEventWithCommonParams(typePayload, "purchased_yearly_full_success")
                        AnalyticsUtils.logFacebookEvent("purchased_yearly_full_success", this, yearlyValue, typePayload)
                        AnalyticsUtils.trackAdjustRevenue("an16x6", yearlyValue, 4)
                        // fbPayload carries one slice's 5.0 value here, unlike the weekly branch,
                        // which sends the whole value.
                        fbPayload?.apply {
                            putDouble("value", 5.0)
                            putString("currency", "USD")
                            fbOrderId?.let { putString("fb_order_id", it) }
                        }
                        // Revenue is reported in 5.0 slices, one set of events per slice.
                        repeat(splitCount) {
                            AnalyticsUtils.logFacebookEvent("purchased_yearly_split_android", this, 5.0, fbPayload)
                            AnalyticsUtils.logFacebookEvent("first_alliap_success_split_android", this, 5.0, fbPayload)
                            AnalyticsUtils.trackAdjustRevenue("vxsc6y", 5.0, 4)
                            AnalyticsUtils.trackAdjustRevenue("qxe8pe", 5.0, 4)
                        }
                    }

                    lifetimePlan.productId -> {
                        val lifetimeValue = getString(R.string.one_purchase_default_price).parseDollarAmount()
                        // Rounded up the same way as the yearly split; for example, a parsed 19.99
                        // gives ceil(3.998) = 4 slices.
                        val splitCount = ceil(lifetimeValue / 5.0).toInt()
                        typePayload?.apply {
                            putDouble("value", lifetimeValue)
                            putString("currency", "USD")
                        }
                        AnalyticsUtils.logEventWithCommonParams(typePayload, "purchased_lifetime_success")
                        AnalyticsUtils.logFacebookEvent("purchased_lifetime_success", this, lifetimeValue, typePayload)
                        // Lifetime uses trackAdjustEvent with currency and product id rather than
                        // trackAdjustRevenue.
                        AnalyticsUtils.trackAdjustEvent("7ofsij", lifetimeValue, "USD", productId)
                        fbPayload?.apply {
                            putDouble("value", 5.0)
                            putString("currency", "USD")
                            fbOrderId?.let { putString("fb_order_id", it) }
                        }
                        repeat(splitCount) {
                            AnalyticsUtils.logFacebookEvent("purchased_lifetime_split_android", this, 5.0, fbPayload)
                            AnalyticsUtils.logFacebookEvent("first_alliap_success_split_android", this, 5.0, fbPayload)
                            AnalyticsUtils.trackAdjustRevenue("6e2l8b", 5.0, 4)
                            AnalyticsUtils.trackAdjustRevenue("qxe8pe", 5.0, 4)
                        }
                    }
                }
                // The same default price string is parsed again for the combined events below.
                val totalRevenue = when (productId) {
                    weekPlan.productId -> getString(R.string.us_sub_week_no_trial_default_price).parseDollarAmount()
                    yearPlan.productId -> getString(R.string.sub_year_no_trial2_default_price).parseDollarAmount()
                    lifetimePlan.productId -> getString(R.string.one_purchase_default_price).parseDollarAmount()
                    else -> return@let
                }
                PurchaseReporter.reportProduct(this, productId)
                // typePayload is changed in place, so uid is added to that same bundle; with a
                // null vipType it stays null.
                val commonParams = typePayload?.apply {
                    putString("uid", DeviceInfo.getDeviceId())
                }
                AnalyticsUtils.logEventWithCommonParams(commonParams, "first_alliap_success")
                AnalyticsUtils.logFacebookEvent("first_alliap_success", this, totalRevenue, commonParams)
                AnalyticsUtils.trackAdjustRevenue("ggfe6a", totalRevenue, 4)
                // Written last, after every event for this purchase has been sent.
                MMKV.j().n("key_new_subscription_events_logged", true)
            }
            if (intent.getBooleanExtra("should_start_language", false)) {
                startMainActivity()
            }
            finish()
        } ?: run {
            if (intent.getBooleanExtra("should_start_language", false)) {
                startMainActivity()
            }
            finish()
        }
    }

    /**
     * Pairs each product id with its card view, in the order lifetime, week, year, for
     * SubscriptionMapper.
     */
    override fun getItems(): List<SubscriptionInfo> {
        return SubscriptionMapper.collectSubscriptions(
            Pair(lifetimePlan.productId, tattooBinding.onePurchaseCategory),
            Pair(weekPlan.productId, tattooBinding.subWeekCategory),
            Pair(yearPlan.productId, tattooBinding.subYearCategory)
        )
    }

    companion object {
        /** Read (and unused) by the Java listeners of this page, as the code did. */
        const val DEFAULT_ZERO = 0

        /**
         * Logs a debug line through Logger, then starts the activity; a null intent returns
         * without starting anything.
         */
        @JvmStatic
        fun safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(
            context: Context,
            intent: Intent?
        ) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }
}
