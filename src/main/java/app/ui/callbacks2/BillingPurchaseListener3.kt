/*
 * Receives Google Play Billing outcomes for the special billing screen. A successful one-time
 * purchase or subscription is first checked for a product id, an order id and a token. It is then
 * recorded on the activity, the purchase button is made unclickable and the order goes to the
 * billing view model, after which logger data is updated and revenue is logged from a default
 * price string resource. Subscriptions are also reported to Adjust, while failure and consumable
 * outcomes are only forwarded to InstallerSourceProvider logging.
 */
package app.ui.callbacks2

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustPlayStoreSubscription
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.BillingResult
import app.billing.BillingFlow
import app.billing.listeners.InstallerSourceProvider
import app.billing.listeners.PurchaseResultListener
import app.chat.support.logRevenue
import app.chat.support.parseDollarAmount
import app.ui.binding.BillingSpecialBinding
import billing.ProductPrices
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.logger.LoggerData
import com.lansalix.ai.chat.ui.activity.BillingSpecialActivity

class BillingPurchaseListener3(
    val activity: BillingSpecialActivity
) : PurchaseResultListener {

    override fun onPurchaseSuccess(purchase: Purchase) {
        // A purchase with no product, an empty product id, an empty order id or an empty token
        // returns without any side effect.
        val productId = purchase.products.firstOrNull()
        if (productId.isNullOrEmpty()) return
        val orderId = purchase.orderId
        if (orderId.isNullOrEmpty()) return
        if (purchase.purchaseToken.length != 0) {
            activity.currentProductId = purchase.products[0]
            activity.fbOrderId = orderId
            (activity.binding as BillingSpecialBinding).purchaseButton.setClickable(false)
            
            activity.billingViewModel.doInAppPurchase(
                purchase.products[0],
                orderId,
                purchase.purchaseToken
            )
            
            // Logger data gets error code 1 and the order id as its detail, then the whole record
            // is pushed through LoggerData.updateData.
            val instance = AiChatApplication.getInstance()
            instance.getLoggerData().setErrorCode(1)
            AiChatApplication.getInstance().getLoggerData().setDetail(orderId)
            LoggerData.updateData(AiChatApplication.getInstance().getLoggerData())
            
            val activity = this.activity
            // The revenue amount comes from the default one-purchase price string, not from the
            // Purchase, so the logged figure depends only on that resource.
            val priceString = activity.getString(R.string.one_purchase_default_price)
            logRevenue(parseDollarAmount(priceString))
        }
    }

    override fun onPurchaseFailed(purchase: Purchase, billingResult: BillingResult) {
        InstallerSourceProvider.logPurchaseFailed(purchase, billingResult)
    }

    override fun onSubscriptionSuccess(purchase: Purchase) {
        val productId = purchase.products.firstOrNull()
        if (productId.isNullOrEmpty()) return
        val orderId = purchase.orderId
        if (orderId.isNullOrEmpty()) return
        if (purchase.purchaseToken.length != 0) {
            activity.currentProductId = purchase.products[0]
            (activity.binding as BillingSpecialBinding).purchaseButton.setClickable(false)
            activity.fbOrderId = orderId
            
            activity.billingViewModel.doSubscribe(
                purchase.products[0],
                orderId,
                purchase.purchaseToken
            )
            
            val skuId = purchase.products[0]
            // When no lowest price is found, the price sent to Adjust falls back to 0. Otherwise
            // the found value is converted with toLong.
            val pricePair = ProductPrices.findLowestPrice(skuId)
            val price = (pricePair?.toLong()) ?: 0L
            val formattedPrice = BillingFlow.getFormattedPrice(skuId)
            val signature = purchase.signature
            val token = purchase.purchaseToken
            
            val subscription = AdjustPlayStoreSubscription(
                price,
                formattedPrice,
                skuId,
                orderId,
                signature,
                token
            )
            val purchaseTime = purchase.purchaseTime
            // The purchase time is set on the Adjust subscription before tracking, so the tracked
            // event carries it.
            subscription.setPurchaseTime(purchaseTime)
            Adjust.trackPlayStoreSubscription(subscription)
            
            val instance2 = AiChatApplication.getInstance()
            // Subscriptions set retry count 1 on the logger data, whereas one-time purchases set
            // error code 1.
            instance2.getLoggerData().setRetryCount(1)
            AiChatApplication.getInstance().getLoggerData().setDetail(orderId)
            LoggerData.updateData(AiChatApplication.getInstance().getLoggerData())
            
            val activity = this.activity
            // Revenue is logged only for the weekly SKU and the no-trial yearly SKU. Any other
            // subscription product id skips both branches and logs no revenue here.
            if (skuId == "aichat_new_one_week_sub") {
                val priceString = activity.getString(R.string.sub_week_default_price)
                logRevenue(parseDollarAmount(priceString))
            } else if (skuId == "aichat.one.year.notrial.sub") {
                val priceString = activity.getString(R.string.sub_year_no_trial2_default_price)
                logRevenue(parseDollarAmount(priceString))
            }
        }
    }

    override fun onSubscriptionFailed(purchase: Purchase, billingResult: BillingResult) {
        InstallerSourceProvider.logSubscriptionFailed(purchase, billingResult)
    }

    override fun onConsumableSuccess(purchase: Purchase) {
        InstallerSourceProvider.logConsumableSuccess(purchase)
    }

    override fun onConsumableFailed(purchase: Purchase, billingResult: BillingResult) {
        InstallerSourceProvider.logConsumableFailed(purchase, billingResult)
    }
}
