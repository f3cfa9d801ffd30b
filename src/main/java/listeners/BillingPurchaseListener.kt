/*
 * Handles purchase results for the logo-maker billing screen. Failures are only logged. A
 * successful subscription or one-time purchase is checked for required fields and recorded on the
 * activity. It is then passed to the view model, logged through LoggerData and counted toward
 * total revenue. Subscriptions are also reported to Adjust.
 */
package listeners

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustPlayStoreSubscription
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import app.ui.binding.ActivityBinding
import app.billing.BillingFlow
import app.billing.listeners.PurchaseResultListener
import app.billing.listeners.InstallerSourceProvider.Companion.logConsumableFailed
import app.billing.listeners.InstallerSourceProvider.Companion.logConsumableSuccess
import app.billing.listeners.InstallerSourceProvider.Companion.logPurchaseFailed
import app.billing.listeners.InstallerSourceProvider.Companion.logSubscriptionFailed
import app.chat.support.logRevenue
import app.chat.support.parseDollarAmount
import billing.ProductPrices
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.logger.LoggerData
import com.lansalix.ai.chat.ui.billing.dorratra.BillingAlignDorraTra2Activity

class BillingPurchaseListener(val activity : BillingAlignDorraTra2Activity) :
    PurchaseResultListener {
    /**
     * Failure callbacks only forward to the matching log helper and change no activity state.
     */
    override fun onConsumableFailed(purchase: Purchase, billingResult: BillingResult) {
        logConsumableFailed(purchase,billingResult)
    }

    override fun onConsumableSuccess(purchase: Purchase) {
        logConsumableSuccess(purchase)
    }

    override fun onSubscriptionFailed(purchase: Purchase, billingResult: BillingResult) {
        logSubscriptionFailed(purchase,billingResult)

    }

    override fun onSubscriptionSuccess(purchase: Purchase) {
        val currentProductId = purchase.products.firstOrNull()
        // Returns early unless the first entry of b(), the order ID and the purchase token are all
        // non-empty, so the later non-null assertions on orderId hold.
        if (currentProductId.isNullOrEmpty() || purchase.orderId.isNullOrEmpty() || purchase.purchaseToken.isEmpty()) {
            return
        }

        activity.purchasedProductId = purchase.products.get(0)

        //顶点 付费统计
        (activity.binding as ActivityBinding).purchaseButton.isClickable = false
        activity.purchasedOrderId = purchase.orderId
        // The purchase button was made unclickable just above, so further taps are ignored while
        // this request is made.
        activity.viewModel.doSubscribe(
            purchase.products.get(0),
            purchase.orderId!!,
            purchase.purchaseToken
        )
        val productId = purchase.products.get(0)
        // Price falls back to 0 when ProductPrices has no entry for this product.
        val price = ProductPrices.findLowestPrice(productId!!)?.toLong() ?: 0L
        val subscription = AdjustPlayStoreSubscription(
            price,
            BillingFlow.getFormattedPrice(productId),
            productId,
            purchase.orderId,
            purchase.signature,
            purchase.purchaseToken
        )
        // Purchase time is set separately because the constructor does not take it, and then the
        // subscription is sent to Adjust.
        subscription.setPurchaseTime(purchase.purchaseTime)
        Adjust.trackPlayStoreSubscription(subscription)

        // Sets retry count 1 and the order ID on the shared application LoggerData, then passes it
        // to LoggerData.updateData.
        AiChatApplication.instance.loggerData.retryCount = 1
        AiChatApplication.instance.loggerData.detail = purchase.orderId!!
        LoggerData.updateData(AiChatApplication.instance.loggerData)


        val currentProductIdInSub = purchase.products.get(0)
        // Only the week and year no-trial products add revenue, using their default price strings
        // parsed as dollars, and any other product adds nothing.
        when (currentProductIdInSub) {
            "aichat_one_week_notrial_sub" ->{
                logRevenue(parseDollarAmount(activity.getString(R.string.us_sub_week_no_trial_default_price)))
            }

            "aichat_one_year_notrial_sub" -> {
                logRevenue(parseDollarAmount(activity.getString(R.string.logo_sub_year_default_price)))
            }
        }

    }

    override fun onPurchaseFailed(purchase: Purchase, billingResult: BillingResult) {
        logPurchaseFailed(purchase,billingResult)

    }

    /**
     * Same checks and bookkeeping as onSubscriptionSuccess, but it calls requestVert, sets
     * errorCode instead of retryCount, skips Adjust and always logs the one-time default price as
     * revenue.
     */
    override fun onPurchaseSuccess(purchase: Purchase) {
        val currentProductId = purchase.products.firstOrNull()
        if (currentProductId.isNullOrEmpty() || purchase.orderId.isNullOrEmpty() || purchase.purchaseToken.isEmpty()) {
            return
        }

        activity.purchasedProductId = purchase.products.get(0)

        activity.purchasedOrderId = purchase.orderId
        //顶点 付费统计
        (activity.binding as ActivityBinding).purchaseButton.isClickable = false
        activity.viewModel.doInAppPurchase(
            purchase.products.get(0),
            purchase.orderId!!,
            purchase.purchaseToken
        )

        AiChatApplication.instance.loggerData.errorCode = 1
        AiChatApplication.instance.loggerData.detail = purchase.orderId!!
        LoggerData.updateData(AiChatApplication.instance.loggerData)
        logRevenue(parseDollarAmount(activity.getString(R.string.logo_one_purchase_default_price)))

    }

}
