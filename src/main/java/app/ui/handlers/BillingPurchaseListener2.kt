/*
 * Handles completed purchases for the billing activity. A one-time purchase or a subscription is
 * first checked for a product, an order id and a token. It is then stored on the activity, the
 * continue button is made unclickable, and it goes to doInAppPurchase or doSubscribe. Each path
 * then updates the shared app loggerData, persists it with LoggerData.updateData and logs revenue
 * parsed from a string resource. Only the subscription path also reports to Adjust.
 */
package app.ui.handlers

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustPlayStoreSubscription
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.R
import com.lansalix.ai.chat.logger.LoggerData
import com.lansalix.ai.chat.ui.activity.BillingSpecialActivity
import app.billing.getFormattedPrice
import ia.PurchaseUpdateListener
import billing.pricing.getLowestPrice
import app.chat.support.logRevenue
import app.chat.support.parseDollarAmount

class BillingPurchaseListener2(private val activity: BillingSpecialActivity) : PurchaseUpdateListener {

    override fun onPurchaseSuccess(purchase: Purchase) {
        // Returns early when the first product id, the order id or the token is empty, so the
        // products[0] and `!!` uses below cannot fail.
        if (purchase.products.firstOrNull().isNullOrEmpty() || purchase.orderId.isNullOrEmpty() || purchase.purchaseToken.isEmpty()) return

        activity.productId = purchase.products[0]
        activity.orderId = purchase.orderId

        // Blocks further taps on continue before the purchase is handed to the view model.
        activity.binding.btnContinue.isClickable = false
        activity.billingViewModel.doInAppPurchase(purchase.products[0], purchase.orderId!!, purchase.purchaseToken)

        AiChatApplication.AppHolder.getInstance().loggerData.a = 1
        AiChatApplication.AppHolder.getInstance().loggerData.c = purchase.orderId!!
        LoggerData.updateData(AiChatApplication.AppHolder.getInstance().loggerData)
        // Revenue comes from the fixed lifetime price resource, not from the purchase itself.
        logRevenue(parseDollarAmount(activity.getString(R.string.life_forever_usd)))
    }

    override fun onPurchaseUpdated(purchase: Purchase) = Unit
    override fun onAcknowledgeResult(purchase: Purchase, billingResult: BillingResult) = Unit
    override fun onConsumeResult(purchase: Purchase, billingResult: BillingResult) = Unit

    override fun onSubscriptionPurchased(purchase: Purchase) {
        if (purchase.products.firstOrNull().isNullOrEmpty() || purchase.orderId.isNullOrEmpty() || purchase.purchaseToken.isEmpty()) return

        activity.productId = purchase.products[0]

        activity.binding.btnContinue.isClickable = false

        activity.orderId = purchase.orderId
        activity.billingViewModel.doSubscribe(purchase.products[0], purchase.orderId!!, purchase.purchaseToken)

        // The price falls back to 0 when getLowestPrice returns null for the product.
        val sub = AdjustPlayStoreSubscription(
            getLowestPrice(purchase.products[0])?.toLong() ?: 0L,
            getFormattedPrice(purchase.products[0]),
            purchase.products[0],
            purchase.orderId, purchase.signature, purchase.purchaseToken
        )
        sub.purchaseTime = purchase.purchaseTime
        Adjust.trackPlayStoreSubscription(sub)


        AiChatApplication.AppHolder.getInstance().loggerData.b = 1
        AiChatApplication.AppHolder.getInstance().loggerData.c = purchase.orderId!!
        LoggerData.updateData(AiChatApplication.AppHolder.getInstance().loggerData)

        // Only these two product ids log revenue; any other subscription id logs none, though
        // Adjust and loggerData were already updated.
        when (purchase.products[0]) {
            "aichat_new_one_week_sub" -> logRevenue(parseDollarAmount(activity.getString(R.string.weekly_sub_usd)))
            "aichat.one.year.notrial.sub" -> logRevenue(parseDollarAmount(activity.getString(R.string.one_year_sub_usd)))
        }
    }

    override fun onPurchaseResult(purchase: Purchase, billingResult: BillingResult) = Unit
}
