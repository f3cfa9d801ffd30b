/*
 * Shows a paywall for three products (a lifetime in-app purchase, a weekly subscription and a
 * yearly subscription), lets the user pick one, buy it or restore it, and then logs first-purchase
 * analytics before closing. initViews fills in prices, wires the click listeners and LiveData
 * observers on the shared billing view model, and sets up a single-video ViewPager2 banner. The
 * selectedProductId field drives applyPlanSelection, which restyles the three plan cards through
 * selectPlanLayout. Restore either reuses lastPurchase and selectedProductId, or queries billing
 * for both subscription and in-app purchases in runPurchaseFlow. logSubscriptionEvents expects
 * purchasedProductId to be set first, and onCreate finishes at once when the view model already
 * reports a subscription.
 */
package com.lansalix.ai.chat.ui.billing.dorratra

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.FontRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.media3.exoplayer.ExoPlayer
import androidx.viewpager2.widget.ViewPager2
import app.billing2.BillingVideoAdapter
import app.billing.BillingManager
import app.billing.BillingFlow
import app.removeobject.ChatTitleBindCallback
import app.removeobject.LazyRowOrRestoreLambda
import app.removeobject.SubscriptionFontAction
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.constants.Constants
import com.lansalix.ai.chat.constants.DDL
import com.lansalix.ai.chat.logger.EELoggerException
import com.lansalix.ai.chat.logger.LoggerData
import com.lansalix.ai.chat.ui.activity.BaseActivity
import com.lansalix.ai.chat.ui.activity.MainActivity
import com.safedk.android.utils.Logger
import com.tencent.mmkv.MMKV
import remoteconfig.RemoteConfig
import databinding.ActivityAlignLogoMaker2BillingBinding
import fonts.FontLoader
import java.text.DecimalFormat
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.chat.floatwindow.BillingClickListener
import app.chat.floatwindow.MultiClickListener
import com.prilaren.amazon.adapter.ApsTaskRunnable
import app.chat.support.PaywallTracker
import listeners.BillingAdListener
import listeners.BillingPurchaseListener
import listeners.LifetimeOrDarkThemeClickListener
import listeners.DorraTraUiRunnable
import listeners.PrivacyOrSettingsClickListener
import listeners.PurchaseClickListener
import listeners.PurchaseResultCallback
import listeners.SubYearLayoutListener
import listeners.WeeklyOrSystemThemeClickListener
import app.billing.listeners.ListenerHolder as PurchaseListenerRegistry
import app.chat.support.AnalyticsUtils
import app.chat.support.DeviceInfo
import app.chat.support.ExoPlayerHolder
import app.chat.support.PayOffer
import app.chat.support.PurchaseReporter
import app.chat.support.SectionSource
import app.chat.support.SubscriptionMapper
import app.chat.support.ThrottledClickListener
import app.chat.support.ToastUtils
import app.chat.support.dpToPx
import app.chat.support.getStatusBarHeight
import app.chat.support.parseDollarAmount
import ump.UmpUtils

/**
 * A billing activity that uses ViewPager2 as a manual video banner.
 */
@Suppress("DEPRECATION")
class BillingAlignDorraTra2Activity : BaseActivity<ActivityAlignLogoMaker2BillingBinding>(), SectionSource {

    companion object {
        /** Read (and unused) by the Java listeners of this page, as the code did. */
        const val defaultIndex = 0

        /** Read (and unused) by the Java listeners of this page, as the code did. */
        const val DEFAULT_STATE = 0

        /** Read (and unused) by the Java listeners of this page, as the code did. */
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun safeStartActivity(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            // A null intent is ignored instead of being passed to startActivity, which would
            // throw.
            if (intent == null) return
            context.startActivity(intent)
        }

    }
    // region vars
    val viewModel = AiChatApplication.getInstance().billingViewModel
    /**
     * Together with lastPurchase, lets the restore button restore directly without querying
     * billing again.
     */
    @JvmField
    var selectedProductId: String? = "aichat_one_week_notrial_sub"
    @JvmField
    var lastPurchase: Purchase? = null
    var fbOrderId: String? = null
    var vipType: String? = null              // vip_type from intent
    @JvmField
    var purchaseStarted = false
    var player: ExoPlayer? = null

    var adapter: BillingVideoAdapter? = null
    /**
     * Keeps logSubscriptionEvents from starting MainActivity twice while this activity is alive.
     */
    var language_started = false

    // ========= selectedPlan 管理 =========
    var selectedPlan: String = "aichat_one_week_notrial_sub"
    /**
     * Empty means no purchase has been recorded, and logSubscriptionEvents then only navigates and
     * finishes without logging.
     */
    @JvmField
    var purchasedProductId: String = ""
    var purchasedOrderId: String? = null
    override fun isSystemUiEnabled() = false
    override fun isNightModeAllowed() = false
    override fun createBinding() = ActivityAlignLogoMaker2BillingBinding.inflate(layoutInflater)

    /**
     * Sent as "type" with show_sub_page and with the purchase events, so they can be told apart
     * from other paywalls.
     */
    @JvmField
    val eventType = DDL.LOGO_ALIGN2.eventType
    private val statusBarTransparent = true
    override fun isStatusBarTransparent() = statusBarTransparent
    override fun initViews() {
        binding.clPurchase.addOnLayoutChangeListener(SubYearLayoutListener(this));
        // A logger record flagged by errorCode 1 or retryCount 1 is logged as an exception, reset,
        // and persisted in its reset state, so the same record is not reported on the next open.
        if (AiChatApplication.getInstance().loggerData.errorCode == 1 ||
            AiChatApplication.getInstance().loggerData.retryCount == 1
        ) {
            EELoggerException.log(
                AiChatApplication.getInstance().loggerData
            )
            AiChatApplication.getInstance().loggerData.reset()
            LoggerData.updateData(
                AiChatApplication.getInstance().loggerData
            )
        }
        // Both observers use this activity as lifecycle owner, so their callbacks only run while
        // it is active and are dropped when it is destroyed.
        viewModel.isSubscribed.observe(
            this,
            PurchaseObserverWrapper(LazyRowOrRestoreLambda(this, 1))
        )
        viewModel.purchaseResult.observe(
            this,
            PurchaseObserverWrapper(PurchaseResultCallback(this))
        )
        // Show the close button at once on first start, otherwise after a delay
        if (intent.getBooleanExtra("is_first_start", false)) {
            binding.closeIv.visibility = View.VISIBLE
        } else {
            // lifecycleScope cancels this coroutine on destroy, so the 5000 ms reveal never
            // touches a finished activity.
            lifecycleScope.launch {
                delay(5000)
                withContext(Dispatchers.Main) {
                    binding.closeIv.visibility = View.VISIBLE
                }
            }
        }
        // The layout draws under a transparent status bar (see onCreate), so the top controls are
        // pushed down by its height plus 8 dp.
        val statusBarHeight = getStatusBarHeight(this)
        // Adjust close icon position
        val lpClose = binding.closeIv.layoutParams as ViewGroup.MarginLayoutParams
        lpClose.topMargin = statusBarHeight + 8.dpToPx()
        binding.closeIv.layoutParams = lpClose

        // Adjust restore text position
        val lpRestore = binding.restoreTv.layoutParams as ViewGroup.MarginLayoutParams
        lpRestore.topMargin = statusBarHeight + 8.dpToPx()
        binding.restoreTv.layoutParams = lpRestore

        // 2. Load UI price texts
        binding.onePurchasePrice.text = BillingFlow.getFormattedPrice("aic.purchase.lifetime4")
            ?: getString(R.string.logo_one_purchase_default_price)
        // Each price falls back to a default string resource when ProductPrices returns null for
        // the id.
        binding.subWeekTv.text = BillingFlow.getFormattedPrice("aichat_one_week_notrial_sub")
            ?: getString(R.string.us_sub_week_no_trial_default_price)

        // The formatted yearly string is kept as a template, so the per-week text reuses its
        // currency symbol and layout.
        val yearlyPrice = BillingFlow.getFormattedPrice("aichat_one_year_notrial_sub")
        binding.subYearTv.text = yearlyPrice
            ?: getString(R.string.logo_sub_year_default_price)

        // 3. Calculate yearly per-week price, with a default fallback
        val yearlyPriceAmount = BillingFlow.getPrice("aichat_one_year_notrial_sub")
        // For example, a yearly amount of 49.99 gives 49.99 / 52 ≈ 0.9613, which "#.##" formats as
        // "0.96". "$49.99" then becomes "$0.96". Every run of digits, commas or dots is replaced,
        // so a string with two numbers would show the weekly amount twice.
        val oneWeekPrice = if (yearlyPriceAmount != null && yearlyPrice != null) {
            val weeklyAmount = (yearlyPriceAmount / 52)
            val displayedAmount = DecimalFormat("#.##").format(weeklyAmount)
            Pattern.compile("[\\d,.]+").matcher(yearlyPrice)
                .replaceAll(displayedAmount.toString())
        } else {
            getString(R.string.logo_year_only_per_week_default_price)
        }
        // Apply the display price
        binding.subYearOnlyWeekTv.text =
            String.format(getString(R.string.sub_week_price), oneWeekPrice)

        // 4. Bind click actions
        binding.closeIv.setOnClickListener {
            // The close events are logged first; MainActivity opens before finishing when the
            // page came from the language flow or the float window.
            AnalyticsUtils.logEventWithCommonParams(null, "pro_close")
            PaywallTracker.logPayClose(this)
            if (intent.getBooleanExtra("should_start_language", false) || intent.getStringExtra("key_vip_type") == "floatwindow") {
                startMainActivity()
            }
            finish()
        }
        binding.restoreTv.setOnClickListener(object :
            ThrottledClickListener(5000L) {
            override fun onThrottledClick(v: View) {
                // Flags that a restore was started.
                purchaseStarted = true

                // With no cached purchase and a ready billing client, the store is queried on an
                // IO coroutine, and this handler returns without a toast.
                if (lastPurchase == null) {
                    if (BillingManager.isBillingClientReady()) {
                        GlobalScope.launch(Dispatchers.IO) {
                            runPurchaseFlow()
                        }
                        return
                    }
                }

                // A cached purchase with an empty order id or token ends the handler silently.
                // With a selected product, close is disabled while doRestore runs. Without a
                // selected product, the code falls through to the toast.
                lastPurchase?.let { p ->
                    val orderId = p.orderId
                    val token = p.purchaseToken
                    if (orderId.isNullOrEmpty() || token.isEmpty()) return
                    selectedProductId?.let { product ->
                        binding.closeIv.isClickable = false
                        viewModel.doRestore(product, orderId, token)
                        return
                    }
                }
                // Reached when there is no cached purchase and the billing client is not ready, or
                // when there is a cached purchase but selectedProductId is null.
                ToastUtils.show(selfActivity.applicationContext, R.string.restore_no_purchase, 0)
            }
        })

        binding.onePurchaseCategory.setOnClickListener(LifetimeOrDarkThemeClickListener(this, 0))
        binding.subWeekCategory.setOnClickListener(WeeklyOrSystemThemeClickListener(this, 0))
        binding.subYearCategory.setOnClickListener(BillingClickListener(this, 1))


        // Posted so the runnable runs after the view has been attached and laid out.
        binding.subTryCard.post(DorraTraUiRunnable(this))
        // The activity is passed as the second argument, tying the registration to it.
        PurchaseListenerRegistry.addPurchaseListener(BillingPurchaseListener(this), this)
        val billingAdListener = BillingAdListener(this)
        binding.subBtnTry.setOnClickListener(
            PurchaseClickListener(
                this,
                billingAdListener
            )
        )

        // privacy text
        binding.privacyTv.setPaintFlags(binding.privacyTv.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
        binding.privacyTv.setOnClickListener(PrivacyOrSettingsClickListener(this, 0))

        binding.termsTv.setPaintFlags(binding.termsTv.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
        binding.termsTv.setOnClickListener(MultiClickListener(this, 1))

        // Posted so it runs after the plan cards have been laid out.
        binding.subWeekCategory.post(ApsTaskRunnable(this, 1))

        // A single clip addressed through an android.resource URI built from the raw resource id.
        val videoUrls = listOf(
            Uri.Builder()
                .scheme("android.resource")
                .path(R.raw.align_logo2_sub.toString())
                .build()
        )

        // 1. 创建并复用一个 player
        val adapterPlayer = ExoPlayerHolder.createCachedPlayer(selfActivity.applicationContext)
        adapter = BillingVideoAdapter(
            selfActivity,
            adapterPlayer,
            videoUrls
        )
        adapterPlayer.setRepeatMode(2)
        adapterPlayer.stop()
        // Kept so onDestroy can stop and release the player that the adapter shares.
        player = adapterPlayer

        // 4. 绑定 ViewPager2
        binding.videoBanner.adapter = adapter
        // Starting on page 1 lets onPageSelected treat page 0 as a step back and page 2 as a step
        // forward.
        binding.videoBanner.setCurrentItem(1, false)
        binding.videoBanner.registerOnPageChangeCallback(pageChangeListener)
        // Swiping is disabled, so pages change only from code.
        binding.videoBanner.isUserInputEnabled = false
        binding.tvLifetime.text =
            getString(R.string.lifetime) + "\n" + getString(R.string.billing_1_purchase)
        val yearDiscountText = getString(R.string.save_86)
        // Every "86" in the resource text is replaced with "89". A translation without "86" is
        // shown unchanged.
        val spannable2 = yearDiscountText.replace("86", "89")
        binding.subYearFeature.text = spannable2

    }


    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {

        }

        // realIndex is the pager page, while adapter.currentIndex is the position in videoUris.
        override fun onPageSelected(realIndex: Int) {
            val adapter = adapter ?: return
            val count = adapter.videoUris.size
            // Page 1 is the resting page, and selecting it, as after setCurrentItem(1, false),
            // leaves the index alone.
            if (realIndex == 1) return

            // 若是循环：计算新的 currentIndex
            val newIndex = when (realIndex) {
                // Adding count before the modulo keeps the result non-negative. With 3 videos and
                // currentIndex 0, this gives (0 - 1 + 3) % 3 = 2. With one video, both directions
                // stay at 0.
                0 -> (adapter.currentIndex - 1 + count) % count
                2 -> (adapter.currentIndex + 1) % count
                else -> adapter.currentIndex
            }

            adapter.currentIndex = newIndex
            // The adapter is refreshed after the index changes, and the scroll runnable is posted
            // so it runs after that refresh.
            adapter.notifyDataSetChanged()
            binding.videoBanner.post { binding.videoBanner.setCurrentItem(1, false) }
        }
    }


    /**
     * Logs the first purchase events once, then closes the page.
     */
    fun logSubscriptionEvents() {
        // With nothing purchased, the page only optionally opens MainActivity and closes, and no
        // analytics are sent.
        if (purchasedProductId.isEmpty()) {
            if (intent.getBooleanExtra("should_start_language", false) && !language_started) {
                startMainActivity()
                language_started = true
            }
            finish()
            return
        }
        // The key_new_subscription_events_logged lookup gates the whole block, and the same key is
        // stored with true only after every event below has been sent.
        val hasLoggedNewEvents =
            MMKV.j().c("key_new_subscription_events_logged", false)
        if (!hasLoggedNewEvents) {
            var bigEvent: Bundle? = null
            var smallEvent: Bundle? = null

            // When vipType is null, both bundles stay null, and every ?. put below is skipped, but
            // the events are still logged with null bundles.
            val vipTypeSnapshot = vipType
            if (vipTypeSnapshot != null) {
                bigEvent = Bundle().apply {
                    putString("vipType", vipTypeSnapshot)
                    putString("type", eventType)
                }

                smallEvent = Bundle().apply {
                    putString("vipType", vipTypeSnapshot)
                }
            }

            // Assigned in each known branch. An unknown product id returns from the else branch,
            // which leaves the key unset and skips finish().
            var purchaseValue: Double
            var splitCount: Int
            when (purchasedProductId) {
                "aichat_one_year_notrial_sub" -> {
                    // The value comes from the default price string resource, not from the store
                    // price shown on screen.
                    val yearlyPriceString =
                        getString(R.string.logo_sub_year_default_price)
                    val yearlyPrice: Double =
                        parseDollarAmount(yearlyPriceString)

                    purchaseValue = yearlyPrice
                    // The purchase is split into 5.0 chunks, rounded up. A price of 49.99 gives
                    // ceil(9.998) = 10 split events, and a price of 0 gives none.
                    splitCount = kotlin.math.ceil(yearlyPrice / 5.0).toInt()

                    bigEvent?.putDouble("value", yearlyPrice)
                    bigEvent?.putString("currency", "USD")
                    AnalyticsUtils.logEvent(
                        bigEvent,
                        "purchased_yearly_success"
                    )
                    AnalyticsUtils.logPurchaseEvent(
                        "purchased_yearly_success",
                        this,
                        yearlyPrice,
                        bigEvent
                    )
                    AnalyticsUtils.trackEvent(
                        "gx5s4s",
                        yearlyPrice,
                        4
                    )

                    AnalyticsUtils.logEvent(
                        bigEvent,
                        "purchased_yearly_full_success"
                    )
                    AnalyticsUtils.logPurchaseEvent(
                        "purchased_yearly_full_success",
                        this,
                        yearlyPrice,
                        bigEvent
                    )
                    AnalyticsUtils.trackEvent(
                        "an16x6",
                        yearlyPrice,
                        4
                    )
                    // Each split event carries 5.0 as its value, and the order id is attached only
                    // when fbOrderId is set.
                    smallEvent?.putDouble("value", 5.0)
                    smallEvent?.putString("currency", "USD")
                    fbOrderId?.let { smallEvent?.putString("fb_order_id", it) }

                    // 0..<splitCount runs exactly splitCount times, sending two purchase events
                    // and two tracked events per chunk.
                    for (i in 0..<splitCount) {
                        AnalyticsUtils.logPurchaseEvent(
                            "purchased_yearly_split_android",
                            this,
                            5.0,
                            smallEvent
                        )
                        AnalyticsUtils.logPurchaseEvent(
                            "first_alliap_success_split_android",
                            this,
                            5.0,
                            smallEvent
                        )
                        AnalyticsUtils.trackEvent(
                            "vxsc6y",
                            5.0,
                            4
                        )
                        AnalyticsUtils.trackEvent(
                            "qxe8pe",
                            5.0,
                            4
                        )
                    }
                }

                "aic.purchase.lifetime4" -> {
                    val lifetimePriceString =
                        getString(R.string.logo_one_purchase_default_price)
                    val lifetimePrice: Double =
                        parseDollarAmount(lifetimePriceString)
                    purchaseValue = lifetimePrice
                    // Same rounding-up split as the yearly plan. A price of 12.0 gives ceil(2.4) =
                    // 3 chunks.
                    splitCount = kotlin.math.ceil(lifetimePrice / 5.0).toInt()

                    bigEvent?.putDouble("value", lifetimePrice)
                    bigEvent?.putString("currency", "USD")
                    AnalyticsUtils.logEvent(
                        bigEvent,
                        "purchased_lifetime_success"
                    )
                    AnalyticsUtils.logPurchaseEvent(
                        "purchased_lifetime_success",
                        this,
                        lifetimePrice,
                        bigEvent
                    )
                    // Unlike the other plans, lifetime reports revenue with an explicit currency
                    // and the product id.
                    AnalyticsUtils.trackRevenueEvent(
                        "7ofsij",
                        lifetimePrice,
                        "USD",
                        purchasedProductId
                    )
                    smallEvent?.putDouble("value", 5.0)
                    smallEvent?.putString("currency", "USD")
                    fbOrderId?.let { smallEvent?.putString("fb_order_id", it) }
                    for (i in 0..<splitCount) {
                        AnalyticsUtils.logPurchaseEvent(
                            "purchased_lifetime_split_android",
                            this,
                            5.0,
                            smallEvent
                        )
                        AnalyticsUtils.logPurchaseEvent(
                            "first_alliap_success_split_android",
                            this,
                            5.0,
                            smallEvent
                        )
                        AnalyticsUtils.trackEvent(
                            "6e2l8b",
                            5.0,
                            4
                        )
                        AnalyticsUtils.trackEvent(
                            "qxe8pe",
                            5.0,
                            4
                        )
                    }
                }

                "aichat_one_week_notrial_sub" -> {
                    val weeklyPriceString =
                        getString(R.string.us_sub_week_no_trial_default_price)
                    val weeklyPrice: Double =
                        parseDollarAmount(weeklyPriceString)
                    // The weekly plan is not split, and one small event carries the whole weekly
                    // price.
                    purchaseValue = weeklyPrice

                    bigEvent?.putDouble("value", weeklyPrice)
                    bigEvent?.putString("currency", "USD")
                    smallEvent?.putDouble("value", weeklyPrice)
                    smallEvent?.putString("currency", "USD")
                    fbOrderId?.let { smallEvent?.putString("fb_order_id", it) }
                    AnalyticsUtils.logEvent(
                        bigEvent,
                        "purchased_weekly_success"
                    )
                    AnalyticsUtils.logPurchaseEvent(
                        "purchased_weekly_success",
                        this,
                        weeklyPrice,
                        bigEvent
                    )
                    AnalyticsUtils.trackEvent(
                        "xzlxpc",
                        weeklyPrice,
                        4
                    )
                    AnalyticsUtils.logPurchaseEvent(
                        "first_alliap_success_split_android",
                        this,
                        weeklyPrice,
                        smallEvent
                    )
                    AnalyticsUtils.trackEvent(
                        "qxe8pe",
                        weeklyPrice,
                        4
                    )
                }

                else -> return
            }

            // Reported once for every handled product, after its product-specific events.
            PurchaseReporter.reportProduct(
                this,
                purchasedProductId
            )

            // The uid is added only now, so only the first_alliap_success events carry it.
            bigEvent?.putString("uid", DeviceInfo.getDeviceId())

            AnalyticsUtils.logEvent(
                bigEvent,
                "first_alliap_success"
            )
            AnalyticsUtils.logPurchaseEvent(
                "first_alliap_success",
                this,
                purchaseValue,
                bigEvent
            )
            AnalyticsUtils.trackEvent(
                "ggfe6a",
                purchaseValue,
                4
            )
            MMKV.j()
                .n("key_new_subscription_events_logged", true)
        }
        // The same navigation as the early-exit path. It also runs when the events were already
        // logged before.
        if (intent.getBooleanExtra("should_start_language", false)&& !language_started) {
            startMainActivity()
            language_started = true
        }
        finish()
    }


    /**
     * An unknown selectedProductId matches no branch and leaves the cards untouched. In each branch,
     * the black font goes on the selected card's feature text after selectPlanLayout, so if that
     * text is a direct child of the card, the black font overrides the bold font set there.
     */
    /** setFontForView, as the plan font action (SubscriptionFontAction) calls it. */
    fun applyFont(view: TextView, @FontRes fontRes: Int) = setFontForView(view, fontRes)

    /** The plan styling, as the plan click listeners call it after a new plan id is set. */
    fun updateProductSelection() = applyPlanSelection()

    /** A confirmed purchase or restore: the purchase events are logged and the page closes. */
    fun onPremiumGranted() = logSubscriptionEvents()

    /** The same, as the restore result callback (ChatTitleBindCallback kind 2) calls it when the restore finds a subscription. */
    fun onSubscribed() = logSubscriptionEvents()

    /** The action ApsTaskRunnable runs once the plan cards are laid out: the plan styling. */
    fun runPendingAction() = applyPlanSelection()

    fun applyPlanSelection() {
        val fontSetter = SubscriptionFontAction(this, 1)

        when (selectedProductId) {
            "aichat_one_year_notrial_sub" -> {
                selectPlanLayout(
                    binding.subYearCategory,
                    binding.onePurchaseCategory,
                    binding.subWeekCategory
                )

                // The lifetime image shows its big version only while the lifetime plan is
                // selected.
                binding.subLifetimeImg.setImageResource(R.drawable.img_lifetime_normal)

                fontSetter()
                setFontForView(binding.subYearFeature, R.font.hmos_black)
            }

            "aic.purchase.lifetime4" -> {
                selectPlanLayout(
                    binding.onePurchaseCategory,
                    binding.subYearCategory,
                    binding.subWeekCategory
                )

                binding.subLifetimeImg.setImageResource(R.drawable.ic_logo_lifetime_big)

                fontSetter()
                setFontForView(binding.subLifetimeFeature, R.font.hmos_black)
            }

            "aichat_one_week_notrial_sub" -> {
                selectPlanLayout(
                    binding.subWeekCategory,
                    binding.subYearCategory,
                    binding.onePurchaseCategory
                )

                binding.subLifetimeImg.setImageResource(R.drawable.img_lifetime_normal)

                fontSetter()
                setFontForView(binding.subWeekFeature, R.font.hmos_black)
            }
        }
    }

    /**
     * 跳转主界面
     */
    fun startMainActivity() {
        // Forwards this activity's key_extra_data bundle, which is null when this activity's
        // intent has none.
        val intent = Intent(this, MainActivity::class.java)
            .putExtra("key_extra_data", getIntent().getBundleExtra("key_extra_data"))
        safeStartActivity(this, intent)

    }

    /**
     * The selected card gets the big background, the select colour and bold text, and its children
     * scale to 1.2. The other two cards get the small background and medium text, and their
     * children go back to scale 1. All animations run over the default 400 ms.
     */
    fun selectPlanLayout(
        selected: ConstraintLayout,
        unselected1: ConstraintLayout,
        unselected2: ConstraintLayout
    ) {

        selected.setBackgroundResource(R.drawable.img_sub_logo_big)
        unselected1.setBackgroundResource(R.drawable.img_sub_logo_small)
        unselected2.setBackgroundResource(R.drawable.img_sub_logo_small)

        setTextColorForChildren(selected, R.color.logo_sub_text_select)
        setFontForChildren(selected, R.font.hmos_bold)

        setTextColorForChildren(unselected1, R.color.logo_sub_text_unselect)
        setFontForChildren(unselected1, R.font.hmos_medium)

        setTextColorForChildren(unselected2, R.color.logo_sub_text_unselect)
        setFontForChildren(unselected2, R.font.hmos_medium)
        val cs = ConstraintSet()
        cs.clone(binding.clPurchase)
        cs.setDimensionRatio(selected.id, "119:159")
        cs.setHorizontalWeight(selected.id, 1.27f)
        cs.setDimensionRatio(unselected1.id, "94:131")
        cs.setHorizontalWeight(unselected1.id, 1f)
        cs.setDimensionRatio(unselected2.id, "94:131")
        cs.setHorizontalWeight(unselected2.id, 1f)
        selected.animateAllChildrenScale(1.2f)
        unselected1.resetChildScales()
        unselected2.resetChildScales()
        // TransitionManager animates layout changes made to clPurchase after this call, within the
        // same frame.
        TransitionManager.beginDelayedTransition(binding.clPurchase)
        cs.applyTo(binding.clPurchase)
    }

    fun setTextColorForChildren(layout: ConstraintLayout, @ColorRes color: Int) {
        // Only direct children are visited, so TextViews nested inside child groups keep their
        // colour.
        for (i in 0 until layout.childCount) {
            val v = layout.getChildAt(i)
            if (v is TextView) {
                v.setTextColor(ContextCompat.getColor(this, color))
            }
        }
    }

    fun setFontForView(view: TextView, @FontRes fontRes: Int) {
        view.typeface = FontLoader.loadFont(
            fontRes,
            selfActivity
        )
    }

    fun setFontForChildren(layout: ConstraintLayout, @FontRes fontRes: Int) {
        // The font is loaded again for every TextView child, just as the colour is applied per
        // child above.
        for (i in 0 until layout.childCount) {
            val v = layout.getChildAt(i)
            if (v is TextView) {
                v.setTypeface(
                    FontLoader.loadFont(
                        fontRes,
                        selfActivity
                    )
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Content is laid out under a transparent status bar, which is why initViews offsets the
        // close and restore views.
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        window.statusBarColor = Color.TRANSPARENT
        // Read once here, and onNewIntent later keeps this value if the new intent lacks the
        // extra.
        vipType = intent.getStringExtra("key_vip_type")
        val bundle2 = Bundle().apply {
            putString("type", eventType)
        }

        AnalyticsUtils.logEvent(bundle2, "show_sub_page")

        AiChatApplication.getInstance().billingViewModel.restoreEvent.observe(this, PurchaseObserverWrapper(ChatTitleBindCallback(this, 2)))
        // finish() does not stop this method, so the UMP report and the remote text update below
        // still run for a subscribed user.
        if (viewModel.initSubscribed()) {
            if (intent.getBooleanExtra("should_start_language", false)) {
                startMainActivity()
            }
            finish()
        }
        UmpUtils.reportPaidPageShow()
        val newContent =
            RemoteConfig.getInstance().getString("sub_freetrailtext")
        if (newContent.isNotEmpty()) {
            // Multi-line remote text is joined with spaces into one line, and an empty value keeps
            // the layout's own text.
            binding.subAutoRenewTv.text = newContent.lineSequence().joinToString(" ")
        }
    }


    override fun onDestroy() {
        // The shared player is stopped and released here because the adapter does not own its
        // lifetime.
        player?.stop()
        player?.release()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A reused instance logs show_sub_page again, as on first creation.
        vipType = intent.getStringExtra("key_vip_type") ?: vipType
        val eventBundle = Bundle().apply {
            putString("type", eventType)
        }
        AnalyticsUtils.logEvent(eventBundle, "show_sub_page")
    }

    /**
     * Back is consumed, so closeIv is the only way out of the page.
     */
    override fun onBackPressed() {

    }
    // 添加子控件动画扩展函数
    fun ConstraintLayout.animateAllChildrenScale(scale: Float, duration: Long = 400) {
        // Animates each direct child over duration ms, 400 by default. A nested view is scaled
        // only through its direct-child parent.
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.animate()
                .scaleX(scale)
                .scaleY(scale)
                .setDuration(duration)
                .start()
        }
    }

    fun ConstraintLayout.resetChildScales(duration: Long = 400) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.animate()
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(duration)
                .start()
        }
    }

    override fun getPageName() = "subscription"
    /**
     * Pairs each product id with its card view and returns what SubscriptionMapper collects from
     * those pairs.
     */
    override fun getItems(): List<PayOffer> {
        val allPayOffers =
            SubscriptionMapper.collectSubscriptions(
                Pair("aic.purchase.lifetime4", binding.onePurchaseCategory),
                Pair("aichat_one_week_notrial_sub", binding.subWeekCategory),
                Pair("aichat_one_year_notrial_sub", binding.subYearCategory)
            )
        return allPayOffers
    }

    suspend fun CoroutineScope.runPurchaseFlow() {
        val vm = viewModel
        // 异步获取
        val subsDeferred = async {
            BillingManager.getBillingClient().queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType("subs").build()
            )
        }
        val inappDeferred = async {
            BillingManager.getBillingClient().queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType("inapp").build()
            )
        }
        val subsResult = subsDeferred.await()
        val inappResult = inappDeferred.await()

        // 合并
        val purchases = inappResult.purchasesList + subsResult.purchasesList

        // An empty result marks the user as not subscribed, resets the purchase result and shows a
        // toast on the main thread.
        if (purchases.isEmpty()) {
            vm.updateSubscription(
                isSubscribed = false,
                fetchUserInfo = true
            )
            vm.purchaseResult.postValue(
                Pair(null,
                null)
            )
            withContext(Dispatchers.Main) {
                ToastUtils.show(selfActivity.applicationContext, R.string.restore_no_purchase, 0)
            }
            return
        }

        val latest = Constants.getNewestPurchase(purchases)
        // Only the first product id of the newest purchase is used for the restore.
        val productId = latest.products.firstOrNull()
        // A restore runs only when the product id, order id and token are all non-empty. Otherwise
        // the code falls through to the same reset and toast as the empty case.
        if (
            !productId.isNullOrEmpty() &&
            !latest.orderId.isNullOrEmpty() &&
            latest.purchaseToken.isNotEmpty()
        ) {
            vm.purchaseResult.postValue(
                Pair(productId, latest)
            )

            binding.closeIv.isClickable = false
            latest.orderId?.let { orderId ->
                vm.doRestore(
                    productId,
                    orderId,
                    latest.purchaseToken
                )
            }
            return
        }
        vm.purchaseResult.postValue(Pair(null, null))
        vm.updateSubscription(isSubscribed = false, fetchUserInfo = true)
        withContext(Dispatchers.Main) {
            ToastUtils.show(selfActivity.applicationContext, R.string.restore_no_purchase, 0)
        }
    }

}
