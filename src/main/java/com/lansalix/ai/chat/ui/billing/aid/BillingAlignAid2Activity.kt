/*
 * Shows a full-screen subscription page with a swipeable, auto-advancing video carousel and three
 * plan cards (lifetime, weekly, yearly), whose product ids and some texts depend on DDL.current.
 * initViews fills the price labels, wires the clicks and builds the carousel. Purchase results
 * arrive through the application-wide billingViewModel's LiveData and helper listeners that
 * receive this activity. logPurchaseEvents reports a finished purchase once per MMKV flag and then
 * closes the page. The ExoPlayer, pageChangeCallback, playerListener, isResumed and
 * autoScrollEnabled together play one video at a time and move to the next when it ends. Every
 * exit goes through finish, and opens MainActivity first when the launching intent has
 * should_start_language set.
 */
package com.lansalix.ai.chat.ui.billing.aid

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.forEach
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.chat.viewmodel.SubscriptionViewModel
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.transition.TransitionManager
import androidx.viewpager2.widget.ViewPager2
import app.callbacks.ChatCallbacks
import app.billing.listeners.PurchaseResultListener
import app.billing2.BillingVideoAdapter
import app.billing.BillingManager
import app.billing.BillingFlow
import app.avg.result.Image2VideoCallback
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.assistant.robot.databinding.ActivityAlignAid2BillingBinding
import com.lansalix.ai.chat.constants.Constants
import com.lansalix.ai.chat.constants.DDL
import com.lansalix.ai.chat.logger.EELoggerException
import com.lansalix.ai.chat.logger.LoggerData
import com.lansalix.ai.chat.ui.activity.BaseActivity
import com.lansalix.ai.chat.ui.activity.MainActivity
import com.tencent.mmkv.MMKV
import fonts.FontLoader
import app.billing.listener.SubYearWidthListener
import app.billing.listener.SubscriptionCallback
import java.text.DecimalFormat
import java.util.regex.Pattern
import kotlin.math.ceil
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import util.ViewEffects
import app.billing.listener.PageSelectRunnable
import app.billing.listener.PrivacyClickListener
import app.billing.listener.PurchaseUpdateListener
import app.billing.listener.SubscriptionClickListener
import app.billing.listener.SwitchClickListener
import app.billing.listeners.ListenerHolder
import app.billing.listeners2.ProductIds
import app.chat.support.AnalyticsUtils
import app.chat.support.DeviceInfo
import app.chat.support.PurchaseReporter
import app.chat.support.SectionSource
import app.chat.support.SubscriptionInfo
import app.chat.support.SubscriptionMapper
import app.chat.support.ThrottledClickListener
import app.chat.support.ToastUtils
import app.chat.support.dpToPx
import app.chat.support.getStatusBarHeight
import app.chat.support.parseDollarAmount

class BillingAlignAid2Activity : BaseActivity<ActivityAlignAid2BillingBinding>(), SectionSource {

    /**
     * Purchase that the restore handler replays through billingViewModel.doInAppPurchase. While it
     * is non-null, the store query path is skipped.
     */
    var pendingPurchase: Purchase? = null
    private var vipType: String? = null
    /**
     * Set to true on every restore tap, before either restore path runs.
     */
    @JvmField
    var restoreRequested = false
    /**
     * Passed as the first argument of doInAppPurchase in the pending-purchase restore path. When
     * it is null, that path falls through to the no-purchase toast.
     */
    var orderId: String? = null
    /**
     * Added as fb_order_id only to the short event bundles, never to the full bundle.
     */
    var facebookOrderId: String? = null

    /**
     * Owned by this activity: built in initViews, shared with the carousel adapter, and released
     * in onDestroy.
     */
    private var player: ExoPlayer? = null
    private var bannerAdapter: BillingVideoAdapter? = null

    /**
     * Taken from the application instance rather than created per activity, so the LiveData
     * observed here are shared application-wide. Each observer is bound to this activity's
     * lifecycle.
     */
    val billingViewModel = AiChatApplication.getInstance().billingViewModel
    /**
     * Starts true. onResume and onPause flip it before calling updatePlayback, so playback always
     * follows the latest state.
     */
    private var isResumed = true

    /**
     * Type tag put into the show_sub_page and purchase bundles. Any flavor other than the two
     * named ones falls back to AID_ALIGN2.
     */
    @JvmField
    val eventType = when (DDL.current) {
        DDL.AID_ALIGN2_TEST -> {
            DDL.AID_ALIGN2_TEST.eventType
        }

        DDL.AID_WDESIGN -> {
            DDL.AID_WDESIGN.eventType
        }

        else -> {
            DDL.AID_ALIGN2.eventType
        }
    }

    /**
     * The AID_ALIGN2_TEST flavor uses its own product set for all three plans, and every other
     * flavor shares the default set. Each plan's productId is matched in clicks, card styling and
     * logging, and its priceRes gives the fallback price text.
     */
    @JvmField
    val lifetimePlan = when (DDL.current) {
        DDL.AID_ALIGN2_TEST -> ProductIds.lifetimePurchase3
        else -> ProductIds.lifetimePurchase8
    }
    @JvmField
    val weeklyPlan = when (DDL.current) {
        DDL.AID_ALIGN2_TEST -> ProductIds.weekNoTrialSub6
        else -> ProductIds.weekNoTrialSub
    }
    @JvmField
    val yearlyPlan = when (DDL.current) {
        DDL.AID_ALIGN2_TEST -> ProductIds.yearNoTrialSub3
        else -> ProductIds.yearNoTrialSub8
    }

    /**
     * Yearly is preselected. updatePlanSelection compares this value against the three product
     * ids, so a value outside them leaves the cards as they are.
     */
    @JvmField
    var selectedPlanId: String = yearlyPlan.productId
    /**
     * Matched against the plan product ids in logPurchaseEvents. Null or empty means the page only
     * closes, without any reporting.
     */
    var transactionId: String? = ""

    /**
     * Reports a finished purchase and then leaves the page. The reporting block runs at most once
     * per MMKV default store, because of the flag written at its end. Each plan logs full-price
     * events plus, for yearly and lifetime, repeated fixed-size split events. The price returned
     * by the when then feeds the shared first-purchase events.
     */
    fun logPurchaseEvents() {
        if (!transactionId.isNullOrEmpty()) {
            val hasLoggedFlag = "key_new_subscription_events_logged"
            // This guard keeps first-purchase revenue from being reported again, for example after
            // a later restore on the same install. Once the flag is set, every call goes straight
            // to closing.
            if (!MMKV.defaultMMKV().decodeBool(hasLoggedFlag, false)) {
                var bundle: Bundle? = null
                var shortBundle: Bundle? = null

                // Both bundles exist only when the launching intent carried key_vip_type.
                // Otherwise they stay null, every ?.apply below is skipped, and the events go out
                // with a null bundle.
                vipType?.also {
                    bundle = Bundle().apply {
                        putString("vipType", vipType)
                        putString("type", eventType)
                    }

                    shortBundle = Bundle().apply {
                        putString("vipType", vipType)
                    }
                }

                // The when yields the price used for the shared first-purchase events, and each
                // branch logs its own plan events on the way. Prices come from the plan's priceRes
                // string, parsed by parseDollarAmount, not from the store.
                val value: Double = when (transactionId) {
                    weeklyPlan.productId -> {
                        val value =
                            getString(weeklyPlan.priceRes).parseDollarAmount()

                        bundle?.apply {
                            putDouble("value", value)
                            putString("currency", "USD")
                        }

                        // Weekly is not split: the short bundle carries the full weekly value, and
                        // a single first_alliap_success_split_android event is sent with it.
                        shortBundle?.apply {
                            putDouble("value", value)
                            putString("currency", "USD")
                            facebookOrderId?.also {
                                putString("fb_order_id", it)
                            }
                        }

                        //周订阅成功事件
                        AnalyticsUtils.logEventWithCommonParams(
                            bundle, "purchased_weekly_success"
                        )
                        AnalyticsUtils.logFacebookEvent(
                            "purchased_weekly_success",
                            this,
                            value,
                            bundle
                        )
                        AnalyticsUtils.trackAdjustRevenue("xzlxpc", value, 4)

                        //首次内购
                        AnalyticsUtils.logFacebookEvent(
                            "first_alliap_success_split_android",
                            this,
                            value,
                            shortBundle
                        )
                        AnalyticsUtils.trackAdjustRevenue("qxe8pe", value, 4)

                        value
                    }

                    yearlyPlan.productId -> {
                        val value =
                            getString(yearlyPlan.priceRes).parseDollarAmount()
                        // Number of 5.0 split events is ceil(value / 5.0). For example, 29.99 /
                        // 5.0 = 5.998 rounds up to 6, so six events of 5.0 (30.0 in total) are
                        // sent. A parsed value of 0 gives 0 events.
                        val count = ceil(value / 5.0).toInt()

                        bundle?.apply {
                            putDouble("value", value)
                            putString("currency", "USD")
                        }

                        //年订阅成功事件
                        AnalyticsUtils.logEventWithCommonParams(
                            bundle, "purchased_yearly_success"
                        )
                        AnalyticsUtils.logFacebookEvent(
                            "purchased_yearly_success",
                            this,
                            value,
                            bundle
                        )
                        AnalyticsUtils.trackAdjustRevenue("gx5s4s", value, 4)

                        //年订阅全额预估事件
                        AnalyticsUtils.logEventWithCommonParams(
                            bundle, "purchased_yearly_full_success"
                        )
                        AnalyticsUtils.logFacebookEvent(
                            "purchased_yearly_full_success",
                            this,
                            value,
                            bundle
                        )
                        AnalyticsUtils.trackAdjustRevenue("an16x6", value, 4)

                        shortBundle?.apply {
                            // From here on, the short bundle carries the fixed split size instead
                            // of the yearly price, for every repeated event.
                            putDouble("value", 5.0)
                            putString("currency", "USD")
                            facebookOrderId?.also {
                                putString("fb_order_id", it)
                            }
                        }
                        // Each repetition sends two 5.0 events and two 5.0 revenue records, so the
                        // split total is count times 5.0 per stream.
                        repeat(count) {
                            //拆月成功事件
                            AnalyticsUtils.logFacebookEvent(
                                "purchased_yearly_split_android",
                                this,
                                5.0,
                                shortBundle
                            )
                            AnalyticsUtils.logFacebookEvent(
                                "first_alliap_success_split_android",
                                this,
                                5.0,
                                shortBundle
                            )
                            AnalyticsUtils.trackAdjustRevenue(
                                "vxsc6y",
                                5.0,
                                4
                            )
                            AnalyticsUtils.trackAdjustRevenue(
                                "qxe8pe",
                                5.0,
                                4
                            )
                        }

                        value
                    }

                    lifetimePlan.productId -> {
                        val value =
                            getString(lifetimePlan.priceRes).parseDollarAmount()
                        // Same split rule as yearly. For example, 49.99 / 5.0 = 9.998 rounds up to
                        // 10 events of 5.0.
                        val count = ceil(value / 5.0).toInt()

                        bundle?.apply {
                            putDouble("value", value)
                            putString("currency", "USD")
                        }

                        //终身成功事件
                        AnalyticsUtils.logEventWithCommonParams(
                            bundle, "purchased_lifetime_success"
                        )
                        AnalyticsUtils.logFacebookEvent(
                            "purchased_lifetime_success",
                            this,
                            value,
                            bundle
                        )
                        // Unlike the other plans, the lifetime full-price record goes through a
                        // separate event call that also takes the currency and transactionId.
                        AnalyticsUtils.trackAdjustEvent(
                            "7ofsij",
                            value,
                            "USD",
                            transactionId
                        )

                        shortBundle?.apply {
                            putDouble("value", 5.0)
                            putString("currency", "USD")
                            facebookOrderId?.also {
                                putString("fb_order_id", it)
                            }
                        }
                        repeat(count) {
                            //拆月成功事件
                            AnalyticsUtils.logFacebookEvent(
                                "purchased_lifetime_split_android", this, 5.0, shortBundle
                            )
                            AnalyticsUtils.logFacebookEvent(
                                "first_alliap_success_split_android", this, 5.0, shortBundle
                            )
                            AnalyticsUtils.trackAdjustRevenue(
                                "6e2l8b",
                                5.0,
                                4
                            )
                            AnalyticsUtils.trackAdjustRevenue(
                                "qxe8pe",
                                5.0,
                                4
                            )
                        }

                        value
                    }

                    else -> {
                        // A transactionId that matches none of the plans returns from the whole
                        // method. Nothing is reported, the flag stays unset and finish is never
                        // reached, so the page stays open.
                        return
                    }
                }
                // Runs for every matched plan, before the uid is added to the full bundle.
                PurchaseReporter.reportProduct(this, transactionId!!)

                // The uid is added only after the plan events, so among the full-bundle events
                // only the shared first_alliap_success ones carry it.
                bundle?.also {
                    it.putString("uid", DeviceInfo.getDeviceId())
                }

                //首次内购
                AnalyticsUtils.logEventWithCommonParams(
                    bundle, "first_alliap_success"
                )
                AnalyticsUtils.logFacebookEvent(
                    "first_alliap_success",
                    this,
                    value,
                    bundle
                )
                AnalyticsUtils.trackAdjustRevenue("ggfe6a", value, 4)

                // Written last, so the flag marks only a run that finished all of the reporting
                // above.
                MMKV.defaultMMKV().encode(hasLoggedFlag, true)
            }

            // Both outcomes close the page. When should_start_language is set, MainActivity is
            // opened first; the close button and onCreate use the same exit.
            if (intent.getBooleanExtra("should_start_language", false)) {
                openMainActivity()
            }
            finish()
        } else {
            if (intent.getBooleanExtra("should_start_language", false)) {
                openMainActivity()
            }
            finish()
        }
    }

    /**
     * Carousel content: each pair holds a raw video uri and its title string resource. The list
     * order is what adapter.currentIndex indexes into for the titles.
     */
    private val bannerItems: List<Pair<Uri, Int>> = { path: String -> Uri.Builder().scheme("android.resource").path(path).build() }.let { toUri ->
        listOf(
            Pair(toUri(R.raw.align_aid2_test_sub1.toString()), R.string.interior_design),
            Pair(toUri(R.raw.align_aid2_test_sub2.toString()), R.string.exterior_design),
            Pair(toUri(R.raw.align_aid2_test_sub3.toString()), R.string.replace),
            Pair(toUri(R.raw.align_aid2_test_sub4.toString()), R.string.redefine_style),
        )
    }

    override fun isSystemUiEnabled(): Boolean {
        return false
    }

    override fun isStatusBarTransparent(): Boolean {
        return true
    }

    override fun isNightModeAllowed(): Boolean {
        return false
    }

    override fun createBinding(): ActivityAlignAid2BillingBinding {
        return ActivityAlignAid2BillingBinding.inflate(layoutInflater)
    }

    /**
     * Logs any pending logger data, subscribes to the billing LiveData, and places the close and
     * restore buttons below the status bar. It then fills the three price labels, wires all
     * clicks, and starts the video carousel on its middle page.
     */
    override fun initViews() {
        binding.clPurchase.addOnLayoutChangeListener(SubYearWidthListener(this))
        // When either loggerData field equals 1, the data is logged, then reset, then saved
        // through LoggerData.updateData. Because of that order, the saved copy is the reset one.
        if (AiChatApplication.getInstance().loggerData.a == 1 || AiChatApplication.getInstance().loggerData.b == 1) {
            EELoggerException.log(AiChatApplication.getInstance().loggerData)
            AiChatApplication.getInstance().loggerData.reset()
            LoggerData.updateData(AiChatApplication.getInstance().loggerData)
        }

        // Product details and purchase state are handled by helper observers built with this
        // activity. They stop when its lifecycle ends.
        billingViewModel.apply {
            subscribeEvent.observe(
                this@BillingAlignAid2Activity, Observer { ChatCallbacks(this@BillingAlignAid2Activity, 1).invoke(it) }
            )
            obPurchaseState.observe(
                this@BillingAlignAid2Activity, Observer { orderId = it.first; pendingPurchase = it.second }
            )
        }

        // On first start the close button shows at once; otherwise it appears after 5 seconds.
        // lifecycleScope cancels the delay if the activity is destroyed first.
        if (intent.getBooleanExtra("is_first_start", false)) {
            binding.closeIv.isVisible = true
        } else {
            lifecycleScope.launch {
                delay(5.seconds)
                withContext(Dispatchers.Main) {
                    binding.closeIv.isVisible = true
                }
            }
        }

        // onCreate makes the layout draw under a transparent status bar. Both top buttons are
        // therefore pushed down by the status bar height plus 8dp.
        val statusBarHeight = getStatusBarHeight()
        binding.closeIv.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = 8.dpToPx() + statusBarHeight
        }

        binding.restoreTv.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = 8.dpToPx() + statusBarHeight
        }

        // lifetime amount
        run {
            // Shows the string returned by BillingFlow.getBasePlanId when it is present, and falls
            // back to the plan's price resource otherwise.
            val normalPrice = lifetimePlan.priceRes
            val string =
                BillingFlow.getBasePlanId(lifetimePlan.productId) ?: getString(normalPrice)
            binding.onePurchasePrice.text = string
        }

        // weekly amount
        run {
            // Same fallback as lifetime, written with an early return@run instead of an elvis.
            val normalPrice = weeklyPlan.priceRes
            val price = BillingFlow.getBasePlanId(weeklyPlan.productId)
            if (price != null) {
                binding.subWeekTv.text = price
                return@run
            }

            binding.subWeekTv.text = getString(normalPrice)
        }

        // yearly amount
        run {
            val price = BillingFlow.getBasePlanId(yearlyPlan.productId)
            val yearText = price ?: getString(yearlyPlan.priceRes)
            // The per-week price is derived only when both the store string and the numeric price
            // are known. Otherwise a fixed per-flavor string is used.
            val priceValue = BillingFlow.getPrice(yearlyPlan.productId)

            val perWeek: String = if (priceValue != null && price != null) {
                // Divides the yearly price by 52 and keeps at most two decimals. For example,
                // 59.99 / 52 = 1.1536... is formatted as 1.15.
                val perWeekPrice = DecimalFormat("#.##").format(priceValue / 52)
                // Every run of digits, commas and dots in the store string is replaced by the
                // weekly figure, so any currency symbol stays. For example, "$59.99" becomes
                // "$1.15".
                val pattern = Pattern.compile("[\\d,.]+")
                val matcher = pattern.matcher(price)
                matcher.replaceAll(perWeekPrice)
            } else if (DDL.current == DDL.AID_ALIGN2_TEST) {
                getString(R.string.aid_year_only_per_week_default_price)
            } else {
                getString(R.string.price_1_15)
            }

            // AID_WDESIGN uses its own format string and swaps the two labels. subYearOnlyWeekTv
            // then shows the yearly price and subYearTv the per-week text.
            val weekText = if (DDL.current == DDL.AID_WDESIGN) {
                getString(R.string.sub_week_price, perWeek)
            } else {
                getString(R.string.sub_week_price_aid, perWeek)
            }

            if (DDL.current == DDL.AID_WDESIGN) {
                binding.subYearOnlyWeekTv.text = yearText
                binding.subYearTv.text = weekText
            } else {
                binding.subYearOnlyWeekTv.text = weekText
                binding.subYearTv.text = yearText
            }
        }

        // close button
        binding.closeIv.setOnClickListener {
            // Closing never starts a purchase: it finishes the page, opening MainActivity first
            // when should_start_language is set.
            if (intent.getBooleanExtra("should_start_language", false)) {
                openMainActivity()
            }
            finish()
        }

        // Restore taps are throttled with the 5000 passed to ThrottledClickListener. With nothing
        // pending and a ready billing client, the store is queried. With a pending purchase, that
        // purchase is replayed. Anything else shows the no-purchase toast.
        binding.restoreTv.setOnClickListener(object : ThrottledClickListener(5000) {
            override fun onThrottledClick(view: View) {
                restoreRequested = true

                if (pendingPurchase == null && BillingManager.isBillingClientReady()) {
                    // Runs in GlobalScope on IO, so the query is not tied to this activity's
                    // lifecycle. The subscription and one-time queries run in parallel through
                    // async.
                    GlobalScope.launch(Dispatchers.IO) {
                        val subPurchaseResultDeffer = async {
                            val params = QueryPurchasesParams.newBuilder()
                                .setProductType(BillingClient.ProductType.SUBS)
                                .build()
                            BillingManager.getBillingClient().queryPurchasesAsync(params)
                        }
                        val iapPurchaseResultDeffer = async {
                            val params = QueryPurchasesParams.newBuilder()
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build()
                            BillingManager.getBillingClient().queryPurchasesAsync(params)
                        }
                        val subPurchaseResult = subPurchaseResultDeffer.await()
                        val iapPurchaseResult = iapPurchaseResultDeffer.await()
                        // Subscriptions and one-time purchases are merged, so the newest purchase
                        // of either kind can be restored.
                        val purchases = subPurchaseResult.purchasesList + iapPurchaseResult.purchasesList

                        // Nothing is owned: loading is turned off, a null pair is posted to
                        // obPurchaseState, and the toast is shown on Main because this code runs
                        // on IO.
                        if (purchases.isEmpty()) {
                            billingViewModel.setLoadingState(false, true)
                            billingViewModel.obPurchaseState.postValue(null to null)
                            withContext(Dispatchers.Main) {
                                ToastUtils.showToastResource(
                                    selfActivity.applicationContext, R.string.restore_no_purchase, 0
                                )
                            }
                            return@launch
                        }

                        // Constants.getNewestPurchase picks a single purchase from the merged
                        // list, and only that one is considered.
                        val newestPurchase = Constants.getNewestPurchase(purchases)
                        // Restore goes ahead only when the purchase has a non-empty first product,
                        // a non-empty orderId and a non-empty token. Otherwise it falls through to
                        // the same no-purchase handling as an empty list.
                        if (!newestPurchase.products.firstOrNull().isNullOrEmpty()) {
                            if (!newestPurchase.orderId.isNullOrEmpty() && newestPurchase.purchaseToken.isNotEmpty()) {
                                // Posts the first product id paired with the purchase, so
                                // obPurchaseState observers see the restored item.
                                billingViewModel.obPurchaseState.postValue(newestPurchase.products[0] to newestPurchase)
                                // The close button stops accepting taps once a restored purchase
                                // is handed to doInAppPurchase.
                                binding.closeIv.isClickable = false
                                newestPurchase.orderId?.let { newestOrderId ->
                                    billingViewModel.doInAppPurchase(
                                        newestPurchase.products[0],
                                        newestOrderId,
                                        newestPurchase.purchaseToken
                                    )
                                }
                                return@launch
                            }
                        }

                        billingViewModel.obPurchaseState.postValue(null to null)
                        billingViewModel.setLoadingState(false, true)
                        withContext(Dispatchers.Main) {
                            ToastUtils.showToastResource(
                                selfActivity.applicationContext, R.string.restore_no_purchase, 0
                            )
                        }
                    }
                    // Returns right after the launch, so the pending-purchase branch and the toast
                    // below never run for this tap.
                    return
                }

                // A pending purchase missing its orderId or token ends the tap silently, without a
                // toast.
                pendingPurchase?.let {
                    val purchaseOrderId = it.orderId
                    val token = it.purchaseToken
                    if (purchaseOrderId.isNullOrEmpty() || token.isEmpty()) {
                        return
                    }
                    // The stored orderId is passed as the first argument of doInAppPurchase. When
                    // it is null, this branch is skipped and the no-purchase toast below is shown.
                    this@BillingAlignAid2Activity.orderId?.let { productId ->
                        binding.closeIv.isClickable = false
                        billingViewModel.doInAppPurchase(
                            productId,
                            purchaseOrderId,
                            token
                        )
                        return
                    }
                }
                // Reached when nothing is pending and the billing client is not ready, or when a
                // pending purchase exists but orderId is null.
                ToastUtils.showToastResource(
                    selfActivity.applicationContext, R.string.restore_no_purchase, 0
                )
            }
        })

        // Each card sets selectedPlanId to its own plan and then restyles all three cards.
        binding.onePurchaseCategory.setOnClickListener {
            selectedPlanId = lifetimePlan.productId
            updatePlanSelection()
        }

        binding.subYearCategory.setOnClickListener {
            selectedPlanId = yearlyPlan.productId
            updatePlanSelection()
        }

        binding.subWeekCategory.setOnClickListener {
            selectedPlanId = weeklyPlan.productId
            updatePlanSelection()
        }

        binding.subTryCard.post { ViewEffects.highlight(this, binding.subTryCard, binding.subBtnTry) }
        ListenerHolder.addPurchaseListener(PurchaseUpdateListener(this), this)

        // A single SubscriptionCallback is created and handed to the try button's click listener.
        val purchaseLauncher = SubscriptionCallback(this)
        binding.subBtnTry.setOnClickListener(SubscriptionClickListener(this, purchaseLauncher))
        binding.privacyTv.apply {
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            setOnClickListener(PrivacyClickListener(this@BillingAlignAid2Activity))
        }

        binding.termsTv.apply {
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            setOnClickListener(SwitchClickListener(this@BillingAlignAid2Activity, 0))
        }

        // Deferred to the main-thread queue, so the first highlight runs after initViews has
        // finished.
        binding.subWeekCategory.post { updatePlanSelection() }

        // 创建轮播图适配器
        val uriList = bannerItems.map { it.first }

        val context = selfActivity
        // Built on the application context. REPEAT_MODE_OFF lets each video reach STATE_ENDED,
        // which playerListener turns into a move to the next page. stop() keeps the player idle
        // until updatePlayback calls play.
        player = ExoPlayer.Builder(context.applicationContext).build().apply {
            repeatMode = Player.REPEAT_MODE_OFF
            addListener(playerListener)
            stop()
        }

        // The one player is shared with the adapter. player!! cannot fail here because it was
        // assigned just above.
        bannerAdapter = BillingVideoAdapter(context, player!!, uriList)
        binding.videoBanner.adapter = bannerAdapter
        // Starts on the middle page, 1. pageChangeCallback treats pages 0 and 2 as previous and
        // next.
        binding.videoBanner.setCurrentItem(1, false)

        // Register the page change callback
        binding.videoBanner.registerOnPageChangeCallback(pageChangeCallback)

        // 配置 IndicatorView 属性
        val indicatorOptions = binding.indicator.mIndicatorOptions
        // The indicator gets 6dp dots and gaps, a 16dp selected slider, and one slot per video
        // uri.
        indicatorOptions.normalSliderColor = getColor(R.color.grey_60)
        indicatorOptions.checkedSliderColor = getColor(R.color.grey_00)
        val pixel1 = 6.dpToPx()
        indicatorOptions.sliderGap = pixel1.toFloat()
        indicatorOptions.normalSliderWidth = pixel1.toFloat()
        indicatorOptions.checkedSliderWidth = 16.dpToPx().toFloat()
        indicatorOptions.sliderHeight = pixel1.toFloat()
        binding.indicator.mIndicatorOptions.pageSize = uriList.size

        // The title starts at the first item, matching the adapter's starting index before any
        // page change.
        binding.functionName.text = getString(bannerItems.first().second)
        binding.tvLifetime.text = getString(R.string.lifetime) + "\n" + getString(R.string.billing_1_purchase)

        val save = if (DDL.current == DDL.AID_ALIGN2_TEST) {
            "90"
        } else {
            "83"
        }

        // Replaces the literal "86" in the save_86 text with the flavor's figure: "90" for the
        // test flavor, "83" otherwise.
        binding.subYearFeature.text = getString(R.string.save_86).replace("86", save)

    }

    /**
     * Turns the pager into an endless carousel. Page 1 is the resting page; landing on page 0 or 2
     * rotates adapter.currentIndex backward or forward, refreshes the adapter and posts a
     * PageSelectRunnable.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // True while the user is dragging. playerListener skips the auto-advance while it is set.
        var autoScrollPaused = false

        override fun onPageSelected(position: Int) {
            bannerAdapter?.let { adapter ->
                val urlSize = adapter.videoUris.size
                when (position) {
                    // Moving forward wraps around: with 4 videos, currentIndex 3 becomes (3 + 1) %
                    // 4 = 0.
                    2 -> adapter.currentIndex = (adapter.currentIndex + 1) % urlSize
                    // Moving backward adds urlSize before the modulo, so the result never goes
                    // negative: currentIndex 0 becomes (0 - 1 + 4) % 4 = 3.
                    0 -> adapter.currentIndex = (adapter.currentIndex - 1 + urlSize) % urlSize
                    // Landing back on the resting page changes nothing, so the title and the
                    // adapter stay as they are.
                    1 -> return // Ignore position 1
                }
                // The title follows the rotated index into bannerItems.
                binding.functionName.text = getString(bannerItems[adapter.currentIndex].second)
                adapter.notifyDataSetChanged()
                binding.videoBanner.post(PageSelectRunnable(this@BillingAlignAid2Activity, adapter))
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
            when (state) {
                ViewPager2.SCROLL_STATE_IDLE -> autoScrollPaused = false
                // Settling keeps whatever the last drag or idle state set.
                ViewPager2.SCROLL_STATE_DRAGGING -> autoScrollPaused = true
                ViewPager2.SCROLL_STATE_SETTLING -> {
                }
            }
        }
    }

    /**
     * isResumed is set before super, so updatePlayback resumes the video and the auto-scroll with
     * the new state.
     */
    override fun onResume() {
        isResumed = true
        super.onResume()
        updatePlayback()
    }

    override fun onPause() {
        isResumed = false
        super.onPause()
        updatePlayback()
    }

    /**
     * Plays or pauses the shared player according to isResumed, and toggles autoScrollEnabled with
     * it. A destroyed activity or an empty carousel returns early through the && (return)
     * expression. Exceptions are printed, not rethrown.
     */
    private fun updatePlayback() {
        try {
            (isDestroyed || bannerItems.isEmpty()) && (return)

            if (isResumed) {
                try {
                    autoScrollEnabled = true
                    player?.play()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                try {
                    autoScrollEnabled = false
                    player?.pause()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Restyles the cards for selectedPlanId. highlightPlan sets the base colors and fonts first;
     * the chosen plan's own labels then get the black font, which must come after highlightPlan or
     * it would be overwritten. An id outside the three plans changes nothing.
     */
    /** A confirmed subscription (Image2VideoCallback): the purchase events are logged and the page closes. */
    fun onSubscribed() = logPurchaseEvents()

    fun updatePlanSelection() {
        val preservedScale: () -> Unit = { listOf(binding.subLifetimeFeature, binding.subYearFeature, binding.subWeekFeature).forEach { setTextFont(it, R.font.hmos_bold) } }

        when (selectedPlanId) {
            lifetimePlan.productId -> {
                highlightPlan(binding.onePurchaseCategory, binding.subYearCategory, binding.subWeekCategory)
                // The lifetime image is big only while the lifetime card is selected; the other
                // two branches switch it back to the small one.
                binding.subLifetimeImg.setImageResource(R.drawable.ic_subscription_lifetime_big)
                preservedScale()

                setTextFont(binding.subLifetimeFeature, R.font.hmos_black)
                setTextFont(binding.onePurchasePrice, R.font.hmos_black)
            }

            weeklyPlan.productId -> {
                highlightPlan(binding.subWeekCategory, binding.subYearCategory, binding.onePurchaseCategory)
                binding.subLifetimeImg.setImageResource(R.drawable.ic_subscription_lifetime_small)
                preservedScale()

                setTextFont(binding.subWeekFeature, R.font.hmos_black)
                setTextFont(binding.subWeekOne, R.font.hmos_black)
                setTextFont(binding.subWeekTv, R.font.hmos_black)
            }

            yearlyPlan.productId -> {
                highlightPlan(binding.subYearCategory, binding.onePurchaseCategory, binding.subWeekCategory)
                binding.subLifetimeImg.setImageResource(R.drawable.ic_subscription_lifetime_small)
                preservedScale()

                setTextFont(binding.subYearFeature, R.font.hmos_black)
                setTextFont(binding.subYearOne, R.font.hmos_black)
                setTextFont(binding.subYearTv, R.font.hmos_black)
            }
        }
    }

    /**
     * Forwards key_extra_data and key_should_open_year_promotion from the launching intent. Every
     * caller here finishes this activity right after.
     */
    fun openMainActivity() {
        val mainIntent = Intent(this, MainActivity::class.java)
            .putExtra("key_extra_data", intent.getBundleExtra("key_extra_data"))
            .putExtra(
                "key_should_open_year_promotion",
                intent.getBooleanExtra("key_should_open_year_promotion", false)
            )
        startActivity(mainIntent)
    }

    /**
     * Marks one card as selected. It sets the background, plus the text color and font of direct
     * TextView children. It then applies a constraint change that widens the card (weight 1.27
     * against 1.0, ratio 119:159 against 94:131), and animates its children to scale 1.2 over 400
     * ms while the other cards scale back to 1.
     */
    fun highlightPlan(
        selectedCard: ConstraintLayout,
        firstOtherCard: ConstraintLayout,
        secondOtherCard: ConstraintLayout
    ) {

        // background highlight
        selectedCard.setBackgroundResource(R.drawable.img_sub_big_bg_aid)
        firstOtherCard.setBackgroundResource(R.drawable.img_sub_small_bg_aid)
        secondOtherCard.setBackgroundResource(R.drawable.img_sub_small_bg_aid)

        selectedCard.setChildTextColor(R.color.grey_100)
        selectedCard.setChildTextFont(R.font.hmos_bold)
        firstOtherCard.setChildTextColor(R.color.grey_80)
        firstOtherCard.setChildTextFont(R.font.hmos_medium)
        secondOtherCard.setChildTextColor(R.color.grey_80)
        secondOtherCard.setChildTextFont(R.font.hmos_medium)

        // scale highlight
        val constraintSet = ConstraintSet()
        // Cloned from the current layout, so only the ratios and weights set below change.
        constraintSet.clone(binding.clPurchase)

        constraintSet.setDimensionRatio(selectedCard.id, "119:159")
        constraintSet.setHorizontalWeight(selectedCard.id, 1.27f)

        constraintSet.setDimensionRatio(firstOtherCard.id, "94:131")
        constraintSet.setHorizontalWeight(firstOtherCard.id, 1.0f)
        constraintSet.setDimensionRatio(secondOtherCard.id, "94:131")
        constraintSet.setHorizontalWeight(secondOtherCard.id, 1.0f)

        selectedCard.forEach {
            it.animate().scaleX(1.2f).scaleY(1.2f).setDuration(400).start()
        }
        firstOtherCard.resetChildScale()
        secondOtherCard.resetChildScale()

        // Must come before applyTo, so the constraint change is animated instead of applied at
        // once. Passing null uses the default transition.
        TransitionManager.beginDelayedTransition(binding.clPurchase, null)
        constraintSet.applyTo(binding.clPurchase)
    }

    /**
     * Visits direct children only, so TextViews nested deeper keep their color.
     */
    fun ConstraintLayout.setChildTextColor(color: Int) {
        run b@{
            forEach {
                if (it is TextView) {
                    it.setTextColor(ContextCompat.getColor(this@BillingAlignAid2Activity, color))
                }
            }
        }
    }

    fun setTextFont(textview: TextView, font: Int) {
        textview.typeface = FontLoader.load(font, selfActivity)
    }

    /**
     * Like setChildTextColor, this changes only the typeface of direct TextView children.
     */
    fun ConstraintLayout.setChildTextFont(font: Int) {
        run b@{
            forEach {
                if (it is TextView) {
                    it.setTypeface(FontLoader.load(font, selfActivity))
                }
            }
        }
    }

    /**
     * Animates every direct child, of any view type, back to scale 1 over 400 ms, reversing the
     * 1.2 scale of a selected card.
     */
    private fun ConstraintLayout.resetChildScale() {
        run b@{
            forEach {
                it.animate().scaleX(1f).scaleY(1f).setDuration(400).start()
            }
        }
    }

    override fun getPageName(): String {
        return "subscription"
    }

    /**
     * Pairs each plan's product id with its card view for SubscriptionMapper.
     */
    override fun getItems(): List<SubscriptionInfo> {
        return SubscriptionMapper.collectSubscriptions(
            lifetimePlan.productId to binding.onePurchaseCategory,
            weeklyPlan.productId to binding.subWeekCategory,
            yearlyPlan.productId to binding.subYearCategory
        )
    }

    /**
     * Lays the window out behind a transparent status bar, records vipType, logs show_sub_page and
     * observes obPurchaseType. It leaves at once when the view model reports an existing
     * subscription.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                )

        window.statusBarColor = Color.TRANSPARENT

        // vipType decides whether logPurchaseEvents builds event bundles at all.
        vipType = intent.getStringExtra("key_vip_type")

        Bundle().apply {
            putString("type", eventType)
            AnalyticsUtils.logEventWithCommonParams(
                this, "show_sub_page"
            )
        }

        AiChatApplication.getInstance().billingViewModel.obPurchaseType.observe(
            this, Observer { Image2VideoCallback(this, 2).invoke(it) }
        )

        // An already subscribed user never stays on the page: it finishes, opening MainActivity
        // first when should_start_language is set.
        if (billingViewModel.readSubscribedFlag()) {
            if (intent.getBooleanExtra("should_start_language", false)) {
                openMainActivity()
            }
            finish()
        }
    }

    /**
     * The listener is removed and the player released before super. A released ExoPlayer must not
     * be used again.
     */
    override fun onDestroy() {
        player?.apply {
            removeListener(playerListener) // 移除监听器
            stop()
            release()
        }
        super.onDestroy()
    }

    /**
     * Auto-advance: when a video ends and the user is not dragging, the player pauses. If
     * autoScrollEnabled is set, the pager then jumps to the next page without animation, and
     * pageChangeCallback turns that jump into the next video.
     */
    private val playerListener = object : Player.Listener {
        override fun onPlaybackStateChanged(state: Int) {
            if (state == Player.STATE_ENDED) {
                // 视频播放结束时切换到下一个视频
                if (!pageChangeCallback.autoScrollPaused && bannerAdapter != null) {
                    val size = bannerAdapter!!.videoUris.size
                    // From the resting page 1 with 4 videos, (1 + 1 + 4) % 4 = 2, the page that
                    // pageChangeCallback reads as next.
                    val nextItem = (binding.videoBanner.currentItem + 1 + size) % size
                    player?.pause()
                    if (autoScrollEnabled) {
                        binding.videoBanner.setCurrentItem(nextItem, false) // 滚动到下一页
                    }
                }
            }
        }
    }

    /**
     * Cleared by updatePlayback while the activity is paused, so a video that ends in the
     * background does not move the pager.
     */
    @JvmField
    var autoScrollEnabled = true

    /**
     * A relaunch while this page is on top keeps the old vipType unless a new one is supplied, and
     * logs show_sub_page again. setIntent is not called, so intent still returns the original
     * launch intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        vipType = intent.getStringExtra("key_vip_type") ?: vipType
        Bundle().apply {
            putString("type", eventType)
            AnalyticsUtils.logEventWithCommonParams(
                this, "show_sub_page"
            )
        }
    }

    /**
     * Empty and without super, so the back button does nothing. The page is left only through the
     * finish calls.
     */
    override fun onBackPressed() {
    }

    companion object {
        /** Read (and unused) by the Java listeners of this page, as the code did. */
        const val DEFAULT_INDEX = 0
    }
}

/*
 * This page's names for the billing view model's streams: the purchase pair (product id and
 * purchase), the subscribed state that a finished purchase sets, and the subscription update.
 */
private val SubscriptionViewModel.obPurchaseState get() = purchaseResult

private val SubscriptionViewModel.obPurchaseType get() = isSubscribed

private fun SubscriptionViewModel.setLoadingState(isSubscribed: Boolean, fetchUserInfo: Boolean) =
    updateSubscription(isSubscribed, fetchUserInfo)

private fun SubscriptionViewModel.readSubscribedFlag() = initSubscribed()
