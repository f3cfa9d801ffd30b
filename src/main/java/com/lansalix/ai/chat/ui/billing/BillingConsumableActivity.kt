/*
 * Presents a single consumable purchase of "aic.video.buy" over a promotional image, with a price
 * row, a buy button and a footer. Tapping the button asks BillingFlow to query product details
 * with the activity's listener. Once details arrive, the listener starts the billing flow and logs
 * a failure event when the result's a is not 0. Purchase success and error pass the product id to
 * o_2.b and o_2.a respectively. onCreate logs a page-show event and registers a
 * ConsumablePurchaseListener with this activity, and back presses are ignored.
 */
package com.lansalix.ai.chat.ui.billing

import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.billing.BillingFlow
import app.billing.BillingResultListener
import billingui.BillingButton
import billingui.BillingFooter
import app.billing2.ConsumablePurchaseListener
import app.billing2.PromotionXmasItem
import com.android.billingclient.api.BillingFlowParams
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.activity.BaseComposeActivity
import app.billing.listeners.ListenerHolder
import app.theme.Typography
import util.EventTracker

/**
 * 消耗品购买页
 */
class BillingConsumableActivity : BaseComposeActivity() {

    override fun isStatusBarDark(): Boolean =
        true

    override fun shouldApplyNightMode(): Boolean = false

    /**
     * Every button tap reuses this one object, and purchaseProduct hands it the flow params once
     * the details have loaded; onBillingResult is where the purchase flow actually launches, so
     * no purchase starts until details have loaded.
     */
    private val listener = object : BillingResultListener {
        override fun onBillingResult(details: BillingFlowParams) {
            val result = BillingFlow.launchBillingFlow2(this@BillingConsumableActivity, details)
            // Only a response code of 0 counts as success; otherwise error_code is the code's text
            // followed directly by the debug message, with no separator between them.
            if (result.responseCode != 0) {
                //错误原因0是OK
                EventTracker.trackEvent("ac_sub_fail", "error_code", "${result.responseCode}${result.debugMessage}")
            }
        }

        // Owned-product lists are ignored here, so outcomes reach this screen only through
        // onPurchaseSuccess and onPurchaseError.
        override fun onProductsLoaded(purchases: List<String>) {
        }

        override fun onPurchaseSuccess(productId: String) {
            com.applovin.impl.sdk.ad.o_2.b(productId)
        }

        override fun onPurchaseError(productId: String) {
            com.applovin.impl.sdk.ad.o_2.a(productId)
        }
    }

    @Composable
    override fun renderContent() {
        Scaffold(containerColor = Color(0xFF1A0D0D), content = { paddingValues ->
                Box(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
                    // The image is added to the Box first, so the content column added after it is
                    // drawn on top, pinned to the bottom centre.
                    PromoXmasImage()
                    BillingConsumableContent()
                }
            }
        )
    }

    @Composable
    fun BoxScope.BillingConsumableContent() {
        val title = getString(R.string.pay_pack_billing_title)
        Column(
            modifier = Modifier.align(Alignment.BottomCenter),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(title,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
                color = Color(0xFFFFFFFF),
                fontSize = 28.sp,
                fontFamily = Typography.titleFont,
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.height(30.dp))
            // The background sits between two horizontal paddings: the outer 20dp insets the
            // rounded card from the screen edges, and the inner 20dp by 13dp spaces the icon and
            // text inside it.
            Row(
                modifier = Modifier.fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .background(Color(0xFF2A1515), RoundedCornerShape(16.dp))
                    .padding(horizontal = 20.dp, vertical = 13.dp)
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_img2video_billing),
                    contentDescription = null,
                    modifier = Modifier.size(48.dp)
                )
                Spacer(Modifier.width(14.dp))
                // When BillingFlow returns null for the formatted price, the default price string
                // from resources is used, so pay_pack_billing_desc always gets a price to fill in.
                val price = BillingFlow.getFormattedPrice("aic.video.buy") ?: stringResource(R.string.img2video_consumable_default_price)
                val desc = getString(R.string.pay_pack_billing_desc, price)
                Text(desc,
                    modifier = Modifier.weight(1.0f),
                    color = Color(0xFFFFFFFF),
                    fontSize = 16.sp,
                    fontFamily = Typography.bodyFont,
                    lineHeight = 18.sp
                )
            }
            Spacer(Modifier.height(40.dp))
            // The tap only starts the product details query; the billing flow itself follows later
            // in listener.onDetailsLoaded.
            BillingButton("",
                promotionXmasItem,
                onClick = { BillingFlow.purchaseProduct("aic.video.buy", null, listener) })
            Spacer(Modifier.height(30.dp))
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                BillingFooter(promotionXmasItem)
                Spacer(Modifier.height(16.dp))
            }
        }
    }

    /**
     * Initialised when the activity is constructed, so it is set before renderContent reads it;
     * the same instance goes to both BillingButton and BillingFooter.
     */
    private val promotionXmasItem = PromotionXmasItem()

    @Composable
    fun PromoXmasImage() {
        Image(
            painter = painterResource(R.drawable.img_promotion_xmas),
            contentDescription = null
        )
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        //页面展示埋点
        EventTracker.trackEventWithParams(null, "pro_paypack_show")
        ListenerHolder.addPurchaseListener(ConsumablePurchaseListener(this), this)
    }

    /**
     * Empty and without a call to super, so pressing back does nothing on this page.
     */
    override fun onBackPressed() {
        //不能返回
    }

    companion object {
        /** Read by the decompiled callbacks before they act (a class-load marker, always 0). */
        const val DEFAULT_VALUE = 0

        /** The same class-load marker under the names other callbacks read it by (always 0). */
        const val FLAG = 0
        const val companionState = 0
    }

    /** The purchase listener under the name the pay-pack tap callback reads it by (MixedTask). */
    @JvmField
    val purchaseItem: BillingResultListener = listener
}
