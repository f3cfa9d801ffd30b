/*
 * Shows a subscription paywall with three products (the ids aic_purchase_lifetime,
 * aichat_new_one_week_sub and aichat.one.year.notrial.sub), fills in their prices from BillingFlow
 * with string-resource fallbacks, and lets the user restore earlier purchases. onCreate and
 * initViews set up the screen, observe the shared billing view model and attach click, animation
 * and purchase listeners, which are separate classes that receive this activity. Restore either
 * queries the billing client for subscription and one-time purchases or uses a purchase already
 * held here, then calls doRestore. After a purchase, logPurchaseEvents sends revenue events once,
 * guarded by a flag kept in MMKV, then may open MainActivity and always finishes for a known
 * product.
 */
package com.lansalix.ai.chat.ui.activity

import android.annotation.SuppressLint
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.billing.BillingFlow
import app.billing.BillingManager
import app.billing.listeners.ListenerHolder
import app.chat.support.AnalyticsUtils
import app.chat.support.PurchaseReporter
import app.chat.support.ToastUtils
import app.chat.support.DeviceInfo
import app.chat.support.ColoredText
import app.chat.support.SectionSource
import app.chat.support.SubscriptionMapper
import app.chat.support.ThrottledClickListener
import app.chat.support.PayOffer
import app.chat.support.dpToPx
import app.chat.support.getStatusBarHeight
import app.chat.support.parseDollarAmount
import app.chat.viewmodel.SubscriptionViewModel
import app.experiment.ExperimentConfig
import remoteconfig.RemoteConfig
import app.ui.binding.ActivityBillingSpecialBinding
import purchase.PurchaseLauncher
import app.ui.callbacks.BillingRestoreHandler
import app.ui.callbacks2.AnalyticsLogger
import app.ui.callbacks2.BillingAgreementClickListener
import app.ui.callbacks2.BillingCloseClickListener
import app.ui.callbacks2.BillingOptionClick
import app.ui.callbacks2.BillingPurchaseClickListener
import app.ui.callbacks2.BillingPurchaseListener3
import app.ui.callbacks2.BillingPurchaseResultHandler
import app.ui.callbacks2.ClickActionListener
import app.ui.callbacks2.LifetimePlanClick
import app.ui.callbacks2.NormalPlanAnimator
import app.ui.callbacks2.OneYearPlanClick
import app.ui.callbacks2.SelectedPlanAnimator
import util.ViewEffects
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.constants.Constants
import com.lansalix.ai.chat.logger.EELoggerException
import com.lansalix.ai.chat.logger.LoggerData
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.async
import java.text.DecimalFormat
import java.util.regex.Pattern
import kotlin.math.ceil

/**
 * Also implements SectionSource, whose getPageName and getItems give callers the page name and
 * the product-to-card pairs.
 */
class BillingSpecialActivity : BaseActivity<ViewBinding>(), SectionSource {

    /**
     * Set only at the end of initViews; reading it before initViews has run throws, because it is
     * lateinit.
     */
    lateinit var selectedPurchaseItemView: LinearLayout
    /**
     * Used by restore as the first argument to doRestore when currentPurchase is set; if it stays
     * null, that path shows the no-purchase toast instead.
     */
    @JvmField
    var pendingOrderId: String? = null
    @JvmField
    var currentPurchase: Purchase? = null
    @JvmField
    var purchaseClicked = false

    /**
     * Taken from the application rather than created per activity, so this is the same object that
     * onCreate reaches through application.getBillingViewModel().
     */
    val billingViewModel: SubscriptionViewModel = AiChatApplication.instance.getBillingViewModel()
    /**
     * Always true, so isStatusBarTransparent always returns true.
     */
    private val billingEnabled: Boolean = true
    @JvmField
    var weeklyProductId = "aichat_new_one_week_sub"

    private var vipType: String? = null

    /**
     * Stays empty unless set elsewhere; logPurchaseEvents only sends revenue events when it is not
     * empty, and it selects which product branch runs.
     */
    var currentProductId: String = ""
    /**
     * When present, added as fb_order_id to the split-event bundle in every product branch of
     * logPurchaseEvents.
     */
    var fbOrderId: String? = null

    override fun isStatusBarTransparent(): Boolean {
        return billingEnabled
    }

    override fun isNightModeAllowed(): Boolean {
        return false
    }

    override fun createBinding(): ViewBinding {
        return ActivityBillingSpecialBinding.inflate(layoutInflater)
    }

    /**
     * Fills texts and prices, shows the close button, and attaches every listener. Model feature
     * texts: only when variants A, B and C are all true are the built_on title and description
     * used; any false check in the chain falls back to the advance_model and detailed_answers
     * texts. For example, A true and B false gives the advance_model pair. Restore works in two
     * ways: with no held purchase and a ready client it queries the store on IO; otherwise it uses
     * currentPurchase and pendingOrderId.
     */
    @SuppressLint("SetTextI18n")
    override fun initViews() {
        // Pick the model feature texts by experiment
        if (ExperimentConfig.instance.isVariantA()) {
            if (ExperimentConfig.instance.isVariantB()) {
                if (ExperimentConfig.instance.isVariantC()) {
                    (binding as ActivityBillingSpecialBinding).tvModelTitle.setText(com.lansalix.ai.chat.assistant.robot.R.string.billing_advance_model_built_on)
                    (binding as ActivityBillingSpecialBinding).tv4oDesc.setText(com.lansalix.ai.chat.assistant.robot.R.string.billing_advance_model_built_on_desc)
                } else {
                    (binding as ActivityBillingSpecialBinding).tvModelTitle.setText(com.lansalix.ai.chat.assistant.robot.R.string.billing_feat_advance_model)
                    (binding as ActivityBillingSpecialBinding).tv4oDesc.setText(com.lansalix.ai.chat.assistant.robot.R.string.billing_feat_detailed_answers)
                }
            } else {
                (binding as ActivityBillingSpecialBinding).tvModelTitle.setText(com.lansalix.ai.chat.assistant.robot.R.string.billing_feat_advance_model)
                (binding as ActivityBillingSpecialBinding).tv4oDesc.setText(com.lansalix.ai.chat.assistant.robot.R.string.billing_feat_detailed_answers)
            }
        } else {
            (binding as ActivityBillingSpecialBinding).tvModelTitle.setText(com.lansalix.ai.chat.assistant.robot.R.string.billing_feat_advance_model)
            (binding as ActivityBillingSpecialBinding).tv4oDesc.setText(com.lansalix.ai.chat.assistant.robot.R.string.billing_feat_detailed_answers)
        }
        // When errorCode or retryCount equals 1, the stored logger data is logged once, then reset
        // and written back, so the same state is not logged again on the next visit.
        val app = AiChatApplication.instance
        if (app.getLoggerData().errorCode == 1 || app.getLoggerData().retryCount == 1) {
            EELoggerException.log(app.getLoggerData())
            app.getLoggerData().reset()
            LoggerData.updateData(app.getLoggerData())
        }
        val viewModel = billingViewModel
        // BillingRestoreHandler and BillingPurchaseResultHandler react to view-model updates.
        // Observing with this activity as owner stops them when the activity is destroyed.
        viewModel.isSubscribed.observe(this, BillingRestoreHandler(this, 1))
        viewModel.purchaseResult.observe(this, BillingPurchaseResultHandler(this))

        // On first start the close button shows at once. Otherwise it stays in its layout state
        // for 5 seconds and then appears.
        if (intent.getBooleanExtra("is_first_start", false)) {
            (binding as ActivityBillingSpecialBinding).closeIv.visibility = View.VISIBLE
        } else {
            // lifecycleScope cancels this delay if the activity is destroyed first, so the view is
            // not touched after that.
            lifecycleScope.launch {
                delay(5000) // 延迟5秒
                withContext(Dispatchers.Main) {
                    (binding as ActivityBillingSpecialBinding).closeIv.visibility = View.VISIBLE // 显示关闭按钮
                }
            }
        }

        // onCreate lays the content out under a transparent status bar, so the close and restore
        // views are pushed down by the bar height plus 8dp to stay below it.
        val statusBarHeight: Int = getStatusBarHeight(this)
        // 设置顶部 margin 为状态栏高度 + 8dp
        val params1 = (binding as ActivityBillingSpecialBinding).closeIv.layoutParams as ViewGroup.MarginLayoutParams
        params1.topMargin = statusBarHeight + dpToPx(8)
        (binding as ActivityBillingSpecialBinding).closeIv.layoutParams = params1

        val params2 = (binding as ActivityBillingSpecialBinding).restoreTv.layoutParams as ViewGroup.MarginLayoutParams
        params2.topMargin = statusBarHeight + dpToPx(8)
        (binding as ActivityBillingSpecialBinding).restoreTv.layoutParams = params2

        // 价格部分
        val formattedPriceForThree = BillingFlow.getFormattedPrice("aic_purchase_lifetime")
        // A non-null result from getBasePlanId is used directly as the shown price text; null (for
        // example before product details are loaded) falls back to the matching default price
        // string. The weekly and yearly blocks below follow the same rule.
        if (formattedPriceForThree != null){
            (binding as ActivityBillingSpecialBinding).onePurchasePrice.text = formattedPriceForThree
        }else{
            (binding as ActivityBillingSpecialBinding).onePurchasePrice.text = getString(com.lansalix.ai.chat.assistant.robot.R.string.one_purchase_default_price)
        }
        val formattedPriceForWeekly = BillingFlow.getFormattedPrice("aichat_new_one_week_sub")
        if (formattedPriceForWeekly != null) {
            (binding as ActivityBillingSpecialBinding).subWeekTv.text = formattedPriceForWeekly
        }else{
            (binding as ActivityBillingSpecialBinding).subWeekTv.text = getString(com.lansalix.ai.chat.assistant.robot.R.string.sub_week_default_price)
        }
        // This formatted yearly string is reused below as the template for the per-week price.
        val formattedPriceForNoTrailYearly = BillingFlow.getFormattedPrice("aichat.one.year.notrial.sub")
        if (formattedPriceForNoTrailYearly != null) {
            (binding as ActivityBillingSpecialBinding).subYearTv.text = formattedPriceForNoTrailYearly
        }else{
            (binding as ActivityBillingSpecialBinding).subYearTv.text = getString(com.lansalix.ai.chat.assistant.robot.R.string.sub_year_no_trial2_default_price)
        }
        // A per-week figure is built only when both the numeric price and the formatted string
        // exist; if either is null, the default per-week string is used.
        val noTrailYearlyPrice = BillingFlow.getPrice("aichat.one.year.notrial.sub")
        val formattedPriceForNoTrailYearlyOnePerWeek: String
        if (noTrailYearlyPrice != null && formattedPriceForNoTrailYearly != null){
            // Example: a price of 39.99 divided by 52 is about 0.769, and "#.##" formats it as
            // 0.77 (trailing zeros dropped, so 0.5 would stay 0.5).
            val average = noTrailYearlyPrice / 52
            val df = DecimalFormat("#.##")
            val averageText = df.format(average)

            // Put the weekly average into the localized yearly price
            val basePlanPrice = formattedPriceForNoTrailYearly
            // Every run of digits, commas and dots in the formatted price is replaced by the
            // average. This keeps the currency symbol and its position: "$39.99" becomes "$0.77".
            // DecimalFormat uses the default locale, so its decimal separator follows that locale.
            val pattern = Pattern.compile("[\\d,.]+")
            val matcher = pattern.matcher(basePlanPrice)
            formattedPriceForNoTrailYearlyOnePerWeek = matcher.replaceAll(averageText.toString())
        }else{
            formattedPriceForNoTrailYearlyOnePerWeek = getString(com.lansalix.ai.chat.assistant.robot.R.string.sub_year_only_per_week_default_price)
        }
        // sub_week_price is used as a format string that takes the per-week price as its single
        // argument.
        val basePriceYearlyOnePerWeek = getString(com.lansalix.ai.chat.assistant.robot.R.string.sub_week_price)
        (binding as ActivityBillingSpecialBinding).subYearOnlyWeekTv.text = String.format(basePriceYearlyOnePerWeek, formattedPriceForNoTrailYearlyOnePerWeek)
        (binding as ActivityBillingSpecialBinding).closeIv.setOnClickListener(BillingCloseClickListener(this))

        (binding as ActivityBillingSpecialBinding).restoreTv.setOnClickListener(object : ThrottledClickListener(5000L) {
            // purchaseClicked is set on every restore tap, before either restore path runs.
            override fun onThrottledClick(view: View) {
                purchaseClicked = true
                // The store query runs only with no held purchase and a ready billing client. With
                // no held purchase and the client not ready, control falls through to the let
                // below, where the null purchase leads to the no-purchase toast.
                if (currentPurchase == null) {
                    if (BillingManager.isBillingClientReady()) {
                        // GlobalScope is not tied to this activity, so the query and its doRestore
                        // call keep running after the activity finishes.
                        GlobalScope.launch(Dispatchers.IO) {
                            // 并发发起两个查询请求
                            val subsDeferred = async {
                                // Both product types are queried ("subs" and "inapp"), so a
                                // lifetime one-time purchase can be restored as well as a
                                // subscription.
                                val subsParams = QueryPurchasesParams.newBuilder().setProductType("subs").build()
                                BillingManager.getBillingClient().queryPurchasesAsync(subsParams)
                            }

                            val inappDeferred = async {
                                val inappParams = QueryPurchasesParams.newBuilder().setProductType("inapp").build()
                                BillingManager.getBillingClient().queryPurchasesAsync(inappParams)
                            }

// 等待两个查询结果（并发获取）
                            val subsResult = subsDeferred.await()
                            // Both queries are started before either await, so they run at the
                            // same time; the merged list puts one-time purchases first.
                            val inappResult = inappDeferred.await()

// 合并所有已购项
                            val allPurchases = inappResult.purchasesList + subsResult.purchasesList

                            // An empty list goes straight to the no-purchase branch. A non-empty
                            // list whose newest item lacks a product id, order id or token falls
                            // through past this block to the same steps in the other order.
                            if (allPurchases.isNotEmpty()) {

                                // Only the single purchase that getNewestPurchase picks is
                                // restored; older purchases in the list are not restored.
                                val newestPurchase = Constants.getNewestPurchase(allPurchases)

                                val productId = newestPurchase.products.firstOrNull()
                                // All three values must be non-empty; any one missing means the
                                // purchase is treated as not restorable.
                                if (!productId.isNullOrEmpty() && !newestPurchase.orderId.isNullOrEmpty()
                                    && newestPurchase.purchaseToken.isNotEmpty()) {
                                    // The first product id of the purchase is paired with the
                                    // purchase itself and handed to purchaseResult before the
                                    // restore call.
                                    val orderHashId = Pair(newestPurchase.products[0], newestPurchase)
                                    billingViewModel.purchaseResult.postValue(
                                        orderHashId
                                    )

                                    (binding as ActivityBillingSpecialBinding).closeIv.isClickable =
                                        false

                                    // orderId was already checked to be non-empty above, so this
                                    // null check always passes here.
                                    val orderId = newestPurchase.orderId
                                    if (orderId != null) {
                                        val subscriptionType = newestPurchase.products[0]
                                        val token = newestPurchase.purchaseToken
                                        billingViewModel.doRestore(
                                            subscriptionType,
                                            orderId,
                                            token
                                        )
                                    }
                                    // Returns from the coroutine only, so the no-purchase steps
                                    // below are skipped after a restore starts.
                                    return@launch
                                }
                            } else {
                                // No purchases at all: the view model is updated with false and
                                // true, a pair of nulls is posted to purchaseResult, and the toast
                                // is shown on the main thread because this coroutine runs on IO.
                                billingViewModel.updateSubscription(false, true)
                                billingViewModel.purchaseResult.postValue(Pair(null, null))
                                withContext(Dispatchers.Main) {
                                    ToastUtils.showToastResource(
                                        selfActivity.applicationContext,
                                        com.lansalix.ai.chat.assistant.robot.R.string.restore_no_purchase,
                                        Toast.LENGTH_SHORT
                                    )
                                }
                                return@launch
                            }

                            // 没有任何有效内购项（订阅或一次性购买）
                            billingViewModel.purchaseResult.postValue(Pair(null, null))
                            // Reached only when purchases exist but the newest lacks an id, order
                            // id or token; the result is the same as having no purchases.
                            billingViewModel.updateSubscription(false, true)
                            withContext(Dispatchers.Main) {
                                ToastUtils.showToastResource(
                                    selfActivity.applicationContext,
                                    com.lansalix.ai.chat.assistant.robot.R.string.restore_no_purchase,
                                    Toast.LENGTH_SHORT
                                )
                            }
                        }
                        // Leaves onThrottledClick at once after starting the coroutine, so the
                        // currentPurchase handling below does not also run.
                        return
                    }
                }

                // The elvis branch runs only when currentPurchase is null. When it is non-null but
                // has an empty order id or token, the empty first branch runs and no toast is
                // shown.
                currentPurchase?.let { purchase ->
                    val orderId = purchase.orderId
                    val purchaseToken = purchase.purchaseToken

                    // Only a purchase with both an order id and a token can be restored this way.
                    if (orderId.isNullOrEmpty() || purchaseToken.isEmpty()) {
                        //复原失败
                    } else if (pendingOrderId != null) {
                        val closeIv = (binding as ActivityBillingSpecialBinding).closeIv
                        closeIv.isClickable = false
                        // Disabling the close button first keeps the user on the page while the
                        // restore runs; pendingOrderId was checked non-null just above.
                        this@BillingSpecialActivity.billingViewModel.doRestore(pendingOrderId!!, orderId, purchaseToken)
                        return
                    } else {
                        ToastUtils.showToastResource(selfActivity.applicationContext, com.lansalix.ai.chat.assistant.robot.R.string.restore_no_purchase, Toast.LENGTH_SHORT)
                    }
                }?:ToastUtils.showToastResource(selfActivity.applicationContext, com.lansalix.ai.chat.assistant.robot.R.string.restore_no_purchase, Toast.LENGTH_SHORT)
            }
        })

        (binding as ActivityBillingSpecialBinding).onePurchaseCategory.setOnClickListener(LifetimePlanClick(this))
        (binding as ActivityBillingSpecialBinding).subYearCategory.setOnClickListener(OneYearPlanClick(this))
        (binding as ActivityBillingSpecialBinding).subWeekCategory.setOnClickListener(BillingOptionClick(this, 0))

        (binding as ActivityBillingSpecialBinding).subTryCard.post {
            ViewEffects.highlight(this, (binding as ActivityBillingSpecialBinding).subTryCard, (binding as ActivityBillingSpecialBinding).subBtnTry)
        }

        // BillingPurchaseListener3 is registered together with this activity, which is passed as
        // the second argument.
        ListenerHolder.addPurchaseListener(BillingPurchaseListener3(this), this)

        (binding as ActivityBillingSpecialBinding).subBtnTry.setOnClickListener(BillingPurchaseClickListener(this, PurchaseLauncher(this)))

        (binding as ActivityBillingSpecialBinding).privacyTv.paintFlags =
            (binding as ActivityBillingSpecialBinding).privacyTv.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        (binding as ActivityBillingSpecialBinding).privacyTv.setOnClickListener(ClickActionListener(this, 0))

        (binding as ActivityBillingSpecialBinding).termsTv.paintFlags =
            (binding as ActivityBillingSpecialBinding).termsTv.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        (binding as ActivityBillingSpecialBinding).termsTv.setOnClickListener(BillingAgreementClickListener(this, 0))

        (binding as ActivityBillingSpecialBinding).subWeekCategory.post { animateCardUp((binding as ActivityBillingSpecialBinding).weekCard) }
        // Saved after the week card's post call, so the Runnable queued by that post runs later,
        // on the UI thread.
        selectedPurchaseItemView = (binding as ActivityBillingSpecialBinding).weekCard

    }

    /**
     * Sets the window to draw behind a transparent status bar, reads the vip type, logs the page
     * view and observes restoreEvent. If a subscription is already active it finishes at once,
     * opening MainActivity first when should_start_language is set. It then applies the remote
     * auto-renew text.
     */
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate comes first, because the binding used at the end of this method is cast
        // from the base class.
        super.onCreate(savedInstanceState)

        // Draw the layout behind a transparent status bar
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // LAYOUT_FULLSCREEN with a transparent bar is what makes the status-bar margins in
        // initViews needed.
        window.statusBarColor = Color.TRANSPARENT

        // vipType is later copied into both analytics bundles; if it is null, logPurchaseEvents
        // passes null bundles.
        vipType = intent.getStringExtra("key_vip_type")
        val bundle = Bundle().apply { putString("type", "white") }
        AnalyticsUtils.logEventWithCommonParams(bundle, "show_sub_page")

        // Build styled description text
        val descText = resources.getString(com.lansalix.ai.chat.assistant.robot.R.string.gpt_4o_available)
        // Each segment colors the first place its text appears in descText.
        val segments = ArrayList<ColoredText>().apply {
            add(ColoredText(resources.getString(com.lansalix.ai.chat.assistant.robot.R.string.model_gpt_4o), Color.parseColor("#70FFBE")))
        }
        val builder = SpannableStringBuilder(descText)
        for (segment in segments) {
            val start = descText.indexOf(segment.text)
            // A segment not found in descText stops the loop, so later segments are not colored
            // either.
            if (start < 0) break
            val end = start + segment.text.length
            builder.setSpan(ForegroundColorSpan(segment.color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        val application = AiChatApplication.instance
        application.getBillingViewModel().restoreEvent.observe(this, BillingRestoreHandler(this, 1))

        // Check if already subscribed, then just close/finish.
        if (billingViewModel.initSubscribed()) {
            // finish() does not return, so the code below still runs for an already subscribed
            // user.
            if (intent.getBooleanExtra("should_start_language", false)) {
                startMainActivity()
            }
            finish()
        }
    
        ExperimentConfig.instance
        // An empty remote value keeps the layout text. Otherwise line breaks become single spaces,
        // so "A\nB" shows as "A B".
        val subFreeTrailText = RemoteConfig.getInstance().getString("sub_freetrailtext")
        if (subFreeTrailText.isNotEmpty()){
            (binding as ActivityBillingSpecialBinding).subAutoRenewTv.text = subFreeTrailText.lineSequence().joinToString(" ")
        }
    }

    /**
     * Back does nothing here, so the close button is the only way to leave the page.
     */
    override fun onBackPressed() {
        // Back press is ignored on this page
    }

    override fun getPageName(): String {
        return "subscription"
    }

    /**
     * Each product id is paired with the card view that shows it; these ids must match the ids
     * priced in initViews and handled in logPurchaseEvents.
     */
    override fun getItems(): List<PayOffer> {
        return SubscriptionMapper.collectSubscriptions(
            // 价格
            Pair("aic_purchase_lifetime", (binding as ActivityBillingSpecialBinding).onePurchaseCategory),
            Pair("aichat_new_one_week_sub", (binding as ActivityBillingSpecialBinding).subWeekCategory),
            Pair("aichat.one.year.notrial.sub", (binding as ActivityBillingSpecialBinding).subYearCategory)
        )

    }

    /**
     * Raises a card: it grows to 1.15 wide and 1.18 tall and moves 11dp up over 300 ms, all three
     * together. translationY gets only its end value, so it starts from the card's current offset.
     * SelectedPlanAnimator receives the card and this activity.
     */
    fun animateCardUp(cardElevation: LinearLayout) {
        val scaleX = ObjectAnimator.ofFloat(cardElevation, "scaleX", 1.0f, 1.15f)  // 放大比例 1.15f
        val scaleY = ObjectAnimator.ofFloat(cardElevation, "scaleY", 1.0f, 1.18f)
        val translateY = ObjectAnimator.ofFloat(cardElevation, "translationY", -dpToPx(11).toFloat())

        scaleX.duration = 300
        scaleY.duration = 300
        translateY.duration = 300

        val animatorSet = AnimatorSet()
        animatorSet.addListener(SelectedPlanAnimator(cardElevation,this))
        animatorSet.playTogether(scaleX, scaleY, translateY)
        animatorSet.start()
    }
    /**
     * Reverses animateCardUp by running from 1.15, 1.18 and -11dp back to 1, 1 and 0. These start
     * values must match the end values in animateCardUp, or the card jumps when this starts.
     */
    fun animateCardDown(cardElevation: LinearLayout) {
        val scaleX = ObjectAnimator.ofFloat(cardElevation, "scaleX", 1.15f, 1.0f)  // 恢复到原始尺寸 1.0f
        val scaleY = ObjectAnimator.ofFloat(cardElevation, "scaleY", 1.18f, 1.0f)
        val translateY = ObjectAnimator.ofFloat(cardElevation, "translationY", -dpToPx(11).toFloat(), dpToPx(0).toFloat())

        scaleX.duration = 300
        scaleY.duration = 300
        translateY.duration = 300

        val animatorSet = AnimatorSet()
        animatorSet.addListener(NormalPlanAnimator(cardElevation,this))

        animatorSet.playTogether(scaleX, scaleY, translateY)
        animatorSet.start()
    }

    /**
     * A new intent only replaces vipType when it carries the extra, so an earlier value is kept
     * otherwise.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val newVip = intent.getStringExtra("key_vip_type")
        // getIntent() is not replaced here, so should_start_language and key_extra_data are still
        // read from the intent that first started the activity.
        if (newVip != null) vipType = newVip
        AnalyticsLogger.logEvent("type", "white", "show_sub_page")
    }

    /**
     * Sends purchase revenue events for currentProductId, then may open MainActivity and finishes.
     * With an empty product id, or once the MMKV flag is set, only the navigation and finish run.
     * Prices come from the default price strings, not from the store.
     */
    fun logPurchaseEvents() {
        // Revenue of lifetime and yearly purchases is also reported in parts of this value
        val splitValue = 5.0
        // splitValue above is the size of each part: yearly and lifetime revenue is also sent as
        // repeated events of 5.0 each.
        if (currentProductId.isNotEmpty()) {
            // The block runs only when the call on key_new_subscription_events_logged returns
            // false, and it ends by writing true under the same key with n.
            if (!MMKV.j().c("key_new_subscription_events_logged", false)) {
                var eventBundle: Bundle? = null
                var fbEventBundle: Bundle? = null

                // Without a vipType both bundles stay null and every event below is sent with a
                // null bundle.
                vipType?.let {
                    val whiteParams = Bundle().apply {
                        putString("vipType", it)
                        putString("type", "white")
                    }
                    eventBundle = whiteParams
                    fbEventBundle = Bundle().apply { putString("vipType", it) }
                }

                // Every known branch assigns priceValue, which the common first_alliap_success
                // events after the when also use.
                val priceValue: Double
                when (currentProductId) {
                    "aichat_new_one_week_sub" -> {
                        // Weekly revenue is sent once at the full parsed price, with no split
                        // loop.
                        val weeklyPrice = getString(com.lansalix.ai.chat.assistant.robot.R.string.sub_week_default_price)
                        priceValue = parseDollarAmount(weeklyPrice)
                        eventBundle?.apply {
                            putDouble("value", priceValue)
                            putString("currency", "USD")
                        }
                        fbEventBundle?.apply {
                            putDouble("value", priceValue)
                            putString("currency", "USD")
                            fbOrderId?.let { putString("fb_order_id", it) }
                        }
                        AnalyticsUtils.logEventWithCommonParams(eventBundle, "purchased_weekly_success")
                        AnalyticsUtils.logFacebookEvent("purchased_weekly_success", this, priceValue, eventBundle)
                        AnalyticsUtils.trackAdjustRevenue("xzlxpc", priceValue, 4)
                        AnalyticsUtils.logFacebookEvent("first_alliap_success_split_android", this, priceValue, fbEventBundle)
                        AnalyticsUtils.trackAdjustRevenue("qxe8pe", priceValue, 4)
                    }
                    "aichat.one.year.notrial.sub" -> {
                        val yearlyPrice = getString(com.lansalix.ai.chat.assistant.robot.R.string.sub_year_no_trial2_default_price)
                        priceValue = parseDollarAmount(yearlyPrice)
                        // Example: if the parsed yearly price is 39.99, then 39.99 / 5.0 = 7.998,
                        // which rounds up to 8 loop passes of 5.0 each, 40.0 in all.
                        val splitCount = ceil(priceValue / 5.0).toInt()
                        eventBundle?.apply {
                            putDouble("value", priceValue)
                            putString("currency", "USD")
                        }
                        AnalyticsUtils.logEventWithCommonParams(eventBundle, "purchased_yearly_success")
                        AnalyticsUtils.logFacebookEvent("purchased_yearly_success", this, priceValue, eventBundle)
                        AnalyticsUtils.trackAdjustRevenue("gx5s4s", priceValue, 4)
                        AnalyticsUtils.logEventWithCommonParams(eventBundle, "purchased_yearly_full_success")
                        AnalyticsUtils.logFacebookEvent("purchased_yearly_full_success", this, priceValue, eventBundle)
                        AnalyticsUtils.trackAdjustRevenue("an16x6", priceValue, 4)
                        // The split bundle's value is a literal 5.0 while the loop passes
                        // splitValue; the two must stay equal.
                        fbEventBundle?.apply {
                            putDouble("value", 5.0)
                            putString("currency", "USD")
                            fbOrderId?.let { putString("fb_order_id", it) }
                        }
                        // Each pass sends two split events and two revenue calls, so 8 passes make
                        // 32 calls.
                        for (i in 0 until splitCount) {
                            AnalyticsUtils.logFacebookEvent("purchased_yearly_split_android", this, splitValue, fbEventBundle)
                            AnalyticsUtils.logFacebookEvent("first_alliap_success_split_android", this, splitValue, fbEventBundle)
                            AnalyticsUtils.trackAdjustRevenue("vxsc6y", splitValue, 4)
                            AnalyticsUtils.trackAdjustRevenue("qxe8pe", splitValue, 4)
                        }
                    }
                    "aic_purchase_lifetime" -> {
                        val lifetimePrice = getString(com.lansalix.ai.chat.assistant.robot.R.string.one_purchase_default_price)
                        priceValue = parseDollarAmount(lifetimePrice)
                        // Same rounding as the yearly branch: a parsed price of 49.99 gives
                        // ceil(9.998) = 10 parts. The full lifetime event uses trackAdjustEvent
                        // with currency and product id instead of trackAdjustRevenue.
                        val splitCount = ceil(priceValue / 5.0).toInt()
                        eventBundle?.apply {
                            putDouble("value", priceValue)
                            putString("currency", "USD")
                        }
                        AnalyticsUtils.logEventWithCommonParams(eventBundle, "purchased_lifetime_success")
                        AnalyticsUtils.logFacebookEvent("purchased_lifetime_success", this, priceValue, eventBundle)
                        AnalyticsUtils.trackAdjustEvent("7ofsij", priceValue, "USD", currentProductId)
                        fbEventBundle?.apply {
                            putDouble("value", 5.0)
                            putString("currency", "USD")
                            fbOrderId?.let { putString("fb_order_id", it) }
                        }
                        for (i in 0 until splitCount) {
                            AnalyticsUtils.logFacebookEvent("purchased_lifetime_split_android", this, splitValue, fbEventBundle)
                            AnalyticsUtils.logFacebookEvent("first_alliap_success_split_android", this, splitValue, fbEventBundle)
                            AnalyticsUtils.trackAdjustRevenue("6e2l8b", splitValue, 4)
                            AnalyticsUtils.trackAdjustRevenue("qxe8pe", splitValue, 4)
                        }
                    }
                    else -> return
                }

                // Reached only for the three known ids. Any other id leaves through the else
                // return before this point, so the flag is not written and neither finish nor
                // MainActivity runs.
                PurchaseReporter.reportProduct(this, currentProductId)
                // uid is added only after the product events, so among these events only the
                // first_alliap_success ones carry it.
                eventBundle?.putString("uid", DeviceInfo.getDeviceId())
                AnalyticsUtils.logEventWithCommonParams(eventBundle, "first_alliap_success")
                AnalyticsUtils.logFacebookEvent("first_alliap_success", this, priceValue, eventBundle)
                AnalyticsUtils.trackAdjustRevenue("ggfe6a", priceValue, 4)
                // Written only after every event has been sent, so a later call with the same
                // product does not send them again.
                MMKV.j().n("key_new_subscription_events_logged", true)
            }
            // Runs whether or not events were just sent, so the page closes even when the flag was
            // already set.
            if (intent.getBooleanExtra("should_start_language", false)) startMainActivity()
            finish()
        } else {
            if (intent.getBooleanExtra("should_start_language", false)) startMainActivity()
            finish()
        }
    }

    /**
     * getIntent() reads this activity's launch intent inside apply, not the new one, so
     * key_extra_data is passed on to MainActivity unchanged, or as null when it is missing.
     */
    fun startMainActivity() {
        val intent = Intent(this, MainActivity::class.java).apply { putExtra("key_extra_data", getIntent().getBundleExtra("key_extra_data")) }
        startActivity(intent)
    }
}
