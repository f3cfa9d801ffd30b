/*
 * Handles purchase updates for StartActivity. An empty list, or a newest purchase lacking a first
 * SKU, order id or token, marks settings unsubscribed, publishes (null, null) as purchaseResult
 * and calls reportAndResetLoggerData. A complete purchase may record its order id in the app's
 * loggerData; its first SKU and the purchase are then posted to purchaseResult and passed to
 * settings.doRestore. The setup and disconnect callbacks do nothing.
 */
package app.ui.handlers

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.constants.Constants
import com.lansalix.ai.chat.logger.LoggerData
import com.lansalix.ai.chat.ui.activity.StartActivity
import callbacks.PurchasesListener

/**
 * Purchase update listener for StartActivity.
 */
class PurchaseUpdateListener(
    private val activity: StartActivity
) : PurchasesListener {
    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchasesList: List<Purchase>
    ) {
        if (purchasesList.isEmpty()) {
            activity.settings.setSubscribed(false, true)
            AiChatApplication.getInstance().mainViewModel.purchaseResult.setValue(
                Pair(null, null)
            )
            StartActivity.reportAndResetLoggerData(activity)
        } else {
            // Only the purchase chosen by getNewestPurchase is checked; other entries in the list
            // are not looked at here.
            val purchase = Constants.getNewestPurchase(purchasesList)
            val purchaseSkus = purchase.products
            // A purchase with no first SKU, an empty order id or an empty token is handled the same as
            // no purchase.
            if (purchaseSkus.firstOrNull().isNullOrEmpty() || purchase.orderId.isNullOrEmpty() || purchase.purchaseToken.isEmpty()) {
                AiChatApplication.getInstance().mainViewModel.purchaseResult.setValue(Pair(null, null))
                activity.settings.setSubscribed(false, true)
                StartActivity.reportAndResetLoggerData(activity)
            } else {
                val loggerData = AiChatApplication.getInstance().loggerData
                // loggerData is updated only while a is 0 for a lifetime SKU, or while b is 0 for
                // a week or year SKU. That value becomes 1 and c takes the order id, so a later
                // purchase of the same kind leaves loggerData unchanged.
                if ("aic_purchase_lifetime" == purchaseSkus.first() && loggerData.a == 0) {
                    loggerData.a = 1
                    loggerData.c = purchase.orderId!!
                    LoggerData.updateData(loggerData)
                } else if (("aichat_new_one_week_sub" == purchaseSkus.first() || "aichat_new_one_year_sub" == purchaseSkus.first()) && loggerData.b == 0) {
                    loggerData.b = 1
                    loggerData.c = purchase.orderId!!
                    LoggerData.updateData(loggerData)
                }
                AiChatApplication.getInstance().mainViewModel.purchaseResult.postValue(Pair(purchaseSkus.first(), purchase))
                activity.settings.doRestore(purchaseSkus.first(), purchase.orderId!!, purchase.purchaseToken)
            }
        }
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // No-op
    }

    override fun onBillingServiceDisconnected(billingResult: BillingResult) {
        // No-op
    }
}
