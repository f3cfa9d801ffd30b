/*
 * Base for subscription pages. initViews places the close and restore buttons below the status
 * bar, wires their clicks, then hands off to the subclass's setupViews and setupListeners. Picking
 * a different plan highlights it; picking the same plan again launches the billing flow, whose
 * errors come back through purchaseListener. onCreate logs the page view, closes at once for VIP
 * users, watches the shared VIP state to close the page, and forwards price text to the subclass.
 * finishWithLogging closes the page, logs the first-purchase revenue events once per install when
 * pendingSource is set, and can open MainActivity first.
 */
package com.lansalix.ai.chat.ui.billing.common

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.billing.listeners2.restorePurchase
import app.chat.viewmodel.SubscriptionViewModel
import androidx.viewbinding.ViewBinding
import app.billing.listeners.ListenerHolder
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.BillingFlowParams
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.constants.PRIVACY_POLICY_URL
import com.lansalix.ai.chat.constants.TERMS_OF_SERVICE_URL
import com.lansalix.ai.chat.logger.EELoggerException
import com.lansalix.ai.chat.logger.LoggerData
import com.lansalix.ai.chat.ui.activity.BaseActivity
import com.lansalix.ai.chat.ui.activity.MainActivity
import com.lansalix.ai.chat.ui.activity.WebViewActivity as WebActivity
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.billing.listeners2.BillingCommonView
import app.billing.listeners2.SubscriptionItem
import app.billing.BillingFlow
import app.billing.BillingResultListener
import app.chat.support.AnalyticsUtils
import app.chat.support.DeviceInfo
import app.chat.support.PurchaseReporter
import app.chat.support.PaywallTracker
import app.chat.support.SectionSource
import app.chat.support.dpToPx
import app.chat.support.getStatusBarHeight
import java.text.DecimalFormat
import java.util.regex.Pattern

abstract class BillingBaseActivity<VB : ViewBinding> : BaseActivity<VB>(), SectionSource {

    /**
     * lateinit: the subclass must assign it before selectProduct or startPurchase runs, or access
     * throws UninitializedPropertyAccessException.
     */
    lateinit var currentSelectedProductId: SubscriptionItem

    /** The chosen plan, under the name the plan pages and their Java tasks use. */
    var selectedProduct: SubscriptionItem
        get() = currentSelectedProductId
        set(value) {
            currentSelectedProductId = value
        }
    /**
     * Stored whenever a new plan is selected.
     */
    lateinit var purchaseView: ViewGroup

    /**
     * During a restore, the VIP observer closes the page only when this and both pending fields
     * below are all non-null.
     */
    @JvmField
    var lastPurchase: Purchase? = null
    @JvmField
    var pendingOrderId: String? = null
    var pendingToken: String? = null

    /**
     * A single application-wide view model, so VIP state and prices are shared by every billing
     * page.
     */
    @JvmField
    val billingManager = AiChatApplication.instance.billingViewModel
    /**
     * Read from the "key_vip_type" extra; when it is null, no analytics bundles are built in
     * finishWithLogging.
     */
    var vipType: String? = null
    /**
     * Set before restorePurchases is called, so the VIP observer knows a restore is in progress
     * when VIP turns true.
     */
    @JvmField
    var restorePending = false
    /**
     * An empty value makes finishWithLogging skip all purchase logging.
     */
    var pendingSource: String = ""

    /**
     * Guards against opening MainActivity twice if finishWithLogging runs more than once.
     */
    var languageStarted = false


    override fun isSystemUiEnabled(): Boolean = false
    override fun isNightModeAllowed(): Boolean = false
    override fun isStatusBarTransparent() = true

    override fun initViews() {
        // LAYOUT_STABLE with LAYOUT_FULLSCREEN lets content draw under the transparent status bar,
        // which is why the margins below add the status bar height.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT

        // On first start the close button is shown at once; otherwise it is shown from a coroutine
        // tied to this activity's lifecycle.
        val isFirstStart = intent.getBooleanExtra("is_first_start", false)
        if (isFirstStart) {
            getViewRefs().close?.visibility = View.VISIBLE
        } else {
            lifecycleScope.launch {
                getViewRefs().close?.visibility = View.VISIBLE
            }
        }

        val statusH = getStatusBarHeight()
        val px8 = 8.dpToPx()

        // Top margin is 8 dp plus the status bar; for example, at density 3 with a 72 px bar that
        // is 24 + 72 = 96 px.
        getViewRefs().close?.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = px8 + statusH }

        getViewRefs().restore?.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = px8 + statusH }

        getViewRefs().apply {
            close?.setOnClickListener { finishWithLogging() }

            // The flag must be set before the restore call so that the VIP change it triggers is
            // handled as a restore.
            restore?.setOnClickListener {
                restorePending = true
                lifecycleScope.launch(Dispatchers.IO) { restorePurchase(this@BillingBaseActivity) }
            }

            buy.setOnClickListener { startPurchase() }

            terms.apply {
                // OR-ing in the underline flag keeps the text's existing paint flags.
                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                setOnClickListener {
                    WebActivity.start(
                        this@BillingBaseActivity,
                        getString(R.string.term_use),
                        TERMS_OF_SERVICE_URL
                    )
                }
            }

            privacy.apply {
                paintFlags = Paint.UNDERLINE_TEXT_FLAG or paintFlags
                setOnClickListener {
                    WebActivity.start(
                        this@BillingBaseActivity,
                        getString(R.string.privacy),
                        PRIVACY_POLICY_URL
                    )
                }
            }

            // Posted to the buy view's message queue, so the background image appears only after
            // the current layout pass.
            buy.post { getBackgroundImage().visibility = View.VISIBLE }
        }

        // The subclass hooks run after the base wiring, so they can override the listeners and
        // styles set above.
        setupViews()
        setupListeners()
    }

    abstract fun getViewRefs(): BillingCommonView

    abstract fun getBackgroundImage(): ImageView

    abstract fun getPageType(): String

    /** The "type" the plan click events carry: the page's type, as show_sub_page reports it. */
    fun getEventType(): String = getPageType()

    /** The same page type under the name the trial paywalls read. */
    val afCampaignType: String get() = getPageType()


    /**
     * 选择产品
     */
    fun selectProduct(subscriptionItem: SubscriptionItem, purchaseView: ViewGroup) {
        // A tap on a different plan only selects and highlights it; a second tap on the plan
        // already selected starts the purchase.
        if (currentSelectedProductId != subscriptionItem) {
            currentSelectedProductId = subscriptionItem
            this.purchaseView = purchaseView
            highlightPlan(currentSelectedProductId)
        } else {
            startPurchase()
        }
    }


    /**
     * The selection is applied and the click is reported before the billing flow launches; the
     * outcome arrives through purchaseListener.
     */
    fun startPurchase() {
        // 设置选中状态
        updateSelection(currentSelectedProductId)
        PaywallTracker.rememberPurchase(this, currentSelectedProductId.productId)
        BillingFlow.checkAndPurchase(
            currentSelectedProductId.productId,
            this,
            purchaseListener
        )

    }

    abstract fun setupViews()

    abstract fun setupListeners()

    val purchaseListener = object : BillingResultListener {
        // The billing flow is launched and its result shown to the user; only a non-zero response
        // code is logged, joined with the debug message as text for error_code.
        override fun onBillingResult(error: BillingFlowParams) {
            val result = BillingFlow.launchBillingFlow2(this@BillingBaseActivity, error)
            PaywallTracker.onBillingResult(this@BillingBaseActivity, result)
            if (result.responseCode != 0) AnalyticsUtils.logEvent(
                "ac_sub_fail",
                "error_code",
                "${result.responseCode}${result.debugMessage}"
            )
        }

        // The owned-products, success and error callbacks take no action in this class.
        override fun onProductsLoaded(purchases: List<String>) {
        }

        override fun onPurchaseSuccess(productId: String) {

        }

        override fun onPurchaseError(productId: String) {
        }
    }

    /**
     * With no pendingSource, this only opens MainActivity if the launch extra asks for it, then
     * finishes.
     */
    fun finishWithLogging() {
        if (pendingSource.isEmpty()) {
            if (intent.getBooleanExtra("should_start_language", false)
                && !languageStarted
            ) {
                openMainActivity()
                languageStarted = true
            }
            finish()
            return
        }

        // The persistent MMKV flag is written only after the events are sent, so
        // first_alliap_success is logged at most once per install's stored data.
        if (!MMKV.defaultMMKV()
                .decodeBool("key_new_subscription_events_logged", false)
        ) {
            var logBundle: Bundle? = null
            var bundle: Bundle? = null
            // Both bundles stay null unless vipType is known, and getPrice then receives nulls.
            if (vipType != null) {
                logBundle = Bundle().apply {
                    putString("vipType", vipType)
                    putString("type", getPageType())
                }
                bundle = Bundle().apply {
                    putString("vipType", vipType)
                }
            }
            // getPrice may return null and may fill the bundles it is given; the uid is added
            // afterwards, and only to logBundle.
            val price = getPrice(pendingSource, logBundle, bundle)
            PurchaseReporter.reportProduct(this, pendingSource)
            logBundle?.putString(
                "uid",
                DeviceInfo.getUid()
            )
            AnalyticsUtils.logBundleEvent(logBundle, "first_alliap_success")
            AnalyticsUtils.logRevenueEvent(
                "first_alliap_success",
                this,
                price,
                logBundle
            )
            AnalyticsUtils.logTokenRevenue("ggfe6a", price, 4)
            MMKV.defaultMMKV().encode(
                "key_new_subscription_events_logged",
                true
            )
        }


        // Shares the MainActivity check with the early-return branch, so the extra is honoured
        // whether or not logging ran.
        if (intent.getBooleanExtra("should_start_language", false)
            && !languageStarted
        ) {
            openMainActivity()
            languageStarted = true
        }
        finish()
    }

    /**
     * Back presses are ignored on every billing page unless a subclass overrides this.
     */
    override fun onBackPressed() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.vipType = intent.getStringExtra("key_vip_type")

        // When either logger field equals 1, the data is logged, then reset and saved, so the same
        // values are not logged again.
        if (AiChatApplication.instance.loggerData.a == 1 ||
            AiChatApplication.instance.loggerData.b == 1
        ) {
            EELoggerException.log(AiChatApplication.instance.loggerData)
            AiChatApplication.instance.loggerData.reset()
            LoggerData.updateData(AiChatApplication.instance.loggerData)
        }
        AnalyticsUtils.logEvent(
            "show_sub_page",
            "type",
            getPageType()
        )

        // finish() does not end onCreate, so the observers and callback below are still registered
        // for a VIP user.
        if (billingManager.isSubscribed.value == true) {
            if (intent.getBooleanExtra("should_start_language", false)) {
                openMainActivity()
            }
            finish()
        }

        // Null or false VIP values are ignored. Outside a restore, any VIP state closes the page;
        // during a restore, it closes only when the pending purchase fields are all set.
        AiChatApplication.instance.billingViewModel.isSubscribed.observe(this) { isVip ->
            if (isVip != true) return@observe

            if (!restorePending) {
                lifecycleScope.launch(Dispatchers.Main) { finishWithLogging() }
                return@observe
            }

            if (pendingOrderId != null && lastPurchase != null && pendingToken != null) {
                lifecycleScope.launch(Dispatchers.Main) { finishWithLogging() }
            }

        }

        // Both price streams are handed straight to the subclass hooks and are observed only while
        // this activity is active.
        billingManager.priceText.observe(this) { showPrice(it) }

        billingManager.finalPriceText.observe(this) { applyPriceText(it) }

        // The callback is registered with this activity as its owner.
        ListenerHolder.addPurchaseListener(BillingPurchaseListener(this), this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Keeps the previous vipType when the new intent has no "key_vip_type" extra.
        this.vipType = intent.getStringExtra("key_vip_type") ?: vipType

        AnalyticsUtils.logEvent(
            "show_sub_page",
            "type",
            getPageType()
        )
    }

    fun openMainActivity() {
        // Forwards the extra data bundle (null if absent) and the year-promotion flag, defaulting
        // to false, from this page's intent.
        startActivity(Intent(this, MainActivity::class.java).apply {
            putExtra(
                "key_extra_data",
                intent.getBundleExtra("key_extra_data")
            )
            putExtra(
                "key_should_open_year_promotion",
                intent.getBooleanExtra("key_should_open_year_promotion", false)
            )
        })
    }


    abstract fun updateSelection(id: SubscriptionItem)

    abstract fun highlightPlan(id: SubscriptionItem)

    /**
     * Returns the amount used for revenue logging, or null; pendingSource identifies the purchase
     * being logged.
     */
    abstract fun getPrice(pendingSource: String, logBundle: Bundle?, bundle: Bundle?): Double?


    abstract fun showPrice(productId: String)

    abstract fun applyPriceText(finalPrice: String)

    override fun getPageName() = "subscription"

    /**
     * Price streams of the page's view model: product ids of finished in-app purchases (priceText)
     * and subscriptions (finalPriceText). BillingPurchaseListener calls showPrice/applyPriceText
     * itself, so nothing posts to them in this version.
     */
    val SubscriptionViewModel.priceText: LiveData<String> get() = inAppPriceText
    val SubscriptionViewModel.finalPriceText: LiveData<String> get() = subscriptionPriceText

    companion object {
        /** Read (and unused) by BillingPurchaseListener before its Adjust event, as the code did. */
        const val DEFAULT_CODE = 0

        private val inAppPriceText = MutableLiveData<String>()
        private val subscriptionPriceText = MutableLiveData<String>()
    }

    class PriceFormatter {
        companion object {
            @JvmStatic
            fun formatPrice(
                context: Context,
                id: Int,
                days: Int,
                productId: String
            ): String {
                val priceFromSdk = BillingFlow.getFormattedPrice(productId)
                // Uses the SDK's formatted price if it has one, otherwise the string resource.
                val readablePrice = priceFromSdk ?: context.getString(id)

                return if (days > 1) {
                    // If the SDK has no amount, the resource string is parsed with "$" removed;
                    // text that still does not parse gives 0.0, which formats as "0".
                    val priceValue = BillingFlow.getPrice(productId)
                        ?: context.getString(id).replace("$", "")
                            .toDoubleOrNull() ?: 0.0

                    val formattedPrice = DecimalFormat("#.##").format(priceValue / days.toDouble())
                    Pattern.compile("[\\d,.]+").matcher(readablePrice)
                        .replaceAll(formattedPrice.toString())
                } else {
                    // days of 1 or less return the readable price unchanged, so there is never a
                    // division by zero or by a negative number.
                    readablePrice
                }
            }
        }

    }


}
