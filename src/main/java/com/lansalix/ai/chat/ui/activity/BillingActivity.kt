/*
 * Shows the paywall that sells a lifetime purchase, a weekly subscription and a yearly
 * subscription, and starts purchases or a restore through the shared billing view model. Store
 * prices are filled in where known, with string resources as fallbacks. onCreate prepares the
 * window, the feature list and the purchase observer, and initViews wires up the prices, plan
 * cards and buttons. The chosen plan lives in selectedPlan and selectedPurchaseItemView, which
 * updateTextColors reads. After a purchase, logPurchaseEvents sends the analytics events once per
 * install, guarded by an MMKV flag, and then closes the page.
 */
package com.lansalix.ai.chat.ui.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.billing.BillingFlow
import app.billing.BillingManager
import app.discover.MultiActionLambda
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.constants.Constants
import com.lansalix.ai.chat.logger.EELoggerException
import com.lansalix.ai.chat.logger.LoggerData
import com.tencent.mmkv.MMKV
import remoteconfig.RemoteConfig
import databinding.ActivityBillingBinding
import databinding.BillingDescriptionItemBinding
import app.billing.listeners.ListenerHolder
import features.ModelAvailability
import app.callbacks.ChatAndBillingSetter
import app.callbacks.ChatAnswerHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ui.callbacks2.BillingPurchaseListener2
import app.ui.callbacks2.LifetimeNormalAnimatorListener
import app.ui.callbacks2.LifetimeSelectedAnimatorListener
import app.ui.callbacks2.PrivacyPolicyClickListener
import app.ui.callbacks2.PurchaseClickListener
import app.ui.callbacks2.UserAgreementClickListener
import app.ui.callbacks2.WeeklyPlanSelectListener
import app.chat.support.ColoredText
import app.chat.support.PayOffer
import app.chat.support.PurchaseReporter
import app.chat.support.SectionSource
import app.chat.support.PaywallTracker
import app.keyboard.ClickDispatcher
import purchase.PurchaseLauncher
import androidx.lifecycle.Observer
import app.chat.support.ThrottledClickListener
import app.chat.support.ToastUtils
import app.chat.support.collectSubscriptions
import app.chat.support.AnalyticsUtils.logEventWithCommonParams as createEventBundle
import app.chat.support.dpToPx
import app.chat.support.DeviceInfo
import app.chat.support.getStatusBarHeight
import app.chat.support.AnalyticsUtils.logFacebookEvent
import app.chat.support.parseDollarAmount
import app.chat.support.trackAdjustEvent
import app.chat.support.AnalyticsUtils.trackAdjustRevenue
import java.text.DecimalFormat
import java.util.regex.Pattern
import kotlin.math.ceil

class BillingActivity : BaseActivity<ActivityBillingBinding>(), SectionSource {

    /**
     * Card currently drawn enlarged; initViews sets it to the weekly card to match the default
     * selectedPlan.
     */
    @JvmField var selectedPurchaseItemView: LinearLayout? = null
    /**
     * Always true, and returned by isStatusBarTransparent, so the page always asks for a
     * transparent status bar.
     */
    val isPurchaseEnabled = true


    /**
     * The activity uses the application's billing view model, taken once at construction, instead
     * of creating its own.
     */
    val billingManager = AiChatApplication.getInstance().getBillingViewModel()
    /**
     * Product id of the completed purchase, read by logPurchaseEvents; an empty value means no
     * purchase events are logged and the page just closes.
     */
    var planType = ""
    /**
     * Set on every restore tap, before either restore path runs, so it is true even when nothing
     * is found.
     */
    @JvmField
    var purchaseRequested = false
    /**
     * Used by restore only when the store query path is skipped; it is passed to doRestore
     * together with productId.
     */
    @JvmField
    var pendingPurchase: Purchase? = null
    @JvmField
    var productId: String? = null
    var orderId: String? = null
    var vipType: String? = null
    /**
     * Product id of the highlighted plan; it defaults to the weekly subscription and drives
     * updateTextColors.
     */
    @JvmField var selectedPlan = "aichat_one_week_notrial_sub"

    /**
     * One row of the feature list: a drawable resource id and its text.
     */
    data class BillingDescriptionBean(val icon: Int, val desc: String)

    /**
     * Filled in onCreate and handed by reference to DescriptionAdapter.
     */
    val descriptionItems = arrayListOf<BillingDescriptionBean>()

    /**
     * Colours for updateTextColors: dark for the selected plan's feature line, white for its
     * labels and prices, and white at 0x99 alpha (about 60%) for everything unselected.
     */
    val colorDark = Color.parseColor("#FF000000")
    val colorLight = Color.parseColor("#FFFFFFFF")
    val colorDim = Color.parseColor("#99FFFFFF")

    override fun getPageName(): String {
        return "subscription"
    }

    /**
     * Pairs each of the three product ids with the card view that sells it and passes the pairs to
     * collectSubscriptions, which satisfies SectionSource.
     */
    override fun getItems(): List<PayOffer> {
        return collectSubscriptions(
            Pair("aic_purchase_lifetime", binding.onePurchaseCategory),
            Pair(
                "aichat_one_week_notrial_sub",
                binding.subWeekCategory
            ),
            Pair("aichat.one.year.notrial.sub", binding.subYearCategory)
        )
    }

    override fun initViews() {
        // When either flag of the logger data equals 1, the data is logged, then reset and saved
        // back through updateData, so the same data does not trigger this again on a later visit.
        if (AiChatApplication.getInstance().getLoggerData().a == 1 || AiChatApplication.getInstance()
                .getLoggerData().b == 1
        ) {
            EELoggerException.log(AiChatApplication.getInstance().getLoggerData())
            AiChatApplication.getInstance().getLoggerData().reset()
            LoggerData.updateData(AiChatApplication.getInstance().getLoggerData())
        }
        // Both observers are bound to this activity's lifecycle, so subscribe and restore results
        // posted by the billing view model reach the page only while it is alive.
        billingManager.subscribeEvent.observe(
            this, ChatAnswerHandler(this, 2)
        )
        billingManager.purchaseResult.observe(
            this, ChatAndBillingSetter(this, 1)
        )
        // On first start the close button shows at once. Otherwise it stays hidden for five
        // seconds, and because the delay runs on lifecycleScope it is cancelled if the activity is
        // destroyed first.
        if (intent.getBooleanExtra("is_first_start", false)) {
            binding.closeIv.visibility = View.VISIBLE
        } else {
            lifecycleScope.launch {
                delay(5000L)
                withContext(Dispatchers.Main) {
                    binding.closeIv.visibility = View.VISIBLE
                }
            }
        }

        val fullText = resources.getString(R.string.sub_title);

        val txtHighColor = arrayListOf(
            ColoredText(
                resources.getString(R.string.unlimited),
                Color.parseColor("#70FFBE")
            )
        );

        // Colours only the first occurrence of each highlight text. The loop stops at the first
        // text not found, so a translation that lacks the word gets no colour and raises no error.
        val subTitle = SpannableStringBuilder(fullText)
        for (coloredText in txtHighColor) {
            val index = fullText.indexOf(coloredText.text)
            if (index < 0) {
                break
            }
            val endIndex = index + coloredText.text.length
            subTitle.setSpan(
                ForegroundColorSpan(coloredText.color),
                index,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.subTitle.text = subTitle
        val statusBarHeight1 = getStatusBarHeight()

        // Keep the top buttons below the status bar
        val layoutParamsCloseButton = binding.closeIv.layoutParams as ViewGroup.MarginLayoutParams
        // onCreate lays the content out under the status bar, so the status bar height is added to
        // the 8 dp margin. For example, a 72 px bar plus dpToPx(8) = 24 px at 3x density puts the
        // buttons 96 px from the top.
        layoutParamsCloseButton.topMargin = dpToPx(8) + statusBarHeight1
        binding.closeIv.layoutParams = layoutParamsCloseButton

        val layoutParamsRestore =
            binding.restoreTv.layoutParams as ViewGroup.MarginLayoutParams
        layoutParamsRestore.topMargin = dpToPx(8) + statusBarHeight1
        binding.restoreTv.layoutParams = layoutParamsRestore



        // getPrice yields null when no store price is known, so each price falls back to a default
        // string resource.
        val lifeTimePrice = BillingFlow.getFormattedPrice("aic_purchase_lifetime")
        if (lifeTimePrice != null) {
            binding.onePurchasePrice.text = lifeTimePrice
        } else {
            binding.onePurchasePrice.text = getString(R.string.one_purchase_default_price)
        }

        binding.subWeekTv.setText(
            BillingFlow.getFormattedPrice("aichat_one_week_notrial_sub")
                ?: getString(R.string.us_sub_week_no_trial_default_price)
        )
        binding.subYearTv.setText(
            BillingFlow.getFormattedPrice("aichat.one.year.notrial.sub")
                ?: getString(R.string.sub_year_no_trial2_default_price)
        )

        val yearOnlyPriceUsd =
            BillingFlow.getFormattedPrice("aichat.one.year.notrial.sub")
        val yearOnlyPriceValue =
            BillingFlow.getPrice("aichat.one.year.notrial.sub")

        // Derives a per-week figure for the yearly plan. The price value is divided by 52,
        // formatted to at most two decimals, and swapped into the store's formatted price so the
        // currency text stays. For "$39.99" with value 39.99, 39.99 / 52 = 0.769, which gives
        // "$0.77". If either value is missing, the default resource is used instead.
        val oneWeekPriceForPerYearSubUSD: String = if (yearOnlyPriceValue != null && yearOnlyPriceUsd != null) {
            val paySubInfo = DecimalFormat("#.##").format((yearOnlyPriceValue / 52))
            // Matches each run of digits, commas and dots; replaceAll swaps every such run, so a
            // price string holding one number keeps the currency text around it.
            val patternPriceCombined = Pattern.compile("[\\d,.]+")
            val currencyText = patternPriceCombined.matcher(yearOnlyPriceUsd).replaceAll(paySubInfo)
            currencyText.toString()
        } else {
            getString(R.string.sub_year_only_per_week_default_price)
        }

        val subWeekPriceTemplate = getString(R.string.sub_week_price)
        binding.subYearOnlyWeekTv.text = String.format(subWeekPriceTemplate, oneWeekPriceForPerYearSubUSD)

        binding.closeIv.setOnClickListener {
            // Logged before any navigation; MainActivity opens first when the page came from the
            // language flow or the float window, and the page always finishes.
            createEventBundle(null, "pro_close")
            PaywallTracker.logPayClose(this)
            if (intent.getBooleanExtra("should_start_language", false) || intent.getStringExtra("key_vip_type") == "floatwindow") {
                startMainActivity()
            }
            finish()
        }
        // Restore handler. With no pendingPurchase and a ready billing client it queries the
        // store. Otherwise it restores pendingPurchase directly, and it shows the no-purchase
        // toast when neither path applies.
        binding.restoreTv.setOnClickListener(object : ThrottledClickListener(5000L) {
            override fun onThrottledClick(view: View?) {

                purchaseRequested = true
                if (pendingPurchase == null && BillingManager.isBillingClientReady()) {
                    // Look up both subscriptions and one-time purchases to find one to restore
                    GlobalScope.launch(Dispatchers.IO) {
                        // The two queries run concurrently as async children of the IO coroutine.
                        // Both are awaited before the lists are merged, with one-time purchases
                        // first.
                        val subPurchaseResultDeffer = async {
                            BillingManager.getBillingClient().queryPurchasesAsync(
                                QueryPurchasesParams.newBuilder()
                                    .setProductType(BillingClient.ProductType.SUBS)
                                    .build()
                            )
                        }
                        val iapPurchaseResultDeffer = async {
                            BillingManager.getBillingClient().queryPurchasesAsync(
                                QueryPurchasesParams.newBuilder()
                                    .setProductType(BillingClient.ProductType.INAPP)
                                    .build()
                            )
                        }
                        val subResult = subPurchaseResultDeffer.await()
                        val iapResult = iapPurchaseResultDeffer.await()
                        val purchases = iapResult.purchasesList + subResult.purchasesList
                        // Nothing is owned: acknowledgeCheck(false, true) is called, a null pair
                        // is posted so restore observers see an empty result, and the toast is
                        // shown on the main thread.
                        if (purchases.isEmpty()) {
                            billingManager.updateSubscription(false, true)
                            billingManager.purchaseResult.postValue(Pair(null, null))
                            withContext(Dispatchers.Main) {
                                ToastUtils.show(context.applicationContext, R.string.restore_no_purchase, 0)
                            }
                            return@launch
                        }
                        // Only the newest purchase is restored. It needs a non-empty first entry
                        // of products, a non-empty order id and a non-empty purchase token; otherwise
                        // control falls through to the same empty result as an empty list.
                        val newestPurchase = Constants.getNewestPurchase(purchases)
                        if (!newestPurchase.products.firstOrNull().isNullOrEmpty()) {
                            val purchaseId = newestPurchase.orderId
                            if (!purchaseId.isNullOrEmpty() && newestPurchase.purchaseToken.isNotEmpty()) {
                                billingManager.purchaseResult.postValue(Pair(newestPurchase.products.get(0), newestPurchase))
                                // The close button stops taking clicks before doRestore runs on
                                // the newest purchase.
                                binding.closeIv.isClickable = false
                                val restoreId = newestPurchase.orderId
                                if (restoreId != null) {
                                    val product = newestPurchase.products[0]
                                    val token = newestPurchase.purchaseToken
                                    billingManager.doRestore(product, restoreId, token)
                                }
                                return@launch
                            }
                        }
                        billingManager.purchaseResult.postValue(Pair(null, null))
                        billingManager.updateSubscription(false, true)
                        withContext(Dispatchers.Main) {
                            ToastUtils.show(context.applicationContext, R.string.restore_no_purchase, 0)
                        }
                    }
                    // Returns at once; the coroutine finishes the restore in the background.
                    return
                }
                // Fallback path that restores pendingPurchase with productId. A missing order id or
                // token returns silently with no toast, while a null productId drops through to
                // the toast.
                val purchase = pendingPurchase
                if (purchase != null) {
                    val purchaseId = purchase.orderId
                    val token = purchase.purchaseToken
                    if (purchaseId.isNullOrEmpty() || token.isEmpty()) {
                        return
                    }
                    val id = productId
                    if (id != null) {
                        binding.closeIv.isClickable = false
                        billingManager.doRestore(id, purchaseId, token)
                        return
                    }
                }
                ToastUtils.show(context.applicationContext, R.string.restore_no_purchase, 0)
            }
        })
        binding.onePurchaseCategory.setOnClickListener {
            // The lifetime twin of WeeklyPlanSelectListener and the yearly ClickDispatcher kind;
            // lifetime has no renewal, so the selected (auto-renew) icon is hidden.
            binding.lifetimePlanItem.setBackgroundResource(R.drawable.img_subscription_border_selected)
            binding.weeklyPlanItem.setBackgroundResource(R.drawable.img_subscription_border_normal)
            binding.yearlyPlanItem.setBackgroundResource(R.drawable.img_subscription_border_normal)
            binding.selectedIcon.visibility = View.INVISIBLE
            if (selectedPlan == "aic_purchase_lifetime") {
                binding.selectButton.performClick()
                return@setOnClickListener
            }
            selectedPlan = "aic_purchase_lifetime"
            updateTextColors()
            animateScaleUp(binding.lifetimePlanItem)
            animateScaleDown(selectedPurchaseItemView!!)
            selectedPurchaseItemView = binding.lifetimePlanItem
        }
        binding.subYearCategory.setOnClickListener(ClickDispatcher(this, 4))
        binding.subWeekCategory.setOnClickListener(WeeklyPlanSelectListener(this))

        binding.subTryCard.post(androidx.camera.core.processing.i(this, 13))

        ListenerHolder.addPurchaseListener(BillingPurchaseListener2(this), this)

        val purchaseHandler = PurchaseLauncher(
            this
        )
        binding.subBtnTry.setOnClickListener(PurchaseClickListener(this, purchaseHandler))
        // ORs the underline flag into the existing paint flags, so the privacy and terms texts
        // look like links without losing their other flags.
        binding.privacyTv.paintFlags = binding.privacyTv.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.privacyTv.setOnClickListener(PrivacyPolicyClickListener(this))
        binding.termsTv.paintFlags = Paint.UNDERLINE_TEXT_FLAG or binding.termsTv.paintFlags
        binding.termsTv.setOnClickListener(
            UserAgreementClickListener(
                this
            )
        )
        // The adapter receives descriptionItems itself, not a copy, so it binds the rows that
        // onCreate adds.
        binding.descRecyclerView.adapter = DescriptionAdapter(descriptionItems)

        binding.subWeekCategory.post { animateScaleUp(binding.weeklyPlanItem) }
        // Marks the weekly card as highlighted, matching the default selectedPlan.
        selectedPurchaseItemView = binding.weeklyPlanItem
    }

    override fun isStatusBarTransparent(): Boolean = isPurchaseEnabled

    /**
     * Enlarges a plan card: X scales from 1 to 1.15, Y from 1 to 1.18, and the card rises to -11
     * dp from its current translation. All three run together over 300 ms, and
     * LifetimeSelectedAnimatorListener receives the card and this activity.
     */
    fun animateScaleUp(targetLayout: LinearLayout) {
        val scaleXAnimator = ObjectAnimator.ofFloat(targetLayout, "scaleX", 1f, 1.15f)
        val scaleYAnimator = ObjectAnimator.ofFloat(targetLayout, "scaleY", 1f, 1.18f)
        val translationYAnimator = ObjectAnimator.ofFloat(
            targetLayout,
            "translationY",
            -dpToPx(11).toFloat()
        )

        scaleXAnimator.duration = 300
        scaleYAnimator.duration = 300
        translationYAnimator.duration = 300


        val animatorSet = AnimatorSet()
        animatorSet.addListener(LifetimeSelectedAnimatorListener(targetLayout, this))
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator, translationYAnimator)
        animatorSet.start()
    }

    /**
     * Reverses animateScaleUp, starting from fixed enlarged values and ending at scale 1 and
     * translation 0 over 300 ms. A card that was never enlarged therefore jumps to the enlarged
     * state before it shrinks.
     */
    fun animateScaleDown(targetLayout: LinearLayout) {
        val scaleXAnimator = ObjectAnimator.ofFloat(targetLayout, "scaleX", 1.15f, 1f)
        val scaleYAnimator = ObjectAnimator.ofFloat(targetLayout, "scaleY", 1.18f, 1f)
        val translationYAnimator = ObjectAnimator.ofFloat(
            targetLayout,
            "translationY",
            -dpToPx(11).toFloat(),
            dpToPx(0).toFloat()
        )

        scaleXAnimator.duration = 300
        scaleYAnimator.duration = 300
        translationYAnimator.duration = 300


        val animatorSet = AnimatorSet()
        animatorSet.addListener(LifetimeNormalAnimatorListener(targetLayout, this))
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator, translationYAnimator)
        animatorSet.start()
    }

    /** animateScaleUp for a plan card given as a view (app.ads.ViewClickDispatcher kind 3). */
    fun animateSelected(card: View) = animateScaleUp(card as LinearLayout)

    /**
     * animateScaleDown for the previously selected card; like WeeklyPlanSelectListener it fails
     * when no card has been selected yet.
     */
    fun animateDeselected(card: LinearLayout?) = animateScaleDown(card!!)

    /** updateTextColors under the name ViewClickDispatcher kind 3 calls. */
    fun updatePriceColors() = updateTextColors()

    /**
     * Runs after a purchase. With a non-empty planType and the MMKV flag unset, it logs the
     * success events for that plan and then records the flag; afterwards it may open MainActivity
     * and then finishes. An unknown planType returns before the shared events, before setting the
     * flag and before finishing.
     */
    fun logPurchaseEvents() {
        if (planType.isNotEmpty()) {
            if (!MMKV.defaultMMKV().decodeBool("key_new_subscription_events_logged", false)) {
                var bundle: Bundle? = null
                var trialBundle: Bundle? = null
                // Both bundles exist only when vipType is set. With no vipType, every bundle?.
                // call below is skipped and the events are passed a null bundle.
                vipType?.let {
                    // The main bundle carries vipType and type "green"; trialBundle carries
                    // vipType only.
                    bundle = Bundle().apply { putString("vipType", it) }.also {
                        it.putString("type", "green")
                    }
                    trialBundle = Bundle().apply {
                        putString("vipType", it)
                    }
                }
                var price: Double
                when (planType) {
                    "aic_purchase_lifetime" -> {
                        // The price is parsed from the default price string resource, and count
                        // splits it into 5.0 units rounded up. For example, 29.99 gives
                        // ceil(5.998) = 6 split rounds of 5.0 each.
                        price = parseDollarAmount(getString(R.string.one_purchase_default_price))
                        val count = ceil(price / 5.0).toInt()
                        bundle?.putDouble("value", price)
                        bundle?.putString("currency", "USD")

                        createEventBundle(bundle, "purchased_lifetime_success")
                        logFacebookEvent(
                            "purchased_lifetime_success",
                            this@BillingActivity,
                            price,
                            bundle
                        )
                        trackAdjustEvent("7ofsij", price, "USD", planType)

                        trialBundle?.putDouble("value", 5.0)
                        trialBundle?.putString("currency", "USD")
                        orderId?.let {
                            trialBundle?.putString("fb_order_id", it)
                        }
                        // Each round logs two split events of 5.0 and two revenue entries of 5.0,
                        // so the split total is count × 5.0, never less than the price.
                        repeat(count) {
                            logFacebookEvent(
                                "purchased_lifetime_split_android",
                                this@BillingActivity,
                                5.0,
                                trialBundle
                            )
                            logFacebookEvent(
                                "first_alliap_success_split_android",
                                this@BillingActivity,
                                5.0,
                                trialBundle
                            )
                            trackAdjustRevenue("6e2l8b", 5.0)
                            trackAdjustRevenue("qxe8pe", 5.0)
                        }
                    }

                    "aichat.one.year.notrial.sub" -> {
                        // Same split scheme as lifetime; the full price is also logged under both
                        // a yearly success event and a yearly full success event.
                        price = parseDollarAmount(getString(R.string.sub_year_no_trial2_default_price))

                        val count = ceil(price / 5.0).toInt()
                        bundle?.putDouble("value", price)
                        bundle?.putString("currency", "USD")
                        createEventBundle(bundle, "purchased_yearly_success")
                        logFacebookEvent("purchased_yearly_success", this@BillingActivity, price, bundle)

                        trackAdjustRevenue("gx5s4s", price)


                        createEventBundle(bundle, "purchased_yearly_full_success")
                        logFacebookEvent("purchased_yearly_full_success", this@BillingActivity, price, bundle)
                        trackAdjustRevenue("an16x6", price)

                        trialBundle?.putDouble("value", 5.0)
                        trialBundle?.putString("currency", "USD")
                        orderId?.let {
                            trialBundle?.putString("fb_order_id", it)
                        }
                        repeat(count) {
                            logFacebookEvent(
                                "purchased_yearly_split_android",
                                this@BillingActivity,
                                5.0,
                                trialBundle
                            )
                            logFacebookEvent(
                                "first_alliap_success_split_android",
                                this@BillingActivity,
                                5.0,
                                trialBundle
                            )
                            trackAdjustRevenue("vxsc6y", 5.0)
                            trackAdjustRevenue("qxe8pe", 5.0)
                        }
                    }

                    "aichat_one_week_notrial_sub" -> {
                        // The weekly plan is not split: the full price goes once into both bundles
                        // and their events.
                        price = parseDollarAmount(getString(R.string.us_sub_week_no_trial_default_price))
                        bundle?.putDouble("value", price)
                        bundle?.putString("currency", "USD")
                        trialBundle?.putDouble("value", price)
                        trialBundle?.putString("currency", "USD")
                        orderId?.let {
                            trialBundle?.putString("fb_order_id", it)
                        }
                        createEventBundle(bundle, "purchased_weekly_success")
                        logFacebookEvent("purchased_weekly_success", this, price, bundle)
                        trackAdjustRevenue(
                            "xzlxpc",
                            price
                        )
                        logFacebookEvent(
                            "first_alliap_success_split_android",
                            this,
                            price,
                            trialBundle
                        )

                        trackAdjustRevenue("qxe8pe", price)
                    }

                    else ->return
                }

                // Shared tail for all three plans: report the product, tag the main bundle with
                // the device id, log the first-purchase success, then persist the flag so these
                // events are sent only once for the default MMKV store.
                PurchaseReporter.reportProduct(
                    this,
                    planType
                )
                bundle?.putString("uid", DeviceInfo.getDeviceId())

                createEventBundle(bundle, "first_alliap_success")
                logFacebookEvent("first_alliap_success", this, price, bundle)
                trackAdjustRevenue("ggfe6a", price)

                val mmkv = MMKV.defaultMMKV()
                mmkv.encode("key_new_subscription_events_logged", true)
            }

            // Runs whether or not events were just logged, so a later purchase still closes the
            // page.
            if (intent.getBooleanExtra("should_start_language", false)) {
                startMainActivity()
            }
            finish()
        } else {
            // No completed purchase: close without logging, opening MainActivity first when
            // should_start_language is set.
            if (intent.getBooleanExtra("should_start_language", false)) {
                startMainActivity()
            }
            finish()
            return
        }
    }

    /**
     * Colours the three cards from selectedPlan: the selected card's feature line turns dark and
     * its labels and price white, while the others are dimmed. The year colour starts white and is
     * dimmed only when the yearly plan is not selected.
     */
    fun updateTextColors() {
        val lifetimeTextColor: Int
        val weekTextColor: Int
        var yearTextColor: Int = colorLight
        if (selectedPlan == "aic_purchase_lifetime") {
            binding.subLifetimeFeature.setTextColor(colorDark)
            lifetimeTextColor = colorLight
        } else {
            binding.subLifetimeFeature.setTextColor(colorDim)
            lifetimeTextColor = colorDim
        }

        if (selectedPlan == "aichat_one_week_notrial_sub") {
            binding.subWeekFeature.setTextColor(colorDark)
            weekTextColor = colorLight
        } else {
            binding.subWeekFeature.setTextColor(colorDim)
            weekTextColor = colorDim
        }

        if (selectedPlan == "aichat.one.year.notrial.sub") {
            binding.subYearFeature.setTextColor(colorDark)
        } else {
            binding.subYearFeature.setTextColor(colorDim)
            yearTextColor = colorDim
        }

        binding.subLifetimeText.setTextColor(lifetimeTextColor)
        binding.sub1Purchase.setTextColor(lifetimeTextColor)
        binding.onePurchasePrice.setTextColor(lifetimeTextColor)
        binding.subWeek3.setTextColor(weekTextColor)
        binding.subWeekDaysFree.setTextColor(weekTextColor)
        binding.subWeekTv.setTextColor(weekTextColor)
        binding.subYear3.setTextColor(yearTextColor)
        binding.subYearDaysFree.setTextColor(yearTextColor)
        binding.subYearOnlyWeekTv.setTextColor(yearTextColor)
        binding.subYearTv.setTextColor(yearTextColor)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets content draw behind a transparent status bar; initViews pushes the top buttons down
        // to compensate.
        getWindow().getDecorView()
            .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        getWindow().setStatusBarColor(Color.TRANSPARENT)

        // vipType later fills the event bundles in logPurchaseEvents.
        vipType = intent.getStringExtra("key_vip_type")
        val bundle = Bundle()
        bundle.putString("type", "green")


        createEventBundle(bundle, "show_sub_page")


        val fullText = resources.getString(R.string.gpt_4o_available);

        val txtHighColor = arrayListOf(
            ColoredText(
                resources.getString(R.string.model_gpt_4o),
                Color.parseColor("#70FFBE")
            )
        );

        val subTitle = SpannableStringBuilder(fullText)
        for (coloredText in txtHighColor) {
            val index = fullText.indexOf(coloredText.text)
            if (index < 0) {
                break
            }
            val endIndex = index + coloredText.text.length
            subTitle.setSpan(
                ForegroundColorSpan(coloredText.color),
                index,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }



        // Uses the built-on text only when the model is available, enabled and supported; any
        // false check picks the feature text.
        val advanceModelText = if (!(ModelAvailability.getInstance().isAvailable()
                    && ModelAvailability.getInstance().isEnabled()
                    && ModelAvailability.getInstance().isSupported())
        ) {
            getString(R.string.billing_feat_advance_model)
        } else {
            getString(R.string.billing_advance_model_built_on)
        }
        // The order of these adds is the order the rows appear in the list.
        descriptionItems.add(
            BillingDescriptionBean(
                icon = R.drawable.ic_vip_gpt,
                desc = advanceModelText
            )
        )

        descriptionItems.add(
            BillingDescriptionBean(
                icon = R.drawable.ic_vip_aag,
                desc = getString(R.string.billing_feat_ai_image_generator)
            )
        )
        descriptionItems.add(
            BillingDescriptionBean(
                icon = R.drawable.ic_vip_ad,
                desc = getString(R.string.billing_feat_no_limits)
            )
        )




        // Purchase results are observed on the application's billing view model, the same instance
        // as billingManager.
        AiChatApplication.getInstance().getBillingViewModel().isSubscribed.observe(
            this, Observer { MultiActionLambda(this, 4).invoke(it) }
        )
        // Users who already hold a subscription leave the page at once, opening MainActivity first
        // when should_start_language is set.
        if (billingManager.initSubscribed()) {
            if (intent.getBooleanExtra("should_start_language", false)) {
                startMainActivity()
            }
            finish()
        }

        // A non-empty remote text replaces the auto-renew text, trimmed and followed by one space.
        val trialText = RemoteConfig.getInstance().getString("sub_freetrailtext")
        if (trialText.isNotEmpty()) {
            binding.subAutoRenewTv.text = trialText.trim() + " "
        }
    }

    /**
     * Forwards the key_extra_data bundle from the intent that opened this page.
     */
    fun startMainActivity() {
        val mainIntent = Intent(this, MainActivity::class.java)
            .putExtra("key_extra_data", intent.getBundleExtra("key_extra_data"))
        startActivity(mainIntent)
    }

    /**
     * The empty override swallows Back, so leaving depends on the close button or the finish calls
     * in this class.
     */
    override fun onBackPressed() {
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A new intent without key_vip_type keeps the previous vipType; the page view event is
        // logged again on each delivery.
        vipType = intent.getStringExtra("key_vip_type") ?: vipType
        val bundle = Bundle()
        bundle.putString("type", "green")
        createEventBundle(bundle, "show_sub_page")
    }

    class DescriptionAdapter(
        private val items: List<BillingDescriptionBean>
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        inner class DescriptionViewHolder(val binding: BillingDescriptionItemBinding) :
            RecyclerView.ViewHolder(binding.root)

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is DescriptionViewHolder) {
                // The position is taken modulo the list size, so any position below getItemCount
                // maps to itself. An empty list has a count of zero and is never bound.
                val item = items[position % items.size]
                holder.binding.ivIcon.setImageResource(item.icon)
                holder.binding.tvDesc.text = item.desc
            }
        }

        /**
         * Inflates against the parent for layout params but does not attach, leaving attachment to
         * RecyclerView.
         */
        override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int
        ): RecyclerView.ViewHolder {
            val binding = BillingDescriptionItemBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_billing_description1, parent, false)
            )
            return DescriptionViewHolder(binding)
        }
    }

    /**
     * Inflates the page layout without a parent; the binding's root becomes the activity content
     * through BaseActivity.
     */
    override fun createBinding(): ActivityBillingBinding {
        return ActivityBillingBinding.bind(
            layoutInflater.inflate(R.layout.activity_billing, null, false)
        )
    }

    companion object {
        const val zeroConst: Int = 0
    }
}
