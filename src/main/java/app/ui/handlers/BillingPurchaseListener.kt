/*
 * Handles purchase results on the billing screen. For a completed lifetime or subscription
 * purchase it stores the product and order ids on the activity and disables the continue button.
 * It then hands product, order id and token to the view model, updates and saves the application's
 * logger data, and logs revenue parsed from a price string resource. Subscriptions are also
 * reported to Adjust. Cancelled, pending, failed and acknowledged purchases are ignored.
 */
package app.ui.handlers

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustPlayStoreSubscription
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.R
import com.lansalix.ai.chat.logger.LoggerData
import com.lansalix.ai.chat.ui.activity.BillingActivity
import app.binding.BillingBinding
import app.billing.getFormattedPrice
import app.chat.support.logRevenue
import app.chat.support.parseDollarAmount
import app.purchase.PurchaseCallback
import billing.pricing.getLowestPrice

class BillingPurchaseListener(private val activity: BillingActivity) : PurchaseCallback {
    override fun onLifetimePurchased(purchase: Purchase) {
        // A purchase with no first product, no order id or an empty token is dropped before
        // anything changes, which also keeps the later orderId!! reads from throwing.
        if (purchase.products.firstOrNull().isNullOrEmpty() || purchase.orderId.isNullOrEmpty() || purchase.purchaseToken.isEmpty()) {
            return
        }
        activity.selectedProductId = purchase.products.first()
        activity.orderId = purchase.orderId
        val binding = activity.binding as BillingBinding
        // Keeps the continue button from taking further clicks while the view model handles this
        // purchase.
        binding.btnContinue.isClickable = false
        val productId = purchase.products[0]
        val orderId = purchase.orderId!!
        val purchaseToken = purchase.purchaseToken
        activity.billingViewModel.handleLifetimePurchase(productId, orderId, purchaseToken)
        AiChatApplication.instance.loggerData.a = 1
        AiChatApplication.instance.loggerData.c = purchase.orderId!!
        LoggerData.updateData(AiChatApplication.instance.loggerData)
        // Revenue comes from the displayed lifetime price string, not from any amount carried by
        // the purchase.
        val priceStr = activity.getString(R.string.RCP_HOME_LIFETIME_PRICE)
        val value = priceStr.parseDollarAmount()
        logRevenue(value)
    }

    override fun onSubscriptionPurchased(purchase: Purchase) {
        if (purchase.products.firstOrNull().isNullOrEmpty() || purchase.orderId.isNullOrEmpty() || purchase.purchaseToken.isEmpty()) {
            return
        }
        activity.selectedProductId = purchase.products.first()
        val binding = activity.binding as BillingBinding
        binding.btnContinue.isClickable = false
        activity.orderId = purchase.orderId
        val productId = purchase.products[0]
        val orderId = purchase.orderId!!
        val purchaseToken = purchase.purchaseToken
        activity.billingViewModel.handleSubscriptionPurchase(productId, orderId, purchaseToken)
        val productId2 = purchase.products[0]
        // A product with no lowest price is reported to Adjust with a price of 0.
        val price = productId2.getLowestPrice()?.toLong() ?: 0L
        val formattedPrice = productId2.getFormattedPrice()
        val event = AdjustPlayStoreSubscription(
            price,
            formattedPrice,
            productId2,
            purchase.orderId,
            purchase.signature,
            purchase.purchaseToken
        )
        event.setPurchaseTime(purchase.purchaseTime)
        Adjust.trackPlayStoreSubscription(event)
        AiChatApplication.instance.loggerData.b = 1
        AiChatApplication.instance.loggerData.c = purchase.orderId!!
        LoggerData.updateData(AiChatApplication.instance.loggerData)
        // Only the weekly and yearly no-trial products map to a price string; any other product
        // skips revenue logging.
        val priceStr = when (purchase.products[0]) {
            "aichat_one_week_notrial_sub" -> activity.getString(R.string.oneWeekNoTrialWeeklyPrice)
            "aichat.one.year.notrial.sub" -> activity.getString(R.string.yearlyNoTrialProductPrice)
            else -> null
        }
        if (priceStr != null) {
            val value = priceStr.parseDollarAmount()
            logRevenue(value)
        }
    }

    override fun onPurchaseCancelled(purchase: Purchase, result: BillingResult) {
    }

    override fun onPurchasePending(purchase: Purchase, result: BillingResult) {
    }

    override fun onPurchaseError(purchase: Purchase, result: BillingResult) {

    }

    override fun onPurchaseAcknowledged(purchase: Purchase) {
    }
}
