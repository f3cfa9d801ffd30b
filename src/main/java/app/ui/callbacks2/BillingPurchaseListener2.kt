/*
 * Handles billing results for the purchase screen. A successful subscription or one-time purchase
 * is stored on the activity and passed to its billing manager with the order id and token. It is
 * then written to the app-wide logger data and counted as revenue. Subscriptions are also reported
 * to Adjust, and failures and consumable results are only forwarded for logging.
 */
package app.ui.callbacks2

import app.billing.listeners.InstallerSourceProvider
import app.billing.listeners.PurchaseResultListener
import billing.ProductPrices
import app.chat.support.logRevenue
import app.chat.support.parseDollarAmount
import app.billing.BillingFlow
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustPlayStoreSubscription
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.logger.LoggerData
import com.lansalix.ai.chat.ui.activity.BillingActivity

class BillingPurchaseListener2(val activity: BillingActivity): PurchaseResultListener {
    override fun onSubscriptionSuccess(purchase: Purchase) {
        val productId: CharSequence? = purchase.products.firstOrNull()
        // Drops purchases with no first product id, no order id or an empty purchase token, so the
        // later !! on orderId never sees null.
        if (productId.isNullOrEmpty() || purchase.orderId.isNullOrEmpty() || !purchase.purchaseToken.isNotEmpty())
            return
        activity.planType = purchase.products.get(0)
        // From here on the purchase button ignores clicks, and nothing in this listener turns it
        // back on.
        activity.binding.purchaseButton.isClickable = false
        activity.orderId = purchase.orderId
        activity.billingManager.doSubscribe(purchase.products.get(0), purchase.orderId!!, purchase.purchaseToken)
        // Report the subscription to Adjust with the product's configured price and currency
        val productSku = purchase.products[0]
        // An unknown SKU gets null from getPrice and is reported to Adjust with a price of 0.
        val price = ProductPrices.findLowestPrice(productSku)?.toLong() ?: 0L
        val subscription = AdjustPlayStoreSubscription(
            price,
            BillingFlow.getFormattedPrice(productSku),
            productSku,
            purchase.orderId,
            purchase.signature,
            purchase.purchaseToken
        )
        subscription.setPurchaseTime(purchase.purchaseTime)
        Adjust.trackPlayStoreSubscription(subscription)
        // Updates the shared logger data on the application instance and saves it through
        // updateData; the one-time purchase path sets a instead of b.
        AiChatApplication.instance.loggerData.b = 1
        AiChatApplication.instance.loggerData.c = purchase.orderId!!
        LoggerData.updateData(AiChatApplication.instance.loggerData)
        val pricer = purchase.products[0]
        // Revenue is logged only for these two product ids, from their default price string parsed
        // by parseDollarAmount; other subscriptions log none.
        if(pricer == "aichat_one_week_notrial_sub"){
            logRevenue(parseDollarAmount(activity.getString(R.string.us_sub_week_no_trial_default_price)))
        } else if (pricer == "aichat.one.year.notrial.sub"){
            logRevenue(parseDollarAmount(activity.getString(R.string.sub_year_no_trial2_default_price)))
        }
    }

    override fun onPurchaseSuccess(purchase: Purchase) {
        val productId: CharSequence? = purchase.products.firstOrNull()
        if (productId.isNullOrEmpty() || purchase.orderId.isNullOrEmpty() || !purchase.purchaseToken.isNotEmpty())
            return
        activity.planType = purchase.products.get(0)
        activity.orderId = purchase.orderId
        activity.binding.purchaseButton.isClickable = false
        activity.billingManager.doInAppPurchase(purchase.products.get(0), purchase.orderId!!, purchase.purchaseToken)
        AiChatApplication.instance.loggerData.a = 1
        AiChatApplication.instance.loggerData.c = purchase.orderId!!
        LoggerData.updateData(AiChatApplication.instance.loggerData)
        // Every one-time purchase logs the same default price, whatever product was bought.
        logRevenue(parseDollarAmount(activity.getString(R.string.one_purchase_default_price)))
    }

    /**
     * The consumable and failure callbacks do no UI work; each only forwards the purchase and
     * result to InstallerSourceProvider.
     */
    override fun onConsumableSuccess(purchase: Purchase) {
        InstallerSourceProvider.logConsumableSuccess(purchase)
    }

    override fun onConsumableFailed(purchase: Purchase, response: BillingResult) {
        InstallerSourceProvider.logConsumableFailed(purchase, response)
    }

    override fun onPurchaseFailed(purchase: Purchase, response: BillingResult) {
        InstallerSourceProvider.logPurchaseFailed(purchase, response)
    }

    override fun onSubscriptionFailed(purchase: Purchase, response: BillingResult) {
        InstallerSourceProvider.logSubscriptionFailed(purchase, response)
    }

}
