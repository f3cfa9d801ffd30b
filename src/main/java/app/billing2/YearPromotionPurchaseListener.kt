/*
 * Handles completed subscription purchases for the yearly promotion screen. It validates the
 * purchase, hands it to the activity's view model, reports it to Adjust as a Play Store
 * subscription, and updates the shared logger data. It also logs revenue when the bought product
 * matches the screen's product. One-time purchases are ignored.
 */
package app.billing2

import app.billing.BillingFlow
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustPlayStoreSubscription
import com.android.billingclient.api.Purchase
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.constants.Constants
import com.lansalix.ai.chat.logger.LoggerData
import com.lansalix.ai.chat.ui.billing.BillingYearPromotionActivity
import app.billing.listeners.PurchaseResultListener
import billing.ProductPrices
import app.chat.support.logRevenue
import app.chat.support.parseDollarAmount

class YearPromotionPurchaseListener(private val activity: BillingYearPromotionActivity) :
    PurchaseResultListener {
    override fun onPurchaseSuccess(purchase: Purchase) {

    }

    override fun onSubscriptionSuccess(purchase: Purchase) {
        // Bails out when the product ID, order ID or token is missing, so the later non-null
        // assertions on orderId and products[0] cannot throw.
        if (purchase.products.firstOrNull().isNullOrEmpty() || purchase.orderId.isNullOrEmpty() || purchase.purchaseToken.isEmpty()) {
            return
        }

        activity.showLoading(false)

        activity.orderId = purchase.orderId
        activity.viewModel.doSubscribe(
            purchase.products[0],
            purchase.orderId!!,
            purchase.purchaseToken
        )


        val productId = purchase.products[0]!!
        // Falls back to 0 cents when findLowestPrice returns null for this product.
        val purchaseCents: Long = ProductPrices.findLowestPrice(productId)?.toLong() ?: 0L
        val purchaseCurrency = BillingFlow.getFormattedPrice(productId)
        val orderId = purchase.orderId
        val sign = purchase.signature
        val purchaseToken = purchase.purchaseToken

        val playStoreSubscription = AdjustPlayStoreSubscription(
            purchaseCents,
            purchaseCurrency,
            productId,
            orderId,
            sign,
            purchaseToken
        )

        playStoreSubscription.purchaseTime = purchase.purchaseTime
        Adjust.trackPlayStoreSubscription(playStoreSubscription)

        AiChatApplication.getInstance().loggerData.b = 1
        AiChatApplication.getInstance().loggerData.c = purchase.orderId!!
        LoggerData.updateData(AiChatApplication.getInstance().loggerData)

        // Revenue is logged from the promotion price string only when the purchased product is the
        // one this activity offers.
        if (purchase.products[0] == activity.productId) {
            val priceText = activity.getString(Constants.yearPromotionPriceId)
            val priceDouble = parseDollarAmount(priceText)
            logRevenue(priceDouble)
        }

    }
}
