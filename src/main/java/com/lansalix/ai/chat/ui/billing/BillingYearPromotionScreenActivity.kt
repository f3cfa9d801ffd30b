/*
 * This version's yearly promotion paywall (class BillingYearPromotionActivity), opened through
 * Constants.getBillingPromotionIntent from Discover's promotion button and the billing screens'
 * close pop-up. Its body was lost; it is written from the pieces that name its members:
 * DiscoverClickAction (subscribe: sale_click, trackPurchaseClick, startPurchase with
 * billingListener), YearPromotionSaleCloseAction (the close button, only while visibleState holds
 * true), YearPromotionCloseAction, YearPromotionComposeLambda (BillingContent(changed, composer)),
 * ActionTask kind 1 (restore: restored, purchase, lastSku, setLoadingVisible, activityContext),
 * MiscActionHandler kind 2 (purchaseResult -> lastSku, purchase), MultiEventLambda (restoreEvent ->
 * toast, handleSuccessfulPurchase), PromotionEventHandler (subscribed flag -> setLoading,
 * handleSuccessfulPurchase), RestorePurchaseCoroutine / YearPromotionPurchaseListener (viewModel,
 * orderId, productId, showLoading, context) and DiscoverVisibilityHandler (PromotionTimer).
 * BillingYearPromotionActivity.kt beside this file is the same screen of another app version
 * (countdown, price and terms sections and view-model events this version does not have) and is
 * kept out of the build.
 *
 * The page is drawn with the year promotion's PromoItem (YearPromoItem): its image, its price
 * string, the red subscribe button and the terms footer. Billing answers "unpaid" here, so a tap
 * on subscribe fails or is cancelled and the paid features stay closed.
 */
package com.lansalix.ai.chat.ui.billing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Observer
import app.billing.BillingFlow
import app.billing.BillingResultListener
import app.billing2.PromoItem
import app.billing2.YearPromoItem
import app.billing2.YearPromotionSaleCloseAction
import app.callbacks.DiscoverClickAction
import app.callbacks.MultiEventLambda
import app.chat.support.AnalyticsUtils
import app.chat.support.PayOffer
import app.chat.support.PaywallTracker
import app.chat.support.SectionSource
import app.chat.viewmodel.SubscriptionViewModel
import app.image.MiscActionHandler
import app.ui.compose.noRippleClickable
import billingui.BillingButton
import billingui.BillingFooter
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.activity.BaseComposeActivity
import com.lansalix.ai.chat.ui.activity.MainActivity
import com.tencent.mmkv.MMKV

class BillingYearPromotionActivity : BaseComposeActivity(), SectionSource {
    companion object {
        /** The flag the decompiled pieces read before touching the screen; it carries no value. */
        const val DEFAULT_FLAG = 0

        /** How long the offer stays open after the first visit. */
        private const val PROMOTION_DURATION_MILLIS = 30 * 60 * 1000L
    }

    /**
     * Reads the persisted end time that onCreate writes. A stored 0 counts as active, so the offer
     * stays open until half an hour after the first visit.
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

    /** The promotion card: image, price string, button and footer styles, and the product id. */
    private val promoItem: PromoItem = YearPromoItem()

    /** The product sold here; empty while the promotion's product id is in no file. */
    @JvmField
    var productId: String? = promoItem.getProductId()

    /** The latest SKU and purchase that purchaseResult reported (MiscActionHandler kind 2). */
    @JvmField
    var lastSku: String? = null

    @JvmField
    var purchase: Purchase? = null

    /** Order id of the subscription that YearPromotionPurchaseListener accepted. */
    @JvmField
    var orderId: String? = null

    /** Set by the restore button; MultiEventLambda clears it when it shows the restore toast. */
    @JvmField
    var restored = false

    /** The view model shared through the application, so billing work started elsewhere reaches this screen. */
    @JvmField
    val viewModel: SubscriptionViewModel = AiChatApplication.AppHolder.getInstance().getBillingViewModel()

    /** False while the loading indicator covers the page; the close button acts only while true. */
    @JvmField
    val visibleState: MutableState<Boolean> = mutableStateOf(true)

    /** This activity, under the name ActionTask reads it by. */
    @JvmField
    val activityContext: Context = this

    private var vipType = ""

    /**
     * Receives the flow parameters that startPurchase prepared and launches the billing flow; a
     * failed launch is logged as ac_sub_fail with the code and message.
     */
    @JvmField
    val billingListener: BillingResultListener = object : BillingResultListener {
        override fun onBillingResult(billingResult: BillingFlowParams) {
            val result = BillingFlow.launchBillingFlow2(this@BillingYearPromotionActivity, billingResult)
            PaywallTracker.onBillingResult(this@BillingYearPromotionActivity, result)
            if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                AnalyticsUtils.logEvent("ac_sub_fail", "error_code", "${result.responseCode}${result.debugMessage}")
            }
        }

        override fun onProductsLoaded(products: List<String>) {}
    }

    override fun isStatusBarDark(): Boolean = true

    override fun shouldApplyNightMode(): Boolean = false

    override fun getPageName(): String = "sale"

    override fun getItems(): List<PayOffer> = listOf(PayOffer(productId ?: "", "yearly"))

    @Composable
    override fun renderContent() {
        BillingContent(DEFAULT_FLAG, currentComposer)
    }

    /**
     * The page, called with the composer passed by hand as YearPromotionComposeLambda does: the
     * composable body is run as the Function2 of Composer and flags that the Compose compiler
     * makes of it.
     */
    @Suppress("UNCHECKED_CAST")
    fun BillingContent(changed: Int, composer: Composer) {
        (billingContentBody as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    private val billingContentBody: @Composable () -> Unit = { PromotionPage() }

    @Composable
    private fun PromotionPage() {
        Box(Modifier.fillMaxSize()) {
            Image(
                painter = painterResource(promoItem.getImageRes()),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().align(Alignment.TopCenter)
            )
            Image(
                painter = painterResource(promoItem.getIconRes()),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(16.dp)
                    .size(32.dp)
                    .noRippleClickable { YearPromotionSaleCloseAction(this@BillingYearPromotionActivity).invoke() }
            )
            Column(
                modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 24.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // An item whose title is 0 shows no title (the yearly promotion's card).
                if (promoItem.getTitleRes() != 0) {
                    Text(
                        text = stringResource(promoItem.getTitleRes()),
                        color = Color.White,
                        fontSize = 22.sp,
                        fontFamily = promoItem.getPrimaryColor(),
                        textAlign = TextAlign.Center
                    )
                    Spacer(Modifier.height(12.dp))
                }
                // The store price when billing knows the product, else the bundled price string.
                val price = productId?.takeIf { it.isNotEmpty() }?.let { BillingFlow.getFormattedPrice(it) }
                    ?: promoItem.getPriceRes()?.let { stringResource(it) }
                if (price != null) {
                    Text(
                        text = price,
                        color = Color.White,
                        fontSize = 16.sp,
                        fontFamily = promoItem.getSecondaryColor(),
                        textAlign = TextAlign.Center
                    )
                    Spacer(Modifier.height(24.dp))
                }
                BillingButton(vipType, promoItem) { DiscoverClickAction(this@BillingYearPromotionActivity, 2).invoke() }
                Spacer(Modifier.height(16.dp))
                BillingFooter(promoItem)
            }
            if (!visibleState.value) {
                CircularProgressIndicator(Modifier.align(Alignment.Center), color = Color.White)
            }
        }
    }

    /** Shows or hides the loading indicator; the page's close button waits while it shows. */
    fun showLoading(show: Boolean) {
        visibleState.value = !show
    }

    fun setLoading(show: Boolean) = showLoading(show)

    fun setLoadingVisible(show: Boolean) = showLoading(show)

    /**
     * The paid state has been confirmed: the screen closes, opening the main screen first when the
     * launching intent asks for it (as the close button does).
     */
    fun handleSuccessfulPurchase() {
        if (intent.getBooleanExtra("should_start_language", false)) {
            openMainScreen()
        }
        finish()
    }

    /**
     * Opens MainActivity with the key_extra_data bundle of the launching intent. It does not finish
     * this activity; every caller finishes it itself.
     */
    fun openMainScreen() {
        startActivity(Intent(this, MainActivity::class.java).apply {
            putExtra("key_extra_data", getIntent().getBundleExtra("key_extra_data"))
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vipType = intent.getStringExtra("key_vip_type") ?: ""
        // On the first open the end time is 0, so now + half an hour is stored; it is written only
        // then, so the offer does not restart.
        if (MMKV.defaultMMKV().decodeLong("key_year_promotion_end_time") == 0L) {
            MMKV.defaultMMKV().encode("key_year_promotion_end_time", System.currentTimeMillis() + PROMOTION_DURATION_MILLIS)
        }
        viewModel.purchaseResult.observe(this, Observer { MiscActionHandler(this, 2).invoke(it) })
        viewModel.restoreEvent.observe(this, Observer { MultiEventLambda(this, 2).invoke(it) })
    }
}
