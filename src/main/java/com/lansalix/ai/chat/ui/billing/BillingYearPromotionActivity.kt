/*
 * Shows a one-year subscription promotion screen built in Compose, with a banner, the original and
 * discounted yearly prices, a countdown, a subscribe button and renewal terms. onCreate reads the
 * promotion end time from MMKV, setting it half an hour ahead on the first open, and turns it into
 * the remaining time that the countdown starts from. Tapping subscribe only queries product
 * details. billingListener launches the billing flow once the details arrive. Each purchase
 * emitted by the shared SubscriptionViewModel runs handleSuccessfulPurchase, which logs revenue
 * events once per stored flag and closes the screen, first opening MainActivity when the launching
 * intent asks for it.
 */
package com.lansalix.ai.chat.ui.billing

import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Observer
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.constants.Constants
import com.lansalix.ai.chat.logger.EELoggerException
import com.lansalix.ai.chat.logger.LoggerData
import com.lansalix.ai.chat.ui.activity.BaseComposeActivity
import com.lansalix.ai.chat.ui.activity.MainActivity
import com.tencent.mmkv.MMKV
import app.ui.compose.AnimatedImage
import app.ui.compose.AutoResizeText
import app.billing.BillingFlow
import app.billing.BillingResultListener
import app.billing.listeners.ListenerHolder
import app.chat.viewmodel.SubscriptionViewModel
import app.chat.support.AnalyticsUtils as Analytics
import app.chat.support.DeviceInfo
import app.chat.support.PayOffer
import app.chat.support.PaywallTracker
import app.chat.support.PurchaseReporter
import app.chat.support.SectionSource
import app.chat.support.parseDollarAmount
import app.billing2.AlternateTermsSection
import app.billing2.CountdownSection
import app.billing2.PriceSection
import app.billing2.PromoItem
import app.billing2.SubscribeButton
import app.billing2.TermsSection

class BillingYearPromotionActivity : BaseComposeActivity(), SectionSource {
    /**
     * Reads the same persisted end time that onCreate writes. A stored 0 counts as active, so the
     * offer stays open until half an hour after the first visit.
     */
    object PromotionTimer {
        /** isPromotionActive, under the name the discover tab asks it by. */
        @JvmStatic
        fun isActive(): Boolean = isPromotionActive()

        @JvmStatic
        fun isPromotionActive(): Boolean {
            val currentTime = System.currentTimeMillis()
            val endTime = MMKV.defaultMMKV().decodeLong("key_year_promotion_end_time")
            return endTime == 0L || endTime > currentTime
        }
    }

    private var productId: String? = null
    private var purchase: Purchase? = null
    /**
     * Order id of the latest purchase from the view model. When it is non-null it is attached as
     * fb_order_id to the split revenue events.
     */
    private var orderId: String? = null
    private var restored = false
    /**
     * Assigned at the start of renderContent, before ProductImage and BillingContent read it, so
     * those composables must only run inside renderContent.
     */
    private lateinit var resourceProvider: PromoItem
    private val saleType = "sale"

    /**
     * Set once in onCreate before the first composition and handed to CountdownSection as its
     * starting value. A value of 0 means the offer has already expired.
     */
    private var remainingMillis: Long = 0L
    private val productIdDefault: String = Constants.yearPromotionProductId

    /**
     * Filled from the "type" and "key_vip_type" intent extras in onCreate, with an empty string
     * when an extra is absent. Both feed the analytics bundles, and vipType also goes to the
     * subscribe button.
     */
    private var trigger = ""
    private var vipType = ""
    private val promotionDurationMillis = 30 * 60 * 1000L // 30 minutes

    /**
     * A view model shared through the application holder, so purchase, loading and error events
     * can come from billing work that started outside this screen.
     */
    private val viewModel: SubscriptionViewModel = AiChatApplication.AppHolder.getInstance().getBillingViewModel()
    /**
     * Written only through setContentVisible by the loading and error observers.
     */
    private val visibleState = mutableStateOf(true)

    override val shouldApplyNightMode: Boolean
        get() = false

    override val isStatusBarDark: Boolean
        get() = true

    @Composable
    override fun renderContent() {
        // Re-read from Constants on every composition, before any child composable reads it.
        resourceProvider = Constants.billingPromotionResourceProvider

        Scaffold(containerColor = resourceProvider.backgroundColor()) { innerPadding ->
            Box(Modifier.fillMaxSize().padding(innerPadding).alpha(if (visibleState.value) 1f else 0f)) {
                // The Box stacks its children in order, so the banner is drawn first and the
                // bottom-aligned billing column sits over it.
                ProductImage()
                BillingContent()
            }
        }
    }

    @Composable
    private fun BoxScope.BillingContent() {
        Column(
            modifier = Modifier.align(Alignment.BottomCenter),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Store prices fall back to the bundled price strings
            val originalPriceText = BillingFlow.getFormattedPrice(Constants.yearPromotionOriginalProductId)
                ?: stringResource(Constants.yearPromotionOriginalPriceId)

            // Uses the store price when BillingFlow has one for the product, and otherwise the
            // bundled string. For example, "$29.99" becomes "$29.99/year".
            val priceText = BillingFlow.getFormattedPrice(productIdDefault)
                ?: stringResource(Constants.yearPromotionPriceId)
            val pricePerYear = "$priceText/${stringResource(R.string.year)}"
            PriceSection(
                originalPriceText,
                pricePerYear,
                resourceProvider
            )

            Spacer(Modifier.size(24.dp))

            // Runs when the countdown finishes. It closes the screen and opens MainActivity first
            // only when the should_start_language extra is true.
            CountdownSection(remainingMillis, resourceProvider) {
                if (intent.getBooleanExtra("should_start_language", false)) {
                    openMainScreen()
                }
                finish()
            }

            Spacer(Modifier.size(28.dp))

            // Both children start at the top of this Box. The button reserves 48dp below itself
            // while the notes column is pushed 65dp down, so the notes are laid out beneath the
            // button inside the same Box.
            Box {
                Box(Modifier.padding(bottom = 48.dp)) {
                    SubscribeButton(vipType, resourceProvider) {
                        // The tap only starts an asynchronous details query. The billing flow is
                        // launched later from billingListener.onBillingResult.
                        BillingFlow.purchaseProduct(productIdDefault, null, billingListener)
                    }
                }

                Column(
                    modifier = Modifier.padding(top = 65.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // When useExtraSpacing is true the notes get 8dp above, another 8dp before the
                    // terms and 16dp after them. Otherwise there is only a 6dp gap above.
                    Spacer(Modifier.size(if (resourceProvider.useExtraSpacing()) 8.dp else 6.dp))

                    AutoResizeText(
                        stringResource(R.string.sub_auto_renewable),
                        Modifier.fillMaxWidth().padding(horizontal = 30.dp),
                        12.sp,
                        6.sp,
                        1,
                        resourceProvider.noteTextColor(),
                        resourceProvider.noteFontWeight(),
                        TextAlign.Center,
                        softWrap = true
                    )

                    if (resourceProvider.useExtraSpacing()) {
                        Spacer(Modifier.size(8.dp))
                    }

                    if (resourceProvider.useAlternateTerms()) {
                        AlternateTermsSection(resourceProvider)
                    } else {
                        TermsSection(resourceProvider)
                    }

                    if (resourceProvider.useExtraSpacing()) {
                        Spacer(Modifier.size(16.dp))
                    }
                }
            }
        }
    }

    @Composable
    private fun ProductImage() {
        val imageRes = resourceProvider.bannerImageRes()
        // The animated banner takes 64% of the width. The static banner fills the width and 64% of
        // the height, cropped to fit.
        if (resourceProvider.isBannerAnimated()) {
            AnimatedImage(imageRes, Modifier.fillMaxWidth(0.64f))
        } else {
            Image(
                painter = painterResource(imageRes),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().fillMaxHeight(0.64f),
                contentScale = ContentScale.Crop
            )
        }
    }

    /**
     * The back button does nothing, so the screen closes only through the countdown, a purchase or
     * the registered listener callback.
     */
    override fun onBackPressed() {}

    fun handleSuccessfulPurchase() {
        // productIdDefault comes from a constant. If it is empty, all analytics are skipped and
        // the screen just exits.
        if (productIdDefault.isEmpty()) {
            // Handle empty product ID case
            if (intent.getBooleanExtra("should_start_language", false)) {
                openMainScreen()
            }
            finish()
            return
        }

        // The flag is persisted in MMKV, so this logging block runs only while the flag is false.
        // Later purchases go straight to the exit steps.
        val firstPurchased = MMKV.defaultMMKV().decodeBool("key_new_subscription_events_logged", false)
        if (!firstPurchased) {
            val param1 = Bundle()
            param1.putString("key_vip_type", vipType)
            param1.putString("type", trigger)

            val param2 = Bundle()
            param2.putString("key_vip_type", vipType)

            // Parse the price from the price string resource
            val priceText = getString(Constants.yearPromotionPriceId)
            // The revenue value is parsed from the bundled price string, not from the store price,
            // so it follows the resource even when the store price differs.
            val priceValue = priceText.parseDollarAmount()

            // Number of split events, each worth 5.0
            val splitV = Math.ceil(priceValue / 5.0).toInt()

            // apply mutates param1 and returns it, so purchaseYear50PerParam and purchaseParam
            // below are the same Bundle. The value and currency set here stay in it, and the uid
            // added later joins them.
            val purchaseYear50PerParam = param1.apply {
                putDouble("value", priceValue)
                putString("currency", "USD")
            }

            // Each milestone is recorded three ways: a params event, a revenue event and a token
            // revenue event, all with the same price.
            Analytics.logParamsEvent(purchaseYear50PerParam, "purchased_yearly_50per_success")
            Analytics.logRevenue("purchased_yearly_50per_success", this, priceValue, purchaseYear50PerParam)
            Analytics.logTokenRevenue("dj4fyh", priceValue)

            Analytics.logParamsEvent(purchaseYear50PerParam, "purchased_yearly_success")
            Analytics.logRevenue("purchased_yearly_success", this, priceValue, purchaseYear50PerParam)
            Analytics.logTokenRevenue("gx5s4s", priceValue)

            // param2 always carries a fixed value of 5.0, because each split event stands for one
            // 5.0 slice of the price.
            param2.apply {
                putDouble("value", 5.0)
                putString("currency", "USD")

                if (orderId != null) {
                    putString("fb_order_id", orderId)
                }
            }

            // splitV is the price divided by 5.0, rounded up. For example, 29.99 / 5.0 = 5.998,
            // which rounds up to 6, so six slices of 5.0 are logged for a total of 30.0.
            for (i in 0 until splitV) {
                Analytics.logRevenue("purchased_yearly_split_android", this, 5.0, param2)
                Analytics.logRevenue("first_alliap_success_split_android", this, 5.0, param2)
                Analytics.logTokenRevenue("vxsc6y", 5.0)
                Analytics.logTokenRevenue("qxe8pe", 5.0)
            }

            // 订阅服务成功
            PurchaseReporter.reportSubscription(this, productIdDefault)

            // Reuses the same Bundle, so first_alliap_success carries value, currency,
            // key_vip_type, type and the device uid.
            val purchaseParam = param1.apply {
                putString("uid", DeviceInfo.getDeviceId())
            }

            Analytics.logParamsEvent(purchaseParam, "first_alliap_success")
            Analytics.logRevenue("first_alliap_success", this, priceValue, purchaseParam)
            Analytics.logTokenRevenue("ggfe6a", priceValue)

            // Set the flag to true after logging
            MMKV.defaultMMKV().encode("key_new_subscription_events_logged", true)
        }

        // The same exit path runs whether or not events were logged.
        if (intent.getBooleanExtra("should_start_language", false)) {
            openMainScreen()
        }
        finish()
    }

    private fun setContentVisible(visible: Boolean) {
        visibleState.value = visible
    }

    /**
     * Forwards the key_extra_data bundle from the launching intent. It does not finish this
     * activity, so every caller calls finish itself.
     */
    private fun openMainScreen() {
        val intent = Intent(this, MainActivity::class.java).apply {
            putExtra("key_extra_data", getIntent().getBundleExtra("key_extra_data"))
        }
        startActivity(intent)
    }

    /**
     * Of the four callbacks, only onBillingResult acts. It receives the details requested by the
     * subscribe button.
     */
    private val billingListener = object : BillingResultListener {
        override fun onPurchaseSuccess(purchase: String) {}

        override fun onProductsLoaded(products: List<String>) {}

        override fun onPurchaseError(error: String) {}

        override fun onBillingResult(
            productDetails: BillingFlowParams
        ) {
            // The returned result reports whether the flow could be launched. Completed purchases
            // reach this screen through viewModel.purchaseEvent, which is observed in onCreate.
            val result = BillingFlow.launchBillingFlow2(
                this@BillingYearPromotionActivity,
                productDetails
            )
            PaywallTracker.onBillingResult(
                this@BillingYearPromotionActivity,
                result
            )
            if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                // The code and the message are joined with no separator. For example, code 1 with
                // the message "User canceled" gives "1User canceled".
                val str_error =
                    "${result.responseCode}${result.debugMessage}"
                Analytics.logEvent(
                    "ac_sub_fail",
                    "error_code",
                    str_error
                )
            }
        }
    }

    /**
     * Implements SectionSource with the page name "sale" and, below, a single yearly offer for
     * productIdDefault.
     */
    override fun getPageName(): String {
        return saleType
    }

    override fun getItems(): List<PayOffer> {
        return listOf(
            PayOffer(
                productIdDefault,
                "yearly"
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vipType = intent.getStringExtra("key_vip_type") ?: ""
        trigger = intent.getStringExtra("type") ?: ""

        // Initialize countdown state
        val currentTime = System.currentTimeMillis()
        val endTime = MMKV.defaultMMKV().decodeLong("key_year_promotion_end_time")
        // On the first open, endTime is 0, so now + 1,800,000 ms is stored and 1,800,000 is
        // returned. Reopening 10 minutes later gives 1,200,000. After the end time, the result is
        // 0, and because the end time is written only when it is 0, the offer does not restart.
        val remainingMillis = when {
            endTime == 0L -> {
                // 首次打开，标记结束时间为当前时间+半小时
                MMKV.defaultMMKV().encode("key_year_promotion_end_time", currentTime + promotionDurationMillis)
                promotionDurationMillis
            }
            currentTime < endTime -> endTime - currentTime
            else -> 0L
        }
        // The local value shadows the field, so it is copied into the field explicitly before the
        // content composes.
        this.remainingMillis = remainingMillis

        Analytics.logEvent("sale_show", "type", trigger)

        // The callback registered here opens MainActivity and closes this screen.
        ListenerHolder.register(
            {
                openMainScreen()
                finish()
            },
            this
        )
        // When either flag on the application's loggerData equals 1, the data is logged, reset and
        // then saved back through LoggerData.updateData, in that order.
        if (AiChatApplication.AppHolder.getInstance().loggerData.a == 1 || AiChatApplication.AppHolder.getInstance().loggerData.b == 1) {
            EELoggerException.Companion.log(AiChatApplication.AppHolder.getInstance().loggerData)
            AiChatApplication.AppHolder.getInstance().loggerData.reset()
            LoggerData.Companion.updateData(AiChatApplication.AppHolder.getInstance().loggerData)
        }

        // Every emission runs handleSuccessfulPurchase, including a null one, which also clears
        // orderId.
        viewModel.purchaseEvent.observe(this, Observer { purchase ->
            this.purchase = purchase
            orderId = purchase?.orderId
            handleSuccessfulPurchase()
        })

        // Content is hidden only when loading is exactly true. A value of false or null shows it.
        viewModel.loadingState.observe(this, Observer { loading ->
            setContentVisible(loading != true)
        })

        // Any error message makes the content visible again, whatever the loading state was.
        viewModel.errorMessage.observe(this, Observer {
            setContentVisible(true)
        })
    }

}
